/*
 * Calls the latest onResume on each ON_RESUME except the first one seen, and unregisters the
 * observer on dispose or when the lifecycle owner changes.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * [Lifecycle.Event.ON_RESUME] で [onResume] を呼ぶ。
 * 最初の 1 回は無視する。
 */
@Composable
internal fun FreeTalkResumeRefreshEffect(onResume: () -> Unit) {
	val lifecycleOwner = LocalLifecycleOwner.current
	// Lets the registered observer call the newest lambda without re-registering when onResume
	// changes.
	val currentOnResume by rememberUpdatedState(onResume)
	// Not reset on an owner change, so a new owner's first resume still calls onResume.
	var skipFirstResume by remember { mutableStateOf(true) }
	DisposableEffect(lifecycleOwner) {
		val observer = LifecycleEventObserver { _, event ->
			if (event == Lifecycle.Event.ON_RESUME) {
				if (skipFirstResume) {
					// 初回の ON_RESUME では呼ばない
					skipFirstResume = false
					return@LifecycleEventObserver
				}
				currentOnResume()
			}
		}
		// If the owner is already resumed, addObserver dispatches ON_RESUME immediately, and that
		// is the event the flag skips.
		lifecycleOwner.lifecycle.addObserver(observer)
		onDispose {
			lifecycleOwner.lifecycle.removeObserver(observer)
		}
	}
}
