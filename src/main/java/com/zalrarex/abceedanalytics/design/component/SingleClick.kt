package com.zalrarex.abceedanalytics.design.component

import android.os.SystemClock
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

private const val DEFAULT_DEBOUNCE_INTERVAL = 500L

/**
 * Creates a debounced click handler that prevents rapid clicks within a specified interval.
 * 
 * @param debounceInterval Time in milliseconds to prevent subsequent clicks (default: 500ms)
 * @param enabled Whether the click action is enabled
 * @param showIndication Whether to show the visual click indication
 * @param onClick Action to perform when clicked (only called when not in cooldown)
 */
@Suppress("DEPRECATION")
fun Modifier.debouncedClickable(
    debounceInterval: Long = DEFAULT_DEBOUNCE_INTERVAL,
    enabled: Boolean = true,
    showIndication: Boolean = true,
    onClick: () -> Unit
): Modifier = composed {
    // The cooldown starts at 0 against time since boot, so the first click passes once the device
    // has been up longer than debounceInterval.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    // A new onClick rebuilds the handler, but lastClickTime is remembered separately, so the
    // cooldown carries over.
    val debouncedOnClick: () -> Unit = remember(debounceInterval, onClick) {
        {
            val currentTime = SystemClock.elapsedRealtime()
            // elapsedRealtime ignores wall-clock changes. After a click at 1000 ms, a click at
            // 1400 is dropped and one at 1500 runs. Dropped clicks do not restart the cooldown.
            if (currentTime - lastClickTime.longValue >= debounceInterval) {
                // The time is recorded before onClick runs, so a repeat call made from inside
                // onClick is dropped.
                lastClickTime.longValue = currentTime
                onClick()
            }
        }
    }

    if (showIndication) {
        clickable(
            enabled = enabled,
            onClick = debouncedOnClick
        )
    } else {
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = enabled,
            onClick = debouncedOnClick
        )
    }
}

/**
 * Creates a debounced click handler as a remembered function.
 * Use this when you need the debounced click handler outside of a modifier.
 */
@Composable
fun rememberDebouncedClick(
    debounceInterval: Long = DEFAULT_DEBOUNCE_INTERVAL,
    onClick: () -> Unit
): () -> Unit {
    // This follows the same rule as debouncedClickable, and each call site keeps its own cooldown.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    return remember(debounceInterval, onClick) {
        {
            val currentTime = SystemClock.elapsedRealtime()
            val timeSinceLastClick = currentTime - lastClickTime.longValue

            if (timeSinceLastClick >= debounceInterval) {
                lastClickTime.longValue = currentTime
                onClick()
            }
        }
    }
}
