/*
 * Copies a preview playback update into the entry model held by the previous state.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class CharacterPreviewPlaybackReducer : Reducer<
    CharacterPreviewPlayback,
    TalkCafeEntryContract.State,
    TalkCafeEntryContract.Effect,
    > {

    /**
     * Throws if prevState is null. isPreviewAudioPlaying is true only when both an id and
     * isAudioPlaying are set, so CharacterPreviewPlayback(null, isAudioPlaying = true) still gives
     * false; shouldAnimate is copied unchanged.
     */
    override fun reduce(
        source: CharacterPreviewPlayback,
        prevState: TalkCafeEntryContract.State?,
    ): ReduceResult<TalkCafeEntryContract.State, TalkCafeEntryContract.Effect> =
        requireNotNull(prevState).mapEntry { entry ->
            entry.copy(
                playingPreviewCharacterId = source.characterId,
                isPreviewAudioPlaying = source.characterId != null && source.isAudioPlaying,
                shouldAnimateCharacterSelection = source.shouldAnimate,
            )
        }.toReduceResult()
}
