/*
 * Callbacks the dictation model fires when a word or the whole sentence is finished.
 */
package com.zalrarex.abceedanalytics.domain.model.contents.Dictation

interface KeyboardDictationModelDelegate {
    fun onFinishedSentence()
    fun onFinishedWord()

}
