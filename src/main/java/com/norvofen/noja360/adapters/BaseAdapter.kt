package com.norvofen.noja360.adapters

import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps a full copy in originalItems so filtering can always rebuild items from it, which makes
 * repeated searches non-cumulative.
 */
abstract class BaseAdapter<T, VH: RecyclerView.ViewHolder>: RecyclerView.Adapter<VH>(),
    Filterable {

    // this is the list that actively used in the recyclerview
    var items: MutableList<T> = mutableListOf()
    // this is the list that backs up the original data
    protected var originalItems: MutableList<T> = mutableListOf()
    // this is the function that'll be used to search for matching content in the specific Object type being used in the adapter
    protected var searchFinder: ((T, CharSequence) -> Boolean)? = null
    protected var activeSearchQuery = ""
    private var onSearchResultEmpty: (() -> Unit)? = null
    var tracker: SelectionTracker<Long>? = null

    fun filter() {

    }

    /**
     * Replaces in place; index defaults to 0 and must be within items or removeAt/set throws.
     */
    fun updateItem(newItem: T, index: Int = 0) {
        val newItems = items
        newItems[index] = newItem
        items = newItems
        notifyDataSetChanged()
    }

    fun updateAllItems(newItems: List<T>) {
        // Copied into a new list so later filtering, which clears items, cannot empty the backup.
        originalItems = newItems.toMutableList()
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Only items changes here, so a later search or blank query brings the removed entry back from
     * originalItems.
     */
    fun removeItem(index: Int) {
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    /**
     * @s => this is the string that will be typed into the search form by the user
     * @onSearchResultEmpty => this is what will be called onces the filtered list is empty
     * */
    fun search(s: String, onSearchResultEmpty: (() -> Unit)?) {
        // A null callback keeps whichever one was registered before instead of clearing it.
        onSearchResultEmpty?.let {
            this.onSearchResultEmpty = it
        }
        activeSearchQuery = s
        filter.filter(s)
    }

    override fun getFilter(): Filter = object: Filter() {
        var filterResults = Filter.FilterResults()
        // Builds a new list on the filter's worker thread; publishResults swaps it into items.
        override fun performFiltering(whatToSearchFor: CharSequence?): FilterResults {
            //this piece of code basically is needed to start a fresh list
            val newItems = mutableListOf<T>()
            //so if the search string is invalid, all original items will automatically be mapped back
            //to the main & active list specifically used in the recyclerview
            if (whatToSearchFor == null ||
                whatToSearchFor.isBlank()
            ) {
                newItems.addAll(originalItems)
            } else {
                // otherwise continue with the filtering process
                val filteredItems = originalItems.filter { t ->
                    searchFinder?.invoke(t, whatToSearchFor) ?: false
                }
                newItems.addAll(filteredItems)
            }
            filterResults.values = newItems
            return filterResults
        }

        override fun publishResults(whatToSearchFor: CharSequence?, results: FilterResults?) {
            @Suppress("UNCHECKED_CAST")
            (results?.values as? MutableList<T>)?.let { items = it }
            // Fires on every empty result, including a blank query over an empty originalItems.
            if (items.isEmpty()) {
                this@BaseAdapter.onSearchResultEmpty?.invoke()
            }
            notifyDataSetChanged()
        }
    }
}
