/*
 * Handles clicks for purchases, dialogs, reminders, settings screens, widget navigation and
 * reminder sound previews, choosing the branch by kind. The action argument carries each branch's
 * payload, such as the item to buy, the widget model, a settings action string or the sound to
 * play, and every branch casts it to the type it expects. The two secondary constructors bind a
 * lambda to kinds 4 and 2 for their target types. Navigation calls and sound playback run inside
 * try blocks that swallow failures, so a click that cannot complete does nothing visible.
 */
package app.insets

import android.content.ActivityNotFoundException
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View

import affirmation.AffirmationItem

import directions.CategoriesDirection

import i.am.com.affirmation.R
import i.am.com.affirmation.custom_view.ReminderSoundSelectedView
import i.am.com.affirmation.domain.data.args.`ScreenArgs$Categories`
import i.am.com.affirmation.domain.data.entity.enums.ReminderSound
import i.am.com.affirmation.domain.data.entity.enums.ReminderSound.*
import i.am.com.affirmation.domain.data.entity.widget.AppWidgetModel
import i.am.com.affirmation.ui.activity.subscription.SubscriptionActivity
import i.am.com.affirmation.ui.dialog.AffirmationDetailMenuDialog
import i.am.com.affirmation.ui.dialog.ModeSwitchDialog
import i.am.com.affirmation.ui.fragment.menu.reminders.adapter.RemindersAdapter
import i.am.com.affirmation.ui.fragment.menu.reminders.edit.EditReminderFragment
import i.am.com.affirmation.ui.fragment.menu.reminders.help.HelpRemindersFragment
import i.am.com.affirmation.ui.fragment.menu.widget.adapter.WidgetsAdapter
import i.am.com.affirmation.ui.fragment.menu.widget.edit.WidgetFragment

import app.billing.Purchase
import app.ui.base.MvpActivity

import app.affirmation.domain.mvp.screen.menu.reminders.RemindersPresenter
import app.reminder.ReminderForDay

/**
 * The argument order is target, kind, action; every branch casts action to a non-null type, so
 * action must be non-null and match the kind.
 */
