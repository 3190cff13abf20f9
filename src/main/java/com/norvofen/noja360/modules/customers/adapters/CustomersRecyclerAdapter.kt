/*
 * Shows customers in a RecyclerView and works with a selection tracker and a search query held by
 * the base adapter. Each customer's id serves as the stable id, so selection keys stay with
 * customers as the list changes. Each holder keeps the customer it last bound: a row tap hands it
 * to detailsCallback, and the call and message buttons publish RxBus events carrying its mobile
 * number. During a search, matches are highlighted in both the name and the mobile text.
 */
package com.norvofen.noja360.modules.customers.adapters

import android.animation.Animator
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.androidanimations.library.YoYo
import com.norvofen.noja360.R
import com.norvofen.noja360.adapters.BaseAdapter
import com.norvofen.noja360.databinding.ItemContactListBinding
import com.norvofen.noja360.events.RxBus
import com.norvofen.noja360.events.RxEvent
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.modules.reminder.CreateReminderActivity

class CustomersRecyclerAdapter(
    val detailsCallback: (Customer?) -> Unit
) : BaseAdapter<Customer, CustomersRecyclerAdapter.CustomerHolder>() {

    /**
     * Stable ids let getItemId supply both the RecyclerView's reuse ids and the selection keys.
     * The search predicate matches when the mobile or the name contains the query, ignoring case,
     * and a null field never matches.
     */
    init {
        setHasStableIds(true)

        searchFinder = { customer: Customer, searchQuery: CharSequence ->
            customer.mobile?.contains(searchQuery, true) == true ||
                customer.name?.contains(searchQuery, true) == true
        }
    }

    inner class CustomerHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        private var _binding: ItemContactListBinding? = null
        /**
         * Throws if read before init binds the view; init binds it first, so every later access
         * sees a binding.
         */
        val binding: ItemContactListBinding get() = _binding!!

        init {
            _binding = ItemContactListBinding.bind(itemView)

            // Reads customer at tap time, so a recycled row reports the customer it most recently
            // bound, or null if bindCustomer has not run yet.
            binding.customerListCon.setOnClickListener {
                this@CustomersRecyclerAdapter.detailsCallback(customer)
            }

            binding.detailsCon.setOnClickListener(this)
            binding.buttonCall.setOnClickListener(this)
            binding.buttonMessage.setOnClickListener(this)
        }

        /**
         * These fields are declared after init, but the listeners only read customer once a click
         * happens, so the order of initialisation does not matter.
         */
        private var customer: Customer? = null
        private var closed = false
        private var yoYoString: YoYo.YoYoString?= null

        /**
         * Dispatches by view id; the call and message events carry the customer's mobile, which
         * may be null, and ids not listed do nothing.
         */
        override  fun onClick(v: View){
            when(v.id){
                R.id.button_call -> {
                    RxBus.publish(RxEvent.CallNumberEvent(customer?.mobile))
                }

                R.id.button_message -> {
                    RxBus.publish(RxEvent.MessageNumberEvent(customer?.mobile))
                }

                // Passes the whole customer to the reminder screen under the "Data" extra.
                R.id.follow_up_con -> {
                    itemView.context.startActivity(
                        Intent(
                            itemView.context,
                            CreateReminderActivity::class.java
                        ).putExtra("Data", customer)
                    )
                }

                R.id.list_call_con -> {
                    RxBus.publish(RxEvent.CallNumberEvent(customer?.mobile))
                }
                else -> {}
            }

        }

        /**
         * The defaults bind the row unselected and without highlighting. For example, activeSearch
         * "an" with the name "Anna" shows "Anna" with "An" highlighted.
         */
        fun bindCustomer(customer: Customer, isActivated: Boolean = false, activeSearch: String = "") {
            this.customer = customer

            binding.customerName.text = customer.name ?: "No Customer Name"
            binding.customerSubInfo.text = customer.mobile ?: ""


            // The activated state both marks the root view and swaps the avatar for a check mark,
            // and these two stay in sync.
            binding.root.isActivated = isActivated

            if (isActivated) {
                binding.imageView.visibility = View.GONE
                binding.imageCheck.visibility = View.VISIBLE
            } else {
                binding.imageView.visibility = View.VISIBLE
                binding.imageCheck.visibility = View.GONE
            }

            // Highlighted texts replace the plain texts set above, so the search case has to come
            // last.
            if (activeSearch.isNotEmpty()){
                binding.customerName.text = highlightString(activeSearch, customer.name ?: "")
                binding.customerSubInfo.text = highlightString(activeSearch, customer.mobile ?: "")
            }
        }


        /**
         * Lets a selection ItemDetailsLookup map a touched holder to its adapter position and its
         * stable id key.
         */
        fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {
                override fun getPosition(): Int = adapterPosition
                // The selection key is the item id, the customer's id.
                override fun getSelectionKey(): Long? = itemId
            }

        // Marks every occurrence of the search input in the text with a background colour
        private fun highlightString(input: String, originalText: String): SpannableString{
            val tempName = originalText
            val sp = SpannableString(tempName)

            val length = sp.length

            for (bgSpan in sp.getSpans(0, length, android.text.style.BackgroundColorSpan::class.java))
                sp.removeSpan(bgSpan)

            // input must be non-empty, otherwise the index would never move forward. Each search
            // starts just past the last match, so matches never overlap: "aa" in "aaaa" marks 0 to
            // 2 and 2 to 4.
            var index = tempName.indexOf(input, ignoreCase = true)
            while (index >= 0)
            {
                sp.setSpan(BackgroundColorSpan(Color.parseColor("#FFD2CEE5")), index, index + input.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                index = tempName.indexOf(input, index + input.length, ignoreCase = true)
            }


            return sp

        }

        /**
         * Logs when an animation starts and ends and sets closed when it ends; cancel and repeat
         * are ignored.
         */
        inner class MyAnimListener: Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator?) {
                Log.e("ANIM", "My Animation started")
            }

            override fun onAnimationEnd(animation: Animator?) {
                Log.e("ANIM", "My ANimation Ended")
                closed = true
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator?) {

            }

        }

    }


    override fun getItemCount(): Int = items.size

    /**
     * Without a tracker, rows bind unselected and unhighlighted. With one, selection is looked up
     * by the stable id of the row's position.
     */
    override fun onBindViewHolder(holder: CustomerHolder, position: Int) {
        val curCustomer = items[position]

        if (tracker != null) {
            holder.bindCustomer(curCustomer, tracker!!.isSelected(getItemId(position)), activeSearchQuery)
        }
        else{
            holder.bindCustomer(curCustomer)
        }
    }

    /**
     * A non-null index, which must be in range, replaces the customer at that position; null
     * appends the customer.
     */
    fun addItem(customer: Customer, index: Int?) {
        if (index != null)
            items[index] = customer
        else
            items.add(customer)
    }

    /**
     * index must be a valid position.
     */
    fun deleteItem(index: Int) {
        items.removeAt(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_contact_list, parent, false)
        return CustomerHolder(view)
    }

    /**
     * The customer's id is the stable id, so ids and selection keys follow customers when items
     * are filtered, inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        // A customer with a null id gets NO_ID, so it has no stable key to select by.
        return items[position].id?.toLong() ?: RecyclerView.NO_ID
    }

    /**
     * Null or empty text passes the current items back unchanged. Otherwise it keeps customers
     * whose upper-cased name contains the upper-cased text, so "jo" matches "John" and a null name
     * never matches.
     */
    fun filter(
        item: String?
    ) {
        if (item.isNullOrEmpty()) {
            updateAllItems(items)
        } else {
            val filteredItems =
                items.filter {
                    it.name?.uppercase()?.contains(
                        item.uppercase()
                    ) == true
                }.toMutableList()
            updateAllItems(filteredItems)
        }

    }
}
