/*
 * Shows a bottom sheet of actions for one product. Editing opens a product dialog seeded with that
 * product. Deleting asks for confirmation, calls the view model on an IO coroutine, reloads the
 * product list and reports the result back on the UI thread. The binding and coroutine scope are
 * both set in onCreateView, so the click handlers can rely on them.
 */
package com.norvofen.noja360.modules.products

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.NewProductDialogFragment
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.FragmentProductBottomSheetBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * The product and view model are taken through the constructor; a sheet the system recreates has
 * neither and closes itself.
 */
class ProductBottomSheet() : BottomSheetDialogFragment() {
    lateinit var product: Product
    lateinit var productViewModel: ProductViewModel

    constructor(product: Product, productViewModel: ProductViewModel) : this() {
        this.product = product
        this.productViewModel = productViewModel
    }

    private var _binding: FragmentProductBottomSheetBinding? = null

    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!

    /**
     * Created in onCreateView on Dispatchers.IO and not tied to the fragment lifecycle, so a
     * launched delete keeps running after the sheet closes.
     */
    lateinit var couroutinScope: CoroutineScope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.NojaBottomSheetDialog)
        if (!::productViewModel.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProductBottomSheetBinding.inflate(inflater, container, false)

        binding.editProduct.setOnClickListener {
            // The dialog gets the same view model and has this product set as editableProduct.
            val newProductDialogFragment = NewProductDialogFragment(productViewModel)
            newProductDialogFragment.editableProduct = product
            newProductDialogFragment.show(childFragmentManager, "")
        }

        binding.deleteProduct.setOnClickListener { deleteProduct() }
        couroutinScope = CoroutineScope(Dispatchers.IO)
        return binding.root
    }

    private fun deleteProduct() {
        val pDialog = SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
        pDialog.progressHelper.barColor = Color.parseColor("#A5DC86")
        pDialog.setTitleText("Delete Product")
        pDialog.setContentText("Are you sure you want to delete ${product.name}?")
        pDialog.setConfirmText("Yes")
        pDialog.setCancelText("No")
        // Confirming turns the warning into a progress dialog with no cancel button before the
        // delete runs.
        pDialog.setConfirmClickListener {
            pDialog.showCancelButton(false)
            pDialog.setTitleText("Deleting")
            pDialog.setContentText("This might take a while please be patient")
            pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE)
            couroutinScope.launch {
                val response = try {
                    productViewModel.delete(product.id)
                } catch (e: IOException) {
                    null
                }
                // The list is reloaded whether or not the delete succeeded.
                productViewModel.getProducts()
                // Dialog changes must run on the main thread, and if the fragment is already
                // detached, activity is null and no result is shown.
                activity?.runOnUiThread {
                    pDialog.setTitleText("Delete Product")
                    pDialog.setCancelable(true)
                    // Comparing with true treats a null response as a failure.
                    if (response?.isSuccessful == true) {
                        pDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE)
                        pDialog.setContentText("Product deleted successfully")
                        pDialog.setConfirmText("Done")
                        // Done closes the alert first and then the sheet itself, while on failure
                        // the sheet stays open.
                        pDialog.setConfirmClickListener {
                            pDialog.dismissWithAnimation()
                            dismiss()
                        }
                    } else {
                        pDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE)
                        pDialog.setContentText("Unable to delete product")
                    }
                }
            }
        }
        pDialog.show()
    }
}
