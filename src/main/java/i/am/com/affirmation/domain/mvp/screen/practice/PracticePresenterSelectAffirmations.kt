package i.am.com.affirmation.domain.mvp.screen.practice

import app.affirmation.ScreenAffirmationModel

private class PracticePresenterSelectAffirmations(
    private val presenter: PracticePresenter,
) : (List<ScreenAffirmationModel>) -> List<ScreenAffirmationModel> {

    /**
     * Builds a shuffled list with the session's affirmations count as its size,
     * repeating the affirmations when there are not enough of them
     */
    override fun invoke(list: List<ScreenAffirmationModel>): List<ScreenAffirmationModel> {

        // Read on every call, so a changed session count applies to the next selection.
        val size = presenter.session.affirmationCount

        when {

            /* That means that there are no affirmations */
            list.isEmpty() -> return emptyList()

            /**
             * That means that there are some affirmations and it`s enough
             * to cover the entire list with the screen count
             */
            list.size > size -> return list.shuffled().subList(0, size)

            /**
             * That means that the number of affirmations is not enough to fill the screen count,
             * fill the list with all existing affirmations and the required
             * number of additional ones
             */
            else -> {

                /* Example -> size = 10, list.size = 4 -> (10 + 1) / 4 = 2 with remainder 3,
                 * so 2 additional repetitions will be required for fill
                 */
                val repetitions = ((size + 1) / list.size).let {
                    // With no remainder, one copy fewer still fills, e.g. size = 7, list.size = 4
                    // gives 8 / 4 = 2, then 1, and 4 + 4 = 8 >= 7.
                    return@let if (((size + 1) % list.size) > 0) it else it - 1
                }

                // The first shuffled copy shows every affirmation once before any of them repeats.
                val additionalList = mutableListOf<ScreenAffirmationModel>().apply {
                    addAll(list.shuffled())
                }

                for (i in 1..repetitions) { additionalList.addAll(list.shuffled()) }

                // The list holds at least size items here, so it is cut to exactly size.
                return additionalList.subList(0, size)
            }
        }
    }
}
