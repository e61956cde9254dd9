/*
 * Wraps a callback so that, when it is given HighlightInfo, it calls completion with the word and
 * sentence fixed at construction. Code that passes along only HighlightInfo can therefore still
 * deliver that pair.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.reading

private class HighlightInfoHandler(
    private val completion: (String?, String?, ReadingContainerView.HighlightInfo) -> Unit,
    private val word: String?,
    private val sentence: String?
) : (ReadingContainerView.HighlightInfo) -> Unit {
    override fun invoke(highlightInfo: ReadingContainerView.HighlightInfo) {
        completion.invoke(word, sentence, highlightInfo)
    }
}
