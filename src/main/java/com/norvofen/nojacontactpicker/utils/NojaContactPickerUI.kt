/*
 * Mutable process-wide settings. pickerItem is replaced on every startPickerForResult, while
 * debugMode and imageMode keep whatever was last assigned.
 */
package com.norvofen.nojacontactpicker.utils

import com.norvofen.nojacontactpicker.model.ImageMode
import com.norvofen.nojacontactpicker.model.NojaContactPickerItem

/**
 * The settings the next picker screen reads.
 */
object NojaContactPickerUI {
    var debugMode: Boolean = false
    var pickerItem: NojaContactPickerItem = NojaContactPickerItem()
    var imageMode: ImageMode = ImageMode.None
}
