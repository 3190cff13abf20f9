/*
 * Supplies six referral-link rows, each inflated from item_referral_link. Binding sets nothing, so
 * every row shows the layout exactly as inflated.
 */
package com.norvofen.noja360

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ReferralLinksAdapter : RecyclerView.Adapter<ReferralLinksAdapter.ReferralLinksHolder>(){
    inner class ReferralLinksHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferralLinksHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_referral_link, parent, false)
        return ReferralLinksHolder(view)
    }

    override fun onBindViewHolder(holder: ReferralLinksHolder, position: Int) {
        with(holder){
            with(holder.itemView){

            }
        }
    }

    override fun getItemCount(): Int {
        // The count is fixed and does not depend on any data source.
        return 6
    }
}
