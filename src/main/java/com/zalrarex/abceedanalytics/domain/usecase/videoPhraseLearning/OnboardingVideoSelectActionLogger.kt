/*
 * Declares logging hooks for choosing or skipping an onboarding video.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning

interface OnboardingVideoSelectActionLogger {
    fun sendVideoSelected(idTest: String, type: String)

    fun sendVideoSelectSkipped()
}
