/*
 * Orders groups by ascending position, so lower positions sort first.
 */
package com.meldaBex.models

import kotlin.comparisons.compareValues

class GroupByPositionComparator: Comparator<Group>{
    /**
     * Equal positions return 0, so a stable sort keeps their existing order.
     */
    override fun compare(first: Group, second: Group): Int {
        return compareValues(first.position, second.position)
    }
}
