/*
 * Replaces the whole sound effect settings with the source model. Its volume is first clamped with
 * coerceInVolumeRange, so the stored volume is always the clamped value.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class SoundEffectSettingsReducer :
    Reducer<TalkCafeConversationContract.SoundEffectUiModel, TalkCafeConversationContract.State, TalkCafeConversationContract.Effect> {
    /**
     * Unlike the enabled and volume reducers, this drops the previous sound effect settings
     * entirely. A null previous state throws.
     */
    override fun reduce(
        source: TalkCafeConversationContract.SoundEffectUiModel,
        prevState: TalkCafeConversationContract.State?,
    ): ReduceResult<TalkCafeConversationContract.State, TalkCafeConversationContract.Effect> =
        requireNotNull(prevState).copy(soundEffect = source.copy(volume = source.volume.coerceInVolumeRange())).toReduceResult()
}
