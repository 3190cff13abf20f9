/*
 * Loads the product list for screens and reports the outcome through onProductLoaded, which the
 * base class's response and error hooks set, with productList read once it turns true. The add,
 * update and delete calls are suspend pass-throughs that return the raw Response and touch neither
 * productList nor onProductLoaded.
 */
package com.norvofen.noja360.modules.products

import androidx.lifecycle.MutableLiveData
import com.norvofen.noja360.commons.BaseViewModel
import com.norvofen.noja360.helpers.checkError
import com.norvofen.noja360.models.BaseModel
import com.norvofen.noja360.network.ResponseStatus
import org.koin.core.component.KoinComponent
import retrofit2.HttpException
import retrofit2.Response

class ProductViewModel : BaseViewModel(), KoinComponent {
    companion object {
        private const val TAG = "ProductViewModel"
    }


    var onProductLoaded = MutableLiveData<Boolean>(false)
    var productList: List<Product> = mutableListOf()


    override fun <T> handleNetworkResponse(model: T) {
        responseStatus = ResponseStatus.SUCCESS
        // Assumes every model routed here is a BaseModel wrapping ProductData, since this class
        // only issues product-list requests through connectToAPi.
        val response = model as BaseModel<ProductData>

        // Null data or null products becomes an empty list, so observers still receive true and
        // show an empty list.
        productList = response.data?.products ?: mutableListOf()
        // postValue allows this to run off the main thread; productList is assigned first so
        // observers reacting to true read the new list.
        onProductLoaded.postValue(true)
    }

    override fun handleNetworkError(error: Throwable) {
        responseStatus = ResponseStatus.ERROR
        // False marks failure; HTTP errors are also passed with their status code to checkError.
        onProductLoaded.postValue(false)

        if (error is HttpException) {
            checkError(this, error.code())
        }
    }

    fun getProducts() = connectToAPi(apiService.getProducts())

    fun getProducts(userId: Int?) = connectToAPi(apiService.getProducts(userId))

    suspend fun addProduct(product: Product): Response<BaseModel<SingleProduct>> {
        return apiService.addProduct(product)
    }

    suspend fun updateProduct(product: Product): Response<BaseModel<SingleProduct>> {
        // The product's own id is passed alongside the product body.
        return apiService.updateProduct(product, product.id)
    }

    suspend fun delete(id: Int): Response<BaseModel<Any>> {
        return apiService.deleteProduct(id)
    }


}
