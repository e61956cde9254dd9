package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.HintState

// Shared composable lambdas rendering HintBubble in each of its states.
object `ComposableSingletons$HintBubbleKt` {
    /**
     * Both callbacks are empty, so interacting with any HintBubble variant here does nothing. Only
     * the HintState changes between variants, and the padding is always 16.dp.
     */
    internal val `lambda$-1598608122`: @Composable () -> Unit = {
        HintBubble(
            HintState.Shown("Try asking: Could you tell me how long the walk to the station takes from here?"),
            {},
            {},
            Modifier.padding(16.dp)
        )
    }

    internal val `lambda$-2046041704`: @Composable () -> Unit = {
        HintBubble(
            HintState.Loading,
            {},
            {},
            Modifier.padding(16.dp)
        )
    }

    /**
     * This Shown text is shorter than the one in `lambda$-1598608122`, so the bubble is rendered
     * with both a long and a short hint.
     */
    internal val `lambda$1717838445`: @Composable () -> Unit = {
        HintBubble(
            HintState.Shown("Try saying: I would like a small coffee, please."),
            {},
            {},
            Modifier.padding(16.dp)
        )
    }

    internal val `lambda$2077761316`: @Composable () -> Unit = {
        HintBubble(
            HintState.Error,
            {},
            {},
            Modifier.padding(16.dp)
        )
    }
}

// Shared composable lambdas rendering LessonCompleteBanner shown and hidden.
object `ComposableSingletons$LessonCompleteBannerKt` {
    /**
     * This differs from `lambda$786008124` only in the first argument.
     * rememberLessonCompleteComposition() is called inside the composable lambda rather than once
     * when the object is created.
     */
    internal val `lambda$1954968870`: @Composable () -> Unit = {
        LessonCompleteBanner(
            true,
            {},
            "preview",
            rememberLessonCompleteComposition(),
            true,
            1F
        )
    }

    internal val `lambda$786008124`: @Composable () -> Unit = {
        LessonCompleteBanner(
            false,
            {},
            "preview",
            rememberLessonCompleteComposition(),
            true,
            1F
        )
    }
}

// Shared composable lambdas rendering RecorderButton in its different flag combinations.
object `ComposableSingletons$RecorderButtonKt` {
    internal val `lambda$812615983`: @Composable () -> Unit = {
        RecorderButton(
            listeningAtMic = true,
            disabled = false,
            ready = false
        )
    }

    internal val `lambda$-1518381218`: @Composable () -> Unit = {
        RecorderButton(
            listeningAtMic = false,
            disabled = false,
            ready = false
        )
    }

    /**
     * This is the only variant that passes scale (0.5F) and the only one with disabled set. The
     * other variants use the default scale.
     */
    internal val `lambda$1407475667`: @Composable () -> Unit = {
        RecorderButton(
            listeningAtMic = true,
            disabled = true,
            ready = false,
            scale = 0.5F
        )
    }

    internal val `lambda$1867276768`: @Composable () -> Unit = {
        RecorderButton(
            listeningAtMic = false,
            disabled = false,
            ready = true
        )
    }
}

// Shared composable lambda rendering ScoringResultButton with a sample score.
object `ComposableSingletons$ScoringResultButtonKt` {
    /**
     * 42 is a fixed sample score, and the trailing click lambda does nothing.
     */
    internal val `lambda$1403057136`: @Composable () -> Unit = {
        ScoringResultButton(42) {}
    }
}
