package i.am.com.affirmation.ui.base.adapter.v2

/** The view-type helpers' name for the theme picker's adapter base (com.torrilix...BaseRecyclerAdapter). */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias BaseRecyclerAdapter<Item> = com.torrilix.ui.base.adapter.v2.BaseRecyclerAdapter
