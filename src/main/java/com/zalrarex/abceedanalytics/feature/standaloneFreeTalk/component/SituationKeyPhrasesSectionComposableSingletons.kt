/*
 * Holds one sample rendering of the key phrases section, built from two KeyPhraseUiModel entries.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningStartContract

object SituationKeyPhrasesSectionComposableSingletons {

    /**
     * Each entry pairs an English phrase with its Japanese text, under ids 1 and 2; the 〇〇 and □□
     * marks stay as literal text in both languages.
     */
    internal val lambda_283348247: @Composable () -> Unit = {
        SituationKeyPhrasesSection(
            keyPhrases = listOf(
                StandaloneFreeTalkLearningStartContract.KeyPhraseUiModel(
                    id = 1,
                    english = "Nice to meet you. I'm 〇〇.",
                    japanese = "はじめまして。私は〇〇です。"
                ),
                StandaloneFreeTalkLearningStartContract.KeyPhraseUiModel(
                    id = 2,
                    english = "I work as a 〇〇 at □□.",
                    japanese = "私は□□で〇〇として働いています。"
                )
            )
        )
    }
}
