/*
 * Holds three fixed composable lambdas, each calling ScenarioCard with an empty first argument, a
 * Japanese title, a level or null, and an empty callback.
 */
package com.zalrarex.abceedanalytics.feature.conversationScenario.component

import androidx.compose.runtime.Composable
import com.zalrarex.abceedanalytics.feature.conversationScenario.ScenarioLevel

object ComposableSingletonsScenarioCardKt {
    internal val intermediateCard: @Composable () -> Unit = {
        ScenarioCard("", "ビジネス英会話の基本フレーズ", ScenarioLevel.Intermediate, {})
    }

    /**
     * Its title is much longer than the other two entries' titles.
     */
    internal val longTitleBeginnerCard: @Composable () -> Unit = {
        ScenarioCard("", "とても長いタイトルが入った場合の省略表示の確認用シナリオ", ScenarioLevel.Beginner, {})
    }

    /**
     * This is the only entry that passes a null level.
     */
    internal val noLevelCard: @Composable () -> Unit = {
        ScenarioCard("", "シナリオタイトル", null, {})
    }
}
