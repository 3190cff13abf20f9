/*
 * Builds the referral links screen. The toolbar's navigation button goes back up the navigation
 * stack, a button opens the new-referral screen, and a vertical list shows rows from
 * ReferralLinksAdapter. All wiring happens in onCreateView on the newly inflated view.
 */
package com.norvofen.noja360

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ReferralLinksFragment : Fragment() {


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_referral_links, container, false)

        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Navigates by the raw action id, the same id that ReferralLinksFragmentDirections wraps.
        view.findViewById<ConstraintLayout>(R.id.btn_new_referral_link).setOnClickListener {
            findNavController().navigate(
                R.id.action_referralLinksFragment_to_newReferralFragment
            )
        }

        val myAdapter = ReferralLinksAdapter()
        view.findViewById<RecyclerView>(R.id.recyclerView).also {
            it.adapter = myAdapter
            // A vertical, non-reversed linear layout stacks the rows from top to bottom.
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }


        return view
    }
}
