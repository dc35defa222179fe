package com.tormerio.android.dialogs

import com.tormerio.android.R
import com.tormerio.android.core.utils.moneyFormat

/**
 * Explains the delivery fee when one is given, otherwise the packaging fee.
 */
class DeliveryFeeBottomSheet(
    private val deliveryFee: Float? = null,
    private val packagingFee: Float? = null
) : InformationBottomSheet() {

    override fun information(): InformationData? {
        return if (deliveryFee != null) {
            InformationData(getString(R.string.delivery_fee), getString(R.string.delivery_fee_description, deliveryFee.moneyFormat()))
        } else if (packagingFee != null) {
            InformationData(getString(R.string.packaging_fee), getString(R.string.packaging_fee_description, packagingFee.moneyFormat()))
        } else {
            // A sheet that the system recreates has no fee to explain.
            null
        }
    }

    companion object {
        fun instantiate(deliveryFee: Float?, packagingFee: Float?): DeliveryFeeBottomSheet {
            return DeliveryFeeBottomSheet(deliveryFee, packagingFee)
        }
    }
}
