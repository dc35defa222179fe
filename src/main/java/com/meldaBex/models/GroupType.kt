/*
 * Maps numeric ids to group kinds; byId(3) returns null because no constant matches.
 */
package com.meldaBex.models

enum class GroupType(val value: Int) {
 REGULAR(1),
 RECOMMENDATIONS(2);
 companion object {
  fun byId(id: Int): GroupType? {
   for (type in values()) {
    if (type.value == id) {
     return type
    }
   }
   return null
  }
 }
}
