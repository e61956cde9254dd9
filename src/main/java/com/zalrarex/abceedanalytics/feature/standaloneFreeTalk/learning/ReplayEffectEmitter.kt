/*
 * Sends every effect of one replay reducer result to the view model's effect channel, in list
 * order.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.ReplayReducer

/**
 * [ReplayReducer.Result] のエフェクトを channel に流す軽量エミッタ。
 */
internal class ReplayEffectEmitter(
    private val model: FreeTalkLearningViewModel,
    private val result: ReplayReducer.Result,
) {
    suspend fun emit() {
        for (effect in result.effects) {
            // A send that cannot be accepted suspends, so later effects wait behind earlier ones.
            model._effect.send(effect)
        }
    }
}
