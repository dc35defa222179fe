package com.tormerio.android.core

object Constants {

    /** Request code of the login that openLogin starts for a result. */
    const val LOGIN_REQUIRED = 1001

    /** Types (ProductGroupType values) of the product groups that the menu shows. */
    val VALID_PRODUCT_GROUP_TYPE_FOR_DISPLAY = listOf(ProductGroupType.REGULAR.value)

    /** Codes of the modifier groups whose first modifier is selected by default. */
    val ALTERNATIVE_MILK_MODIFIER_CODES = listOf("MG-MILK")
}
