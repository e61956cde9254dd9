/*
 * Holds library screen state as LiveData: an edit flag that starts false and a language type that
 * stays unset until postLangType is called.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalrarex.abceedanalytics.domain.value.ContentsLangType

class LibraryViewModel : ViewModel() {
    val isEdit: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }

    fun postIsEdit(edit: Boolean) {
        // postValue may be called from any thread and is delivered later on the main thread. When
        // several posts arrive before delivery, only the last one is delivered.
        isEdit.postValue(edit)
    }

    private val _langType = MutableLiveData<ContentsLangType>()
    val langType: LiveData<ContentsLangType> = _langType

    fun postLangType(type: ContentsLangType) {
        _langType.postValue(type)
    }
}
