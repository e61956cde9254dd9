/*
 * Declares the receiver scope for zoomable page content, offering a Modifier extension that
 * applies the zoom and read access to the current ZoomState.
 */
package com.zalrarex.abceedanalytics.feature.pdf

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin

internal interface ZoomableBoxScope {
	/**
	 * このスコープのページ領域に適用するズーム変換。
	 * @param transformOrigin ズームの原点。
	 */
	fun Modifier.zoomTransform(
		transformOrigin: TransformOrigin = TransformOrigin.Center
	): Modifier

	/**
	 * ZoomableBox 内の現在のズーム状態。
	 */
	val zoomState: ZoomState
}
