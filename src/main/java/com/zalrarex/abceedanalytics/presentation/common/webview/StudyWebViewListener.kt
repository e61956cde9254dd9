/*
 * Callbacks for study web view actions; the dictionary-link callback does nothing by default.
 */
package com.zalrarex.abceedanalytics.presentation.common.webview

interface StudyWebViewListener {
    fun onClickDict(selectedText: String)
    fun onClickMyWord(selectedText: String)
    fun onClickDictionaryLink(dictWordList: List<DictWordLink>) {}
}
