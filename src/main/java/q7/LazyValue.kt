package q7

/** The reminders manager as the settings presenters hold it: manager.LazyValue under another name. */
typealias LazyValue = manager.LazyValue
