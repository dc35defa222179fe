package com.tormerio.android.core

/** id is what the API sends and stores. */
enum class Gender(val id: Int) {
    MALE(1),
    FEMALE(2),
    RATHER_NOT_SAY(3)
}
