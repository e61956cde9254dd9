/*
 * Lists the learning fields offered in onboarding, each pairing a label string with a value
 * string. `fromValue` turns a stored value back into a field, falling back to TOEIC.
 * `getValueForApi` replaces the Eiken value before it is sent.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import android.content.Context
import androidx.annotation.StringRes
import com.zalrarex.abceedanalytics.R

/**
 * オンボーディングで選択する学習分野。
 * API送信時は [getValueForApi] で英検を eiken_p1 に変換する。
 */
enum class OnboardingLearningFieldOption(
    @StringRes val learningFieldName: Int,
    val value: String
) {
    LearningFieldToeic(R.string.onboarding_learning_field_toeic, "toeic"),
    LearningFieldEiken(R.string.onboarding_learning_field_eiken, "eiken"),
    LearningFieldConversation(R.string.onboarding_learning_field_conversation, "conversation"),
    LearningFieldVideo(R.string.onboarding_learning_field_video, "video"),
    LearningFieldBooks(R.string.onboarding_learning_field_books, "teaching_material"),
    ;

    /**
     * 英検は eiken_p1 固定で送る。
     */
    fun getValueForApi(): String {
        return when (this) {
            LearningFieldEiken -> EIKEN_P1
            else -> value
        }
    }

    companion object {
        private const val EIKEN_P1 = "eiken_p1"

        /**
         * Tries field values first, then Eiken grade ids, which map to `LearningFieldEiken`, and
         * then defaults. Example: "teaching_material" gives `LearningFieldBooks`, and an unknown
         * string gives `LearningFieldToeic`.
         */
        fun fromValue(value: String): OnboardingLearningFieldOption {
            return OnboardingLearningFieldOption.entries.find { it.value == value }
                ?: OnboardingEikenGradeOption.entries.find { it.id == value }
                    ?.let { LearningFieldEiken }
                ?: LearningFieldToeic
        }

        fun getOnboardingOptions(context: Context): List<OnboardingOption> {
            // Items follow declaration order and carry the raw `value`, not the API value.
            return entries.map { enum ->
                OnboardingOption(enum.value, context.getString(enum.learningFieldName))
            }
        }
    }
}
