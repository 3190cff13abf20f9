/*
 * Lets a user create a customer or edit an existing one from a form, and can optionally save a new
 * customer as a device contact. A Customer passed in the arguments switches the screen into update
 * mode: populateFields fills the form and relabels the button, and the submit handler checks that
 * label to choose between addCustomer and showUpdateDialog. Adding runs the request on an IO
 * coroutine and then handles the result on the main thread. Updating goes through the view model,
 * and observeData turns the reported outcome into the state of the open dialog.
 */
package com.norvofen.noja360.modules.customers

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment
import cn.pedant.SweetAlert.SweetAlertDialog
import com.afollestad.vvalidator.form
import com.norvofen.noja360.R
import com.norvofen.noja360.data.localdata.UserPreferences
import com.norvofen.noja360.databinding.FragmentNewCustomerBinding
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.models.customers.CustomerRequestParams
import com.norvofen.nojacontactpicker.NojaContactPicker
import com.norvofen.nojacontactpicker.model.NojaContactPickerItem
import com.norvofen.nojacontactpicker.model.PhoneContact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.IOException

class NewCustomerFragment : Fragment() {
    private var _binding: FragmentNewCustomerBinding? = null
    /**
     * Only valid between onCreateView and the end of the view's life; reading it before
     * onCreateView throws because the backing field is still null.
     */
    private val binding get() = _binding!!
    /**
     * Created fresh in every onCreateView and cancelled in onDestroyView, so add requests do not
     * outlive the view whose widgets they update.
     */
    lateinit var couroutineScope: CoroutineScope
    private val customerViewModel: CustomersListViewModel by viewModel()
    private var alertDialog: SweetAlertDialog? = null
    /**
     * Null means the screen is adding a new customer; non-null means it is editing this one.
     */
    private var customer: Customer? = null
    /**
     * Tracks the add-to-phone toggle; addCustomer reads the check box's selected state, which is
     * kept in step with this flag.
     */
    private var isCheckBoxSelected: Boolean = false
    internal val userPreferences: UserPreferences by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument is read only when the "customer" key exists; otherwise customer stays null
        // and the screen opens in add mode.
        customer = arguments?.takeIf {
            it.containsKey("customer")
        }?.getSerializable("customer") as Customer?

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_new_customer, container, false)
        // The layout is inflated once and bound to that same view, so findViewById lookups on root
        // and binding fields refer to the same widgets.
        _binding = FragmentNewCustomerBinding.bind(root)

        val toolbar = root.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        val progressbar = root.findViewById<ProgressBar>(R.id.progress_bar)
        progressbar.visibility = View.GONE
        // Dispatchers.IO keeps the network call off the main thread; addCustomer switches back to
        // Main before it touches any view.
        couroutineScope =
            CoroutineScope(Dispatchers.IO)
        root.findViewById<TextView>(R.id.tv_import)
            .setOnClickListener { openPhoneContactList() }

        return root
    }

    override fun onDestroyView() {
        couroutineScope.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initValidator()


        binding.btnAddToPhone.setOnClickListener {
            // The button flips the flag and mirrors it on the check box's selected state;
            // isChecked is not used.
            isCheckBoxSelected = isCheckBoxSelected.not()
            binding.checkBox.isSelected = isCheckBoxSelected
        }

        populateFields()
        observeData()

    }

    private fun observeData() {
        // True means success and false means failure; any other value is ignored. If no update
        // dialog was opened, alertDialog is null and neither branch changes anything.
        customerViewModel.onCustomerUpdated.observe(viewLifecycleOwner) {
            if (it == true) {
                // Set only on success, so a failed update leaves the flag unchanged.
                userPreferences.shouldFetchCustomers = true
                // Reuses the dialog that is showing the progress state and switches it to success;
                // making it cancelable lets the user dismiss it.
                alertDialog?.apply {
                    changeAlertType(SweetAlertDialog.SUCCESS_TYPE)
                    setCancelable(true)
                    contentText = "Success"
                    confirmText = "Done"
                    setConfirmClickListener {
                        it.dismissWithAnimation()
                    }
                }
            } else if (it == false) {
                alertDialog?.apply {
                    changeAlertType(SweetAlertDialog.ERROR_TYPE)
                    contentText = "Unable to update customer"
                    setConfirmClickListener {
                        it.dismissWithAnimation()
                    }

                }

            }

        }

    }

    private fun populateFields() {
        // Runs only in update mode. Hiding the add-to-phone button and changing the label to
        // "Update Customer" is what later sends submissions to the update path.
        customer?.apply {
            binding.customerName.setText(name)
            binding.customerMobile.setText(mobile)
            binding.customerEmail.setText(email)
            binding.btnAddToPhone.visibility = View.GONE
            binding.btnCreateCustomer.text = "Update Customer"
        }
    }

    private fun showUpdateDialog() {
        // Kept in alertDialog so observeData can later change this same dialog to success or
        // error.
        alertDialog = SweetAlertDialog(requireContext(), -1).apply {
            titleText = "Update Customer"
            contentText = "Are you sure you want to update this customer details?"
            setCancelable(false)
            // The confirmation turns into a progress state without a cancel button before the
            // update starts, so the dialog waits for observeData to report the result.
            setConfirmClickListener {
                it.showCancelButton(false)
                it.titleText = "Update customer"
                it.contentText = "Please wait..."
                it.changeAlertType(SweetAlertDialog.PROGRESS_TYPE)
                updateCustomer()

            }
            confirmText = "Yes"
            cancelText = "No"

            show()
        }
    }

    private fun openPhoneContactList() {
        val config = NojaContactPickerItem()
        // 3000 is the request code that onActivityResult matches to recognise the picker's result.
        NojaContactPicker().startPickerForResult(this, config, 3000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == resultCode && resultCode == Activity.RESULT_OK) {
            val bundle: Customer =
                data?.getSerializableExtra("Data") as Customer
            customerViewModel.modifyList(bundle)
        } else if (resultCode == Activity.RESULT_OK && requestCode == 3000) {
            val selectedContacts: ArrayList<PhoneContact>? =
                NojaContactPicker.getSelectedContacts(data)
            handleContactPickerResult(selectedContacts)

        } else if (requestCode == 4000 && resultCode == Activity.RESULT_OK) {
            val bundle =
                data?.getSerializableExtra("Data") as? Array<*>
        }
    }

    private fun handleContactPickerResult(contacts: ArrayList<PhoneContact>?) {
        contacts?.let {
            customerViewModel.saveImportedCustomerContacts(it)
        }
    }

    private fun addCustomer(it: View) {
        // The argument order is mobile, name, email, taken from the form at the moment of
        // submission.
        val customerRequestParams = CustomerRequestParams(
            binding.customerMobile.text.toString(),
            binding.customerName.text.toString(),
            binding.customerEmail.text.toString()
        )
        binding.progressBar.visibility = View.VISIBLE
        // Hides the submit button during the request so it cannot be sent twice; every failure
        // path makes it visible again.
        it.visibility = View.GONE

        couroutineScope.launch {
            // Only IOException is caught here and becomes a null response; other exceptions are
            // not caught at this point.
            val response = try {
                customerViewModel.addCustomer(customerRequestParams)
            } catch (e: IOException) {
                null
            }
            withContext(Dispatchers.Main) {
                // A request that could not be sent, or an exception while handling the response,
                // is treated the same as an unsuccessful response.
                try {
                    binding.progressBar.visibility = View.GONE
                    // A null response (IOException) and a non-successful response both lead to the
                    // failure branch.
                    if (response?.isSuccessful == true) {

                        // add customer to phone
                        if (binding.checkBox.isSelected) {
                            addCustomerToPhone(customerRequestParams)
                        }
                        toast("customer added successfully")
                        // Raised before popping back so the previous screen can see that customers
                        // need to be fetched again.
                        userPreferences.shouldFetchCustomers = true
                        findNavController().popBackStack()
                    } else {
                        toast("unable to add customer")
                        it.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    toast("unable to add customer")
                    it.visibility = View.VISIBLE
                }

            }
        }
    }

    private fun updateCustomer() {
        // copy keeps every other field of the original customer, including id, and replaces only
        // the edited name, mobile and email.
        val updatedCustomer = customer?.copy(
            name = binding.customerName.text.toString(),
            mobile = binding.customerMobile.text.toString(),
            email = binding.customerEmail.text.toString()
        )
        // The result arrives asynchronously through onCustomerUpdated, which observeData handles.
        customerViewModel.updateCustomer(customer?.id.toString(), updatedCustomer)
    }

    val REQUEST_PERMISSION = 200

    private fun addCustomerToPhone(customerRequestParams: CustomerRequestParams) {
        // If either contacts permission is missing, this call requests them and returns false, so
        // this add does not write a contact.
        if (hasContactsPermission()) {
            val values = ContentValues()
            // With a null account type and name, the raw contact is not linked to any synced
            // account.
            values.putNull(ContactsContract.RawContacts.ACCOUNT_TYPE)
            values.putNull(ContactsContract.RawContacts.ACCOUNT_NAME)
            val rawContactUri =
                requireContext().contentResolver?.insert(ContactsContract.RawContacts.CONTENT_URI, values)
            // The new raw contact's id links the name row and the phone row below to the same
            // contact.
            val rawContactId = ContentUris.parseId(rawContactUri!!)
            // Prepare contact values
            val contentValues = ContentValues()
            contentValues.put(
                ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID,
                rawContactId
            )
            // MIMETYPE marks this data row as a structured name, so DISPLAY_NAME is read as the
            // contact's name.
            contentValues.put(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
            )
            contentValues.put(
                ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                customerRequestParams.name
            )
            requireContext().contentResolver.insert(ContactsContract.Data.CONTENT_URI, contentValues)
            // Prepare phone number values
            val values2 = ContentValues()
            values2.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
            // A second data row on the same raw contact stores the mobile number, typed as
            // TYPE_MOBILE.
            values2.put(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
            )
            values2.put(ContactsContract.CommonDataKinds.Phone.NUMBER, customerRequestParams.mobile)
            values2.put(
                ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
            )
            requireContext().contentResolver.insert(ContactsContract.Data.CONTENT_URI, values2)
        }
    }

    private fun toast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    private fun initValidator() {
        // The submitWith callback runs only when every rule passes. The email is optional, so an
        // empty email is accepted and a non-empty one must be a valid address.
        form {
            input(R.id.customer_name) {
                isNotEmpty()
            }

            input(R.id.customer_mobile) {
                isNotEmpty()
            }

            input(R.id.customer_email, optional = true) {
                isEmail()
            }

            submitWith(R.id.btn_create_customer) { result ->
                if (binding.btnCreateCustomer.text.toString() == "Update Customer") {
                    showUpdateDialog()
                } else {
                    addCustomer(binding.btnCreateCustomer)
                }
            }
        }
    }

    private fun hasContactsPermission(): Boolean {
        // Starts false and becomes true only when a permission is granted; a denied permission
        // sets it back to false and ends the loop.
        var isGranted = false
        val permissions: MutableList<String> = ArrayList()
        permissions.add(Manifest.permission.READ_CONTACTS)
        permissions.add(Manifest.permission.WRITE_CONTACTS)
        for (permission in permissions) {
            // As soon as either permission is denied, both are requested together under request
            // code 1. For example, with READ granted and WRITE denied, the method returns false.
            if (requireContext().checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
                val permissionArray = permissions.toTypedArray<String>()
                requestPermissions(permissionArray, 1)
                isGranted = false
                break
            } else {
                isGranted = true
            }
        }
        return isGranted
    }


}
