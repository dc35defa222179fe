/*
 * Looks up the products holding the given variant codes in the local OmniDB database and publishes
 * one display label per matching variant through oosVariants. Callers observe oosVariants, then
 * call getVariants with the codes.
 */
package com.tormerio.android.dialogs.viewModels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalraNix.utils.OmniDB
import com.tormerio.android.core.utils.launchWithException

class OutOfStockItemViewModel : ViewModel() {
    private val _oosVariants = MutableLiveData<List<String>>()
    val oosVariants: LiveData<List<String>>
        get() = _oosVariants

    fun getVariants(
        context: Context,
        variantCodes: List<String>,
    ) {
        launchWithException(viewModelScope) {
            val variants = OmniDB.getInstance(context).productWithVariantsDao().byVariantCodes(variantCodes)
            val oosItems = mutableListOf<String>()
            for (product in variants) {
                val myProduct = product.product
                for (item in product.variants) {
                    // A product can carry variants that were not asked for, so only variants whose
                    // code is in variantCodes get a label.
                    if (variantCodes.contains(item.code)) {
                        // With size above zero, the label joins the product and variant names,
                        // each preferring displayName over name. For example, product "Tee" and
                        // variant "Red" give "Tee - Red". Otherwise only the product name is
                        // added.
                        if (item.size > 0) {
                            oosItems.add(
                                "${myProduct.displayName ?: myProduct.name} - ${item.displayName ?: item.name}",
                            )
                        } else {
                            val name = myProduct.displayName ?: myProduct.name!!
                            oosItems.add(name)
                        }
                    }
                }
            }
            // postValue hands the list to observers on the main thread. An empty list is posted
            // when nothing matches.
            _oosVariants.postValue(oosItems)
        }
    }
}
