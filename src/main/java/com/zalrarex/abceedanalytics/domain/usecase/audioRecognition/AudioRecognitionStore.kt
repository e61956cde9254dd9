/*
 * Holds recognition screen state in observable properties, each written by its own commit method.
 * Fetch results and failures go to result and error, and commitFocusedContent stores a record id.
 */
package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition

import com.zalrarex.abceedanalytics.domain.entity.api.audio.FetchSyncResultOfLongRunningRecognizeResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.utils.RxProperty

class AudioRecognitionStore {

    val result =
        RxProperty<FetchSyncResultOfLongRunningRecognizeResponse>()
    val error = RxProperty<Exception>()
    val isViewResumed = RxProperty<Boolean>()
    val focusedContent = RxProperty<ContentsStatusViewModel>()
    val idRecord = RxProperty<String>()

    /**
     * Replaces the latest response; the store keeps no history.
     */
    fun commitResult(result: FetchSyncResultOfLongRunningRecognizeResponse) {
        this.result.setValue(result)
    }

    fun commitFailure(exception: Exception) {
        error.setValue(exception)
    }

    fun commitIsViewResumed(isViewResumed: Boolean) {
        this.isViewResumed.setValue(isViewResumed)
    }

    /**
     * Writes the given id into idRecord, not into focusedContent.
     */
    fun commitFocusedContent(idRecord: String) {
        this.idRecord.setValue(idRecord)
    }
}
