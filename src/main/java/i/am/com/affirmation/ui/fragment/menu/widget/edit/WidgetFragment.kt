/*
 * Edits the settings of one home-screen widget. The presenter is built lazily with the widget id
 * and pushes an AppWidgetModel into showSelected, which fills the preview, name, categories,
 * text-size and interval controls. Edits travel back as partial WidgetParams passed to
 * presenter.updateWidget: they come from radio-group listeners and from saved-state LiveData on
 * the current back-stack entry under "selected_categories" and "selected_theme". When no argument
 * id exists, the id is read from the activity intent, which also switches the toolbar and
 * add-widget button into configure mode. Window insets and the add-widget button height together
 * set the scroll view's bottom padding.
 */
package i.am.com.affirmation.ui.fragment.menu.widget.edit

import android.appwidget.AppWidgetManager
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import directions.CategoriesDirection
import i.am.com.affirmation.domain.data.args.`ScreenArgs$Categories`
import i.am.com.affirmation.domain.data.entity.category.Category
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import base.MvpFragment
import com.google.android.gms.internal.auth.Z_2
import dimension.pxToUnit
import i.am.com.affirmation.R
import i.am.com.affirmation.databinding.FragmentWidgetBinding
import i.am.com.affirmation.domain.data.entity.enums.TextSize
import i.am.com.affirmation.domain.data.entity.enums.UpdateInterval
import i.am.com.affirmation.domain.data.entity.widget.AppWidgetModel
import i.am.com.affirmation.domain.mvp.screen.menu.widgets.edit.WidgetPresenter
import i.am.com.affirmation.domain.mvp.screen.menu.widgets.edit.WidgetView
import i.am.com.affirmation.util.app.font
import i.am.com.affirmation.util.app.selectedCategories
import i.am.com.affirmation.util.AppUtilKt
import androidx.navigation.fragment.findNavController
import i.am.com.affirmation.util.glide.load
import kotlin.math.roundToInt
import affirmation.widget.WidgetFragmentArgs
import app.widget.model.WidgetParams

