/*
 * Styles a widget item's title view from the model's theme style and then shows the title in place
 * of the progress view. The typeface is tried by up to three routes, each used only when the one
 * before fails: l_2.b, then l_2.c with a FontLoadCallback, then b_2.p with a FontRequestCallback.
 * Every route hands its result to the same onFont lambda.
 */
package i.am.com.affirmation.ui.fragment.menu.widget.adapter

import J.g_2
import L.l_2
import M5.a_2
import R.e_2
import android.content.res.Resources
import android.graphics.Typeface
import android.support.v4.media.session.b_2
import android.util.TypedValue
import android.widget.ImageView
import i.am.com.affirmation.databinding.ItemWidgetBinding
import app.animation2.FontLoadCallback
import app.animation2.FontRequestCallback
import i.am.com.affirmation.domain.data.entity.widget.AppWidgetModel
import java.util.concurrent.Executors
import p4.d_2
import app.platform.CommonHelpers

class WidgetTextStyler(
    private val binding: ItemWidgetBinding,
    private val model: AppWidgetModel
) : (ImageView, Boolean) -> Unit {

    override fun invoke(imageView: ImageView, liveUpdate: Boolean) {
        val tv = binding.tvTitle
        val theme = model.theme.style
        val font = theme.fontSpec

        val onFont: (Typeface) -> Unit = { typeface -> tv.typeface = typeface }
        val context = tv.context
        // A thrown exception counts the same as a null result, so both lead to the callback routes
        // below.
        val typeface = try {
            l_2.b(context, font.fontResId)
        } catch (e: Exception) {
            null
        }
        if (typeface != null) {
            onFont(typeface)
        } else {
            // Font is not available synchronously: load it through callbacks
            val fontContext = tv.context
            try {
                l_2.c(fontContext, font.fontResId, FontLoadCallback(onFont, fontContext, tv, font, onFont))
            } catch (e: Throwable) {
                val requestContext = tv.context
                // Reached only if l_2.c itself throws; each such call makes a new cached thread
                // pool and sends the font's query.
                b_2.p(
                    requestContext,
                    e_2(font.query),
                    Executors.newCachedThreadPool(),
                    g_2.e(requestContext),
                    FontRequestCallback(onFont, requestContext, tv, font)
                )
            }
        }

        tv.setTextColor(theme.color)
        val textSize = theme.size
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the theme size is read as scaled pixels.
        tv.setTextSize(2, textSize)

        val lineSpacing = theme.lineSpacing.takeIf { it > 0f }
        // The multiplier is the spacing converted from dp (unit 1) to pixels, divided by the
        // font's line height: 24 dp at density 2 is 48 px, and over a 32 px line that gives 1.5. A
        // spacing of zero or less keeps 1.
        tv.setLineSpacing(
            0f,
            lineSpacing?.let { spacingSp ->
                TypedValue.applyDimension(1, spacingSp, Resources.getSystem().displayMetrics) /
                        tv.paint.getFontMetricsInt(null)
            } ?: 1f
        )

        if (d_2.h(tv) == 1) {
            // Capped at 10, so 14 becomes 10 and 6 stays 6.
            val maxLines = CommonHelpers.toPixelsRounded(2, d_2.g(tv))
                .let { if (it > 10) 10 else it }
            d_2.q(tv, maxLines, a_2.M(textSize), 1, 2)
        }

        if (!liveUpdate) {
            b_2.w(binding.tvTitle)
        }

        // 0 is View.VISIBLE and 8 is View.GONE, so the swap happens even while a typeface is still
        // loading.
        binding.tvTitle.visibility = 0
        binding.progress.visibility = 8
    }
}
