/*
 * Applies the result of a like or dislike request to one affirmation. The result becomes the
 * item's like value, and the rebuilt item replaces the one at the adapter position captured at
 * construction. The FlipDrawable on btnPrev is then flattened and switched to the face that
 * matches the new state.
 */
package i.am.com.affirmation.domain.mvp.screen.practice

import app.ui.flip.FlipDrawable
import i.am.com.affirmation.ui.fragment.practice.PracticeFragment
import items.AffirmationItem
import app.affirmation.ScreenAffirmationModel

private class PracticePresenterLikeUpdated(
    private val presenter: PracticePresenter,
    private val item: AffirmationItem,
    private val position: Int,
) : (Any) -> Unit {

    override fun invoke(it: Any) {
        presenter.run {

            item.affirmation.let { a ->

                /**
                 * When dislike, then [it] is not a [Long], otherwise like was
                 * placed successfully and [it] will be [Long]
                 */
                val like = it as? Long

                // The new model copies every field of the old one except like, so the stored item
                // is replaced rather than mutated; a result of 42L gives like = 42, and any
                // non-Long result gives null.
                val newItem = AffirmationItem(
                    affirmation = ScreenAffirmationModel(
                        a.id,
                        a.parentId,
                        a.message,
                        a.position,
                        like
                    ),
                    showAd = false
                )

                // Position must still be within the adapter list, otherwise set throws
                // IndexOutOfBoundsException.
                adapter?.items?.set(position, newItem)

                /**
                 * When [like] is set, then like was placed successfully
                 */
                getView()?.let { v ->

                    val liked = like != null
                    val icon = (v as PracticeFragment).binding.btnPrev.icon
                    if (icon is FlipDrawable) {

                        // Clears any leftover Y rotation so the icon is drawn flat.
                        if (icon.rotationY != 0f) {
                            icon.rotationY = 0f
                            icon.invalidateSelf()
                        }

                        /* Swap the shown drawable to the one matching the like state */
                        if (icon.showingFront != liked) {
                            icon.showingFront = liked
                            val drawable = if (liked) icon.backDrawable else icon.frontDrawable
                            // The old drawable loses the icon as its callback so it stops
                            // invalidating it, and the new drawable gains it so its redraws reach
                            // the icon; a like picks backDrawable, a dislike picks frontDrawable.
                            icon.drawable?.callback = null
                            icon.drawable = drawable
                            drawable?.callback = icon
                            icon.invalidateSelf()
                        }
                    }
                }
            }
        }
    }
}
