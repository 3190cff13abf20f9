package com.norvofen.noja360.modules.transaction.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norvofen.noja360.modules.products.Product

/**
 * Shared holder for the currently selected products.
 */
class ProductSoldViewModel: ViewModel() {
    /**
     * This starts as null and nothing here creates it, so each user must assign it or null-check
     * it before observing.
     */
    var selectedProducts: MutableLiveData<List<Product>>? = null
}
