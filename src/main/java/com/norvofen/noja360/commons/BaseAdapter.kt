/*
 * Generic RecyclerView adapter that keeps two lists: originalItems is the full set and items is
 * what is shown. search stores the query and runs the Filter, which matches originalItems against
 * the subclass-supplied searchFinder and publishes the matches as items; an empty result calls
 * onSearchResultEmpty. updateItems resets both lists, and addItem and deleteItem change both.
 * updateItem, deleteAllItems and moveItem change only the shown list.
 */
package com.norvofen.noja360.commons

import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T, BVH : BaseViewHolder<T>> : RecyclerView.Adapter<BVH>(),
    Filterable {

    /**
     * These hold the most recently bound position and holder, not a selected one.
     */
    var currentPosition : Int = RecyclerView.NO_POSITION
    var holder : BVH? = null
    protected var originalItems: MutableList<T> = mutableListOf()
    var items: MutableList<T> = mutableListOf()
    var tracker: SelectionTracker<Long>? = null

    /**
     * Called with the item as receiver and the query as argument; when null, no item matches a
     * non-blank query.
     */
    protected var searchFinder: (T.(CharSequence) -> Boolean)? = null
    protected var onSearchResultEmpty: (() -> Unit)? = null
    protected var activeSearchQuery = ""

    override fun onBindViewHolder(holder: BVH, position: Int) {
        this.holder = holder

        holder.bindViewData(items[position])
        currentPosition = position



    }

    fun search(s: String, onSearchResultEmpty: (() -> Unit)? )  {
        // A null callback keeps the one set by an earlier search.
        if(onSearchResultEmpty != null)
            this.onSearchResultEmpty = onSearchResultEmpty
        activeSearchQuery = s
        filter.filter(s)
    }

    override fun getFilter(): Filter = object : Filter() {
        // One results object is reused by every filtering run of this Filter.
        var filterResults = FilterResults()

        override fun performFiltering(whatToSearchFor: CharSequence?): FilterResults {
            // Filtering builds a new list; publishResults makes it the shown list on the main
            // thread.
            val filtered = mutableListOf<T>()

            // A null or blank query restores the full list.
            if (whatToSearchFor.isNullOrBlank()) {
                filtered.addAll(originalItems)
            } else {
                val matching = originalItems.filter { o ->
                    searchFinder?.invoke(o, whatToSearchFor) ?: false
                }
                filtered.addAll(matching)
            }

            filterResults.values = filtered
            return filterResults
        }

        override fun publishResults(whatToSearchFor: CharSequence?, results: FilterResults?) {
            @Suppress("UNCHECKED_CAST")
            val filtered = results?.values as? MutableList<T>
            if (filtered != null) items = filtered
            // The callback also fires when the full list itself is empty.
            if (items?.isEmpty() == true) {
                onSearchResultEmpty?.invoke()
            }

            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces the shown list and the full list a later search filters.
     */
    fun updateItems(items : List<T>) {
        // A mutable list passed in becomes items itself, so the caller shares it; originalItems is
        // a fresh copy.
        this.items = items as? MutableList<T> ?: items.toMutableList()
        originalItems = items.toMutableList()
        notifyDataSetChanged()
    }

    fun updateItem(model : T, index : Int) {
        this.items[index] = model
        notifyDataSetChanged()
    }

    fun addItem(model : T, index : Int?) {
        if(index != null) {
            // Example: shown [a, c] from original [a, b, c], inserting at 1 takes c as the anchor
            // and adds before it in originalItems at index 2. An index equal to items.size has no
            // anchor, so the item goes to the end of originalItems.
            val anchor = this.items.getOrNull(index)
            this.items.add(index, model)
            val originalIndex = if (anchor != null) originalItems.indexOf(anchor) else -1
            if (originalIndex >= 0) originalItems.add(originalIndex, model) else originalItems.add(model)
        } else {
            this.items.add(model)
            originalItems.add(model)
        }
        notifyDataSetChanged()
    }

    fun deleteItem(index: Int) {
        val removed = this.items.removeAt(index)
        // Removes the first element of originalItems equal to the removed one.
        originalItems.remove(removed)
        notifyDataSetChanged()
    }

    fun deleteAllItems() {
        this.items.clear()
        notifyDataSetChanged()
    }

    /**
     * The item ends at toPosition, matching notifyItemMoved: moving 1 to 4 puts the item at
     * index 4.
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {

        val migratedItem = items.get(fromPosition)

        items.removeAt(fromPosition)

        items.add(toPosition, migratedItem)

        notifyItemMoved(fromPosition, toPosition)
    }


}
