package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R
import kotlinx.coroutines.delay
import com.zalrarex.abceedanalytics.design.R as DesignR

@Composable
private fun PinLessonProgressBar(
    current: Int,
    total: Int,
    targetCompleted: Int?,
    animationStartDelayMillis: Long,
    modifier: Modifier = Modifier,
    onFinished: (() -> Unit)? = null,
) {
    val colors = LocalAppV4Colors.current
    // A zero total gives 0f instead of dividing by zero. For example, current 3 and total 5 give
    // 0.6.
    val currentFraction = if (total > 0) current.toFloat() / total.toFloat() else 0f
    // The bar starts from targetCompleted when given and animates to the current fraction.
    val start = if (targetCompleted != null && total > 0) targetCompleted.toFloat() / total.toFloat() else currentFraction
    // Lets the running effect call the latest onFinished without restarting the animation when
    // only the callback changes.
    val currentOnFinished by rememberUpdatedState(onFinished)
    // A new Animatable is created whenever targetCompleted or the current fraction changes.
    // Because the effect below is keyed on it, that change restarts the animation from the new
    // start.
    val progress = remember(targetCompleted, currentFraction) { Animatable(start) }
    LaunchedEffect(progress) {
        // The start already equals the target when targetCompleted is null or equal to current, so
        // onFinished fires at once with no delay.
        if (progress.value == currentFraction) {
            currentOnFinished?.invoke()
            return@LaunchedEffect
        }
        delay(animationStartDelayMillis)
        progress.animateTo(
            targetValue = currentFraction,
            animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing),
        )
        // This is skipped if the effect is cancelled mid-animation, because animateTo then throws
        // a cancellation.
        currentOnFinished?.invoke()
    }
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .weight(1f)
                .height(4.dp)
                .clip(RoundedCornerShape(100.dp))
                .background(colors.monotone2),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(progress.value)
                    .fillMaxHeight()
                    .background(colors.systemGreen1),
            )
        }
        Text(
            text = "$current/$total",
            color = colors.systemWhite1,
            fontSize = 11.sp,
            lineHeight = 11.sp,
        )
    }
}

@Composable
private fun PinLoadErrorBody(
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(354.dp)
            .background(colors.monotone7, RoundedCornerShape(24.dp)),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier
                .testTag("home_pin_retry_button")
                .height(32.dp)
                .clip(RoundedCornerShape(100.dp))
                .background(colors.monotone6)
                .debouncedClickable(onClick = onRetry)
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.video_phrase_pin_home_error_chip),
                color = colors.monotone1,
                fontSize = 14.sp,
                lineHeight = 14.sp,
            )
            Icon(
                painter = painterResource(DesignR.drawable.redo_active_v4),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = colors.monotone1,
            )
        }
    }
}
