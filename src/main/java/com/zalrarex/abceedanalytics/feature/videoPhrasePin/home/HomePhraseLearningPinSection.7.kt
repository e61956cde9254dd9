package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R
import androidx.compose.ui.res.stringResource

/**
 * Shows the scene label, the scene number and "/totalScenes". When displayedSceneNumber is given,
 * the number animates from it to sceneNumber, and onJumpFinished is called once the animation
 * settles.
 */
@Composable
    private fun PinSceneCounter(
        sceneNumber: Int,
        totalScenes: Int,
        displayedSceneNumber: Int?,
        modifier: Modifier = Modifier,
        onJumpFinished: (() -> Unit)? = null
    ) {
        val colors = LocalAppV4Colors.current
        // Starts at the previously shown number so the first frame still shows it. The state is
        // re-created whenever either input changes, which restarts the jump. With no previous
        // number it starts at sceneNumber and nothing animates.
        val displayedSceneNumberState = remember(sceneNumber, displayedSceneNumber) {
            mutableIntStateOf(displayedSceneNumber ?: sceneNumber)
        }
        // Runs after that first frame and moves the target to sceneNumber, so the transition
        // animates from displayedSceneNumber to sceneNumber, e.g. 2 to 3.
        LaunchedEffect(sceneNumber, displayedSceneNumber) {
            displayedSceneNumberState.intValue = sceneNumber
        }
        val transition = updateTransition(
            targetState = displayedSceneNumberState.intValue,
            label = "PinSceneNumberJump"
        )
        // Read through state so that a new callback doesn't restart the effect below, while the
        // latest one is still the one invoked.
        val latestOnJumpFinished = rememberUpdatedState(onJumpFinished)

        // Keyed on both transition states so the check runs again each time the animation settles.
        LaunchedEffect(
            transition.currentState,
            transition.targetState,
            sceneNumber
        ) {
            // Fires only once the transition rests on sceneNumber. It also fires when no animation
            // runs, e.g. displayedSceneNumber is null or equal to sceneNumber.
            if (transition.currentState == sceneNumber &&
                transition.targetState == sceneNumber
            ) {
                latestOnJumpFinished.value?.invoke()
            }
        }

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.video_phrase_pin_home_scene_label),
                color = colors.systemWhite1,
                fontSize = 12.sp,
                lineHeight = 12.sp
            )

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The new number slides up from below while the old one leaves upward, both fading
                // over 500 ms.
                transition.AnimatedContent(
                    transitionSpec = {
                        // Without a previous scene number the counter shows the value without animating.
                        if (displayedSceneNumber == null) {
                            EnterTransition.None togetherWith ExitTransition.None
                        } else {
                            (slideInVertically(
                                animationSpec = tween(
                                    durationMillis = 500,
                                    easing = FastOutSlowInEasing
                                ),
                                initialOffsetY = { fullHeight -> fullHeight }
                            ) + fadeIn(
                                animationSpec = tween(
                                    durationMillis = 500
                                )
                            )) togetherWith (slideOutVertically(
                                animationSpec = tween(
                                    durationMillis = 500,
                                    easing = FastOutSlowInEasing
                                ),
                                targetOffsetY = { fullHeight -> -fullHeight }
                            ) + fadeOut(
                                animationSpec = tween(
                                    durationMillis = 500
                                )
                            ))
                        }
                    }
                ) { number ->
                    Text(
                        text = number.toString(),
                        color = colors.systemWhite1,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 16.sp,
                        style = TextStyle(
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        )
                    )
                }

                Text(
                    text = "/$totalScenes",
                    color = colors.systemWhite1,
                    fontSize = 12.sp,
                    lineHeight = 12.sp
                )
            }
        }
    }
