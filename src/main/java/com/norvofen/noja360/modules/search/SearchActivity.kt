/*
 * Hosts the search screen. A SearchView submits a trimmed term to the activity-scoped
 * SearchViewModel, and a ViewPager filled by SearchTabAdapter shows the result. Here
 * onSearchResultLoaded is observed only to hide the progress bar and toast on failure; the list
 * fragments sharing the view model observe the same LiveData to fill their lists.
 */
package com.norvofen.noja360.modules.search

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import com.norvofen.noja360.databinding.ActivitySearchBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Searches customers, surveys and reminders for the submitted term; each tab shows its part of
 * the shared SearchViewModel's result.
 */
class SearchActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySearchBinding
    /**
     * Scoped to this activity, so fragments using sharedViewModel receive this same instance.
     */
    private val searchViewModel: SearchViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.viewPager.adapter = SearchTabAdapter(this, supportFragmentManager)
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                search(query)
                // Returning false leaves the SearchView's default submit handling in place.
                return false
            }

            // Typing alone never searches; only a submit does.
            override fun onQueryTextChange(newText: String?): Boolean = false
        })

        searchViewModel.onSearchResultLoaded.observe(this) { loaded ->
            binding.progressBar.visibility = View.GONE
            // A false value means the search failed; true only hides the progress bar.
            if (!loaded) Toast.makeText(this, "Search failed, please try again", Toast.LENGTH_SHORT).show()
        }
    }

    private fun search(term: String?) {
        val query = term?.trim().orEmpty()
        // A null, empty or whitespace-only term does nothing: no request is sent and no spinner is
        // shown.
        if (query.isEmpty()) return
        binding.progressBar.visibility = View.VISIBLE
        searchViewModel.search(query)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
