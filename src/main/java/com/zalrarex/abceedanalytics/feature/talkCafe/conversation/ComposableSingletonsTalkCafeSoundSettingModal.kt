/*
 * Holds three composable lambdas that render TalkCafeSoundSettingModal as visible, each with a
 * fixed SoundEffectUiModel and four empty callbacks taking a Boolean, an Int, nothing and nothing.
 * The callbacks follow the named isVisible and uiState by position, which Kotlin accepts only
 * while those named arguments sit in their own positions, so the lambdas must match the modal's
 * parameter order.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.SoundEffectUiModel

internal object `ComposableSingletons$TalkCafeSoundSettingModalKt` {

    internal val `lambda$1546729315`: (Composer, Int) -> Any? =
        composableLambdaInstance(1546729315, false, @Composable {
            TalkCafeSoundSettingModal(
                isVisible = true,
                uiState = SoundEffectUiModel(),
                { _: Boolean -> },
                { _: Int -> },
                {},
                {},
            )
        })

    /**
     * effectEnabled false with effectGain 20; other fields keep SoundEffectUiModel defaults.
     */
    internal val `lambda$702676735`: (Composer, Int) -> Any? =
        composableLambdaInstance(702676735, false, @Composable {
            TalkCafeSoundSettingModal(
                isVisible = true,
                uiState =
                    SoundEffectUiModel(
                        effectEnabled = false,
                        effectGain = 20,
                    ),
                { _: Boolean -> },
                { _: Int -> },
                {},
                {},
            )
        })

    /**
     * Same arguments as the first lambda in this object; only the key differs.
     */
    internal val `lambda$-225907927`: (Composer, Int) -> Any? =
        composableLambdaInstance(-225907927, false, @Composable {
            TalkCafeSoundSettingModal(
                isVisible = true,
                uiState = SoundEffectUiModel(),
                { _: Boolean -> },
                { _: Int -> },
                {},
                {},
            )
        })
}
