/*
 * Shows products and services as rows of item_products_services, each filled from one Product by
 * the holder's bindViewData. A row click reaches onProductSelected only when useListener is true.
 * The image comes from imageUrl through Picasso, or a placeholder drawable when there is no URL.
 */
package com.norvofen.noja360.modules.products

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseAdapter
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.databinding.ItemProductsServicesBinding
import com.norvofen.noja360.helpers.Utility
import com.squareup.picasso.Picasso

class ProductsServicesAdapter(
    val useListener: Boolean = false,
    var onProductSelected: ((product: Product) -> Unit)
) :
    BaseAdapter<Product, ProductsServicesAdapter.ProductsServicesHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsServicesHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_products_services, parent, false)
        return ProductsServicesHolder(view)
    }


    inner class ProductsServicesHolder(itemView: View) :
        BaseViewHolder<Product>(itemView) {
        /**
         * Set once in init from the inflated row, so the non-null getter below is valid for the
         * holder's whole life.
         */
        private var _binding: ItemProductsServicesBinding? = null
        val binding: ItemProductsServicesBinding
            get() = _binding!!

        init {
            _binding = ItemProductsServicesBinding.bind(itemView)
        }

        override fun bindViewData(model: Product) {

            binding.labelProductName.text = model.name
            binding.productDescription.text = model.description
            // The price is formatted through Utility.formatNumber, not shown raw.
            binding.productPrice.text = Utility.formatNumber(model.price)
            // Services show their type label; products hide it.
            binding.productType.visibility = if (model.isProduct) View.GONE else View.VISIBLE


            // Set again on every bind, so a recycled row reports the product it currently shows;
            // with useListener false the click does nothing.
            binding.productItemCon.setOnClickListener {
                if (useListener) onProductSelected(model)
            }

            val imageUrl = model.imageUrl
            // Null and empty URLs both take the placeholder branch.
            if (!imageUrl.isNullOrEmpty()) {
                try {
                    val mImageDownloader =
                        Picasso.get()

                    mImageDownloader.load(imageUrl)
                        .into(binding.productImage)

                } catch (e: Exception) {
                }
            } else {
                // Setting the placeholder explicitly keeps a recycled row from showing the
                // previous product's image.
                binding.productImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.empty_product
                    )
                )
            }

        }


    }
}
