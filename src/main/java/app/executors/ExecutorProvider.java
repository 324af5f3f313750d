/*
 * There are four shared instances, told apart by kind. Each looks up an Executor that a container
 * holds under a qualifier key and wraps it as a dispatcher. The container is passed into h, so the
 * lookup runs on every call rather than once at construction, and the same instance can serve
 * different containers.
 */
package app.executors;

import H3.o_2;

import V5.e_2;

import components.QualifiedKey;

import dispatch.ExecutorDispatchers;

import qualifiers.BackgroundQualifier;
import qualifiers.BlockingQualifier;
import qualifiers.LightweightQualifier;
import qualifiers.UiQualifier;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements e_2 {
  public static final ExecutorProvider backgroundExecutor;
  public static final ExecutorProvider blockingExecutor;
  public static final ExecutorProvider lightweightExecutor;
  public static final ExecutorProvider uiExecutor;

  static {
    backgroundExecutor = new ExecutorProvider(0);
    blockingExecutor = new ExecutorProvider(1);
    lightweightExecutor = new ExecutorProvider(2);
    uiExecutor = new ExecutorProvider(3);
  }

  /**
   * The values are 0 for background, 1 for blocking and 2 for lightweight. Any other value,
   * including 3, resolves the UI executor.
   */
  public final int kind;

  public ExecutorProvider(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object h(o_2 container) {
    Object executor;
    switch(kind) {
      case 0:
        // The key pairs a qualifier class with Executor.class, so each kind selects a different
        // Executor binding of the same type. The cast below throws ClassCastException if the
        // container returns anything else.
        executor = container.e(new QualifiedKey(BackgroundQualifier.class, Executor.class));
        ha.d_2.e(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
        return ExecutorDispatchers.asDispatcher((Executor)executor);
      case 1:
        executor = container.e(new QualifiedKey(BlockingQualifier.class, Executor.class));
        ha.d_2.e(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
        return ExecutorDispatchers.asDispatcher((Executor)executor);
      case 2:
        executor = container.e(new QualifiedKey(LightweightQualifier.class, Executor.class));
        ha.d_2.e(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
        return ExecutorDispatchers.asDispatcher((Executor)executor);
      default:
        executor = container.e(new QualifiedKey(UiQualifier.class, Executor.class));
        ha.d_2.e(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
        return ExecutorDispatchers.asDispatcher((Executor)executor);
    }
  }
}
