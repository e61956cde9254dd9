/*
 * Activity-shared holder for the chosen font size. postFontSize may be called from any thread, and
 * observers of fontSize receive the latest value on the main thread. If several posts arrive
 * before delivery, only the last one reaches observers.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass

class FontSizeSettingSheetViewModel : ViewModel() {
    private val _fontSize = MutableLiveData<FontSizeClass>()
    val fontSize: LiveData<FontSizeClass>
        get() = _fontSize

    fun postFontSize(fontSize: FontSizeClass) {
        _fontSize.postValue(fontSize)
    }
}
