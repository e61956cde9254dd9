/*
 * Carries a conversation id, an entry route and two optional parcelable snapshots to the result
 * screen, and rebuilds them from an Intent or a SavedStateHandle. The history and learning
 * factories fix the route, and only learning accepts snapshots. Both readers pass their values to
 * parse, which rejects non-positive ids and unknown route names. clearHandoffSnapshot removes the
 * handoff snapshot from saved state so later reads from that handle no longer see it.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.navigation

import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultActivity
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultContract.EntryRoute
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultHandoffSnapshot
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultSnapshot

data class TalkCafeResultArgs(
    val conversationId: Int,
    val entryRoute: EntryRoute,
    val resultSnapshot: TalkCafeResultSnapshot?,
    val handoffSnapshot: TalkCafeResultHandoffSnapshot?
) {
    /**
     * The route is stored by enum name, which parse matches back against EntryRoute.entries; each
     * snapshot is added only when non-null, so readers see an absent key and get null.
     */
    fun toIntent(context: Context): Intent {
        return Intent(context, TalkCafeResultActivity::class.java)
            .putExtra("conversation_id", conversationId)
            .putExtra("entry_route", entryRoute.name)
            .apply {
                resultSnapshot?.let { putExtra("result_snapshot", it) }
                handoffSnapshot?.let { putExtra("result_handoff_snapshot", it) }
            }
    }

    companion object {
        fun history(conversationId: Int): TalkCafeResultArgs {
            return TalkCafeResultArgs(
                conversationId = conversationId,
                entryRoute = EntryRoute.HISTORY,
                resultSnapshot = null,
                handoffSnapshot = null
            )
        }

        /**
         * Both snapshots default to null, so learning(7) differs from history(7) only in its
         * route.
         */
        fun learning(
            conversationId: Int,
            resultSnapshot: TalkCafeResultSnapshot? = null,
            handoffSnapshot: TalkCafeResultHandoffSnapshot? = null
        ): TalkCafeResultArgs {
            return TalkCafeResultArgs(
                conversationId = conversationId,
                entryRoute = EntryRoute.LEARNING,
                resultSnapshot = resultSnapshot,
                handoffSnapshot = handoffSnapshot
            )
        }

        fun from(intent: Intent): TalkCafeResultArgs? {
            return parse(
                conversationId = intent.getIntExtra("conversation_id", 0),
                entryRouteName = intent.getStringExtra("entry_route"),
                resultSnapshot = intent.parcelable("result_snapshot", TalkCafeResultSnapshot::class.java),
                handoffSnapshot = intent.parcelable("result_handoff_snapshot", TalkCafeResultHandoffSnapshot::class.java)
            )
        }

        fun from(savedStateHandle: SavedStateHandle): TalkCafeResultArgs? {
            return parse(
                conversationId = savedStateHandle.savedStateInt("conversation_id"),
                entryRouteName = savedStateHandle.string("entry_route"),
                resultSnapshot = savedStateHandle.parcelable("result_snapshot", TalkCafeResultSnapshot::class.java),
                handoffSnapshot = savedStateHandle.parcelable(
                    "result_handoff_snapshot",
                    TalkCafeResultHandoffSnapshot::class.java
                )
            )
        }

        /**
         * Removes only the handoff key: a later from(savedStateHandle) on the same handle still
         * returns the result snapshot but has handoffSnapshot null.
         */
        fun clearHandoffSnapshot(savedStateHandle: SavedStateHandle) {
            savedStateHandle.remove<Any>("result_handoff_snapshot")
        }

        // Requires a positive conversation id and an entry route name matching one of the enum constants.
        private fun parse(
            conversationId: Int,
            entryRouteName: String?,
            resultSnapshot: TalkCafeResultSnapshot?,
            handoffSnapshot: TalkCafeResultHandoffSnapshot?
        ): TalkCafeResultArgs? {
            // For example, an id of 0 or -3 returns null before the route is looked at.
            if (conversationId <= 0) return null

            // The return inside the inline lambda exits parse itself when the name is null. The
            // match is exact and case-sensitive, so "learning" does not find LEARNING and the
            // result is null.
            val entryRoute = EntryRoute.entries.firstOrNull { it.name == (entryRouteName ?: return null) }
                ?: return null

            return TalkCafeResultArgs(
                conversationId = conversationId,
                entryRoute = entryRoute,
                resultSnapshot = resultSnapshot,
                handoffSnapshot = handoffSnapshot
            )
        }
    }
}
