/*
 * Three fixed choices; NojaContactPickerUI.imageMode holds one, defaulting to None.
 */
package com.norvofen.nojacontactpicker.model

sealed class ImageMode {
    object None : ImageMode()
    object TextMode : ImageMode()
    object UserImageMode : ImageMode()
}
