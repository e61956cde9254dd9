/*
 * Holds the state shared by the second-level preview UIs. Each value is a private MutableLiveData
 * exposed read-only together with a post function. Because posting uses postValue, it may be
 * called from any thread, and observers receive the value later on the main thread. Several posts
 * made before delivery can collapse into one, so observers may see only the last. Only
 * copyAvailable has an initial value; the others emit nothing until their first post.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseActivity

/**
 * プレビュー第2階層の各UIで共有するViewModel
 */
class PhrasePreviewChildViewModel : ViewModel() {

    private val _selectedText = MutableLiveData<String>()
    val selectedText: LiveData<String> = _selectedText
    /**
     * DictSearchResultsFragment reacts to each posted selection by resetting its loading panel.
     */
    fun postSelectedText(selectedText: String) = _selectedText.postValue(selectedText)

    private val _highlightedMarker = MutableLiveData<HighlightMarkerStatus>()
    val highlightedMarker: LiveData<HighlightMarkerStatus> = _highlightedMarker
    fun postHighlightedMarker(highlightMarker: HighlightMarkerStatus) =
        _highlightedMarker.postValue(highlightMarker)

    /**
     * The initial false value gives the find-more button its disabled color before any post.
     */
    private val _copyAvailable = MutableLiveData(false)
    val copyAvailable: LiveData<Boolean> = _copyAvailable
    fun postCopyAvailable(copyAvailable: Boolean) =
        _copyAvailable.postValue(copyAvailable)

    private val _dictSearchResults = MutableLiveData<List<DictSearchResult>>()
    val dictSearchResults: LiveData<List<DictSearchResult>> = _dictSearchResults
    fun postDictSearchResults(results: List<DictSearchResult>) =
        _dictSearchResults.postValue(results)

    private val _needTutorial = MutableLiveData<Boolean>()
    val needTutorial: LiveData<Boolean> = _needTutorial
    fun postNeedTutorial(needTutorial: Boolean) = _needTutorial.postValue(needTutorial)

    private val _selectedDictDetailInput = MutableLiveData<DictDetailBaseActivity.Input>()
    val selectedDictDetailInput: LiveData<DictDetailBaseActivity.Input> = _selectedDictDetailInput
    fun postDictDetailInput(input: DictDetailBaseActivity.Input) = _selectedDictDetailInput.postValue(input)

    /**
     * The fragment shows this message in place of the loading label.
     */
    private val _dictSearchErrorMessage = MutableLiveData<String>()
    val dictSearchErrorMessage: LiveData<String> = _dictSearchErrorMessage
    fun postDictSearchErrorMessage(message: String) = _dictSearchErrorMessage.postValue(message)
}
