/*
 * Runs a keyword product search inside the view model's coroutine scope and publishes the matches,
 * as products with their variants, through read-only LiveData. searchProduct reads the session's
 * order type, falls back to dine-in when none is stored, and passes it with the database and
 * keyword to Product.search.
 */
package com.tormerio.android.activities.products.viewModels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.OrderType
import com.jalraNix.models.products.Product
import com.jalraNix.models.products.ProductWithVariants
import com.jalraNix.utils.OmniDB
import com.tormerio.android.core.OrderSession
import com.tormerio.android.core.utils.launchWithException

class ProductSearchViewModel : ViewModel() {

    private val _productWithVariants = MutableLiveData<List<ProductWithVariants>>()
    val productWithVariants : LiveData<List<ProductWithVariants>>
        get() = _productWithVariants

    fun searchProduct(
        context: Context,
        room: OmniDB,
        keyword: String) {
        viewModelScope.launchWithException() {
            val type = OrderSession.getOrderType(context) ?: OrderType.DINE_IN
            // The !! throws if Product.search returns null, so no value is posted in that case.
            _productWithVariants.postValue(Product.search(
                room,
                keyword,
                type
            )!!)
        }
    }
}
