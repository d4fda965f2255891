package sorting

import com.mivivia.cosmetics.shared.model.StoredCosmetic

/**
 * Orders the stored cosmetics of one state group by the stored sorting type (sorting_type):
 * [BY_END_DATE] the soonest end date first (items without an end date last), [BY_NAME] by name,
 * any other value the newest added first.
 */
class CosmeticComparator(private val sortingType: Int) : Comparator<StoredCosmetic> {

    override fun compare(first: StoredCosmetic, second: StoredCosmetic): Int {
        return when (sortingType) {
            BY_END_DATE -> compareValuesBy(first, second, { endDateKey(it) }, { it.name })
            BY_NAME -> compareValuesBy(first, second, { it.name }, { endDateKey(it) })
            else -> compareValuesBy(second, first, { it.createdTime })
        }
    }

    private fun endDateKey(cosmetic: StoredCosmetic): Long =
        if (cosmetic.endDate < 0) Long.MAX_VALUE else cosmetic.endDate

    companion object {
        const val BY_END_DATE = 0
        const val BY_NAME = 1
        const val BY_CREATED_TIME = 2
    }
}
