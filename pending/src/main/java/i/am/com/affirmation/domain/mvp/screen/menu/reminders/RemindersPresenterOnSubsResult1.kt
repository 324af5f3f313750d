package i.am.com.affirmation.domain.mvp.screen.menu.reminders

import io.reactivex.Single
import app.reminder.ReminderForDay

internal class RemindersPresenterOnSubsResult1(private val presenter: RemindersPresenter) : (List<ReminderForDay>) -> Single<List<ReminderForDay>> {
    override fun invoke(p1: List<ReminderForDay>): Single<List<ReminderForDay>> = presenter.run {
        val enabled = preferences.isSubscriptionEnabled()
        when (enabled) {
            // Subscribed: p1 is ignored and reminders are reloaded from the repository.
            true -> loadFilteredReminders(reminderRepository)
            false -> {
                // Without a subscription every reminder after the first two is disabled
                reminderRepository
                    .insertAll(p1.sortedBy(ReminderForDay::dayOfWeek).mapIndexed { index, reminderForDay ->
                        if (index <= 1) reminderForDay else reminderForDay.copy(isEnable = false)
                    })
                    .flatMap(RemindersPresenterUpdateReminders1(this))
            }
        }
    }
}
