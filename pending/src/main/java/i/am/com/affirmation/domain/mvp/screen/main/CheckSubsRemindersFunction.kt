package i.am.com.affirmation.domain.mvp.screen.main

import comparator.ReminderComparator
import app.reminder.ReminderForDay
import w9.o_2

data class CheckSubsRemindersFunction(val presenter: MainPresenter) : (List<ReminderForDay>) -> Any {
    override fun invoke(inReminders: List<ReminderForDay>): Any {
        presenter.run {
            return if (preferences.isPremium()) o_2.b(Unit)
            else {
                // Without premium, every reminder after the first two is switched off
                val reminders = inReminders.sortedWith(ReminderComparator(8)).mapIndexed { i, r ->
                    if (i <= 1) r
                    else r.copy(isEnabled = false)
                }
                presenter.reminders.value.insertAll(reminders)
            }
        }
    }
}
