/*
 * Stores the chosen English difficulty in the entry model of the previous state.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry.reducer

import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeEnglishDifficulty
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class EnglishDifficultySelectReducer : Reducer<
    TalkCafeEnglishDifficulty,
    TalkCafeEntryContract.State,
    TalkCafeEntryContract.Effect,
    > {

    /**
     * Writes source without checking it against any list, unlike the character pick; the selected
     * character and other entry fields are kept. Throws on a null prevState.
     */
    override fun reduce(
        source: TalkCafeEnglishDifficulty,
        prevState: TalkCafeEntryContract.State?,
    ): ReduceResult<TalkCafeEntryContract.State, TalkCafeEntryContract.Effect> =
        requireNotNull(prevState).mapEntry { entry ->
            entry.copy(
                selectedEnglishDifficulty = source,
            )
        }.toReduceResult()
}
