/*
 * Orders modifier groups by ascending position; compareValues places any null position first.
 */
package com.meldaBex.models

import kotlin.comparisons.compareValues

class ModifierGroupPositionComparator : Comparator<ModifierGroup> {

    override fun compare(a: ModifierGroup, b: ModifierGroup): Int {
        return compareValues(a.position, b.position)
    }

}
