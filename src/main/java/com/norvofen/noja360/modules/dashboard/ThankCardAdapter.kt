/*
 * Shows thank-you images in a RecyclerView. The items are plain image URL strings held by
 * BaseAdapter. Each holder binds its layout once, then on every bind has Picasso load the URL into
 * the card's image view.
 */
package com.norvofen.noja360.modules.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseAdapter
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.databinding.ItemThankYouCardBinding
import com.squareup.picasso.Picasso

class ThankCardAdapter : BaseAdapter<String, ThankCardAdapter.CardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return CardViewHolder(
            layoutInflater.inflate(R.layout.item_thank_you_card, parent, false)
        )
    }

    inner class CardViewHolder(itemView: View) : BaseViewHolder<String>(itemView) {
        /**
         * Bound once when the holder is created; later binds only change the image.
         */
        private var _binding: ItemThankYouCardBinding? = ItemThankYouCardBinding.bind(itemView)
        private val binding get() = _binding!!

        override fun bindViewData(imageUrl: String) {
            binding.apply {
                // Loading into an ImageView cancels any request still pending for that view, so a
                // recycled holder does not later receive the previous card's image.
                Picasso.get()
                    .load(imageUrl)
                    .into(imageThankYou)
            }
        }
    }
}
