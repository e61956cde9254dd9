/*
 * Holds fixed composable lambdas that render each creation-screen component with sample arguments
 * and no-op callbacks for previews. Each lambda is stored in a property, so the same instance is
 * reused every time it is read.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.component

import androidx.compose.runtime.Composable

// Preview contents of the original situation create components.
internal object ComposableSingletonsOriginalSituationCreateComponentsKt {
    internal val headerPreview: @Composable () -> Unit = {
        OriginalSituationCreateHeader({})
    }

    /**
     * Passes null as the character argument to render the card in its empty state.
     */
    internal val aiCharacterCardPreview: @Composable () -> Unit = {
        AiCharacterCard(null, {})
    }

    /**
     * Passes an empty value with a placeholder and a true flag. Compare with the description
     * preview, which passes a filled value and false.
     */
    internal val userRoleInputFieldPreview: @Composable () -> Unit = {
        OriginalSituationInputField(
            "\u81ea\u5206\u306e\u5f79",
            "",
            "\u4f8b) \u30b3\u30fc\u30d2\u30fc\u3092\u6ce8\u6587\u3059\u308b\u5ba2",
            {},
            true,
        )
    }

    internal val descriptionInputFieldPreview: @Composable () -> Unit = {
        OriginalSituationInputField(
            "\u30b7\u30c1\u30e5\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u8aac\u660e",
            "\u521d\u51fa\u793e\u3067\u81ea\u5df1\u7d39\u4ecb\u3059\u308b",
            "\u4f8b) \u304a\u3059\u3059\u3081\u306e\u30b3\u30fc\u30d2\u30fc\u3092\u5c0b\u306d\u308b",
            {},
            false,
        )
    }

    internal val summaryRowPreview: @Composable () -> Unit = {
        OriginalSituationSummaryRow(true, {})
    }

    /**
     * The enabled and disabled button previews differ only in the Boolean passed as the first
     * argument.
     */
    internal val generateExampleButtonEnabledPreview: @Composable () -> Unit = {
        GenerateExampleButton(true, {})
    }

    internal val generateExampleButtonDisabledPreview: @Composable () -> Unit = {
        GenerateExampleButton(false, {})
    }
}
