/*
 * Stores narrow-down conditions as JSON strings in SharedPreferences, using Moshi to convert them.
 * getRefKey turns a screen type and identifier into a preference key. The setter serializes the
 * condition and writes it under that key. The getter reads the same key back and parses it,
 * returning null when the value is absent, empty or unparseable. Because several screen types
 * share a key, they overwrite each other's saved condition.
 */
package com.zalrarex.abceedanalytics.data.repository

import android.content.SharedPreferences
import com.zalrarex.abceedanalytics.domain.model.narrowdown.CachedNarrowDownCondition
import com.zalrarex.abceedanalytics.domain.value.NarrowDownScreenType
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.squareup.moshi.Moshi

class NarrowDownRepository(val ref: SharedPreferences, val moshi: Moshi) : NarrowDownDataSource {

    companion object {
        private const val INTEGRATED_MODE_REVIEW_KEY = "MODE_REVIEW_KEY_0419"

        private const val ALBUM_PREFIX = "album"
        private const val RECORD_PREFIX = "record"
        private const val CONTENTS_PREFIX = "contents"
        private const val CONTENTS_NARROWDOWN_PREFIX = "contents_narrowdown"
        private const val CONTENTS_STUDYSETTING_PREFIX = "contents_studysetting"
        private const val QUESTION_HISTORY_PREFIX = "question_history"
    }

    /**
     * CONTENTS_HORIZONTAL and SAKUIN both ignore unique_id and share "contents_base_contents".
     * AUDIO and CONTENTS_WORD share "album_<id>", so id "42" gives "album_42" for either.
     * QUESTION_HISTORY and INTEGRATED_MODE_REVIEW each use one fixed key. The when is exhaustive,
     * so a new enum value needs a branch here.
     */
    private fun getRefKey(unique_id: String, type: NarrowDownScreenType) : String {
        return when(type) {
            NarrowDownScreenType.CONTENTS_HORIZONTAL -> "${CONTENTS_PREFIX}_base_contents"
            NarrowDownScreenType.AUDIO -> "${ALBUM_PREFIX}_${unique_id}"
            NarrowDownScreenType.MARKSHEET_RESULT -> "${RECORD_PREFIX}_${unique_id}"
            NarrowDownScreenType.SAKUIN -> "${CONTENTS_PREFIX}_base_contents"
            NarrowDownScreenType.CONTENTS_WORD -> "${ALBUM_PREFIX}_${unique_id}"
            NarrowDownScreenType.CONTENTS_NARROWDOWN -> "${CONTENTS_NARROWDOWN_PREFIX}_${unique_id}"
            NarrowDownScreenType.CONTENTS_STUDYSETTING -> "${CONTENTS_STUDYSETTING_PREFIX}_${unique_id}"
            NarrowDownScreenType.QUESTION_HISTORY -> QUESTION_HISTORY_PREFIX
            NarrowDownScreenType.INTEGRATED_MODE_REVIEW -> INTEGRATED_MODE_REVIEW_KEY
        }
    }

    override fun syncSetCachedNarrowDownCondition(
        unique_id: String,
        type: NarrowDownScreenType,
        condition: CachedNarrowDownCondition
    ) {
        val saveKey = getRefKey(unique_id, type)
        val adapter = moshi.adapter(CachedNarrowDownCondition::class.java)

        val savedString = adapter.toJson(condition)
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so an immediate get sees the new value.
        ref.edit().putString(saveKey, savedString).apply()
    }

    override fun syncGetCachedNarrowDownCondition(
        unique_id: String,
        type: NarrowDownScreenType
    ) : CachedNarrowDownCondition? {
        val key = getRefKey(unique_id, type)
        val adapter = moshi.adapter(CachedNarrowDownCondition::class.java)
        // A missing key and a stored empty string both become empty here, so they return null
        // without calling the adapter.
        val json = ref.getString(key, "") ?: ""
        if(json.isEmpty()) {
            return null
        }
        try {
            val cached = adapter.fromJson(json)
            // fromJson can yield null, for example when the stored JSON is the literal null. In
            // that case the method returns null.
            return cached ?: return null
        } catch (e: Exception) {
            LogUtils.TAG(this)
            e.localizedMessage
        }
        return null
    }
}
