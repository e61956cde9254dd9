/*
 * Packs the history screen's arguments into Intent extras and rebuilds them from either an Intent
 * or a SavedStateHandle. Both readers read the same three keys that toIntent writes and pass them
 * to one parse step, so a key renamed in only one place makes every read return null. The content
 * type travels as its value string, not as the enum itself.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.navigation

import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeTalkContentType
import com.zalrarex.abceedanalytics.feature.talkCafe.history.TalkCafeHistoryActivity

data class TalkCafeHistoryArgs(
    val talkContentType: TalkCafeTalkContentType,
    val talkContentId: String,
    val dramaKey: String?
) {
    /**
     * The type is written as its value string, which parse maps back through
     * TalkCafeTalkContentType.fromValue; a null drama key is still put under its key and reads
     * back as null.
     */
    fun toIntent(context: Context): Intent {
        return Intent(context, TalkCafeHistoryActivity::class.java)
            .putExtra("talk_content_type", talkContentType.value)
            .putExtra("talk_content_id", talkContentId)
            .putExtra("drama_key", dramaKey)
    }

    companion object {
        /**
         * getStringExtra returns null for a missing key, so an Intent lacking any required extra
         * gives a null result rather than an exception.
         */
        fun from(intent: Intent): TalkCafeHistoryArgs? {
            return parse(
                talkContentTypeValue = intent.getStringExtra("talk_content_type"),
                talkContentId = intent.getStringExtra("talk_content_id"),
                dramaKey = intent.getStringExtra("drama_key")
            )
        }

        /**
         * The string helper returns null for a missing key or a non-String value, so saved state
         * holding the wrong type fails the same way as a missing key.
         */
        fun from(savedStateHandle: SavedStateHandle): TalkCafeHistoryArgs? {
            return parse(
                talkContentTypeValue = savedStateHandle.string("talk_content_type"),
                talkContentId = savedStateHandle.string("talk_content_id"),
                dramaKey = savedStateHandle.string("drama_key")
            )
        }

        // Returns null unless the type is known and the content id is not blank; a blank drama key becomes null.
        private fun parse(
            talkContentTypeValue: String?,
            talkContentId: String?,
            dramaKey: String?
        ): TalkCafeHistoryArgs? {
            // Both returns exit parse itself: a missing type string or one that fromValue does not
            // recognise makes the whole result null.
            val talkContentType = TalkCafeTalkContentType.fromValue(talkContentTypeValue ?: return null) ?: return null

            return TalkCafeHistoryArgs(
                talkContentType = talkContentType,
                talkContentId = talkContentId?.takeIf { it.isNotBlank() } ?: return null,
                dramaKey = dramaKey?.takeIf { it.isNotBlank() }
            )
        }
    }
}
