/*
 * Keeps a Boolean reading for each target area of an image view, with one TargetBehavior per area,
 * and refreshes all cached behaviors whenever the view draws while dirty. Attach and detach events
 * keep the draw listener on the live ViewTreeObserver, and an optional view lifecycle calls
 * release() on destroy. release() unhooks the listeners, empties the cache and leaves the object
 * destroyed, since nothing sets the flag back to false.
 */
package i.am.com.affirmation.util.app.observer_view_is_light

import reminder.scheduling.IndexedMapper
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.ViewFlipper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.e_2
import androidx.lifecycle.s_2
import attachlisteners.DetachListener
import checks.NullChecks
import collectionutil.CollectionUtils
import disposables.Releasable
import functions.FunctionReference
import i.am.com.affirmation.R
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.observers.LambdaObserver
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import layoutlisteners.LayoutListener
import lifecycleobservers.DisposingObserver
import lightness.EmptyReleasable
import lightness.TargetArea
import reactive.EventStream
import schedulers.WorkSchedulers
import streams.MappedStream
import viewlifecycle.ViewLifecycleHost

class ObserverViewIsLight(
    val imageView: ImageView,
    val lifecycle: ViewLifecycleHost?,
) : e_2, ViewTreeObserver.OnDrawListener, View.OnAttachStateChangeListener, Releasable {
    /**
     * Refreshed on each attach, because a reattached view can carry a new observer; detach falls
     * back to the view's own observer when this one is dead.
     */
    var viewTreeObserver: ViewTreeObserver = imageView.viewTreeObserver
    var observer: LambdaObserver? = null
    /**
     * behaviorFor reads entries by TargetArea.hashCode(), but entries are written and removed
     * under each behavior's positionHash. The map is synchronized because onDraw hands its entries
     * to a background scheduler.
     */
    val behaviors = Collections.synchronizedMap(mutableMapOf<Int, TargetBehavior>())
    /**
     * Only ever set to true, either by release() or at construction. onDraw, both observe methods
     * and BehaviorPositionRemover check it first.
     */
    val destroyed = AtomicBoolean(false)
    var threshold = 0.5f

    init {
        lifecycle?.initialize()
        // When registry.c is at or below DESTROYED, the object starts destroyed and hooks nothing:
        // no tag, no listener, no registration.
        val destroyedEarly = lifecycle != null && lifecycle.registry.c <= Lifecycle.State.DESTROYED
        if (destroyedEarly) {
            destroyed.set(true)
            threshold = 0.5f
        } else {
            imageView.setTag(R.id.observer_view_is_light, this)
            if (imageView.isAttachedToWindow)
                viewTreeObserver.addOnDrawListener(this)
            imageView.addOnAttachStateChangeListener(this)
            lifecycle?.initialize()
            lifecycle?.registry?.let { it.a(this) }
            threshold = 0.5f
        }
    }

    /**
     * Returns the behavior cached under the area's hash. Otherwise it builds a new one, stores it
     * under its positionHash, adds a BehaviorPositionRemover to its items unless it is already
     * disposed, and runs next() once so a reading starts before any draw.
     */
    fun behaviorFor(area: TargetArea): TargetBehavior = area.hashCode().let { hash ->
        behaviors[hash] ?: TargetBehavior(area).let { new ->
            behaviors[new.positionHash] = new
            BehaviorPositionRemover(this).let { remover ->
                if (!new.disposed.get()) new.items += remover
            }
            new.next(imageView, threshold)
            new
        }
    }

    override fun h(p0: s_2) {}

    override fun d(p0: s_2) {}

    override fun b(p0: s_2) {}

    override fun isReleased(): Boolean {
        return destroyed.get()
    }

    /**
     * Runs its body only once. The flag is set first, so BehaviorPositionRemover skips its own
     * removal while the loop below walks the entries and removes each one after releasing its
     * behavior.
     */
    override fun release() {
        if (destroyed.get()) return
        destroyed.set(true)
        imageView.apply {
            // Resolves to this observer's own onViewDetachedFromWindow, called with the image
            // view, which takes the draw listener off.
            onViewDetachedFromWindow(this)
            removeOnAttachStateChangeListener(this@ObserverViewIsLight)
        }
        lifecycle?.initialize()
        lifecycle?.registry?.apply { f(this@ObserverViewIsLight) }
        observer?.apply { DisposableHelper.b(this) }
        behaviors.entries.iterator().apply {
            while (hasNext()) {
                next().value.release()
                remove()
            }
        }
        imageView.setTag(R.id.observer_view_is_light, null)
    }

    /**
     * Returns an EmptyReleasable if this observer or owner is already destroyed. Otherwise it
     * registers a DisposingObserver wrapping the new subscription on owner's registry and returns
     * that same subscription.
     */
    fun observeWithLifecycle(owner: ViewLifecycleHost, area: TargetArea, action: FunctionReference): Releasable {
        if (destroyed.get()) return EmptyReleasable()

        owner.initialize()
        if (owner.registry.c == Lifecycle.State.DESTROYED) return EmptyReleasable()
        val behavior = behaviorFor(area).observe(action)
        owner.initialize()
        owner.registry.a(DisposingObserver(4, behavior))
        return behavior
    }

    override fun onStart(p0: s_2) {}

    override fun onStop(p0: s_2) {}

    override fun onDestroy(p0: s_2) {
        release()
    }

    /**
     * Does work only when the image view is dirty. It hands the previous observer to
     * DisposableHelper.b and lists the current map entries. It then streams those entries with
     * WorkSchedulers.background so BehaviorNextOnDraw runs next() on each one. All three handlers
     * attached here do nothing.
     */
    override fun onDraw() {
        if (destroyed.get()) return
        if (imageView.isDirty) {
            observer?.apply { DisposableHelper.b(this) }
            val source = EventStream.fromIterable(CollectionUtils.toList(behaviors.entries))
            val scheduler = WorkSchedulers.background
            NullChecks.requireNonNull(scheduler, "scheduler is null")
            val scheduled = io.reactivex.internal.operators.observable.a_2(source, scheduler, 2)
            val mapper = IndexedMapper(BehaviorNextOnDraw(this), 15)
            observer = io.reactivex.rxkotlin.a_2.e(
                MappedStream(scheduled, mapper, 0),
                OnDrawErrorHandler, OnDrawCompleteAction, OnDrawResultIgnorer
            )
        }
    }

    override fun onViewAttachedToWindow(v: View) {
        viewTreeObserver = v.viewTreeObserver
        viewTreeObserver.addOnDrawListener(this)
    }

    override fun onViewDetachedFromWindow(v: View) {
        (if (viewTreeObserver.isAlive) viewTreeObserver else v.viewTreeObserver).apply {
            if (isAlive) removeOnDrawListener(this@ObserverViewIsLight)
        }
    }

    /**
     * Keeps action subscribed to the behavior for the flipper's current bounds, moving the
     * subscription on every layout change. When the flipper is attached, a DetachListener receives
     * the same ref.
     */
    fun observe(flipper: ViewFlipper, action: FunctionReference) {
        if (destroyed.get()) return
        // Holds the current subscription so each layout run can release the one made before it.
        val disposable = Ref.ObjectRef<Releasable?>()
        val onLayout = ObserveOnLayoutAction(disposable, this, action)
        if (flipper.isAttachedToWindow.not()) disposable.element?.apply { release() }
        else flipper.addOnAttachStateChangeListener(DetachListener(flipper, 2, disposable))
        flipper.addOnLayoutChangeListener(LayoutListener(onLayout, 1, flipper))
        // Run once right away when the flipper already has a settled layout
        if (flipper.isLaidOut || flipper.width > 0 && flipper.height > 0) {
            if (flipper.isLayoutRequested.not()) onLayout.invoke(flipper)
        }
    }
}
