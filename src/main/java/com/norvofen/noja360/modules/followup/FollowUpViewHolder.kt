/*
 * Binds one Customer to a follow-up row and wires its actions. A tap toggles the actions panel,
 * which every bind hides again. A long press navigates to followUpBottomSheet with the customer
 * under the key "customer". Call and chat publish the mobile number on RxBus for subscribers
 * elsewhere to act on, and send survey opens ShareSurveyBottomSheet on the fragment manager from
 * the adapter.
 */
package com.norvofen.noja360.modules.followup

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.databinding.ItemFollowUpsBinding
import com.norvofen.noja360.events.RxBus
import com.norvofen.noja360.events.RxEvent
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.modules.followup.send_survey.ShareSurveyBottomSheet

class FollowUpViewHolder(itemView: View, var fragmentManager: FragmentManager): BaseViewHolder<Customer>(itemView) {
    /**
     * Assigned once in init, so the getter's !! does not meet null after construction.
     */
    private var _binding: ItemFollowUpsBinding? = null
    val binding: ItemFollowUpsBinding
        get() = _binding!!

    init {
        _binding = ItemFollowUpsBinding.bind(itemView)
    }
    override fun bindViewData(model: Customer) {
        binding.apply {
            customerName.text = model.name
            customerMobile.text = model.mobile
            // A missing name becomes an empty string before Utility.splitName derives the
            // initials.
            customerInitials.text = Utility.splitName(model.name ?: "")
            // Hidden on every bind so a recycled holder does not keep a panel opened for its
            // previous customer.
            followUpActionsCon.visibility = View.GONE
            // Listeners are set again on each bind so that they use the customer now bound to the
            // holder, not an earlier one.
            // A long press opens the quick actions for this customer (call, chat, remind...).
            followUpItemCon.setOnLongClickListener {
                it.findNavController().navigate(R.id.followUpBottomSheet, bundleOf("customer" to model))
                // Returning true consumes the long press, so the tap listener does not also toggle
                // the panel.
                true
            }
            followUpItemCon.setOnClickListener {
                if(followUpActionsCon.visibility == View.GONE) {
                    followUpActionsCon.visibility = View.VISIBLE
                } else {
                    followUpActionsCon.visibility = View.GONE
                }
            }

            callBtn.setOnClickListener {
                RxBus.publish(RxEvent.CallNumberEvent(model.mobile))
            }

            btnChat.setOnClickListener {
                RxBus.publish(RxEvent.MessageNumberEvent(model.mobile))
            }

            sendSurvey.setOnClickListener {
                ShareSurveyBottomSheet(model).show(fragmentManager, "Bottom sheet")
            }

        }

    }

}
