package com.meldaBex.models

/** Orders with the newest creation time first. */
class CreatedTimestampDescendingComparator : Comparator<Order> {
    /**
     * Arguments are swapped for newest first; null timestamps sort last.
     */
    override fun compare(o1: Order, o2: Order) = compareValues(o2.createdTimestamp, o1.createdTimestamp)
}
