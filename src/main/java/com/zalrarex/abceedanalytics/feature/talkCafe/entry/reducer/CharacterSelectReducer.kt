/*
 * Applies a character pick to the entry model and ignores ids that are not in its character list.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class CharacterSelectReducer : Reducer<
    Int,
    TalkCafeEntryContract.State,
    TalkCafeEntryContract.Effect,
    > {

    override fun reduce(
        source: Int,
        prevState: TalkCafeEntryContract.State?,
    ): ReduceResult<TalkCafeEntryContract.State, TalkCafeEntryContract.Effect> =
        requireNotNull(prevState).mapEntry { entry ->
            if (entry.characters.none { it.id == source }) {
                // An unknown id leaves the entry unchanged, for example picking 7 when the
                // characters hold ids 1 and 2.
                entry
            } else {
                // A valid pick clears any running preview and turns selection animation back on.
                entry.copy(
                    selectedCharacterId = source,
                    playingPreviewCharacterId = null,
                    isPreviewAudioPlaying = false,
                    shouldAnimateCharacterSelection = true,
                )
            }
        }.toReduceResult()
}
