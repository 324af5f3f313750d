/*
 * Builds a vertical list of horizontal rows, two category chips per row, from the categories held
 * by the local repository, and reports which categories are selected. The constructor reads
 * chip-group style attributes for spacing and selection mode. It then creates each ChipRowLayout
 * and fills it through createChip, and finally re-applies its own padding so the horizontal part
 * lands on the rows. Selection state lives in a lazily built CategoryChipGroup, whose change
 * callback passes the selected types, in on-screen order, to the checked-state listener. Padding
 * setters and getters are overridden so horizontal padding is stored in fields and pushed to the
 * rows, while the group itself keeps zero horizontal padding.
 */
package i.am.com.affirmation.custom_view.chip

import android.annotation.SuppressLint
import callbacks.SelectionChangeCallback
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.core.view.children
import com.google.android.material.R as MaterialR
import com.google.android.material.button.MaterialButton
import i.am.com.affirmation.domain.component.ComponentProvider
import i.am.com.affirmation.domain.data.entity.category.Category
import i.am.com.affirmation.domain.data.entity.enums.CategoryType
import kotlin.math.roundToInt
import listener.ChildHierarchyListener
import widget.ChipRowLayout

@SuppressLint("PrivateResource")
class CategoryTagsChipGroup : LinearLayout {

    companion object {
        const val DEFAULT_ZERO = 0

        /**
         * Inflates a chip into the row without attaching it and tags it with its Category, so
         * checked categories can later be read back from the tag. It then queues an animation
         * whose start action makes the chip wrap-content and visible, and adds it to the row; the
         * caller adjusts its margins afterwards.
         */
        fun createChip(category: Category, chipRow: ChipRowLayout): CategoryChip {
            val context = chipRow.context
            val inflater = LayoutInflater.from(context)
            // The cast below requires the inflated root to be a CategoryChip, otherwise a
            // ClassCastException is thrown.
            val rootView = inflater.inflate(2131558600, chipRow, false)
                ?: throw NullPointerException("rootView")
            return (rootView as CategoryChip)
                .apply {
                    tag = category
                    text = category.name
                    animate()
                        .setInterpolator(LinearInterpolator())
                        .setDuration(500L)
                        .withStartAction {
                            layoutParams.width =
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            layoutParams.height =
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            visibility = View.VISIBLE
                        }
                    chipRow.addView(this)
                }
        }
    }

    /**
     * Horizontal padding is kept in these fields rather than on the group; the padding setters
     * push it onto each row, and the getters fall back to it when no row exists.
     */
    private var paddingLeftValue = DEFAULT_ZERO
    private var paddingStartValue = DEFAULT_ZERO
    private var paddingRightValue = DEFAULT_ZERO
    private var paddingEndValue = DEFAULT_ZERO

    private val checkableGroupLazy = lazy { CategoryChipGroup() }
    private val checkableGroup get() = checkableGroupLazy.value
    private val chipsAnimatorLazy = lazy { ChipsAnimator(this) }
    val chipsAnimator: ChipsAnimator get() = chipsAnimatorLazy.value

    /**
     * Used as the top padding of every row after the first, giving the vertical gap between rows.
     */
    private val chipSpacing: Int
    private var checkedStateListener: ((CategoryTagsChipGroup, List<CategoryType>) -> Unit)? = null

    /**
     * Attached to both the group and each row, so it sees chips being added to rows as well as
     * rows being added to the group.
     */
    private val childHierarchyListener = ChildHierarchyListener(this, 1)


