/*
 * Sorts products by ascending position; compareValues places null before any value.
 */
package com.meldaBex.models

import java.util.Comparator

class ProductPositionComparator<T> : Comparator<Product> {
 override fun compare(first: Product, second: Product): Int {
  return compareValues(first.position, second.position)
 }
}