class ActionClickListener(
    private val target: Any,
    private val kind: Int,
    private val action: Any?
) : View.OnClickListener {

    /**
     * Kind 4 hands the lambda to the presenter's canLeaveScreen instead of running it directly.
     */
    constructor(target: EditReminderFragment, action: () -> Unit) : this(target, 4, action)
    /**
     * Kind 2 runs the lambda after dismissing the dialog.
     */
    constructor(
        target: AffirmationDetailMenuDialog,
        action: () -> Unit
    ) : this(target, 2, action)

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                target as SubscriptionActivity
                val presenter = target.presenter
                // setBindingEnabled(true) is called only when the presenter's view is a non-null
                // MvpActivity.
                val currentItem = action as Purchase
                (presenter.getView() as MvpActivity<*, *>?)?.setBindingEnabled(true)
                // Every click adds one to pendingCount, including repeated clicks on the same
                // item.
                presenter.setPendingCount(presenter.pendingCount + 1)
                // pendingCount is raised before the purchase flow starts.
                presenter.billing.launchPurchase(currentItem)
            }

            1 -> {
                target as ModeSwitchDialog
                val text = target.binding.editText.text.toString()
                // Empty text leaves the dialog open and calls nothing; any non-empty text,
                // whitespace included, dismisses it first and then passes a copy of the item with
                // the new title to onConfirm.
                if (text.isEmpty()) return
                target.dismiss()
                val affirmationModel = (action as AffirmationItem).copy(title = text)
                target.onConfirm?.invoke(affirmationModel)
            }

            2 -> {
                target as AffirmationDetailMenuDialog
                // The dialog is dismissed before the action runs.
                target.dismiss()
                (action as () -> Unit).invoke()
            }

            3 -> {
                target as RemindersAdapter
                // Only the reminder id reaches the presenter.
                val reminder = action as ReminderForDay
                (target.presenter as RemindersPresenter).onItemClick(reminder.id)
            }

            4 -> {
                target as EditReminderFragment
                target.presenter
                    .canLeaveScreen(action as () -> Unit)
            }

            5 -> {
                val s = action as String
                target as HelpRemindersFragment
                try {
                    val packageName = target.requireContext().packageName
                    // The app package is sent as a package: URI in the intent data, with s as the
                    // intent action.
                    val uri = Uri.parse("package:" + packageName)
                    target.startActivity(Intent(s, uri))
                } catch (e: ActivityNotFoundException) {
                    // Below Android O the fallback screen opens; from O onwards, the same action
                    // is retried without data and names the app through the APP_PACKAGE extra.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        HelpRemindersFragment.openFallbackSettings(target)
                    } else {
                        val intent = Intent(s)
                        intent.putExtra("android.provider.extra.APP_PACKAGE", target.requireContext().packageName)
                        target.startActivity(intent)
                    }
                } catch (e: Throwable) {
                    // Any other failure opens the fallback only for the app notification settings
                    // action; for every other action it is ignored.
                    if (s == Settings.ACTION_APP_NOTIFICATION_SETTINGS) {
                        HelpRemindersFragment.openFallbackSettings(target)
                    }
                }
            }

            6 -> {
                action as AppWidgetModel

                target as WidgetsAdapter
                target.onItemClick(action)
            }

            7 -> {
                target as WidgetFragment
                val themes = action as Set<*>
                // The theme set goes into the Categories screen arguments without its element type
                // being checked.
                val direction = CategoriesDirection(`ScreenArgs$Categories`(themes))
                try {
                    // Any throwable from resolving j(target) or from n is swallowed, so a failed
                    // navigation leaves the screen as it is.
                    com.bumptech.glide.c_2.j(target).n(direction)
                } catch (e: Throwable) {
                }
            }

            8 -> {
                target as WidgetFragment
                val themeId = (action as AppWidgetModel).theme.id
                try {
                    val navController = com.bumptech.glide.c_2.j(target)
                    val bundle = Bundle()
                    // The widget's theme id is passed under selectedThemeId as the destination's
                    // argument bundle.
                    bundle.putInt("selectedThemeId", themeId)
                    navController.m(R.id.newColorSelectionFragment, bundle)
                } catch (e: Throwable) {
                }
            }

            else -> {
                target as ReminderSoundSelectedView
                val context = target.context
                val sound = action as ReminderSound
                // WITHOUT_SOUND plays nothing, SYSTEM_DEFAULT plays the system default notification sound, and
                // every other value plays a bundled raw resource.
                val uri: Uri? = when (sound) {
                    WITHOUT_SOUND -> null
                    SYSTEM_DEFAULT -> Settings.System.DEFAULT_NOTIFICATION_URI

                    else -> {
                        // The WITHOUT_SOUND and SYSTEM_DEFAULT arms are never reached here because the outer
                        // when handles them. They keep this when exhaustive.
                        val rawId = when (sound) {
                            WITHOUT_SOUND -> -1
                            SYSTEM_DEFAULT -> 0
                            ACME_SIREN -> 2131951616
                            CHIMES -> 2131951625
                            COIN -> 2131951626
                            CORRECT -> 2131951629
                            DOMINO -> 2131951630
                            DROP -> 2131951631
                            DRUMS -> 2131951632
                            FROG -> 2131951635
                            GALAXY -> 2131951636
                            MAGIC_WAND -> 2131951637
                            MESSENGER -> 2131951638
                            POSITIVE -> 2131951639
                            SPACESHIP -> 2131951640
                            TADA -> 2131951641
                            VIDEO_GAME -> 2131951643
                        }
                        // Raw resource of the bundled notification sound
                        Uri.parse("android.resource://" + context.packageName + "/" + rawId)
                    }
                }

                // WITHOUT_SOUND yields a null uri, so nothing plays.
                if (uri != null) {
                    try {
                        // MediaPlayer.create returns null when it cannot prepare the uri, in which
                        // case start is skipped.
                        val mediaPlayer = MediaPlayer.create(target.context, uri)
                        mediaPlayer?.start()
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
