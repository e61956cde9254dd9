/*
 * Carries one isAutoGrading flag, the same Boolean type that
 * AfterStudyReviewRepeatingStore.commitAutoGrading takes.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class AfterStudyReviewRepeatingRecordingChangeAutoGradingSettingAction(val isAutoGrading : Boolean) : FluxAction
