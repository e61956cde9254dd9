/*
 * Turns a text-selection callback into an OnSelectionChanged event posted on the default EventBus.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1

import org.greenrobot.eventbus.EventBus

import com.zalrarex.abceedanalytics.presentation.contents.study.reading.ReadingContainerView

internal object SelectionChangedHandler :
    Function3<String, String?, ReadingContainerView.HighlightInfo?, Unit> {
    override fun invoke(
        selectedText: String,
        chapterKey: String?,
        highlightInfo: ReadingContainerView.HighlightInfo?
    ) {
        // Only the style of the highlight info is forwarded; a null info gives a null style, and
        // the selected text and chapter key pass unchanged.
        EventBus.getDefault().post(
            ContentsExplanationPageFragment.OnSelectionChanged(
                selectedText,
                chapterKey,
                highlightInfo?.style
            )
        )
    }
}
