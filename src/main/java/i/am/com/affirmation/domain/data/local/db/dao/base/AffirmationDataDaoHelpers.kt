package i.am.com.affirmation.domain.data.local.db.dao.base

import dao.AffirmationDataDao
import entity.Affirmation
import kotlin.random.Random

object AffirmationDataDaoHelpers {

    /**
     * Clears the [groupId] group, then lets [block] insert rows:
     * - every inserted row gets the next consecutive position, starting at 0
     * - afterwards shiftPositionsFrom is called with [Int.MAX_VALUE]
     */
    @JvmStatic
    fun AffirmationDataDao.create(
        groupId: Long,
        block: ((List<Affirmation>) -> Unit) -> Unit,
    ) {
        clearGroup(groupId = groupId)
        var position = 0
        // The position counter sits outside the callback, so rows from several calls share one
        // sequence. Calls with 3 and then 2 rows get positions 0–2 and then 3–4.
        block { rows ->
            rows.forEach { it.position = position++ }
            insertAll(rows)
        }

        shiftPositionsFrom(
            shiftCount = Int.MAX_VALUE,
            groupId = groupId,
        )
    }

    /**
     * Returns the row at [position] in the [groupId] group.
     * If there is none, gives all rows of the group new shuffled positions
     * and returns the result of findFirst.
     */
    @JvmStatic
    fun AffirmationDataDao.getShuffled(
        groupId: Long,
        position: Int,
    ): Affirmation? {
        val exact = findByPosition(
            position = position,
            groupId = groupId,
        )

        if (exact != null) {
            return exact
        }

        val total = countByGroup(groupId = groupId)

        // Each slot i swaps with a random j in 0..i, so every order is equally likely. With total
        // 0 the array is empty and the loop never runs.
        val permutation = IntArray(size = total) { it }.apply {
            for (i in lastIndex downTo 1) {
                val j = Random.Default.nextInt(until = i + 1)
                val tmp = this[i]
                this[i] = this[j]
                this[j] = tmp
            }
        }

        // This inverts permutation, so remap[old position] is the new position: permutation
        // [2,0,1] gives remap [1,2,0]. Stored positions must lie in 0 until total, or the indexing
        // throws.
        val remap = IntArray(total).apply {
            permutation.forEachIndexed { idx, pos -> this[pos] = idx }
        }

        // Rewrite positions page by page
        var offset = 0
        while (true) {
            val batch = pageByGroup(
                offset = offset,
                groupId = groupId,
            )
            batch.forEach { row ->
                row.position = remap[row.position]
            }
            if (batch.isNotEmpty()) {
                insertAll(batch)
            }
            offset += batch.size
            // The loop ends only after the first empty page.
            if (batch.isEmpty()) break
        }

        return findFirst(groupId = groupId)
    }
}
