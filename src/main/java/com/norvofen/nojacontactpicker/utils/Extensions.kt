/*
 * Small helpers used by the picker: show and hide accept a null view and do nothing for it, init
 * gives a RecyclerView a vertical linear layout, getContactImageUri builds a contact's photo URI
 * from its id, and generateRandomColor picks one entry from a fixed hex palette.
 */
package com.norvofen.nojacontactpicker.utils

import android.content.ContentUris
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

@Suppress("NOTHING_TO_INLINE")
inline fun View?.show() { this?.visibility = View.VISIBLE }

/**
 * GONE also removes the view from layout, so it takes no space while hidden.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View?.hide() { this?.visibility = View.GONE }

fun RecyclerView.init(context:Context){
    this.hasFixedSize()
    this.layoutManager = LinearLayoutManager(context)

}

fun getContactImageUri(contactId: Long): Uri? {
    val contactUri: Uri = ContentUris.withAppendedId(
        ContactsContract.Contacts.CONTENT_URI, contactId
    )
    // Appends the photo sub-directory to the contact's own URI, so id 42 gives the contacts URI
    // ending in /42/photo.
    return Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY)
}

fun generateRandomColor(): Int{
    val materialColors = arrayOf("039BE5", "0F9D58", "4285F4", "FF5722", "DB4437", "689F38", "009688", "DB4437",
        "3F51B5", "9C27B0", "4E342E", "F50057", "42A5F5", "009688", "9E9D24", "00C853", "BF360C", "37474F")
    // Each palette entry is six hex digits, so prefixing # gives an opaque RGB string that
    // Color.parseColor accepts.
    return Color.parseColor("#${materialColors.random()}")
}
