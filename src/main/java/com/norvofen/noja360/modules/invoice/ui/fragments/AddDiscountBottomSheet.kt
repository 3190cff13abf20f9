/*
 * Lets the user set discount and tax percentages for the invoice held in a view model shared with
 * the host activity through Koin's sharedViewModel. Because of that sharing, the invoice screen
 * sees the same model. Moving a seekbar sends its percent to calculateDiscount or calculateTax.
 * The observer on invoiceModelLiveData then redraws the labels, the seekbar positions and the
 * grand total from each new model. Close and Continue both just pop the sheet, because the changes
 * already live in the view model.
 */
package com.norvofen.noja360.modules.invoice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.BottomSheetAddDiscountBinding
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.modules.invoice.ui.viewModels.InvoiceViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddDiscountBottomSheet : BottomSheetDialogFragment() {
    private var _binding: BottomSheetAddDiscountBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; accessing it outside that window
     * throws.
     */
    val binding get() = _binding!!
    private val invoiceViewModel: InvoiceViewModel by sharedViewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.NojaBottomSheetDialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetAddDiscountBinding.inflate(inflater, container, false)

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Listeners are registered first, so the first LiveData emission already reaches them
        // through setProgress.
        observeData()
    }

    private fun observeData(){
        invoiceViewModel.invoiceModelLiveData.observe(this){
            // A null model or null value counts as 0.
            val discountPercent = invoiceViewModel.calculateDiscountPercent(it?.discountPercent ?: 0f)
            binding.tvDiscount.text = "Discount " + "(${discountPercent})%"
            binding.tvDiscountSeekbar.text = "DISCOUNT " + "(${discountPercent}%)" + " - ${Utility.formatNumber(it?.discountPercent ?: 0f)}"
            // When this differs from the current position, SeekBar fires onProgressChanged, so
            // calculateDiscount is called again with this value.
            binding.seekBarDiscount.setProgress(invoiceViewModel.calculateDiscountPercent(it?.discountPercent ?: 0f))
            binding.tvDiscountAmount.text = Utility.formatNumber(it?.discountPercent ?: 0)

            // Tax follows the same path as discount: a null model or null value counts as 0.
            val taxPercent = invoiceViewModel.calculateTaxPercent(it?.taxPercent ?: 0f)
            binding.tvTax.text = "Tax " + "(${taxPercent})%"
            binding.tvTaxSeekbar.text = "TAX " + "(${taxPercent}%)" + " - ${Utility.formatNumber(it?.taxPercent ?: 0f)}"
            binding.seekBarTax.setProgress(invoiceViewModel.calculateTaxPercent(it?.taxPercent ?: 0f))
            binding.tvTaxAmount.text = Utility.formatNumber(it?.taxPercent ?: 0)

            binding.tvGrandAmount.text = Utility.formatNumber(it?.total ?: 0)
        }
    }


    private fun setupViews() {
        binding.buttonClose.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.seekBarDiscount.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener{
            // fromUser is ignored, so programmatic setProgress calls from the observer also
            // recompute the discount.
            override fun onProgressChanged(seekBar: SeekBar?, discountPercent: Int, fromUser: Boolean) {
                binding.tvPercentDiscount.text = "$discountPercent%"
                invoiceViewModel.calculateDiscount(discountPercent)

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        binding.seekBarTax.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener{
            // Same as the discount bar: every progress change, user-driven or not, is pushed to
            // calculateTax.
            override fun onProgressChanged(seekBar: SeekBar?, taxPercent: Int, fromUser: Boolean) {
                binding.tvPercentTax.text = "$taxPercent%"
                invoiceViewModel.calculateTax(taxPercent)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })



        binding.btnContinue.setOnClickListener {
            findNavController().popBackStack()
        }

        // Set once from the current model rather than in the observer, so it shows the subtotal as
        // it was when the sheet opened.
        binding.tvSubAmount.text = Utility.formatNumber(invoiceViewModel.invoiceModel.subTotal)




    }

}
