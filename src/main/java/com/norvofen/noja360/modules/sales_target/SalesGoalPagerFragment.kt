/*
 * Shows one sales target as a page in the pager. newInstance stores the target in the arguments
 * bundle, and onCreateView reads it back to fill in the name, the amount sold, the target with its
 * period, and a progress bar. The binding exists only between onCreateView and onDestroyView.
 */
package com.norvofen.noja360.modules.sales_target

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.FragmentSalesGoalPagerBinding
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.models.SalesTargetResponse
import org.koin.androidx.viewmodel.ext.android.viewModel

class SalesGoalPagerFragment : Fragment() {
    private var _binding: FragmentSalesGoalPagerBinding? = null
    /**
     * Reading this while _binding is null, before onCreateView or after onDestroyView, throws.
     */
    private val binding get() = _binding!!

    private var salesTarget: SalesTargetResponse? = null

    private val targetViewModel: SalesTargetViewModel by viewModel()

    companion object {
        // newInstance writes the target under this key and onCreateView reads it back from the
        // same key.
        var ARG_SALES_TARGET_ID : String = "sales_target";
        fun newInstance(salesTarget: SalesTargetResponse): SalesGoalPagerFragment {
            val pagerFragment = SalesGoalPagerFragment()
            val args = Bundle()
            args.putParcelable(ARG_SALES_TARGET_ID, salesTarget)
            pagerFragment.arguments = args
            return pagerFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_sales_goal_pager, container, false)
        _binding = FragmentSalesGoalPagerBinding.bind(rootView)

        // get sales target passed via arguments
        if (arguments?.containsKey(ARG_SALES_TARGET_ID) == true) {
            salesTarget = arguments?.getParcelable(ARG_SALES_TARGET_ID)
            binding.apply {
                tvName.text = salesTarget?.name

               // A sum of exactly 0 shows a fixed zero string, and any other sum goes through
               // Utility.formatNumber. The !! requires both the target and its sum to be non-null.
               salesGoalPrice.text = if (salesTarget?.transactionsSum!! == 0) "₦0.00" else Utility.formatNumber(salesTarget?.transactionsSum ?: 0)
                  // The period text is appended after the formatted target amount. For example, a
                  // WEEKLY target reads "of <formatted amount> per Week", while a null or unknown
                  // period adds nothing.
                  salesGoalOf.text = "of ${Utility.formatNumber(salesTarget?.target_amount ?: 0)}${
                      when(salesTarget?.period) {
                      "MONTHLY" -> " per Month"
                      "WEEKLY" -> " per Week"
                      "DAILY" -> " per Day"
                      else -> ""
                  }
              }"
                // A null target or percentage leaves the bar at 0.
                salesGoalProgress.progress =  salesTarget?.percentageCompleted?.toInt() ?: 0
            }
        }


        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the view references once the view is gone, and binding must
        // not be read after this point.
        _binding = null
    }
}
