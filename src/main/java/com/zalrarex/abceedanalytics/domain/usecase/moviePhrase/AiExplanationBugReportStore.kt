/*
 * Broadcasts each bug report outcome (true on success, false on failure) to current subscribers; a
 * PublishSubject does not replay earlier values.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import io.reactivex.rxjava3.subjects.PublishSubject

class AiExplanationBugReportStore {

    val aiExplanationBugReportResult = PublishSubject.create<Boolean>()

    fun commitAiExplanationBugReportResult(result: Boolean) {
        aiExplanationBugReportResult.onNext(result)
    }
}
