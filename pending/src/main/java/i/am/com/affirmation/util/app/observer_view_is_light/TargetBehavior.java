/*
 * Coordinates work for an ImageView behind one disposed flag. next cancels any run still pending,
 * then builds a new Rx Single from an IndexedSource over the view and a mapper holding the given
 * float, and keeps the resulting observer in disposable. observe subscribes the given action to a
 * stream built from getBehavior()'s value and records it in subscriptions. f tears down once: it
 * cancels the pending run, calls e() on subscriptions, clears items and calls b() on the behavior
 * value. After that, next does nothing and observe returns this object.
 */
package i.am.com.affirmation.util.app.observer_view_is_light;

import I9.h_2;

import T9.c_2;

import android.widget.ImageView;

import ga.l_2;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.observers.LambdaObserver;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import reminder.scheduling.IndexedMapper;

import operators.IndexedOperator;

import sources.IndexedSource;

import target.TargetState;

public final class TargetBehavior implements y9.b_2 {
   public final c_2 behavior;
   public ConsumerSingleObserver disposable;
   public final AtomicBoolean disposed;
   public final List items;
   public final TargetState position;
   public final int positionHash;
   public final c_2 subscriptions;

   public TargetBehavior(TargetState state) {
      // position is rebuilt from the three fields of state, and positionHash is computed from it
      // once in the constructor and never recomputed.
      this.position = new TargetState(state.first, state.second, state.position);
      this.behavior = kotlin.a_2.a(TargetBehavior$behavior$2.INSTANCE);
      this.subscriptions = kotlin.a_2.a(TargetBehavior$subscriptions$2.INSTANCE);
      // Wrapped by Collections.synchronizedList so single calls from different threads are
      // serialized; f() clears it during teardown.
      this.items = Collections.synchronizedList(U9.l_2.v(Arrays.copyOf(new l_2[0], 0)));
      this.disposed = new AtomicBoolean(false);
      this.positionHash = this.position.hashCode();
   }

   public final R9.b_2 getBehavior() {
      return (R9.b_2)this.behavior.getValue();
   }

   // Cancels a pending run and starts a new one for the given view.
   public final void next(ImageView view, float value) {
      if(!this.disposed.get()) {
         ConsumerSingleObserver current = this.disposable;
         if(current != null) {
            // Only the latest call's run is kept: the earlier observer is disposed through
            // DisposableHelper before the field is overwritten below.
            DisposableHelper.b(current);
         }

         IndexedSource source = new IndexedSource(this, 7, view);
         io.reactivex.internal.operators.single.e_2 single = (new h_2(2, source)).g(x9.b_2.a()).c(Q9.e_2.b);
         TargetBehavior$next$2 mapper = new TargetBehavior$next$2(this, value);
         IndexedMapper function = new IndexedMapper(mapper, 16);
         this.disposable = io.reactivex.rxkotlin.a_2.d(new io.reactivex.internal.operators.single.c_2(single, function, 0), new TargetBehavior$next$3(this), new TargetBehavior$next$4(this));
      }
   }

   public final boolean a() {
      return this.disposed.get();
   }

   @Override
   public final void f() {
      if(!this.disposed.get()) {
         this.disposed.set(true);
         ConsumerSingleObserver current = this.disposable;
         if(current != null) {
            DisposableHelper.b(current);
         }

         ((y9.a_2)this.subscriptions.getValue()).e();
         this.items.clear();
         this.getBehavior().b();
      }

   }

   public final y9.b_2 observe(l_2 action) {
      if(this.disposed.get()) {
         return this;
      } else {
         R9.b_2 subject = this.getBehavior();
         IndexedOperator operator = new IndexedOperator(2, this);
         LambdaObserver observer = io.reactivex.rxkotlin.a_2.e((new io.reactivex.internal.operators.observable.a_2(subject, operator, 0)).f(x9.b_2.a()), TargetBehavior$observe$disposable$2.INSTANCE, TargetBehavior$observe$disposable$3.INSTANCE, action);
         ((y9.a_2)this.subscriptions.getValue()).b(observer);
         return observer;
      }
   }
}
