/*
 * Holds selection state shared between the host activity and the phrase preview fragment. Writers
 * call the post methods, which use postValue, so they work from any thread; if several values are
 * posted before the main thread runs, only the latest is delivered. The fragment observes the
 * LiveData fields and reads content directly.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

class PhrasePreviewViewSheetModel: ViewModel() {

    /**
     * A plain field, not LiveData; readers see only the value present when they read it.
     */
    var content: ContentsStatusViewModel? = null

    private val _selectedText = MutableLiveData<String>()
        val selectedText: LiveData<String> = _selectedText

    /**
     * Starts as false, while the other streams start with no value.
     */
    private val _copyAvailable = MutableLiveData(false)
        val copyAvailable: LiveData<Boolean> = _copyAvailable

    private val _highlightedMarker = MutableLiveData<HighlightMarkerStatus>()
        val highlightedMarker: LiveData<HighlightMarkerStatus> = _highlightedMarker

    private val _needMarkerControlPanel = MutableLiveData<Boolean>()
        val needMarkerControlPanel: LiveData<Boolean> = _needMarkerControlPanel

    private val _selectedSentence = MutableLiveData<String>()
        val selectedSentence: LiveData<String> = _selectedSentence

    fun postHighlightedMarker(highlightMarker: HighlightMarkerStatus) {
        _highlightedMarker.postValue(highlightMarker)
    }

    fun postNeedMarkerControlPanel(needMarkerControlPanel: Boolean) {
        _needMarkerControlPanel.postValue(needMarkerControlPanel)
    }

    /**
     * Each call sets copyAvailable too, so any caller that leaves out the flag resets it to false.
     */
    fun postSelectedText(selectedText: String, copyAvailable: Boolean = false) {
        _selectedText.postValue(selectedText)
        _copyAvailable.postValue(copyAvailable)
    }

    fun postSelectedSentence(selected: String) {
        _selectedSentence.postValue(selected)
    }

}
