/*
 * Lists products for a sale with selectable rows and adjustable quantities, built on BaseAdapter's
 * items and originalItems lists. Each bind mirrors the Product's isSelected flag on the card and
 * check button, then passes the whole current item list to onProductSelected. Taps on the row,
 * check button, plus and minus change the Product in place and rebind its row through
 * notifyItemChanged, which runs the callback again. filter narrows items by name while
 * originalItems stays whole.
 */
package com.norvofen.noja360.modules.products

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseAdapter
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.helpers.Utility
import com.squareup.picasso.Picasso
import java.util.Locale

open class ProductSoldAdapter(var onProductSelected: (MutableList<Product>) -> Unit) : BaseAdapter<Product, ProductSoldAdapter.ProductViewHolder>() {

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = items[position]
        holder.itemView.findViewById<CardView>(R.id.card_container).isSelected = item.isSelected
        holder.itemView.findViewById<Button>(R.id.check_box).isActivated = item.isSelected
        // Runs on every bind, so the callback gets the full list, selected or not, and is called
        // again after each tap rebinds its row.
        onProductSelected(this.items)
        holder.bindViewData(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_product_sold, parent, false
        )
        return ProductViewHolder(view)
    }

    fun filter(filter: String?) {
        // Filters originalItems, the full list the last updateItems stored; items is set directly
        // so that list is kept.
        val product = originalItems
        if (filter.isNullOrEmpty()) {
            // An empty or null filter restores the full list.
            items = product.toMutableList()
        } else {
            // Case-insensitive substring match on the name, so "tea" matches "Green Tea". It
            // filters the full list, so clearing or shortening the filter brings items back.
            val data = product.filter {
                it.name.uppercase(Locale.getDefault()).contains(filter.uppercase(Locale.getDefault()))
            }
            items = data.toMutableList()
        }
        notifyDataSetChanged()
    }

    inner class ProductViewHolder(itemView: View) : BaseViewHolder<Product>(itemView) {
        override fun bindViewData(model: Product) {

            // A tap anywhere on the row is forwarded to the check button, so both toggle selection
            // the same way.
            itemView.setOnClickListener {
                itemView.findViewById<Button>(R.id.check_box).performClick()
            }

            itemView.findViewById<Button>(R.id.check_box).setOnClickListener {
                model.isSelected = !model.isSelected
                // The position is looked up at click time rather than captured at bind, because
                // filtering can move the row.
                this@ProductSoldAdapter.notifyItemChanged(this@ProductSoldAdapter.items.indexOf(model))
            }

            itemView.findViewById<TextView>(R.id.btn_add).setOnClickListener {
                model.quantity += 1
                // totalAmount is quantity times unit price; quantity 3 at price 2.5 gives 7.5.
                model.totalAmount = model.quantity * model.price
                this@ProductSoldAdapter.notifyItemChanged(this@ProductSoldAdapter.items.indexOf(model))
            }

            itemView.findViewById<TextView>(R.id.btn_minus).setOnClickListener {
                // This button never takes quantity below 1; at 1 a tap changes nothing.
                if (model.quantity > 1) {
                    model.quantity -= 1
                    model.totalAmount = model.quantity * model.price
                    this@ProductSoldAdapter.notifyItemChanged(this@ProductSoldAdapter.items.indexOf(model))
                }
            }

            itemView.findViewById<TextView>(R.id.tv_product_name).text = model.name
            itemView.findViewById<TextView>(R.id.tv_product_desc).text = model.description
            // A totalAmount of 0 falls back to the unit price, so a product whose quantity has
            // never changed shows its price.
            itemView.findViewById<TextView>(R.id.tv_product_price).text = Utility.formatNumber(if (model.totalAmount != 0f) model.totalAmount else model.price)
            itemView.findViewById<TextView>(R.id.tv_product_count).text = model.quantity.toString()
            val image = model.imageUrl
            // A null or empty URL shows the empty_product drawable, which also replaces any image
            // left over from a recycled row.
            if (!image.isNullOrEmpty()) {
                try {
                    Picasso.get().load(image)
                        .into(itemView.findViewById<ImageView>(R.id.image_product))
                } catch (ex: Exception) {
                    // image loading failures are ignored
                }
            } else
                itemView.findViewById<ImageView>(R.id.image_product).setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.empty_product
                    )
                )

        }
    }
}
