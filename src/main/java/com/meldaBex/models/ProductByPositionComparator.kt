/*
 * Orders products by ascending position, so lower positions sort first.
 */
package com.meldaBex.models

import kotlin.comparisons.compareValues

class ProductByPositionComparator: Comparator<Product>{
    /**
     * Products with equal positions compare as 0, so a stable sort leaves their relative order
     * unchanged.
     */
    override fun compare(first: Product, second: Product): Int {
        return compareValues(first.position, second.position)
    }
}
