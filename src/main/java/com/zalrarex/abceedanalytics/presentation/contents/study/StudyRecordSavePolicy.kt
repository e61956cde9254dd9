/*
 * Holds two side-effect-free checks used when saving study records, each reducing its inputs to
 * one boolean.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType

internal object StudyRecordSavePolicy {
    fun shouldDeferStartTimePreSave(content: ContentsStatusViewModel?): Boolean {
        // Null content gives false, because null never equals SPEAKING.
        return content?.getContentsTestType() == ContentsTestType.SPEAKING
    }

    fun shouldSkipResultReferencePersistence(
        isFromHistory: Boolean,
        isResultOnly: Boolean
    ): Boolean {
        return isFromHistory && isResultOnly
    }
}
