/*
 * Keeps the pronunciation-repeating screen's view of a MovieSimplePhraseTrainingPronounceStore as
 * LiveData and builds up a history of answers across stores. setStore rebinds every stream to a
 * new store. Before doing so, it folds the outgoing store's answers into _allAnswer so that
 * recordings outlive the switch. margeAnswer does that folding, and getRecordedVoiceFile reads
 * from both the live answers and that history.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseTrainingPronounceStore
import com.zalrarex.abceedanalytics.utils.extension.toLiveData
import com.zalrarex.abceedanalytics.domain.entity.api.book.pronounce.grading.BookPronounceGradingResponse

class MovieSimplePhraseRepeatingViewModel : ViewModel() {
    var targetPhrase : Int? = null
    var gradedResult: LiveData<BookPronounceGradingResponse>? = null; private set
    var error : LiveData<java.lang.Exception>? = null; private set
    var voiceMeter : LiveData<Int>? = null;private set
    var isAutoGrading : LiveData<Boolean>? = null;private set
    var answerDict : LiveData<List<MovieSimplePhraseTrainingPronounceStore.PronounceAnswer>> ? = null ; private set
    private val _allAnswer = mutableListOf<MovieSimplePhraseTrainingPronounceStore.PronounceAnswer>()
    /**
     * Read-only view over _allAnswer; it reflects later merges and clears without being
     * reassigned.
     */
    val allAnswer : List<MovieSimplePhraseTrainingPronounceStore.PronounceAnswer> = _allAnswer
    /**
     * Merging must run before answerDict is reassigned, or the previous store's answers would be
     * lost; with isReset the merged history is then cleared anyway, along with targetPhrase.
     */
    fun setStore(store: MovieSimplePhraseTrainingPronounceStore, isReset : Boolean){
        margeAnswer()
        gradedResult = store.gradedResult.asObservable().toLiveData()
        error = store.error.asObservable().toLiveData()
        voiceMeter = store.meterValue.asObservable().toLiveData()
        isAutoGrading = store.isAutoGrading.asObservable().toLiveData()
        answerDict = store.answerDict.asObservable().toLiveData()
        if (isReset){
            _allAnswer.clear()
            targetPhrase = null
        }
    }
    /**
     * Searches the current store's answers first, then the accumulated history; a current entry
     * whose filePath is null falls through to the history lookup.
     */
    fun getRecordedVoiceFile( uniqueId : String) : String ?{
        answerDict?.value?.apply {
            find{ it.uniqueKey == uniqueId }?.filePath?.apply {
                return this
            }
        }
        allAnswer.find{ it.uniqueKey == uniqueId }?.apply {
            return filePath
        }
       return null
    }

    // Replaces stored answers that share a unique key with the current answers
    fun margeAnswer(){
        if (answerDict?.value != null) {
            // Removing the first entry for each incoming key before adding keeps repeated merges
            // of the same answers from piling up in _allAnswer.
            answerDict?.value?.map { it.uniqueKey }?.forEach { key ->
                _allAnswer.find { it.uniqueKey == key }?.let {
                    _allAnswer.remove(it)
                }
            }
            answerDict?.value?.apply {
                _allAnswer.addAll(this)
            }
        }
    }
}
