/*
 * Awaits deletion of the cart that is invalid for the selected store, then saves the store and
 * order type to OrderSession and adds to the cart; store must be non-null.
 */
package com.tormerio.android.activities.products.ui

import com.tormerio.android.core.OrderSession
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun ProductDetailFragment.changeStore() {
    coroutineScope {
        async { viewModel.deleteInvalidCart(room, store!!.code) }.await()
        OrderSession.setStore(requireContext(), store!!)
        OrderSession.setOrderType(requireContext(), orderType)
        addToCart()
    }
}
