/*
 * Holds two composable lambdas, each built once by composableLambdaInstance with the integer key
 * in its name, that render TalkCafeByeByeButton with an empty click handler, one with isSmall
 * false and one with isSmall true.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$TalkCafeByeByeButtonKt` {

    internal val `lambda$1483311626`: (Composer, Int) -> Any? =
        composableLambdaInstance(1483311626, false, @Composable {
            TalkCafeByeByeButton(
                isSmall = false,
                onClick = {},
            )
        })

    internal val `lambda$-852821853`: (Composer, Int) -> Any? =
        composableLambdaInstance(-852821853, false, @Composable {
            TalkCafeByeByeButton(
                isSmall = true,
                onClick = {},
            )
        })
}
