/*
 * Maps a percentage of correct answers to one of four evaluation levels, each with its own
 * threshold, a string resource for the button text and a color resource.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.result

import com.zalrarex.abceedanalytics.R

/**
 * threshold is an inclusive lower bound on a 0 to 100 percentage scale, not a fraction.
 */
enum class StudyEvaluateLevel(val threshold: Float, val evaluateTextId: Int, val colorId: Int) {
    Fantastic(90f, R.string.study_contents_result_alert_ok_button_fantastic, R.color.abceedOrange),
    GoodJob(80f, R.string.study_contents_result_alert_ok_button_good_job, R.color.abceedOrange),
    NotBad(40f, R.string.study_contents_result_alert_ok_button_not_bad, R.color.abceedPurpleLight),
    TryABitMore(0f, R.string.study_contents_result_alert_ok_button_try_a_bit_more, R.color.abceedRed);

    companion object {
        /**
         * Checks levels from the highest threshold down, so the first match wins; for example 85
         * fails 90, passes 80 and gives GoodJob, while anything below 40, including negatives or
         * NaN, stays TryABitMore.
         */
        fun getEvaluateLevelByPercentage(percentageOfCorrect: Float): StudyEvaluateLevel {
            var evaluateLevel: StudyEvaluateLevel = TryABitMore
            when {
                percentageOfCorrect >= Fantastic.threshold -> evaluateLevel = Fantastic
                percentageOfCorrect >= GoodJob.threshold -> evaluateLevel = GoodJob
                percentageOfCorrect >= NotBad.threshold -> evaluateLevel = NotBad
            }
            return evaluateLevel
        }
    }
}
