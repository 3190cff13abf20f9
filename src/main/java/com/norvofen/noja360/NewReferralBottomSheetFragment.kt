/*
 * Bottom sheet that lets the user toggle five referral bonus options and stores the choices in the
 * referral_bonus map held by NewReferralFragment's companion. On creation it restores each
 * option's state from the map entry at its index, 0 to 4. Each tap toggles the option, updates the
 * map, then calls the parent so it can rebuild its list. The map holds the option views
 * themselves, keyed by index.
 */
package com.norvofen.noja360

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.NewReferralFragment.Companion.referral_bonus
import com.norvofen.noja360.custom_views.NojaReferrals

class NewReferralBottomSheetFragment : BottomSheetDialogFragment(), View.OnClickListener {
    interface OnBonusSelected {
        fun onClick()
    }
    var bonusSelected: OnBonusSelected? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view =  inflater.inflate(R.layout.fragment_new_referral_bottom_sheet, container, false)


        // The sheet must be shown through the child fragment manager of a fragment that implements
        // OnBonusSelected, because this cast throws ClassCastException for any other parent.
        bonusSelected = (parentFragment as OnBonusSelected)


        val referral_free_product = view.findViewById<NojaReferrals>(R.id.referral_free_product)
        val referral_discount = view.findViewById<NojaReferrals>(R.id.referral_discount)
        val referral_free_shipping = view.findViewById<NojaReferrals>(R.id.referral_free_shipping)
        val referral_one_for_one = view.findViewById<NojaReferrals>(R.id.referral_one_for_one)
        val referral_one_free = view.findViewById<NojaReferrals>(R.id.referral_one_free)


        referral_free_product.setOnClickListener(this)
        referral_discount.setOnClickListener(this)
        referral_free_shipping.setOnClickListener(this)
        referral_one_for_one.setOnClickListener(this)
        referral_one_free.setOnClickListener(this)

         // These indices match the ones used in onClick. An option with no map entry, or whose
         // entry has a null state, keeps the state set in its layout.
         when(referral_bonus.get(0)?.state){
             null->{
                 // do nothing
             }
             else->{
                 referral_free_product.setState(referral_bonus.get(0)?.state!!)
             }
         }

        when(referral_bonus.get(1)?.state){
            null->{
                // do nothing
            }
            else->{
                referral_discount.setState(referral_bonus.get(1)?.state!!)
            }
        }

        when(referral_bonus.get(2)?.state){
            null->{
                // do nothing
            }
            else->{
                referral_free_shipping.setState(referral_bonus.get(2)?.state!!)
            }
        }

        when(referral_bonus.get(3)?.state){
            null->{
                // do nothing
            }
            else->{
                referral_one_for_one.setState(referral_bonus.get(3)?.state!!)
            }
        }

        when(referral_bonus.get(4)?.state){
            null->{
                // do nothing
            }
            else->{
                referral_one_free.setState(referral_bonus.get(4)?.state!!)
            }
        }




        return view
    }



    override fun onClick(v: View?) {
        // The cast holds because only the five NojaReferrals views above register this listener. A
        // click from a view with any other id falls through the when and does nothing.
        val referral = v as NojaReferrals

        when(referral.id){
            R.id.referral_free_product -> removeAdd(0,referral)
            R.id.referral_discount -> removeAdd(1,referral)
            R.id.referral_free_shipping -> removeAdd(2,referral)
            R.id.referral_one_for_one -> removeAdd(3,referral)
            R.id.referral_one_free -> removeAdd(4,referral)
        }
    }


    /**
     * A view with no state or an unselected state is stored under number and marked selected. A
     * selected view is marked unselected and its key is removed. For example, tapping the discount
     * option once puts it at key 1, and tapping it again removes key 1.
     */
    fun removeAdd(number:Int,value:NojaReferrals){
        if(value.state == null || value.state!! != NojaReferrals.STATE_SELECTED){
            referral_bonus.put(number,value)
            value.setState(NojaReferrals.STATE_SELECTED)
        }else{
            value.setState(NojaReferrals.STATE_UNSELECTED)
            referral_bonus.remove(number)
        }

        // Runs after both adding and removing, so the parent always redraws from the updated map.
        bonusSelected?.onClick()

    }


}
