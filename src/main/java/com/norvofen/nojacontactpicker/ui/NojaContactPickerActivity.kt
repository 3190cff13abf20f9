/*
 * Shows the device's contacts in a list, lets the user pick some of them and returns the picks to
 * the caller as the activity result. onCreate wires the binding, adapter and listeners, then
 * checks READ_CONTACTS. Only once that permission is granted does loadContacts fill phoneContacts
 * on the lifecycle scope. Row taps go through onContactItemClick, which applies the selection mode
 * from NojaContactPickerUI.pickerItem, flips isSelected on the shared PhoneContact and keeps
 * selectedKontacts and the submit button in step. Search text filters the list the adapter shows,
 * and sendResultIntent packs the still-selected contacts into the result and closes the screen.
 */
package com.norvofen.nojacontactpicker.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.norvofen.nojacontactpicker.R
import com.norvofen.nojacontactpicker.databinding.ActivityNojaContactPickerBinding
import com.norvofen.nojacontactpicker.model.PhoneContact
import com.norvofen.nojacontactpicker.model.SelectionMode
import com.norvofen.nojacontactpicker.utils.NojaContactPickerUI
import com.norvofen.nojacontactpicker.utils.PhoneContactsProvider
import com.norvofen.nojacontactpicker.utils.hide
import com.norvofen.nojacontactpicker.utils.init
import com.norvofen.nojacontactpicker.utils.show
import kotlinx.coroutines.launch

class NojaContactPickerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNojaContactPickerBinding
    /**
     * Full loaded list. The adapter is given this same list object, so contacts added here appear
     * after a notify without passing a new list.
     */
    private val phoneContacts = mutableListOf<PhoneContact>()
    /**
     * Holds the contacts in the order they were tapped. It is read through getSelectedKontacts,
     * which checks isSelected, so only contacts still marked count.
     */
    private val selectedKontacts = mutableListOf<PhoneContact>()
    private var contactsAdapter: NojaContactPickerAdapter? = null
    private var debugMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNojaContactPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Stays disabled until at least one contact is selected; onContactItemClick recomputes it
        // after each tap.
        binding.submitButton.isEnabled = false
        // show a "done" action on the search field's keyboard
        binding.searchTextfield.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
        debugMode = NojaContactPickerUI.debugMode
        logInitialValues()
        contactsAdapter = NojaContactPickerAdapter(
            contactsList = phoneContacts,
            onSelectListener = ::onContactItemClick
        )
        binding.recyclerView.init(this)
        binding.recyclerView.adapter = contactsAdapter

        // load contacts once READ_CONTACTS is granted
        checkPermission()

        binding.fabSearch.setOnClickListener {
            binding.searchTextfield.editText?.requestFocus()
            showSoftKeyboard(it)
        }

        binding.submitButton.setOnClickListener {
            sendResultIntent()
        }

        // The start icon closes the picker without calling setResult, so the caller gets no
        // selected contacts.
        binding.searchTextfield.setStartIconOnClickListener {
            finish()
        }

        binding.searchTextfield.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Filtering runs on every keystroke against the full phoneContacts list, so deleting
            // characters widens the results again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val searchWord = s.toString()
                filterContacts(searchWord)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }


    private fun showSoftKeyboard(view: View) {
        binding.searchTextfield.editText?.let {
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                it,
                InputMethodManager.SHOW_IMPLICIT
            )
        }
    }

    /**
     * Single mode returns at once with the tapped contact, and Multiple toggles without bound.
     * Custom refuses to add past selectionMode.limit but still lets an already selected contact be
     * removed.
     */
    private fun onContactItemClick(contact: PhoneContact, position: Int, contactTickView: View) {
        when (val selectionMode = NojaContactPickerUI.pickerItem.selectionMode) {
            is SelectionMode.Single -> {
                contact.isSelected = !contact.isSelected
                selectedKontacts.add(contact)
                sendResultIntent()
            }

            is SelectionMode.Multiple -> {
                addSelectedItem(contact, contactTickView)
            }

            is SelectionMode.Custom -> {
                // Example: with limit 3 and three contacts chosen, tapping a fourth shows the
                // snackbar and returns before the button or its text change. Tapping one of the
                // three falls through and deselects it.
                if (selectedKontacts.size >= selectionMode.limit && !contact.isSelected) {
                    Snackbar.make(
                        contactTickView,
                        getLimitMessage(
                            selectionMode.limit
                        ),
                        Snackbar.LENGTH_SHORT
                    ).show()
                    return
                }
                addSelectedItem(contact, contactTickView)
            }
        }

        // This is recomputed from isSelected after each tap, so the button and its count track
        // removals as well as additions.
        binding.submitButton.isEnabled = getSelectedKontacts().isNotEmpty()
        setSubtitle()
    }

    private fun addSelectedItem(contact: PhoneContact, contactTickView: View) {
        // The flag on the shared PhoneContact is what the adapter's bind reads, so the tick stays
        // right when the row is recycled or the list is filtered.
        contact.isSelected = !contact.isSelected
        if (contact.isSelected) {
            contactTickView.show()
            selectedKontacts.add(contact)
        } else {
            contactTickView.hide()
            selectedKontacts.remove(contact)
        }
    }

    /**
     * limitMsg is used as a format pattern with the limit as its only argument. For example, a
     * pattern holding %d with limit 5 yields a message containing 5.
     */
    private fun getLimitMessage(limit: Int) =
        String.format(
            NojaContactPickerUI.pickerItem.limitMsg,
            limit
        )

    /**
     * Returns a new ArrayList holding only contacts still marked selected, in tap order.
     */
    private fun getSelectedKontacts() =
        ArrayList(selectedKontacts.filter { it.isSelected })

    private fun setSubtitle() {
        binding.submitButton.text = getString(
            R.string.submit_button,
            "${getSelectedKontacts().size}"
        )
    }

    /**
     * A contact matches when its name contains the word, ignoring case, or when its number
     * contains it exactly as typed. A null name or number never matches on that side, and an empty
     * word matches every contact that has a name or a number.
     */
    private fun filterContacts(searchWord: String) {
        // Filter phoneContacts based on search query
        val filteredContacts = phoneContacts.filter { contact ->
            contact.contactName?.contains(
                searchWord,
                ignoreCase = true
            ) == true || contact.contactNumber?.contains(searchWord) == true
        }
        // Update RecyclerView with new filtered list
        contactsAdapter?.updateList(filteredContacts)
    }

    /**
     * If the permission is already granted, contacts load right away. Otherwise the system prompt
     * is shown and onRequestPermissionsResult continues the flow.
     */
    private fun checkPermission() {
        if (isGranted(Manifest.permission.READ_CONTACTS)) {
            loadContacts()
        } else {
            this.requestPermissions(
                arrayOf(Manifest.permission.READ_CONTACTS),
                PERMISSION_CODE
            )
        }
    }

    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        when (requestCode) {
            PERMISSION_CODE -> {
                // On denial a dialog appears whose OK button re-runs checkPermission and so asks
                // again. Its Cancel button leaves the list empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    loadContacts()
                } else {
                    MaterialAlertDialogBuilder(this)
                        .setTitle(NojaContactPickerUI.pickerItem.permissionDeniedTitle)
                        .setMessage(NojaContactPickerUI.pickerItem.permissionDeniedMsg)
                        .setNeutralButton(
                            getString(R.string.cancel)
                        ) { _, _ ->

                        }
                        .setPositiveButton(getString(R.string.ok)) { _, _ ->
                            checkPermission()
                        }
                        .show()
                }
            }
        }
    }

    /**
     * Both the submit button and Single mode call this. The caller reads the list under the key
     * extra_selected_contacts.
     */
    private fun sendResultIntent() {
        val result = Intent()
        result.putExtra(
            "extra_selected_contacts",
            getSelectedKontacts()
        )
        setResult(RESULT_OK, result)
        finish()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadContacts() {
        // Cleared first so that a second call after a renewed grant does not duplicate entries.
        phoneContacts.clear()
        binding.progressBar.show()
        val timeStart = System.currentTimeMillis()
        // getAllContacts is awaited inside the coroutine, and the progress bar, count text and
        // list refresh run only after it returns. The coroutine is cancelled with the activity's
        // lifecycle.
        lifecycleScope.launch {
            val nojaContactPicker = PhoneContactsProvider()
            val it = nojaContactPicker.getAllContacts(this@NojaContactPickerActivity)
            phoneContacts.addAll(it)
            System.currentTimeMillis()
            binding.progressBar.hide()
            // Sets the button text to the current selected count, which is zero on a fresh load.
            setSubtitle()
            contactsAdapter?.notifyDataSetChanged()
        }

    }

    private fun logInitialValues() {
    }

    companion object {
        private const val PERMISSION_CODE = 3000
    }
}
