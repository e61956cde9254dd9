/*
 * Exposes zoom scale and translation as properties that call their providers on each read, so
 * every read returns the provider's current value.
 */
package com.zalrarex.abceedanalytics.feature.pdf

import androidx.compose.ui.geometry.Offset

// ZoomableBoxScope に公開するズーム状態。IDENTITY は等倍・移動なし。
internal class ZoomState(
	private val scaleProvider: () -> Float,
	private val translationProvider: () -> Offset,
) {
	val scale: Float get() = scaleProvider()
	val translation: Offset get() = translationProvider()

	companion object {
		val IDENTITY = ZoomState({ 1f }, { Offset.Zero })
	}
}
