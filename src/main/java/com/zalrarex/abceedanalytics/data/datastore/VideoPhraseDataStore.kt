/*
 * Keeps video-phrase study settings in a Preferences DataStore file. Enums are stored by their
 * names, and two objects are stored as Moshi JSON strings. Each getter reads one snapshot of the
 * store with first() and falls back to a default, or to null, when the key is missing or the
 * stored string cannot be parsed. Each setter writes its single key inside edit. A getter and
 * setter share a key and an encoding, so changing only one side makes saved values unreadable, and
 * reads silently return the default.
 */
package com.zalrarex.abceedanalytics.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.domain.entity.api.videos.ModeReviewActionType
import com.zalrarex.abceedanalytics.domain.entity.store.videoPhrase.ModeReviewFilterCondition
import com.zalrarex.abceedanalytics.domain.entity.store.videoPhrase.PhraseStudyTransactionInfo
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.ReviewWayTypes
import com.zalrarex.abceedanalytics.domain.value.LearnMode
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class VideoPhraseDataStore(
    private val context: Context,
    private val moshi: Moshi,
) {
    /**
     * Both adapters are built once per instance and shared by the matching getter and setter, so
     * reads and writes use the same JSON shape.
     */
    private val modeReviewFilterConditionAdapter = moshi.adapter(ModeReviewFilterCondition::class.java)
    private val phraseStudyTransactionInfoAdapter = moshi.adapter(PhraseStudyTransactionInfo::class.java)

    /**
     * These key strings are the names written to disk. Renaming one leaves existing saved values
     * under the old name, and reads return the default.
     */
    private object PrefKey {
        val LearnMode = stringPreferencesKey("learnMode")
        val ModeReviewFilterCondition = stringPreferencesKey("modeReviewFilterCondition")
        val ModeReviewActionType = stringPreferencesKey("modeReviewActionType")
        val PhraseStudyLatestTransactionInfo = stringPreferencesKey("phraseStudyLatestTransactionInfo")
        val VideoPhrasePlaySpeed = stringPreferencesKey("videoPhrasePlaySpeed")
    }

    /**
     * The backing file is named by STORE_NAME_VIDEO_PHRASE. DataStore allows only one active
     * instance per file in a process, so two instances of this class in the same process would
     * conflict.
     */
    val store: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        produceFile = { context.preferencesDataStoreFile(STORE_NAME_VIDEO_PHRASE) },
    )

    /**
     * Returns null when nothing was saved, when the JSON throws while parsing, or when fromJson
     * itself yields null.
     */
    suspend fun getPhraseStudyLatestTransactionInfo(): PhraseStudyTransactionInfo? = store.data
        .map { pref -> pref[PrefKey.PhraseStudyLatestTransactionInfo] }
        .first()?.let {
            runCatching { phraseStudyTransactionInfoAdapter.fromJson(it) }.getOrNull()
        }

    suspend fun setPhraseStudyLatestAnsweredInfo(
        info: PhraseStudyTransactionInfo
    ) {
        store.edit {
            it[PrefKey.PhraseStudyLatestTransactionInfo] = phraseStudyTransactionInfoAdapter.toJson(info)
        }
    }

    /**
     * valueOf throws for a name that no longer exists in the enum; runCatching turns that into the
     * Explanation default.
     */
    suspend fun getModeReviewActionType(): ModeReviewActionType = store.data
        .map { it[PrefKey.ModeReviewActionType] }
        .first()?.let {
            runCatching { ModeReviewActionType.valueOf(it) }.getOrNull()
        } ?: ModeReviewActionType.Explanation

    /**
     * Unlike setLearnMode, this returns the Preferences snapshot produced by edit.
     */
    suspend fun setModeReviewActionType(
        type: ModeReviewActionType
    ) = store.edit {
        it[PrefKey.ModeReviewActionType] = type.name
    }

    suspend fun getLearnMode(): LearnMode = store.data
        .map { it[PrefKey.LearnMode] }.first()
        ?.let { runCatching { LearnMode.valueOf(it) }.getOrNull() }
        ?: LearnMode.Master

    suspend fun setLearnMode(
        mode: LearnMode
    ) {
        store.edit {
            it[PrefKey.LearnMode] = mode.name
        }
    }

    /**
     * If the value is missing or unparsable, the result is ForgetCurve with 0, 0 and null as the
     * remaining constructor arguments.
     */
    suspend fun getModeReviewFilterCondition(): ModeReviewFilterCondition = store.data
        .map { it[PrefKey.ModeReviewFilterCondition] }
        .first()
        ?.let { runCatching { modeReviewFilterConditionAdapter.fromJson(it) }.getOrNull() }
        ?: ModeReviewFilterCondition(
            ReviewWayTypes.ForgetCurve,
            0,
            0,
            null,
        )

    suspend fun setModeReviewFilterCondition(
        condition: ModeReviewFilterCondition
    ) = store.edit {
        it[PrefKey.ModeReviewFilterCondition] = modeReviewFilterConditionAdapter.toJson(condition)
    }

    /**
     * A missing or unknown stored name yields SpeedRate.default.
     */
    suspend fun getVideoPhrasePlaySpeed(): SpeedRate = store.data
        .map { it[PrefKey.VideoPhrasePlaySpeed] }
        .first()
        ?.let { runCatching { SpeedRate.valueOf(it) }.getOrNull() }
        ?: SpeedRate.default

    suspend fun setVideoPhrasePlaySpeed(
        speedRate: SpeedRate
    ) {
        store.edit {
            it[PrefKey.VideoPhrasePlaySpeed] = speedRate.name
        }
    }

    companion object {
        private const val STORE_NAME_VIDEO_PHRASE = "video_phrase"
    }
}
