/*
 * Drives the chip buttons of a CategoryTagsChipGroup through their own ViewPropertyAnimators while
 * acting as an Animator. start stages a staggered slide of translationX to 0 for each chip in a
 * ChipRowLayout, then starts every button's animator. Each chip's ChipEntranceListener gets this
 * animator and its index, and onChipEntered calls end at the final index. end snaps all buttons to
 * checkable, unshifted and visible. State is held in atomic flags and counters.
 */
package i.am.com.affirmation.custom_view.chip

import android.animation.Animator
import android.animation.TimeInterpolator
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.LinearInterpolator
import androidx.core.view.children
import chips.ChipEntranceListener
import chips.ChipRowLayout
import com.google.android.material.button.MaterialButton
import kotlin.jvm.internal.Ref
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

class ChipsAnimator(private val chipGroup: CategoryTagsChipGroup) : Animator() {

  /**
   * Cleared by cancel and end, so a later entrance callback cannot trigger end again.
   */
  private var started = AtomicBoolean(false)
  private var running = AtomicBoolean(false)
  private var paused = AtomicBoolean(false)
  private var startDelayMs = AtomicLong(0)
  /**
   * A chip's start delay is this times its row's rowStaggerFactor, e.g. 40 × 3 = 120 ms.
   */
  @JvmField var staggerDelayMs = AtomicLong(0)
  @JvmField var durationMs = AtomicLong(300)
  /** Set from start until cancel or end: the chips' entrance may still be moving them. */
  val isChipsAlive: AtomicBoolean get() = started

  /** Called by each chip's entrance listener; the last chip to arrive ends the animation. */
  fun onChipEntered(index: Int, count: Int) {
    // With count 5, only index 4 ends it.
    if (index == count - 1 && started.get()) end()
  }
  /**
   * Mirrors the superclass's pause listeners so pause and resume can notify them directly.
   */
  private var pauseListeners = mutableListOf<AnimatorPauseListener>()
  private var interpolator: TimeInterpolator = LinearInterpolator()

  private fun animateButtons(animation: ViewPropertyAnimator.() -> Unit) = chipGroup
      .checkableGroupOf()
      .buttonsByType
      .values
      .toList()
      .forEach { it.animate().apply(animation) }

  /**
   * Buttons whose parent is not a ChipRowLayout are skipped.
   */
  private fun animateChips(animation: MaterialButton.(ChipRowLayout, isFirstChildInRow: Boolean) -> Unit) {
    val btns = chipGroup.checkableGroupOf().buttonsByType.values.toList().toList()
    for ((index, child) in btns.withIndex()) {
      val row = child.parent as? ChipRowLayout ?: continue
      // indexOfChild gives -1 for a non-child, which the range check drops; the value is the
      // index, so == 0 marks the row's first chip.
      row.indexOfChild(child)
          .takeIf { it in 0 until row.childCount }
          ?.let { isFirstChildInRow ->
            child.animation(row, isFirstChildInRow == 0)
            // The entrance listener gets this animator, the chip's index in btns and the full
            // list.
            child.animate()
                .setInterpolator(interpolator)
                .setDuration(durationMs.get())
                .setStartDelay(staggerDelayMs.get() * row.rowStaggerFactor)
                .translationX(0f)
                .setListener(ChipEntranceListener(child, this, index, btns))
          }
    }
  }

  override fun addPauseListener(listener: AnimatorPauseListener) {
    pauseListeners.add(listener)
    super.addPauseListener(listener)
  }

  /**
   * super.clone copies references, so fresh atomics and a new list keep the clone's state apart;
   * the interpolator stays shared.
   */
  override fun clone(): ChipsAnimator {
    val clone = super.clone() as ChipsAnimator
    clone.started = AtomicBoolean(started.get())
    clone.running = AtomicBoolean(running.get())
    clone.paused = AtomicBoolean(paused.get())
    clone.startDelayMs = AtomicLong(startDelayMs.get())
    clone.staggerDelayMs = AtomicLong(staggerDelayMs.get())
    clone.durationMs = AtomicLong(durationMs.get())
    clone.pauseListeners = pauseListeners.toMutableList()
    clone.interpolator = interpolator
    return clone
  }

  /**
   * Cancel listeners are notified, end listeners are not.
   */
  override fun cancel() {
    started.set(false)
    running.set(false)
    animateButtons(ChipsCancelAction)
    listeners?.forEach { it.onAnimationCancel(this) }
  }

  override fun end() {
    started.set(false)
    running.set(false)
    chipGroup.checkableGroupOf().buttonsByType.values.toList().forEach {
      it.isCheckable = true
      it.translationX = 0f
      it.visibility = View.VISIBLE
    }
    listeners?.forEach { it.onAnimationEnd(this) }
  }

  override fun getDuration(): Long = durationMs.get()

  override fun getInterpolator(): TimeInterpolator = interpolator

  override fun getStartDelay(): Long = startDelayMs.get()

  /**
   * Adds one stagger step per ChipRowLayout child, e.g. 300 + 0 + 50 × 4 rows = 500 ms.
   */
  override fun getTotalDuration(): Long = durationMs.get() + startDelayMs.get() + staggerDelayMs.get() * chipGroup.children
      .filterIsInstance<ChipRowLayout>()
      .toList()
      .size

  override fun isPaused(): Boolean = paused.get()

  override fun isRunning(): Boolean = running.get()

  override fun isStarted(): Boolean = started.get()

  /**
   * When not started, pauseListeners are told here; super.pause() follows either way.
   */
  override fun pause() {
    if (paused.get()) return
    paused.set(true)
    animateButtons(ChipsPauseAction)
    if (!started.get()) pauseListeners.forEach { it.onAnimationPause(this) }
    super.pause()
  }

  override fun removeAllListeners() {
    pauseListeners.clear()
    super.removeAllListeners()
  }

  override fun removePauseListener(listener: AnimatorPauseListener) {
    pauseListeners.remove(listener)
    super.removePauseListener(listener)
  }

  override fun resume() {
    if (!paused.get()) return
    paused.set(false)
    // Reapplies each chip's duration, stagger delay, target and entrance listener.
    animateChips(ChipsResumeAction)
    if (!super.isPaused()) pauseListeners.forEach { it.onAnimationResume(this) }
    super.resume()
  }

  override fun setDuration(duration: Long): Animator = also { durationMs.set(duration) }

  override fun setInterpolator(timeInterpolator: TimeInterpolator?) {
    interpolator = timeInterpolator ?: LinearInterpolator()
  }

  override fun setStartDelay(delay: Long) = startDelayMs.set(delay)

  override fun start() {
    // A repeat start first applies ChipsStartAction to every button.
    if (started.get()) animateButtons(ChipsStartAction)
    started.set(true)

    // One counter shared across every chip's ChipsStaggerAction call.
    val index = Ref.IntRef()
    val isRtl = chipGroup.layoutDirection == View.LAYOUT_DIRECTION_RTL
    animateChips(ChipsStaggerAction(index, isRtl))

    // Includes buttons outside rows that animateChips skipped.
    chipGroup
        .checkableGroupOf()
        .buttonsByType.values.toList()
        .forEach { it.animate().start() }
    listeners?.forEach { it.onAnimationStart(this) }
  }
}
