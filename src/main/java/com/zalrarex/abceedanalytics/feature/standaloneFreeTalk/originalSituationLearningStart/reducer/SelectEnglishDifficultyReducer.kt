/*
 * Records the FreeTalkEnglishDifficulty passed in as the state's englishDifficulty. Only that
 * field changes; the loading, deleting and learning-start fields are left as they were.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart.reducer

import com.zalrarex.abceedanalytics.domain.value.FreeTalkEnglishDifficulty
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationLearningStartContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/** 英語の難易度を選択する。 */
class SelectEnglishDifficultyReducer :
    Reducer<
        FreeTalkEnglishDifficulty,
        StandaloneFreeTalkOriginalSituationLearningStartContract.State,
        StandaloneFreeTalkOriginalSituationLearningStartContract.Effect,
    > {
    /**
     * Sets englishDifficulty to the source with no comparison against the current value, so
     * picking the same difficulty again copies the state with that value. A null prevState throws
     * IllegalArgumentException.
     */
    override fun reduce(
        source: FreeTalkEnglishDifficulty,
        prevState: StandaloneFreeTalkOriginalSituationLearningStartContract.State?,
    ): ReduceResult<
        StandaloneFreeTalkOriginalSituationLearningStartContract.State,
        StandaloneFreeTalkOriginalSituationLearningStartContract.Effect,
    > =
        requireNotNull(prevState)
            .copy(englishDifficulty = source)
            .toReduceResult()
}
