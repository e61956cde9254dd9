/*
 * Maps a CompletedSentenceSerializable to its text, as a singleton function object; the
 * counterpart of the CompletedSentenceData mapper.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce

import com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.CompletedSentenceSerializable

object CompletedSentenceText : Function1<CompletedSentenceSerializable, CharSequence> {

    override fun invoke(it: CompletedSentenceSerializable): CharSequence {
        return it.text
    }
}