class WidgetFragment : MvpFragment<FragmentWidgetBinding, WidgetPresenter, WidgetView>(), WidgetView {
    // Falls back to the launching intent when the screen is opened to configure a home-screen widget.
    private val widgetId: Int by lazy {
        // The navigation argument is tried first. The activity intent is read only when that gives
        // null, for example when there is no arguments bundle.
        var id: Int? = arguments?.let { WidgetFragmentArgs.fromBundle(it).widgetId }
        if (id == null) {
            val intent = requireActivity().intent
            // This branch touches binding, so widgetId must first be read only after the view
            // binding exists.
            if (intent.hasExtra(AppWidgetManager.EXTRA_APPWIDGET_ID)) {
                fromAppWidget = true
                binding.toolbar.setButtonIcon(R.drawable.ic_yellow_heart)
                binding.toolbar.setVisibleInfoButton(false)
                binding.addWidgetButton.isVisible = true
            }
            // Without the extra the id is 0. If reading the extra throws, the id becomes
            // INVALID_APPWIDGET_ID.
            id = try {
                if (intent.hasExtra(AppWidgetManager.EXTRA_APPWIDGET_ID)) {
                    intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
                } else 0
            } catch (e: Exception) {
                AppWidgetManager.INVALID_APPWIDGET_ID
            }
        }
        id
    }
    /**
     * Set only as a side effect of evaluating widgetId, and read in onCreateView to repeat the
     * configure-mode styling.
     */
    private var fromAppWidget: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The superclass view is asserted non-null. The styling block runs only if widgetId was
        // already resolved from the intent extra, because that is what sets fromAppWidget.
        return super.onCreateView(inflater, container, savedInstanceState)!!.apply {
            if (fromAppWidget) binding.run {
                toolbar.setButtonIcon(R.drawable.ic_yellow_heart)
                toolbar.setVisibleInfoButton(false)
                addWidgetButton.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        val root = binding.root
        try {
            // Removes the insets listener installed in initListeners, which captures this
            // binding's views. Any failure is ignored so super.onDestroyView still runs.
            ViewCompat.setOnApplyWindowInsetsListener(root, null)
        } catch (_: Exception) { }
        super.onDestroyView()
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentWidgetBinding =
        FragmentWidgetBinding::inflate
    /**
     * The first access resolves widgetId, so the intent fallback and its toolbar changes run at
     * that moment.
     */
    override val presenter: WidgetPresenter by lazy { WidgetPresenter(widgetId) }

    override fun initListeners() {
        binding.run {
            // Both values are in dp and are shared by the insets listener, the layout listener and
            // updateNestedScrollPadding. For example, a 24 dp bar plus a 56 dp button plus 4 gives
            // 84, which is passed with COMPLEX_UNIT_DIP.
            var windowInsetBottom = 0
            var addWidgetButtonHeight = 0

            // Keeps the scrolling content clear of the system bar and the add-widget button.
            val updateNestedScrollPadding = {
                val bottomPadding = Z_2.b(TypedValue.COMPLEX_UNIT_DIP, (windowInsetBottom + addWidgetButtonHeight + 4).toFloat())
                nestedScrollView.setPadding(nestedScrollView.paddingStart, nestedScrollView.paddingTop, nestedScrollView.paddingEnd, bottomPadding)
            }

            try {
                ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    // Insets arrive in pixels and are divided by density, so 63 px at density
                    // 2.625 gives 24 dp. The margins use the raw pixel values, and the insets are
                    // returned unconsumed.
                    windowInsetBottom = (systemBars.bottom / root.resources.displayMetrics.density).roundToInt()
                    toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = systemBars.top }
                    addWidgetButton.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = systemBars.bottom }
                    updateNestedScrollPadding()
                    insets
                }
            } catch (e: Throwable) {
                // If registering the listener throws, both margins become zero. The padding is
                // then recomputed from the button height alone, which is still 0 here, plus 4.
                windowInsetBottom = 0
                val margin = 0f
                val topMarginPx = Z_2.b(TypedValue.COMPLEX_UNIT_DIP, margin)
                toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = topMarginPx
                }
                val bottomMarginPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin, Resources.getSystem().displayMetrics).roundToInt()
                addWidgetButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = bottomMarginPx
                }
                updateNestedScrollPadding()
            }

            val owner = viewLifecycleOwner
            // The layout listener is added only while the view lifecycle is not destroyed, and it
            // is removed on that lifecycle's ON_DESTROY. Each relayout of the button re-derives
            // its height in dp and refreshes the padding.
            if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                val layoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                    addWidgetButtonHeight = (addWidgetButton.height / addWidgetButton.resources.displayMetrics.density).roundToInt()
                    updateNestedScrollPadding()
                }
                owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) addWidgetButton.removeOnLayoutChangeListener(layoutListener)
                })
                addWidgetButton.addOnLayoutChangeListener(layoutListener)
            }

            // Saves the settings as they stand, then tells the configure activity the widget is
            // placed (it returns RESULT_OK with the widget id).
            addWidgetButton.setOnClickListener {
                presenter.updateWidget(WidgetParams())
                // The flag is written to this destination's own back-stack entry, not the previous
                // one.
                findNavController().currentBackStackEntry?.savedStateHandle?.set("is_add_widget", true)
            }
            toolbar.onBackClick = requireActivity().onBackPressedDispatcher::onBackPressed
            toolbar.onInfoClick = {
                runCatching {
                    // A navigation failure is swallowed by runCatching and the click does nothing.
                    findNavController().navigate(R.id.action_widget_fragment_to_tipsFragment)
                }
            }

            // Each delivered set refreshes the category label and sends only the category types.
            // All other WidgetParams fields keep their defaults.
            val categoriesObserver = Observer<Set<Category>> {
                showSelectedCategories(it)
                presenter.updateWidget(WidgetParams(categories = it.map { category -> category.type }.toSet()))
            }
            // If findNavController or getBackStackEntry fails, the subscription is skipped. The
            // observer is tied to viewLifecycleOwner, so it is re-subscribed on every view
            // creation. SavedStateHandle LiveData replays its last value on subscribe, so a stored
            // pick is delivered when this view is recreated.
            runCatching { findNavController() }.getOrNull()?.let { navController ->
                val lifecycleOwner = viewLifecycleOwner
                navController.currentDestination?.id?.let { destinationId ->
                    runCatching {
                        navController.getBackStackEntry(destinationId).savedStateHandle
                            .getLiveData<Set<Category>>("selected_categories")
                            .observe(lifecycleOwner, categoriesObserver)
                    }
                }
            }
            // Follows the same lookup as the categories, but carries only the selected theme id.
            val themeObserver = Observer<Int> { presenter.updateWidget(WidgetParams(themeId = it)) }
            runCatching { findNavController() }.getOrNull()?.let { navController ->
                val lifecycleOwner = viewLifecycleOwner
                navController.currentDestination?.id?.let { destinationId ->
                    runCatching {
                        navController.getBackStackEntry(destinationId).savedStateHandle
                            .getLiveData<Int>("selected_theme")
                            .observe(lifecycleOwner, themeObserver)
                    }
                }
            }

            // Remembers the last handled button so that repeated callbacks for it are dropped.
            // Unknown ids return before the update and leave the remembered id unchanged. A
            // check() from showSelected that changes the selection also arrives here and sends the
            // model's own value back to the presenter.
            var checkedTextSizeId = txtGroupSize.checkedRadioButtonId
            txtGroupSize.setOnCheckedChangeListener { _, id ->
                if (id == checkedTextSizeId) return@setOnCheckedChangeListener
                val selected = when (id) {
                    R.id.btn_small -> TextSize.SMALL
                    R.id.btn_normal -> TextSize.NORMAL
                    R.id.btn_large -> TextSize.LARGE
                    else -> return@setOnCheckedChangeListener
                }
                presenter.updateWidget(WidgetParams(textSize = selected))
                checkedTextSizeId = id
            }
            // Uses the same guard and remembered id as the text-size group, mapping the five
            // buttons to UpdateInterval values.
            var checkedIntervalId = timeGroupInterval.checkedRadioButtonId
            timeGroupInterval.setOnCheckedChangeListener { _, id ->
                if (id == checkedIntervalId) return@setOnCheckedChangeListener
                val selected = when (id) {
                    R.id.btn_every_hour -> UpdateInterval.EVERY_HOUR
                    R.id.btn_every_6_hours -> UpdateInterval.EVERY_6_HOURS
                    R.id.btn_every_12_hours -> UpdateInterval.EVERY_12_HOURS
                    R.id.btn_every_24_hours -> UpdateInterval.EVERY_24_HOURS
                    R.id.btn_never -> UpdateInterval.NEVER
                    else -> return@setOnCheckedChangeListener
                }
                presenter.updateWidget(WidgetParams(interval = selected))
                checkedIntervalId = id
            }
        }
    }

    /**
     * The click listener is rebound on every call so the picker always opens with the latest set.
     */
    fun showSelectedCategories(select: Set<Category>) {
        binding.run {
            val selectedCategoriesString = select.selectedCategories(requireContext())
            selectedCategoriesTxt.text = selectedCategoriesString
            btnSelectCategories.setOnClickListener { onPickCategoriesPressed(select) }
        }
    }

    override fun showSelected(model: AppWidgetModel) {
        // The text stays hidden behind the progress indicator until the background load reports
        // back.
        binding.progressIndicator.visibility = View.VISIBLE
        binding.affirmationTextView.visibility = View.GONE
        val textView = binding.affirmationTextView
        val textStyle = model.theme.style
        textView.font(textStyle.fontSpec)
        textView.setTextColor(textStyle.color)
        val textSize = textStyle.size
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        val lineSpacing = textStyle.lineSpacing
        // Converts the dp spacing to pixels and divides by the paint's integer line height to get
        // a multiplier. For example, 30 dp at density 2 is 60 px, and 60 / 40 = 1.5. A
        // non-positive spacing uses 1. The paint already has the new text size here, so the
        // metrics match it.
        textView.setLineSpacing(
            0f,
            lineSpacing.takeIf { it > 0f }?.let {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, it, Resources.getSystem().displayMetrics) /
                    textView.paint.getFontMetricsInt(null)
            } ?: 1f
        )
        // Caps uniform auto-sizing at the chosen text size.
        if (TextViewCompat.getAutoSizeTextType(textView) == TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM) {
            // The current minimum is converted from px to sp and capped at 10. The maximum is the
            // chosen size rounded, so 18.4 sp gives 18, and the step is 1 sp.
            val minTextSize = pxToUnit(TypedValue.COMPLEX_UNIT_SP, TextViewCompat.getAutoSizeMinTextSize(textView))
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                textView,
                minTextSize.coerceAtMost(10),
                textSize.roundToInt(),
                1,
                TypedValue.COMPLEX_UNIT_SP
            )
        }
        // Whether or not the image loaded, the text is revealed and the progress hidden in a post,
        // after the pending layout pass.
        binding.sampleBackground.load(model.theme.theme.background.preview.url) { isLoaded ->
            if (!isLoaded) android.support.v4.media.session.b_2.w(binding.affirmationTextView)
            binding.affirmationTextView.post {
                binding {
                    affirmationTextView.isVisible = true
                    progressIndicator.isVisible = false
                }
            }
        }
        // A blank message or name falls back to a string resource read through AppUtilKt.
        binding.affirmationTextView.text = model.detail.message.ifBlank { AppUtilKt.getFragmentString(this, 2132017632) }
        binding.btnSelectTheme.setOnClickListener { onPickThemePressed(model) }
        val name = model.detail.name.ifBlank { AppUtilKt.getFragmentString(this, 2132017642) }
        binding.widgetNameTxt.text = name
        // The listener receives the displayed name, including the fallback.
        binding.btnEditName.setOnClickListener(WidgetOptionClickListener(this, name))

        showSelectedCategories(model.categories)
        // These when expressions cover every enum constant, so a new TextSize or UpdateInterval
        // value needs a branch here and in the matching listener.
        binding.txtGroupSize.check(
            when (model.detail.textSize) {
                TextSize.NORMAL -> R.id.btn_normal
                TextSize.LARGE -> R.id.btn_large
                TextSize.SMALL -> R.id.btn_small
            }
        )
        binding.timeGroupInterval.check(
            when (model.detail.interval) {
                UpdateInterval.NEVER -> R.id.btn_never
                UpdateInterval.EVERY_24_HOURS -> R.id.btn_every_24_hours
                UpdateInterval.EVERY_12_HOURS -> R.id.btn_every_12_hours
                UpdateInterval.EVERY_6_HOURS -> R.id.btn_every_6_hours
                UpdateInterval.EVERY_HOUR -> R.id.btn_every_hour
            }
        )
    }

    private fun onPickCategoriesPressed(selected: Set<Category>) {
        // The current selection is passed on so the picker can open with those categories already
        // chosen.
        findNavController().navigate(CategoriesDirection(`ScreenArgs$Categories`(selected)))
    }

    private fun onPickThemePressed(model: AppWidgetModel) {
        // The theme picker gets the current theme id and a caller tag as plain bundle keys, not
        // through generated arguments.
        findNavController().navigate(
            R.id.selectThemeFragment,
            bundleOf(
                "selected_id" to model.theme.theme.id,
                "call_from" to "call_from_widget"
            )
        )
    }
}