    constructor(context: Context, atts: AttributeSet?) : super(context, atts) {
        val attributes = this.context.obtainStyledAttributes(
            atts, MaterialR.styleable.ChipGroup, 2130968795,
            2132083915
        )
        // The first spacing dimension is the fallback for the other two, so a style that sets only
        // it spaces chips both within a row and between rows.
        val horizontalSpacing = attributes.getDimensionPixelOffset(
            1,
            DEFAULT_ZERO
        )
        val horizontalSpacing2 = attributes.getDimensionPixelOffset(
            2,
            horizontalSpacing
        )
        chipSpacing =
            attributes.getDimensionPixelOffset(
                3,
                horizontalSpacing
            )
        // This reads checkableGroup, so the lazy CategoryChipGroup is created during construction.
        setSingleSelection(
            attributes.getBoolean(
                6,
                false
            )
        )
        setSelectionRequired(
            attributes.getBoolean(
                4,
                false
            )
        )
        attributes.getResourceId(0, -1)
        attributes.recycle()
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.TOP
        setOnHierarchyChangeListener(childHierarchyListener)
        // Each chip in a pair gets half the spacing on its inner side, so the two are separated by
        // about the full spacing; a spacing of 9 px gives 4.5, which rounds to 5 on each side.
        val halfChipSpacing = horizontalSpacing2.let { margin -> margin / 2f }.roundToInt()


        val categories = ComponentProvider.instance
            .dataRepository.local.repository.info.categories.toList()

        ((categories.indices step 2).let { progression ->

            var previous = progression.first
            val last = progression.last
            val step = progression.step
            // Walks even indices only, and each pass builds one row for categories[previous] and
            // categories[previous + 1]. With five categories the passes use 0, 2 and 4. An empty
            // category list fails this check, so no rows are built.
            if (step > 0 && previous <= last || step < 0 && last <= previous) {
                while (true) {
                    val category = categories.getOrNull(previous) ?: break
                    val chipRow = ChipRowLayout(this.context)
                    var chipRowTopPadding = DEFAULT_ZERO
                    chipRow.orientation = LinearLayout.HORIZONTAL
                    chipRow.gravity = Gravity.CENTER
                    chipRow.setOnHierarchyChangeListener(childHierarchyListener)
                    // childCount counts the rows already added, so only the first row gets zero
                    // top padding.
                    if (childCount != DEFAULT_ZERO) {
                        chipRowTopPadding = chipSpacing
                    }

                    // The padding pass after the loop sets every row's horizontal padding again.
                    if (isPaddingRelative) {
                        chipRow.setPaddingRelative(
                            paddingLeftValue,
                            chipRowTopPadding,
                            paddingRightValue,
                            chipRow.paddingBottom
                        )
                    } else {
                        chipRow.setPadding(
                            paddingLeftValue,
                            chipRowTopPadding,
                            paddingRightValue,
                            chipRow.paddingBottom
                        )
                    }
                    // Lets chips that are translated or drawn past the row's bounds stay visible
                    // instead of being clipped.
                    chipRow.clipToPadding = false
                    chipRow.clipChildren = false
                    // Goes through the addView override, which accepts only ChipRowLayout
                    // instances.
                    addView(chipRow, LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ))


                    createChip(category, chipRow).apply {
                        layoutParams =
                            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                                marginEnd = halfChipSpacing
                            }
                    }
                    // With no next category the loop ends after this row, so an odd count leaves
                    // the last row with a single chip; five categories give three rows.
                    categories.getOrNull(previous + 1)?.let { nextCategory ->
                        val nextChip = createChip(nextCategory, chipRow)
                        nextChip.layoutParams =
                            (nextChip.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                marginStart = halfChipSpacing
                            }
                    } ?: break


                    // Stops at the progression's last element, so previous never steps past the
                    // final even index.
                    if (previous == last) break
                    previous += step
                }
            }


        })

        gravityCompat

        // Re-applies the group's own left and right padding, read through the super getters rather
        // than the overrides. The overridden setters then zero it on the group and copy it onto
        // every row built above.
        if (this.isPaddingRelative) {
            setPaddingRelative(
                super.getPaddingLeft(),
                getPaddingTop(),
                super.getPaddingRight(),
                getPaddingBottom()
            )
        } else {
            setPadding(
                super.getPaddingLeft(),
                getPaddingTop(),
                super.getPaddingRight(),
                getPaddingBottom()
            )
        }
        // The callback ignores the set it receives and rebuilds the list in layout order, so
        // listeners get types ordered by row, then by position within the row.
        checkableGroup.onSelectionChangedListener = SelectionChangeCallback {
            checkedStateListener?.invoke(this, getCheckedIdsSortedByChildOrder())
        }
    }


    /**
     * These removal overrides have empty bodies, so removal calls routed to them leave rows and
     * chips in place.
     */
    override fun removeAllViewsInLayout() {}
    override fun removeViewAt(index: Int) {}
    override fun removeViewInLayout(view: View?) {}
    override fun removeViewsInLayout(start: Int, count: Int) {}
    override fun removeView(view: View?) {}
    override fun removeViews(start: Int, count: Int) {}


    /**
     * Only ChipRowLayout children are added to the group; any other view passed here is not added.
     */
    override fun addView(view: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (view is ChipRowLayout)
            super.addView(view, index, params)
    }

    /**
     * Cancels a running chip animation first, then hides each registered button while keeping its
     * layout space. The values are copied to a list before iterating.
     */
    fun hideChips() {
        if (chipsAnimator.isChipsAlive.get()) chipsAnimator.cancel()
        checkableGroup.buttonsByType.values.toList().forEach {
            it.visibility = View.INVISIBLE
        }
    }

    /**
     * Also resets translationX, so a chip left partway through an animation shows at its laid-out
     * position.
     */
    fun showChips() {
        if (chipsAnimator.isChipsAlive.get()) chipsAnimator.cancel()
        checkableGroup.buttonsByType.values.toList().forEach {
            it.translationX = 0f
            it.visibility = View.VISIBLE
        }
    }

    /** The selection group of the chips, for the chip animator and the hierarchy listener. */
    fun checkableGroupOf(): CheckableGroup = checkableGroup

    fun getCheckedCategories(): List<Category> {
        return getCheckedCategoriesSortedByChildOrder()
    }

    fun getCheckedChipIds(): List<CategoryType> {
        return getCheckedIdsSortedByChildOrder()
    }


    /**
     * On API 24 and later the gravity getter is used directly. Older versions read LinearLayout's
     * private mGravity field by reflection and fall back to TOP or START if that read throws.
     */
    @get:SuppressLint("DiscouragedPrivateApi")
    private val gravityCompat: Int
        get() = if (Build.VERSION.SDK_INT >= 24) {
            gravity
        } else {
            var gravity = Gravity.TOP or Gravity.START
            try {
                val mGravity = LinearLayout::class.java.getDeclaredField("mGravity")
                mGravity.isAccessible = true
                gravity = mGravity.getInt(this)
            } catch (ignored: Exception) {
            }
            gravity
        }


    /**
     * Snapshots the selected types once per row, then keeps the chips, in row order, whose type is
     * selected. Each kept chip is mapped to the Category stored in its tag by createChip, and
     * chips whose tag is not a Category are dropped.
     */
    private fun getCheckedCategoriesSortedByChildOrder(): List<Category> {
        return children
            .flatMap { child ->
                (child as? ChipRowLayout)?.let { chipRow ->
                    val checkedTypes = HashSet(checkableGroup.selectedTypes)
                    chipRow.children.mapNotNull { button ->
                        (button as? MaterialButton)?.takeIf {
                            checkedTypes.contains(CategoryChipGroup.typeOf(it))
                        }
                    }.toList().mapNotNull { it.tag as? Category }
                } ?: emptyList()
            }
            .toList()
    }

    /**
     * Same walk as above but returns the types, so the result follows layout order, not the order
     * in which chips were selected.
     */
    private fun getCheckedIdsSortedByChildOrder(): List<CategoryType> {
        return children
            .flatMap { child ->
                (child as? ChipRowLayout)?.let { chipRow ->
                    val checkedTypes = HashSet(checkableGroup.selectedTypes)
                    chipRow.children.mapNotNull { button ->
                        (button as? MaterialButton)?.let { CategoryChipGroup.typeOf(it) }?.takeIf {
                            checkedTypes.contains(it)
                        }
                    }.toList()
                } ?: emptyList()
            }
            .toList()
    }

    /**
     * Stores left and right, gives the group itself zero horizontal padding, and hands the values
     * to each row as padding. Any non-row child gets them as margins instead, which requires
     * MarginLayoutParams.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        this.paddingLeftValue = left
        this.paddingRightValue = right
        super.setPadding(DEFAULT_ZERO, top, DEFAULT_ZERO, bottom)
        children.forEach {
            when (it) {
                is ChipRowLayout -> {
                    it.setPadding(paddingLeftValue, it.paddingTop, paddingRightValue, it.paddingBottom)
                }
                else -> {
                    it.layoutParams = (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        leftMargin = left
                        rightMargin = right
                    }
                }
            }
        }

    }

    /**
     * Relative counterpart: start and end go to each row's relative padding, or to a non-row
     * child's start and end margins.
     */
    override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
        this.paddingStartValue = start
        this.paddingEndValue = end
        super.setPaddingRelative(DEFAULT_ZERO, top, DEFAULT_ZERO, bottom)
        children.forEach {
            if (it is ChipRowLayout)
                it.setPaddingRelative(start, it.paddingTop, end, it.paddingBottom)
            else
                it.layoutParams = (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginStart = start
                    marginEnd = end
                }
        }
    }

    /**
     * Reports the first row's padding, since that is where horizontal padding is held; with no
     * rows it returns the stored value. The other three getters follow the same rule.
     */
    override fun getPaddingLeft(): Int {
        super.getPaddingLeft()
        return children.filterIsInstance<ChipRowLayout>().firstOrNull()
            ?.run { paddingLeft }
            ?: paddingLeftValue
    }

    override fun getPaddingRight(): Int {
        super.getPaddingRight()
        return children.filterIsInstance<ChipRowLayout>().firstOrNull()
            ?.run { paddingRight }
            ?: paddingRightValue
    }

    override fun getPaddingStart(): Int {
        super.getPaddingStart()
        return children.filterIsInstance<ChipRowLayout>().firstOrNull()
            ?.run { paddingStart }
            ?: paddingStartValue
    }

    override fun getPaddingEnd(): Int {
        super.getPaddingEnd()
        return children.filterIsInstance<ChipRowLayout>().firstOrNull()
            ?.run { paddingEnd }
            ?: paddingEndValue
    }


    /**
     * One line per row, so n categories give n / 2 rounded up.
     */
    fun getLines(): Int {
        return children.filterIsInstance<ChipRowLayout>()
            .asSequence()
            .count()
    }

    /**
     * Called from the selection callback set in the constructor, with this group and the selected
     * types in layout order; passing null stops notifications.
     */
    fun setOnCheckedStateChangeListener(listener: ((CategoryTagsChipGroup, List<CategoryType>) -> Unit)?) {
        checkedStateListener = listener
    }


    /**
     * Acts only on an actual change: it switches the mode and deselects every button. If anything
     * had been selected, it then fires the selection callback with a copy of the current selected
     * types.
     */
    fun setSingleSelection(singleSelection: Boolean) {
        if (checkableGroup.isSingleSelection != singleSelection) {
            checkableGroup.isSingleSelection = singleSelection
            val shouldClearChecked: Boolean = checkableGroup.selectedTypes.isNotEmpty()
            checkableGroup.buttonsByType.values.forEach { button: MaterialButton ->
                checkableGroup.deselectButton(button, false)
            }
            if (shouldClearChecked) {
                checkableGroup.onSelectionChangedListener?.invoke(HashSet(checkableGroup.selectedTypes))
            }
        }
    }

    fun setSelectionRequired(selectionRequired: Boolean) {
        checkableGroup.isProhibitedToDeselectLastChecked = selectionRequired
    }

}
