/*
 * Binds PhoneContact items to the rows of a RecyclerView for the picker screen. Each row shows the
 * name, the number, an image chosen by the imageMode read from NojaContactPickerUI, and a tick
 * that mirrors the contact's isSelected flag. Row clicks are passed back through onSelectListener
 * with the contact, its position and the tick view. updateList swaps in a new list, such as a
 * search result, and redraws every row.
 */
package com.norvofen.nojacontactpicker.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norvofen.nojacontactpicker.R
import com.norvofen.nojacontactpicker.model.ImageMode
import com.norvofen.nojacontactpicker.model.PhoneContact
import com.norvofen.nojacontactpicker.utils.getContactImageUri
import com.norvofen.nojacontactpicker.utils.hide
import com.norvofen.nojacontactpicker.utils.show
import com.norvofen.nojacontactpicker.utils.NojaContactPickerUI

class NojaContactPickerAdapter(
    private var contactsList: List<PhoneContact>?,
    private val onSelectListener: (PhoneContact, Int, View) -> Unit
) : RecyclerView.Adapter<NojaContactPickerAdapter.NojaContactPickerAdapterViewHolder>() {
    /**
     * Read once at construction, so a later change in NojaContactPickerUI does not reach an
     * existing adapter.
     */
    private var imageMode: ImageMode = NojaContactPickerUI.imageMode

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) =
        NojaContactPickerAdapterViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_phone_contact,
                    parent,
                    false
                )
        )

    override fun onBindViewHolder(
        holder: NojaContactPickerAdapterViewHolder,
        position: Int
    ) {
        val curPos = holder.adapterPosition
        holder.bind(curPos)
    }

    override fun getItemCount() = contactsList?.size ?: 0
    inner class NojaContactPickerAdapterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val contactName: TextView = itemView.findViewById(R.id.contact_name)
        private val contactMobile: TextView = itemView.findViewById(R.id.contact_mobile)
        private val contactImage: ImageView = itemView.findViewById(R.id.contact_image)
        private val contactTickView: ImageView = itemView.findViewById(R.id.contact_tick)

        init {
            // The listener is set once per holder and looks up the item at click time, so it
            // follows the current list after recycling or updateList. getOrNull drops clicks at an
            // out-of-range position, such as NO_POSITION (-1) while the list is changing.
            itemView.setOnClickListener {
                val item = contactsList?.getOrNull(adapterPosition)
                if (item != null) {
                    onSelectListener(
                        item,
                        adapterPosition,
                        contactTickView
                    )
                }
            }
        }

        fun bind(position: Int) {
            // contactsList is non-null here, because getItemCount returns 0 for a null list and
            // then no row is bound.
            val item = contactsList!![position]
            contactName.text = item.contactName
            val mobile = item.contactNumber
            // An empty or missing number clears the old text, so a recycled row does not show
            // another contact's number.
            if (!mobile.isNullOrEmpty()) {
                contactMobile.text = mobile
            } else {
                contactMobile.text = ""
            }


            //set the imageView data
            when (imageMode) {
                ImageMode.None -> {
                    // always the default face icon
                    Glide
                        .with(itemView.context)
                        .load(R.drawable.round_face_24)
                        .into(contactImage)
                }

                ImageMode.TextMode -> {

                }

                ImageMode.UserImageMode -> {
                    // check uri for image if not found load the default image
                    val contactImageUri = getContactImageUri(item.contactId?.toLong() ?: 0L)

                    Glide
                        .with(itemView.context)
                        .load(contactImageUri)
                        .placeholder(R.drawable.round_face_24)
                        .fallback(R.drawable.round_face_24)
                        .error(R.drawable.round_face_24)
                        .into(contactImage)

                }
            }

            // Both branches are set on every bind because rows are reused and may still show a
            // previous contact's tick.
            if (item.isSelected) {
                contactTickView.show()
            } else {
                contactTickView.hide()
            }
        }

    }

    /**
     * Replaces the list reference rather than copying it, then redraws all rows. Selection
     * survives filtering because the same PhoneContact objects carry isSelected.
     */
    fun updateList(list: List<PhoneContact>) {
        contactsList = list
        notifyDataSetChanged()
    }
}
