/*
 * Screen for editing one reminder. The presenter is built from the navigation argument itemId, and
 * renderState fills the categories text, count and time settings, day picker and sound text from a
 * ReminderForDay. initListeners wires window insets, back handling and the settings and picker
 * listeners into the presenter. It also observes the current back stack entry's saved state under
 * "selected_categories" and "selected_sound" with EditReminderObserver, tagged 0 and 1. Tapping
 * the categories or sound card navigates onward with the current selection, and the binding comes
 * from inflateBinding, which throws naming the first required child it cannot find.
 */
package i.am.com.affirmation.ui.fragment.menu.reminders.edit

import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import editreminder.ActionEditReminderFragmentToReminderCategories
import editreminder.ActionEditReminderToReminderSounds
import editreminder.EditReminderFragmentArgs
import editreminder.EditReminderObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.NavHostFragment as NavControllerFinder
import app.insets.ActionClickListener
import app.reminder.ReminderForDay
import com.google.android.gms.internal.auth.Z_2
import com.google.android.material.card.MaterialCardView
import i.am.com.affirmation.R
import i.am.com.affirmation.custom_view.AppToolbar
import i.am.com.affirmation.custom_view.DayOfWeekPicker
import i.am.com.affirmation.custom_view.ReminderSettingsView
import i.am.com.affirmation.domain.data.args.`ScreenArgs$Categories`
import i.am.com.affirmation.domain.data.entity.category.Category
import i.am.com.affirmation.domain.data.entity.enums.DayOfWeek
import i.am.com.affirmation.domain.data.entity.enums.ReminderSound
import i.am.com.affirmation.domain.mvp.screen.menu.reminders.edit.EditReminderPresenter
import i.am.com.affirmation.util.app.CategoryNameMapper
import base.MvpFragment
import editreminderview.EditReminderView
import n4.ViewBindings
import i.am.com.affirmation.databinding.FragmentEditReminderBinding

class EditReminderFragment : MvpFragment<FragmentEditReminderBinding, Any, EditReminderView>(),
    EditReminderView
{

    // Arguments are parsed on first access; null arguments throw IllegalStateException, so the
    // presenter must not be touched before the fragment has its arguments.
    private val navArgs by NavArgsLazy(EditReminderFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    // Lazy, so navArgs is first read when something first asks for the presenter; itemId picks the
    // reminder it works on.
    override val presenter by lazy { EditReminderPresenter(navArgs.itemId) }

    // Refers to the file-level inflateBinding below, which does the view lookups.
    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentEditReminderBinding = ::inflateBinding

    fun createPresenter(): EditReminderPresenter = presenter

    override fun onDestroyView() {
        val view = binding.root
        try {
            // Clearing the listener drops the lambda that holds the toolbar and layout; any
            // exception is swallowed so super.onDestroyView still runs.
            ViewCompat.setOnApplyWindowInsetsListener(view, null)
        } catch (e: Exception) {
        }
        super.onDestroyView()
    }

    override fun initListeners() {
        with(binding) {
            try {
                // The top system-bar inset becomes the toolbar's top margin and the bottom inset
                // becomes the layout's bottom padding; insets are returned unconsumed so child
                // views still receive them.
                ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                    val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = bars.top }
                    layout.updatePadding(bottom = bars.bottom)
                    insets
                }
            } catch (e: Throwable) {
                // Without an insets listener the toolbar and content fall back to fixed spacing.
                val topMargin = Z_2.b(1, 0f)
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = topMargin
                // Assigning the params back requests a new layout so the changed margin is
                // applied.
                toolbar.layoutParams = params
                val bottomPadding = Z_2.b(1, 0f)
                layout.setPadding(layout.paddingStart, layout.paddingTop, layout.paddingEnd, bottomPadding)
            }
            // The toolbar's back button goes through the same dispatcher, so it reaches the
            // callback registered below just like a system back press.
            toolbar.onBackClick = requireActivity().onBackPressedDispatcher::onBackPressed
            val callback = EditReminderBackCallback(this@EditReminderFragment)
            // Tied to viewLifecycleOwner, the callback is removed automatically when the view is
            // destroyed, so a recreated view registers a fresh one.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                callback
            )
            // If no NavController can be found or there is no current destination, observing is
            // skipped without error.
            runCatching { NavControllerFinder.findNavController(this@EditReminderFragment) }.getOrNull()
                ?.let { controller ->
                    val owner = viewLifecycleOwner
                    controller.currentDestination?.id?.let { destinationId ->
                        runCatching {
                            // getBackStackEntry throws when the id is not on the back stack;
                            // runCatching absorbs that, leaving the categories unobserved.
                            controller.getBackStackEntry(destinationId)
                                .savedStateHandle
                                .getLiveData<Set<Category>>("selected_categories")
                                .observe(owner, EditReminderObserver(this@EditReminderFragment, 0))
                        }
                    }
                }
            // Same lookup as above, repeated for the sound key with observer tag 1.
            runCatching { NavControllerFinder.findNavController(this@EditReminderFragment) }.getOrNull()
                ?.let { controller ->
                    val owner = viewLifecycleOwner
                    controller.currentDestination?.id?.let { destinationId ->
                        runCatching {
                            controller.getBackStackEntry(destinationId)
                                .savedStateHandle
                                .getLiveData<ReminderSound>("selected_sound")
                                .observe(owner, EditReminderObserver(this@EditReminderFragment, 1))
                        }
                    }
                }
            // User edits go straight to the presenter through method references; the fragment
            // keeps no copy of these values.
            reminderSettings.listener = presenter::selectCountAndPeriod
            picker.selectionListener = presenter::selectDaysOfWeek
        }
    }

    // Example: two categories are ordered by their type, mapped through CategoryNameMapper and
    // shown as "first, second"; an empty set leaves the text empty.
    fun initSelectedCategories(items: Set<Category>) {
        with(binding) {
            // Fails early when the fragment is not attached to a context.
            requireContext()
            categoriesText.text = items.sortedWith(compareBy { it.type })
                .joinToString(", ") { CategoryNameMapper(it) as CharSequence }
            // Setting a new listener replaces the old one, so each call makes the card open with
            // the set passed in this call.
            categoriesCard.setOnClickListener(
                ActionClickListener(this@EditReminderFragment) {
                    val directions = ActionEditReminderFragmentToReminderCategories(`ScreenArgs$Categories`(items))
                    // Any exception from finding the controller or navigating is caught and
                    // dropped, so the tap then does nothing.
                    runCatching {
                        NavControllerFinder.findNavController(this@EditReminderFragment).navigate(directions)
                    }
                }
            )
        }
    }

    fun initSelectedSound(sound: ReminderSound) {
        with(binding) {
            // The when picks one fixed id per listed ReminderSound constant; any constant not
            // listed falls to the else branch's id.
            b_2.v(
                soundText,
                when (sound) {
                    ReminderSound.WITHOUT_SOUND -> {
                        2132017587
                    }
                    ReminderSound.SYSTEM_DEFAULT -> {
                        2132017584
                    }
                    ReminderSound.ACME_SIREN -> {
                        2132017571
                    }
                    ReminderSound.CHIMES -> {
                        2132017572
                    }
                    ReminderSound.COIN -> 2132017573
                    ReminderSound.CORRECT -> 2132017574
                    ReminderSound.DOMINO -> 2132017575
                    ReminderSound.DROP -> 2132017576
                    ReminderSound.DRUMS -> 2132017577
                    ReminderSound.FROG -> 2132017578
                    ReminderSound.GALAXY -> 2132017579
                    ReminderSound.MAGIC_WAND -> 2132017580
                    ReminderSound.MESSENGER -> 2132017581
                    ReminderSound.POSITIVE -> 2132017582
                    ReminderSound.SPACESHIP -> 2132017583
                    ReminderSound.TADA -> 2132017585
                    else -> 2132017586
                }
            )
            soundCard.setOnClickListener(
                ActionClickListener(this@EditReminderFragment) {
                    // The current sound travels as the navigation argument to the sounds screen.
                    val directions = ActionEditReminderToReminderSounds(sound)
                    runCatching {
                        NavControllerFinder.findNavController(this@EditReminderFragment).navigate(directions)
                    }
                }
            )
        }
    }

    // Rebinds all four sections from one state, so it can be called again with each new state; the
    // casts expect categories and daysOfWeek to be sets.
    fun renderState(state: ReminderForDay) {
        with(binding) {
            initSelectedCategories(state.categories as Set<Category>)
            reminderSettings.setValues(state.count, state.startAt, state.finishAt)
            picker.setSelectedDays(state.daysOfWeek as Set<DayOfWeek>)
            initSelectedSound(state.sound)
        }
    }
}

