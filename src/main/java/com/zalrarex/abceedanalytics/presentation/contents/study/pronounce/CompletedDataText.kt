/*
 * Maps a CompletedSentenceData to its text, as a singleton function object returning the text
 * unchanged.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce

import com.zalrarex.abceedanalytics.domain.entity.api.audio.CompletedSentenceData

object CompletedDataText : Function1<CompletedSentenceData, CharSequence> {

    override fun invoke(it: CompletedSentenceData): CharSequence {
        return it.text
    }
}
