/*
 * Creates a new product or edits an existing one through a dialog form with name, description,
 * price, type and an optional image. A chosen image is compressed on the device, and its file URI
 * is kept in imageUri. On submit the fields are validated and any image is uploaded to Firebase
 * Storage, its download URL stored on the Product. Then the view model's add or update call runs
 * on an IO coroutine, and a success or error alert is shown on the UI thread. editableProduct must
 * be set before the view is created for the form to prefill and for submit to update rather than
 * add.
 */
package com.norvofen.noja360

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.core.net.toUri
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.firebase.storage.FirebaseStorage
import com.kroegerama.imgpicker.BottomSheetImagePicker
import com.norvofen.noja360.databinding.NewProductDialogBinding
import com.norvofen.noja360.helpers.FileUtil
import com.norvofen.noja360.modules.products.Product
import com.norvofen.noja360.modules.products.ProductViewModel
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.text.ParsePosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The view model is taken through the constructor; a dialog the system recreates has none and
 * closes itself.
 */
class NewProductDialogFragment() :
    DialogFragment(),
    SpinnerBottomSheet.OptionSelected,
    BottomSheetImagePicker.OnImagesSelectedListener,
    NojaFormSpinner.onOptionSelected {
    /**
     * Set in onCreateView; the binding getter throws if it is read before then.
     */
    private var _binding: NewProductDialogBinding? = null
    var product_type: NojaFormSpinner? = null
    var select_img: NojaFormAdd? = null
    var select_img_main: NojaFormImagePicker? = null
    lateinit var productNameField: NojaFormEditText
    lateinit var productDescField: NojaFormEditText
    lateinit var productPriceField: NojaFormAmount
    lateinit var progressBar: ProgressBar
    lateinit var submitBtn: Button
    lateinit var cancelBtn: ImageButton
    lateinit var couroutinScope: CoroutineScope
    /**
     * Holds the compressed image file's URI, and uploadImage uploads only when it is non-null, so
     * an image still compressing when submit is tapped is not sent.
     */
    var imageUri: Uri? = null
    lateinit var productViewModel: ProductViewModel
    /**
     * When set, its values prefill the form and its id and imageUrl carry into the saved Product.
     */
    var editableProduct: Product? = null
    var isUpdatingProduct: Boolean = false

    constructor(productViewModel: ProductViewModel) : this() {
        this.productViewModel = productViewModel
    }


    private val binding get() = _binding!!
    var options: ArrayList<String> = ArrayList()
    var options_select_img: ArrayList<String> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isInitialized check keeps a later save from throwing
        // UninitializedPropertyAccessException on the lateinit view model.
        if (!::productViewModel.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NewProductDialogBinding.inflate(inflater, container, false)
        val root: View = binding.root


        val backBtn = root.findViewById<ImageButton>(R.id.btn_cancel)
        backBtn.setOnClickListener { dismiss() }

        // Both option lists are fields that outlive the view, so they are cleared first or a
        // recreated view would append duplicates; index 1 is "Service", which the edit path relies
        // on.
        options.clear()
        options.add("Product")
        options.add("Service")
        product_type = root.findViewById<NojaFormSpinner>(R.id.product_type)
        select_img = root.findViewById<NojaFormAdd>(R.id.img_picker)
        select_img_main = root.findViewById<NojaFormImagePicker>(R.id.img_picker_main)
        productNameField = binding.productName
        productDescField = binding.productDescription
        productPriceField = binding.productPrice
        progressBar = binding.progressView.progressBar
        submitBtn = binding.btnSaveProduct
        cancelBtn = binding.btnCancel
        val bottomSheet = SpinnerBottomSheet(select_img_main!!.id, "Spinner Bottom Sheet", options)
        product_type?.setOnClickListener(
            View.OnClickListener {
                bottomSheet.show(childFragmentManager, "Spinner Bottom Sheet")
            }
        )
        val spinnerInstance = product_type
        spinnerInstance?.setListener(this, childFragmentManager, "Select Product Type", options)

        bottomSheet.setSelectedOptionListener(this)

        options_select_img.clear()
        options_select_img.add("Select from device")
        options_select_img.add("Take a new picture")
        val bottomSheet2 = SpinnerBottomSheet(
            select_img!!.id,
            "Select Product Image",
            options_select_img
        )

        // Picked images come back through onImagesSelected, the listener interface this fragment
        // implements.
        val imagePicker = BottomSheetImagePicker.Builder(getString(R.string.fileprovider)).apply {
            singleSelectTitle(R.string.imagepicker_title)
            build()
        }
        select_img?.setOnClickListener(
            View.OnClickListener {
                // The first tap swaps the add placeholder for the preview widget, and later taps
                // open the picker from select_img_main.
                select_img?.visibility = View.GONE
                select_img_main?.visibility = View.VISIBLE
                imagePicker.show(childFragmentManager)
            }
        )
        select_img_main?.setOnClickListener(
            View.OnClickListener {
                imagePicker.show(childFragmentManager)
            }
        )
        // This scope is used only by saveProduct to keep the network call off the main thread, and
        // it is not tied to the fragment lifecycle.
        couroutinScope = CoroutineScope(Dispatchers.IO)
        bottomSheet2.setSelectedOptionListener(this)
        submitBtn.apply {
            setOnClickListener { submit() }
        }
        if (editableProduct != null) {
            productNameField.text = editableProduct!!.name
            productPriceField.text = editableProduct!!.price.toString()
            productDescField.text = editableProduct!!.description
            isUpdatingProduct = true
            if (!editableProduct!!.isProduct) {
                // Position 1 is "Service"; for a product the spinner is left untouched.
                product_type!!.selesctedOption(1, 1)
            }
        }
        return root
    }

    /**
     * Uploads go under the bucket root, each named by its URI's last path segment.
     */
    val storage = FirebaseStorage.getInstance()
    val storageRef = storage.reference
    /**
     * Always two decimals with grouped thousands: 1234.5 formats as "1,234.50", and 0 as ".00"
     * because "#" drops the leading zero.
     */
    val dec = DecimalFormat("#,###.00")
    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        productPriceField.amountEditText.addTextChangedListener()
        // Reformats the typed amount with thousands separators, keeping the cursor before the decimals
        productPriceField.amountEditText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Removing the watcher before setAmount and re-adding it afterwards keeps the
                // rewrite from re-entering onTextChanged endlessly.
                productPriceField.amountEditText.removeTextChangedListener(this)
                // Parsing stops at the first unreadable character and yields null for text with no
                // number, which becomes 0.0; typing "12345" turns into "12,345.00".
                val parsed = dec.parse(s.toString(), ParsePosition(0))
                val formatted = dec.format(parsed?.toDouble() ?: 0.0)
                productPriceField.setAmount(formatted)
                // Minus 3 puts the cursor before ".xx", which relies on dec always emitting two
                // decimals: "12,345.00" has 9 characters, so the cursor lands at 6, just after the
                // last 5.
                productPriceField.amountEditText.setSelection(productPriceField.amountEditText.text.length - 3)
                productPriceField.amountEditText.addTextChangedListener(this)
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    override fun selesctedOption(id: Int, position: Int) {
        // Dispatches on the caller's id: the type spinner gets options[position] as its title, and
        // either image widget id only swaps visibility.
        if (id == product_type!!.id) {
            product_type?.title?.setText(options[position])
        } else if (id == select_img!!.id || id == select_img_main!!.id) {
            select_img?.visibility = View.GONE
            select_img_main?.visibility = View.VISIBLE
        }
    }

    override fun onImagesSelected(uris: List<Uri>, tag: String?) {
        var uriFile: File? = null
        var compressedImgFile: File? = null
        uris.forEach {
            uriFile = FileUtil.from(requireContext(), it)
            lifecycleScope.launch {
                // The bitmap is decoded only to read its width and height for the size arguments
                // below.
                val bmp: Bitmap = BitmapFactory.decodeFile(uriFile!!.absolutePath)
                // The longer side becomes THUMB_SIZE and the other keeps its size: for a photo
                // 3000 wide and 4000 tall the arguments are THUMB_SIZE, then 3000; a square image
                // keeps both sides.
                compressedImgFile = Compressor.compress(requireContext(), uriFile!!) {
                    default(
                        if (bmp.height > bmp.width) BaseApplication.THUMB_SIZE else bmp.height,
                        if (bmp.width > bmp.height) BaseApplication.THUMB_SIZE else bmp.width,
                        Bitmap.CompressFormat.JPEG,
                        100
                    )
                }
                select_img_main?.setImage(it, compressedImgFile)
                // Pointing imageUri at the compressed file means the smaller JPEG is uploaded, not
                // the original.
                imageUri = compressedImgFile!!.toUri()
            }
        }
    }

    private fun submit() {
        if (validate()) {
            // Hiding both buttons while the progress bar shows stops a second tap from starting
            // another upload and save.
            submitBtn.visibility = View.GONE
            cancelBtn.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
            uploadImage()
        }
    }

    private fun uploadImage() {
        // The Product is built before any upload. A new product gets id 0, and an edit keeps its
        // old imageUrl unless a new upload succeeds. The price text "1,234.50" parses to 1234.5f,
        // and unparseable text becomes 0f.
        val product = Product(
            editableProduct?.id ?: 0,
            BaseApplication.sessionManager.user.id,
            productNameField.text,
            dec.parse(productPriceField.text)?.toFloat() ?: 0f,
            productDescField.text,
            product_type!!.title.text.toString(),
            editableProduct?.imageUrl ?: ""
        )

        imageUri?.let { uri ->
            val fileRef = storageRef.child(uri.lastPathSegment.toString())
            val upladTask = fileRef.putFile(uri)
            // Each path ends in exactly one saveProduct call: a failed upload or a failed URL
            // lookup saves with imageUrl unchanged.
            upladTask.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    fileRef.downloadUrl.addOnCompleteListener { taskSnapshot ->
                        if (taskSnapshot.isSuccessful) {
                            product.imageUrl = taskSnapshot.result.toString()
                        }
                        saveProduct(product)
                    }
                } else {
                    saveProduct(product)
                }
            }
        } ?: run {
            saveProduct(product)
        }
    }

    private fun saveProduct(product: Product) {
        // Only IOException is caught here, so any other exception escapes the coroutine.
        couroutinScope.launch {
            // A request that fails to reach the server counts as an error.
            val res = try {
                if (isUpdatingProduct) {
                    productViewModel.updateProduct(product)
                } else {
                    productViewModel.addProduct(product)
                }
            } catch (e: IOException) {
                null
            }
            // launch runs on IO, so the alerts must go through the UI thread; if the activity is
            // already gone, nothing is shown.
            activity?.runOnUiThread(
                {
                    if (res?.isSuccessful == true) {
                        // The view model's product list is refreshed right away so it reflects the
                        // change before the dialog closes.
                        productViewModel.getProducts()

                        var pDialog = SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                        pDialog.titleText = "Success"
                        pDialog.contentText =
                            "Product ${if (isUpdatingProduct) "updated" else "added"} successfully"

                        pDialog.setConfirmClickListener { sDialog ->
                            sDialog.dismiss()
                            // The form closes only after the user confirms the success alert.
                            dismiss()
                        }
                        pDialog.show()
                    } else {
                        // The buttons come back so the user can retry; imageUri is kept, so a
                        // retry uploads the same image again.
                        submitBtn.visibility = View.VISIBLE
                        cancelBtn.visibility = View.VISIBLE
                        progressBar?.visibility = View.GONE
                        var pDialog = SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                        pDialog.titleText = "Error"
                        pDialog.contentText = "An error occurred, please try again later"
                        pDialog.setConfirmClickListener { sDialog -> sDialog.dismiss() }
                        pDialog.show()
                    }
                }
            )
        }
    }

    private fun validate(): Boolean {
        var errorMessage = ""
        // The name is checked before the price, so only the first empty field is reported.
        val res = if (productNameField.text.isEmpty()) {
            errorMessage = "Enter the product name"
            false
        } else if (productPriceField.text.isEmpty()) {
            errorMessage = "Enter the amount"
            false
        } else true
        if (!res) {
            var pDialog = SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
            pDialog.titleText = "Done"
            pDialog.contentText = errorMessage
            pDialog.confirmText = "ok"
            pDialog.show()
        }
        return res
    }

    /**
     * This second listener interface only logs the selection and changes no form state.
     */
    override fun selectedOption(id: Int, position: Int) {
        Log.d("Product dialog", "selected option $id")
    }
}
