/*
 * Orders variants by their product's position, ascending; a variant with a null product throws
 * NullPointerException.
 */
package com.meldaBex.models

import java.util.Comparator

import kotlin.comparisons.compareValues

public class ProductSearchByKeyComparator<T> : Comparator<Variant> {
  public override fun compare(o1: Variant, o2: Variant): Int {
    return compareValues(o1.product!!.position, o2.product!!.position)
}
}
