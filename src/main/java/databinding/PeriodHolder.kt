package databinding

import android.view.View

/**
 * What MarginInsetsListener lays out for a type other than 0: a header that takes the top inset as its
 * top margin and a content view that takes the bottom inset as padding. No screen passes one yet.
 */
class PeriodHolder(val header: View, val content: View)
