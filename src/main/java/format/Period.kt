package format

import app.model.IconItem

/**
 * The period-after-opening item for a number of months; [IconItem.NONE] when no item has it.
 */
fun Int.toPeriod(): IconItem = IconItem.values().firstOrNull { it.months == this } ?: IconItem.NONE
