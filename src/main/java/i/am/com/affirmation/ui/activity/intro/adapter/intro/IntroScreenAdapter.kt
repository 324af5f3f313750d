package i.am.com.affirmation.ui.activity.intro.adapter.intro

/** The intro pager adapter under the name the presenter's Kotlin callbacks use. */
typealias IntroScreenAdapter = IntroAdapter
