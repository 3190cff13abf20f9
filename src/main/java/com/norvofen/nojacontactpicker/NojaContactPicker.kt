/*
 * The picker's settings reach NojaContactPickerActivity through the NojaContactPickerUI singleton,
 * not the Intent. The picked contacts come back under "extra_selected_contacts".
 */
package com.norvofen.nojacontactpicker

import android.content.Intent
import androidx.fragment.app.Fragment
import com.norvofen.nojacontactpicker.model.NojaContactPickerItem
import com.norvofen.nojacontactpicker.model.PhoneContact
import com.norvofen.nojacontactpicker.ui.NojaContactPickerActivity
import com.norvofen.nojacontactpicker.utils.NojaContactPickerUI

/**
 * Opens the contact picker for a result; the picked contacts come back in the result intent.
 */
class NojaContactPicker {
    fun startPickerForResult(fragment: Fragment, item: NojaContactPickerItem, requestCode: Int) {
        // Stored before the activity starts so the screen finds it; every call replaces the
        // previous item.
        NojaContactPickerUI.pickerItem = item
        fragment.startActivityForResult(Intent(fragment.requireContext(), NojaContactPickerActivity::class.java), requestCode)
    }

    companion object {
        /**
         * Null when data is null or holds no such extra.
         */
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun getSelectedContacts(data: Intent?): ArrayList<PhoneContact>? =
            data?.getSerializableExtra("extra_selected_contacts") as ArrayList<PhoneContact>?
    }
}
