/*
 * Describes which content a talk cafe entry is opened for and moves it through an Intent or
 * SavedStateHandle. toIntent writes the content type's value string, the id and an optional drama
 * key. Both from overloads feed parse, which returns null unless the type value is recognized and
 * the id is non-blank. Named factories build args for each content type.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.navigation

import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeTalkContentType
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryActivity

data class TalkCafeEntryArgs(
    val talkContentType: TalkCafeTalkContentType,
    val talkContentId: String,
    val dramaKey: String?,
) {
    fun toIntent(context: Context): Intent =
        Intent(context, TalkCafeEntryActivity::class.java)
            .putExtra(TalkCafeArgKeys.TALK_CONTENT_TYPE, talkContentType.value)
            .putExtra(TalkCafeArgKeys.TALK_CONTENT_ID, talkContentId)
            .putExtra(TalkCafeArgKeys.DRAMA_KEY, dramaKey)

    companion object {
        fun from(intent: Intent): TalkCafeEntryArgs? =
            parse(
                talkContentTypeValue = intent.getStringExtra(TalkCafeArgKeys.TALK_CONTENT_TYPE),
                talkContentId = intent.getStringExtra(TalkCafeArgKeys.TALK_CONTENT_ID),
                dramaKey = intent.getStringExtra(TalkCafeArgKeys.DRAMA_KEY),
            )

        fun from(savedStateHandle: SavedStateHandle): TalkCafeEntryArgs? =
            parse(
                talkContentTypeValue = savedStateHandle.string(TalkCafeArgKeys.TALK_CONTENT_TYPE),
                talkContentId = savedStateHandle.string(TalkCafeArgKeys.TALK_CONTENT_ID),
                dramaKey = savedStateHandle.string(TalkCafeArgKeys.DRAMA_KEY),
            )

        private fun parse(
            talkContentTypeValue: String?,
            talkContentId: String?,
            dramaKey: String?,
        ): TalkCafeEntryArgs? {
            // A null extra, or a value that fromValue does not map, yields null.
            val talkContentType = talkContentTypeValue?.let { TalkCafeTalkContentType.fromValue(it) } ?: return null
            // Blank ids are rejected, so an id made only of spaces gives null.
            val id = talkContentId?.takeIf { it.isNotBlank() } ?: return null
            return TalkCafeEntryArgs(
                talkContentType = talkContentType,
                talkContentId = id,
                dramaKey = dramaKey?.takeIf { it.isNotBlank() },
            )
        }

        // These factories call the constructor directly, so the blank checks in parse only apply
        // when the args are read back.
        fun movie(idBook: String) =
            TalkCafeEntryArgs(TalkCafeTalkContentType.MOVIE, idBook, dramaKey = null)

        // Only this factory passes a drama key; the others set it to null.
        fun dramaEpisode(
            idTest: String,
            dramaKey: String?,
        ) = TalkCafeEntryArgs(TalkCafeTalkContentType.DRAMA_EPISODE, idTest, dramaKey)

        fun tedTalk(idBook: String) =
            TalkCafeEntryArgs(TalkCafeTalkContentType.TED_TALK, idBook, dramaKey = null)

        fun news(uniqueKey: String) =
            TalkCafeEntryArgs(TalkCafeTalkContentType.NEWS, uniqueKey, dramaKey = null)
    }
}
