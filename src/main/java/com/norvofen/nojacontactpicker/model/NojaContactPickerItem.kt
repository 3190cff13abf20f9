package com.norvofen.nojacontactpicker.model

/**
 * How the picker behaves: how many contacts may be picked, the texts it shows, and whether the
 * contacts' photos are loaded.
 */
data class NojaContactPickerItem(
    var selectionMode: SelectionMode = SelectionMode.Multiple,
    var limitMsg: String = "You can select only %d contacts",
    var permissionDeniedTitle: String = "Permission required",
    var permissionDeniedMsg: String = "Allow access to your contacts to pick from them.",
    var includePhotoUri: Boolean = false,
    var getLargePhotoUri: Boolean = false
)
