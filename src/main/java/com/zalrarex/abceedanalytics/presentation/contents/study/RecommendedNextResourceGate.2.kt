package com.zalrarex.abceedanalytics.presentation.contents.study

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import java.util.Date

/**
 * Readiness is judged against the current time at each call.
 */
internal fun StudyContentsBaseActivity.recommendedNextResourceGate(contents: List<ContentsStatusViewModel>): Boolean =
    Part34NextMediaReadiness.isReady(this, contents, Date())
