/*
 * Stores study preferences, from on/off flags and learning level to page position, video speed and
 * review modes, in the injected SharedPreferences. Each writer saves one key, and the matching
 * reader returns the stored value or a fixed default. Some keys are built in the companion from a
 * base name plus user and book ids, so their values stay separate per user, or per user and book.
 */
package com.zalrarex.abceedanalytics.data.repository

import android.content.SharedPreferences
import androidx.core.content.edit

import com.zalrarex.abceedanalytics.entity.api.movie.VideoLearningLevel
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.AfterStudyReviewMode
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.dictation.mode.DictationMode

class StudySettingRepositoryImpl(private val ref: SharedPreferences) : StudySettingRepository {
    /**
     * Writers use apply(), which updates the in-memory preferences at once and saves to disk in
     * the background, so a read right after a write sees the new value.
     */
    override fun writeAutoGradingSetting(isAutoGrading: Boolean) {
        ref.edit().putBoolean(SW_AUTO_GRADING_KEY_20230421, isAutoGrading).apply()
    }

    /**
     * Returns true when the key has never been written, so auto-grading is on by default.
     */
    override fun readAutoGradingSetting() = ref.getBoolean(SW_AUTO_GRADING_KEY_20230421, true)

    override fun writeAssortShowPhrase(showPhrase: Boolean) {
        ref.edit().putBoolean(ASSORT_SHOW_PHRASE_20230704, showPhrase).apply()
    }

    override fun readAssortShowPhrase() = ref.getBoolean(ASSORT_SHOW_PHRASE_20230704, true)

    override fun updateVideoTopLearningLevel(idUser: String, level: VideoLearningLevel) {
        // The level is stored as its rawValue under a per-user key; for example, idUser "u1" gives
        // "VIDEO_TOP_LEARNING_LEVEL_20230810_u1".
        ref.edit().putInt(makeVideoTopLearningLevelKey(idUser = idUser), level.rawValue).apply()
    }

    override fun readVideoTopLearningLevel(idUser: String): VideoLearningLevel {
        // An unset key yields the default's rawValue. A stored int that fromIntValue returns null
        // for also falls back to VideoLearningLevel.default.
        return VideoLearningLevel.fromIntValue(
            ref.getInt(makeVideoTopLearningLevelKey(idUser = idUser), VideoLearningLevel.default.rawValue)
        ) ?: VideoLearningLevel.default
    }

    override fun updateStudyTopFocusContent(idUser: String, idBook: String, uniqueKey: String) {
        ref.edit().putString(makeStudyTopFocusContentKey(idUser = idUser, idBook = idBook), uniqueKey).apply()
    }

    override fun readStudyTopFocusContentUniqueKey(idUser: String, idBook: String): String? {
        return ref.getString(makeStudyTopFocusContentKey(idUser = idUser, idBook = idBook), null)
    }

    override fun updateModeLearningPagePosition(idUser: String, idBook: String, position: Int) {
        ref.edit().putInt(makeModeLearningPagePositionKey(idUser = idUser, idBook = idBook), position).apply()
    }

    override fun readModeLearningPagePosition(idUser: String, idBook: String): Int {
        return ref.getInt(makeModeLearningPagePositionKey(idUser = idUser, idBook = idBook), 0)
    }

    override fun updateVideoSpeedRate(rate: SpeedRate) {
        ref.edit {
            // Only the ordinal is stored, so reordering the SpeedRate entries changes which rate
            // an already saved value maps to.
            putInt(VIDEO_SPEED_RATE, rate.ordinal)
        }
    }

    override fun readVideoSpeedRate(): SpeedRate {
        // If reading or looking up the stored ordinal throws, the default rate is returned instead
        // of passing the exception to the caller.
        return try {
            SpeedRate[ref.getInt(VIDEO_SPEED_RATE, SpeedRate.default.ordinal)]
        } catch (e: Exception) {
            SpeedRate.default
        }
    }

    override fun updateDictationMode(mode: DictationMode) {
        ref.edit().putInt(DICTATION_MODE, mode.ordinal).apply()
    }

    override fun readDictationMode(): DictationMode {
        // Picks the entry whose ordinal equals the stored int, using Script's ordinal when nothing
        // is saved. As with the speed rate, saved values depend on enum order.
        return DictationMode.values().first {
            it.ordinal == ref.getInt(DICTATION_MODE, DictationMode.Script.ordinal)
        }
    }

    override fun updateAfterReviewMode(mode: AfterStudyReviewMode) {
        ref.edit().putInt(AFTER_STUDY_REVIEW_MODE, mode.ordinal).apply()
    }

    override fun readAfterStudyReviewMode(): AfterStudyReviewMode {
        // Uses the same ordinal lookup as dictation mode, defaulting to Dictation when the key is
        // unset.
        return AfterStudyReviewMode.values().first {
            it.ordinal == ref.getInt(AFTER_STUDY_REVIEW_MODE, AfterStudyReviewMode.Dictation.ordinal)
        }
    }

    companion object {
        /**
         * Renaming any key string below leaves earlier saved values unread, so the matching reads
         * return their defaults.
         */
        private const val SW_AUTO_GRADING_KEY_20230421: String = "SW_AUTO_GRADING_KEY_20230421"
        private const val ASSORT_SHOW_PHRASE_20230704: String = "ASSORT_SHOW_PHRASE_20230704"

        private const val VIDEO_TOP_LEARNING_LEVEL: String = "VIDEO_TOP_LEARNING_LEVEL_20230810"
        private fun makeVideoTopLearningLevelKey(idUser: String): String = "${VIDEO_TOP_LEARNING_LEVEL}_${idUser}"

        private const val STUDY_TOP_FOCUS_CONTENT: String = "STUDY_TOP_FOCUS_CONTENT_20230731"
        private fun makeStudyTopFocusContentKey(idUser: String, idBook: String): String {
            return "${STUDY_TOP_FOCUS_CONTENT}_${idUser}_${idBook}"
        }

        private const val MODE_LEARNING_PAGE_POSITION: String = "MODE_LEARNING_PAGE_POSITION_20230816"
        private fun makeModeLearningPagePositionKey(idUser: String, idBook: String): String {
            return "${MODE_LEARNING_PAGE_POSITION}_${idUser}_${idBook}"
        }

        private const val VIDEO_SPEED_RATE = "VIDEO_SPEED_RATE_20240305"

        private const val AFTER_STUDY_REVIEW_MODE = "AFTER_STUDY_REVIEW_MODE_20230116"
        private const val DICTATION_MODE = "DICTATION_MODE_20240322"
    }
}
