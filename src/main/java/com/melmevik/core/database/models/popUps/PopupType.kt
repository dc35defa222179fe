/*
 * Maps integer codes to popup kinds; byValue gives null for unknown codes.
 */
package com.melmevik.core.database.models.popUps

enum class PopupType(val value: Int) {
    IMAGE_ONLY(1),
    IMAGE_WITH_TEXT(2);

    companion object{
        fun byValue(value: Int) = values().firstOrNull { it.value == value }
    }
}
