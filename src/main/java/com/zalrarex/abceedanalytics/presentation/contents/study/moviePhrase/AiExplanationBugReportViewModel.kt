/*
 * Wraps the store's report result as LiveData so the fragment can observe it with its view
 * lifecycle.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.AiExplanationBugReportStore
import com.zalrarex.abceedanalytics.utils.extension.toLiveData

class AiExplanationBugReportViewModel(
    store: AiExplanationBugReportStore
) : ViewModel() {
    val aiExplanationBugReportResult = store.aiExplanationBugReportResult.toLiveData()
}
