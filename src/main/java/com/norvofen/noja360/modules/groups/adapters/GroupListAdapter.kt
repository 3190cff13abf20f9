/*
 * Shows a tappable list of groups, each row holding the group's name and description. getItemCount
 * and onBindViewHolder both read the items list held by adapters.BaseAdapter, and a tap on a row
 * hands that row's Group to groupListCallback.
 */
package com.norvofen.noja360.modules.groups.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.noja360.R
import com.norvofen.noja360.adapters.BaseAdapter
import com.norvofen.noja360.databinding.ItemGroupListBinding
import com.norvofen.noja360.models.groups.Group

class GroupListAdapter(
    val groupListCallback:(Group)->Unit
):BaseAdapter<Group,GroupListAdapter.GroupListRowViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupListRowViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_group_list,parent,false)
        return GroupListRowViewHolder(view)
    }

    /**
     * Must agree with the list that onBindViewHolder indexes, or binding would read out of range.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: GroupListRowViewHolder, position: Int) {
        holder.bind(items[position])
    }


    inner class GroupListRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        private var _binding: ItemGroupListBinding? = null
        private val binding get() = _binding!!

        init {
            _binding = ItemGroupListBinding.bind(itemView)
        }

        fun bind(group:Group){
            binding.tvTitle.text = group.name
            // A group without a description shows empty text instead of keeping old text.
            binding.tvDesc.text = group.description ?: ""
            // Set again on each bind, replacing the earlier listener, so a recycled row reports
            // the group it now shows.
            itemView.setOnClickListener {
                groupListCallback(group)
            }
        }

    }
}
