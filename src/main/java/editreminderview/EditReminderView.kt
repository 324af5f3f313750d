package editreminderview

import mvp.MvpView

/**
 * The edit-reminder screen as its presenter sees it; the presenter renders through the fragment.
 */
interface EditReminderView : MvpView