/**
 * Inflates fragment_edit_reminder detached and adds it to the parent only when attachToParent is
 * true, in which case the parent must be non-null.
 */
private fun inflateBinding(
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
): FragmentEditReminderBinding {
    val view = layoutInflater.inflate(R.layout.fragment_edit_reminder, parent, false)
    if (attachToParent) {
        parent!!.addView(view)
    }
    // Each required child is looked up in turn; the first missing one is reported by its id.
    var missingId = 2131361920
    run {
        val toolbar = ViewBindings.findChildViewById(view, missingId) as AppToolbar? ?: return@run
        missingId = 2131362008
        val layout = ViewBindings.findChildViewById(view, missingId) as ConstraintLayout? ?: return@run
        missingId = 2131362028
        val picker = ViewBindings.findChildViewById(view, missingId) as DayOfWeekPicker? ?: return@run
        missingId = 2131362355
        ViewBindings.findChildViewById(view, missingId) as NestedScrollView? ?: return@run
        missingId = 2131362443
        val reminderSettings = ViewBindings.findChildViewById(view, missingId) as ReminderSettingsView? ?: return@run
        missingId = 2131362481
        val categoriesCard = ViewBindings.findChildViewById(view, missingId) as MaterialCardView? ?: return@run
        missingId = 2131362483
        val soundCard = ViewBindings.findChildViewById(view, missingId) as MaterialCardView? ?: return@run
        missingId = 2131362486
        val categoriesText = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
        missingId = 2131362487
        val soundText = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
        missingId = 2131362492
        ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
        missingId = 2131362514
        ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
        missingId = 2131362631
        val extraView = ViewBindings.findChildViewById(view, missingId) ?: return@run
        // The root must be a LinearLayout; any other root type fails here with ClassCastException
        // rather than the missing-view exception.
        return FragmentEditReminderBinding(
            view as LinearLayout,
            toolbar,
            layout,
            picker,
            reminderSettings,
            categoriesCard,
            soundCard,
            categoriesText,
            soundText,
            extraView,
        )
    }
    // getResourceName gives the package, type and entry name for the id, so the message names the
    // absent child instead of a bare number.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
}
