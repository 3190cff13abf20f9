package com.norvofen.nojacontactpicker.model

import android.net.Uri
import java.io.Serializable

/**
 * A phone contact as the picker lists and returns it. It travels in an Intent as Serializable, so
 * the photo Uri is kept as text.
 */
class PhoneContact() : Serializable {
    var contactId: String? = null
    var contactName: String? = null
    var contactNumber: String? = null
    var isSelected: Boolean = false
    /**
     * Uri is not Serializable, so the photo is kept as its string form; the getter parses it anew
     * on each read, and null stays null.
     */
    private var photo: String? = null
    var contactNumberList: ArrayList<String> = arrayListOf()

    var photoUri: Uri?
        get() = photo?.let { Uri.parse(it) }
        set(value) { photo = value?.toString() }

    constructor(
        contactId: String?,
        contactName: String?,
        contactNumber: String?,
        isSelected: Boolean,
        photoUri: Uri?,
        contactNumberList: ArrayList<String>
    ) : this() {
        this.contactId = contactId
        this.contactName = contactName
        this.contactNumber = contactNumber
        this.isSelected = isSelected
        this.photoUri = photoUri
        this.contactNumberList = contactNumberList
    }
}
