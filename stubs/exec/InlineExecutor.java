package exec;

import java.util.concurrent.Executor;

/** An executor that runs each command at once on the calling thread (kind chose it among merged executors). */
public final class InlineExecutor implements Executor {
    public final int kind;

    public InlineExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
