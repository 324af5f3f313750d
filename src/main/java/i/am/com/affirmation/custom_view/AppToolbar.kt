/*
 * Builds a toolbar from an inflated layout holding a leading button, a title, an info button and a
 * premium button, all configured from ToolbarLayout styled attributes at construction. The init
 * block sets the icon and both button visibilities first, then reads those visibilities to pick
 * the title's side margin, so that order matters. Clicks go to nullable callback fields that are
 * read only when a click happens, so callers may assign them after inflation. Premium visibility
 * also depends on the stored subscription flag and can be refreshed later with
 * updatePremiumVisibility.
 */
package i.am.com.affirmation.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.updateLayoutParams
import com.google.android.gms.internal.auth.Z_2
import com.google.android.material.button.MaterialButton
import i.am.com.affirmation.databinding.ToolbarBinding
import i.am.com.affirmation.R
import i.am.com.affirmation.core.ComponentProviderImpl
import i.am.com.affirmation.domain.component.ComponentProvider

class AppToolbar(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    var onBackClick: (() -> Unit)? = null

    var onPremiumTouch: ((Float, Float) -> Unit)? = null

    var onInfoClick: (() -> Unit)? = null

    val binding: ToolbarBinding

    val showPremium: Boolean

    /** Read on every access. */
    private val componentProvider: ComponentProviderImpl
        get() = ComponentProvider.instance

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )
        tag = "LOCKED_IGNORE"
        binding = ToolbarBinding.inflate(LayoutInflater.from(context), this, true)

        // Attribute indices used below are 0 for the icon, 1 for the title, 2 for the info button
        // flag and 3 for the premium flag. A missing icon falls back to the back arrow drawable.
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.ToolbarLayout, 0, 0)
        val styleIcon = ta.getDrawable(0)
            ?: AppCompatResources.getDrawable(context, R.drawable.ic_arrow_back_24)

        styleIcon?.let { backIcon ->
            binding.toolbarButton.apply {
                if (this is MaterialButton) icon = backIcon else
                    setCompoundDrawablesWithIntrinsicBounds(backIcon, null, null, null)
            }
        }

        binding.toolbarInfoButton.visibility = if (
            ta.getBoolean(2, false)
        ) View.VISIBLE else View.GONE

        // Fixed at construction; updatePremiumVisibility combines it with the subscription flag
        // each time it runs.
        showPremium = ta.getBoolean(3, false)

        updatePremiumVisibility()


        binding.toolbarText.apply {

            text = ta.getString(1) ?: ""

            val isRtl = componentProvider.isRtl
            // Must run after both button visibilities are set above, because the result depends on
            // them.
            val insetSize = computeLeadingMargin(binding)

            // Keep the title clear of the side where the toolbar buttons sit
            if (isRtl) {
                updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginStart = Z_2.b(1, insetSize)
                }
            } else {
                updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginEnd = Z_2.b(1, insetSize)
                }
            }
        }

        binding.toolbarButton.setOnClickListener {
            onBackClick?.invoke()
        }

        binding.toolbarPremiumButton.onTouchClick = { x, y ->
            onPremiumTouch?.invoke(x, y)
        }

        binding.toolbarInfoButton.setOnClickListener {
            onInfoClick?.invoke()
        }
    }

    fun updatePremiumVisibility() {
        // The button shows only when the attribute asked for it and no subscription is active. For
        // example, showPremium true with an active subscription hides the button.
        val shouldShow = showPremium &&
                !componentProvider.getDataRepository().getLocal().getPreferences().isActiveSubs()

        binding.toolbarPremiumButton.visibility = if (shouldShow) {
            VISIBLE
        } else {
            GONE
        }
    }

    fun setButtonIcon(
        @DrawableRes iconRes: Int
    ) {
        // A resource that resolves to null leaves the current icon unchanged. A MaterialButton
        // takes the drawable as its icon; any other button gets it as a start compound drawable.
        AppCompatResources.getDrawable(context, iconRes)?.let { backIcon ->
            binding.toolbarButton.apply {
                if (this is MaterialButton) icon = backIcon else
                    setCompoundDrawablesWithIntrinsicBounds(backIcon, null, null, null)
            }
        }
    }

    fun setVisibleInfoButton(
        set: Boolean
    ) {
        binding.toolbarInfoButton.apply {
            visibility = if (set) View.VISIBLE else View.GONE
        }
    }

    companion object {

        /**
         * Returns 0 when either the info or the premium button is visible, and 14 otherwise. For
         * example, both buttons GONE gives 14.
         */
        @JvmStatic
        fun computeLeadingMargin(
            toolbar: ToolbarBinding
        ): Int = if (
            toolbar.toolbarInfoButton.visibility == View.VISIBLE ||
            toolbar.toolbarPremiumButton.visibility == View.VISIBLE
        ) 0 else 14
    }

}
