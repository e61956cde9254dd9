/*
 * Builds the two TOEIC score dropdowns for onboarding, current score and target score, each filled
 * with the same list of score strings.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

object OnboardingToeicScoreOption {
    private const val MIN_SCORE = 300
    private const val MAX_SCORE = 990
    private const val SCORE_STEP = 5

    private fun getSelectScore(): List<String> {
        // Yields "300", "305", … "990": 690 / 5 + 1 = 139 entries, and 990 is included because 690
        // is a multiple of 5.
        return (MIN_SCORE..MAX_SCORE step SCORE_STEP).map { it.toString() }
    }

    /**
     * Current score comes first, then target, and each call builds fresh lists.
     */
    fun getOnboardingOptions(): List<DropDownOption> {
        val list = arrayListOf<DropDownOption>()
        list.add(
            DropDownOption(
                type = OnboardingProcessPageItem.DropDownPageItem.DropDownType.ToeicNowScore,
                dropDownItems = getSelectScore().map { DropDownOption.ValueData(it) }
            )
        )
        list.add(
            DropDownOption(
                type = OnboardingProcessPageItem.DropDownPageItem.DropDownType.ToeicTargetScore,
                dropDownItems = getSelectScore().map { DropDownOption.ValueData(it) }
            )
        )
        return list
    }
}
