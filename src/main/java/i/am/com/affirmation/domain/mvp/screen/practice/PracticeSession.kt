/*
 * Derives a practice run's page count from its chosen length, with a fixed 10-second page.
 */
package i.am.com.affirmation.domain.mvp.screen.practice

import i.am.com.affirmation.domain.data.entity.enums.PracticeTime

/**
 * One practice run of the chosen length: every affirmation stays on screen for [duration]
 * milliseconds (the timer's count for one page), and the run shows as many affirmations as fit in
 * the length.
 */
class PracticeSession(@JvmField val practiceTime: PracticeTime) {

    /**
     * The same 10,000 ms whatever the length.
     */
    @JvmField
    val duration: Int = AFFIRMATION_MILLIS

    /**
     * Integer math on the when result: MIN_1 gives 60,000 / 10,000 = 6 pages, MIN_5 gives 30 and
     * MIN_10 gives 60.
     */
    @JvmField
    val affirmationCount: Int = when (practiceTime) {
        PracticeTime.MIN_1 -> 1
        PracticeTime.MIN_5 -> 5
        PracticeTime.MIN_10 -> 10
    } * 60_000 / AFFIRMATION_MILLIS

    private companion object {
        const val AFFIRMATION_MILLIS = 10_000
    }
}
