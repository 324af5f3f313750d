/*
 * Gives callers group-scoped access to one affirmation table. A group can be cleared and
 * bulk-filled, and rows can be looked up by position, counted, paged or fetched first by position.
 * Counting and paging support the reshuffle the two transactional methods perform.
 */
package dao

import entity.Affirmation

/**
 * Rows of one affirmation table (reminder, widget or screen affirmations), grouped by parent_id
 * and ordered by position inside a group. runInTransaction and shiftPositionsFrom run the
 * helpers of AffirmationDataDaoHelpers (create, getShuffled) in one transaction.
 */
interface AffirmationDataDao
{
    fun clearGroup(groupId : Long)

    fun insertAll(rows : List<Affirmation>)

    // Returns null when the group has no row at that position.
    fun findByPosition(position : Int, groupId : Long) : Affirmation?

    fun countByGroup(groupId : Long) : Int

    // The offset counts rows, not pages.
    fun pageByGroup(offset : Int, groupId : Long) : List<Affirmation>

    fun findFirst(groupId : Long) : Affirmation?

    /** Refills the group: clears it, lets block insert rows, then shuffles their positions. */
    fun runInTransaction(groupId : Long, block : ((List<Affirmation>) -> Unit) -> Unit)

    /** The row at position, or, when there is none, the first row after a reshuffle of the group. */
    fun shiftPositionsFrom(shiftCount : Int, groupId : Long) : Affirmation?
}
