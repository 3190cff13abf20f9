/*
 * Referral creation screen that opens the bonus bottom sheet and lists the chosen bonuses. The
 * companion's referral_bonus map is shared with the sheet, which fills it and calls onClick after
 * each change, and onClick redraws the list from the map. Because the map sits in the companion,
 * its contents outlive this fragment's view.
 */
package com.norvofen.noja360

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.norvofen.noja360.custom_views.NojaReferrals

class NewReferralFragment : Fragment(), NewReferralBottomSheetFragment.OnBonusSelected {

    companion object{
        /**
         * Keys 0 to 4 are the option positions in the sheet. Values are the sheet's option views,
         * which this class reads for their display data.
         */
        var referral_bonus = HashMap<Int,NojaReferrals>()
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view =  inflater.inflate(R.layout.fragment_new_referral, container, false)


        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        val addBonus = view.findViewById<NojaFormAdd>(R.id.add_refferal_bonus)
       // One sheet instance is made per created view. The isAdded check stops a second tap from
       // showing it again while it is open.
       val bottomsheet =  NewReferralBottomSheetFragment()
        addBonus?.setOnClickListener {
            if (!bottomsheet.isAdded) bottomsheet.showNow(childFragmentManager,"New Referral")
        }

        val img_cancel = view.findViewById<ImageView>(R.id.img_cancel)
        val img_con = view.findViewById<RelativeLayout>(R.id.img_con)

        img_cancel.setOnClickListener {
            // Hides only the container. A freshly inflated view shows it again as the layout
            // defines.
            img_con.visibility = View.GONE
        }

        return view
    }

    /**
     * Rebuilds the list from scratch: it clears the section and inflates one item per map entry.
     * Each item copies type, title, summary, colours and icon from the stored view, and any of
     * these being null throws. Items appear in HashMap iteration order, not in the order they were
     * selected.
     */
    override fun onClick() {
        val referral_bonus_section = view?.findViewById<LinearLayout>(R.id.referral_bonus_section)
        referral_bonus_section?.removeAllViews()

        for (i in referral_bonus){
            val item = LayoutInflater.from(view?.context).inflate(R.layout.item_referral_bonus,referral_bonus_section,false) as NojaReferrals

            item.setType(i.value.type!!)
            item.settitle(i.value.title!!)
            item.setsummary(i.value.summary!!)
            item.setbackgroundcolor(i.value.backgroundColor!!)
            item.setaccentColor(i.value.accentColor!!)
            item.setIcon(i.value.srcCompat!!)

            item.mCancel?.setOnClickListener {
                referral_bonus_section?.removeView(item)
                // Looks up the key whose value is this entry's view, taking the last match if
                // there are several, and removes it from the shared map. Only the map and this
                // list change here, not the sheet's option view.
                val key =   referral_bonus.filterValues { it ==  i.value }.keys.lastOrNull()
                key?.let { it1 -> referral_bonus.remove(it1) }
            }

            referral_bonus_section?.addView(item)

        }

    }


}
