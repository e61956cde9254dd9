/*
 * Persists StartRecommendedStudySetting in SharedPreferences as a JSON string, one entry per book
 * and tab pair. Reads decode the string or fall back to a default-constructed setting, and writes
 * encode the setting and apply it asynchronously.
 */
package com.zalrarex.abceedanalytics.data.repository

import android.content.SharedPreferences
import com.zalrarex.abceedanalytics.domain.entity.shared.StartRecommendedStudySetting
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class RecommendedQuestionRepositoryImpl(
    val ref: SharedPreferences,
    val json: Json
) : RecommendedQuestionRepository {

    private fun readStartRecommendedStudySettingKey(
        idBook: String,
        idTab: String
    ): String {
        // For book "b1" and tab "t2", the key is
        // START_RECOMMENDED_STUDY_SETTING_KEY_b1_t2_20210708.
        return "START_RECOMMENDED_STUDY_SETTING_KEY_${idBook}_${idTab}_20210708"
    }

    override fun readStartRecommendedStudySetting(idBook: String, idTab: String): StartRecommendedStudySetting {
        // Both a missing key and an undecodable string yield the default setting, so callers never
        // get null or a decode exception.
        return ref.getString(readStartRecommendedStudySettingKey(idBook, idTab), null)
            ?.let {
                try {
                    json.decodeFromString<StartRecommendedStudySetting>(it)
                } catch (ignore: Exception) {
                    null
                }
            } ?: StartRecommendedStudySetting()
    }

    override fun writeStartRecommendedStudySetting(
        idBook: String,
        idTab: String,
        setting: StartRecommendedStudySetting
    ) {
        // Only serialization failures are swallowed, and in that case nothing is written.
        try {
            ref.edit()
                .putString(
                    readStartRecommendedStudySettingKey(idBook, idTab),
                    json.encodeToString(setting)
                )
                .apply()
        } catch (ignore: SerializationException) {
        }
    }

    companion object {
        const val START_RECOMMENDED_STUDY_SETTING_KEY = "START_RECOMMENDED_STUDY_SETTING_KEY"
    }

}
