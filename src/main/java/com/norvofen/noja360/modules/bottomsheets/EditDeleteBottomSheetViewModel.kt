/*
 * Reports which bottom-sheet option was tapped as an integer through LiveData: 1 for edit and 0
 * for delete. Because postValue is used, posts made before delivery collapse to the latest value.
 */
package com.norvofen.noja360.modules.bottomsheets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * EditDeleteBottomSheetViewModel
 *
 * ViewModel is responsible for maintaining ui data
 */
class EditDeleteBottomSheetViewModel : ViewModel() {

    private val _optionSelectedListener = MutableLiveData<Int>()
    val optionSelectedListener: LiveData<Int> get()= _optionSelectedListener

    fun tapEdit(){
        _optionSelectedListener.postValue(1)
    }

    fun tapDelete() {
        _optionSelectedListener.postValue(0)
    }

}
