/*
 * Draws the confetti image across the full width at a fixed width-to-height ratio. The caller
 * animates it through three lambdas: alpha, uniform scale and vertical offset. The lambdas are
 * read inside the graphics layer block, so changing the values they read redraws the layer without
 * recomposing the image.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.feature.R

@Composable
fun TalkCafeResultConfetti(
  alpha: () -> Float,
  scale: () -> Float,
  translateYRatio: () -> Float,
  modifier: Modifier = Modifier,
) {
  Image(
    painter = painterResource(R.drawable.talk_cafe_result_confetti),
    contentDescription = null,
    contentScale = ContentScale.Fit,
    modifier = modifier
      .fillMaxWidth()
      .aspectRatio(0.9064588f)
      .graphicsLayer {
        this.alpha = alpha()
        // The scale is read once and applied to both axes, so the confetti keeps its proportions.
        val resolvedScale = scale()
        scaleX = resolvedScale
        scaleY = resolvedScale
        // Scale from the bottom center of the image.
        transformOrigin = TransformOrigin(0.5f, 1f)
        // The offset is measured in image widths, not pixels. With translateYRatio 0 and a 100 px
        // wide image, translationY is 100 × -0.40658477 ≈ -40.7 px, so the image is drawn above
        // its layout slot.
        translationY = size.width * (translateYRatio() + CONFETTI_BASE_OFFSET_Y_RATIO)
      }.testTag("talk_cafe_result_confetti"),
  )
}

@Preview(widthDp = 375, heightDp = 812)
@Composable
private fun TalkCafeResultConfettiPreview() {
  AppV4Theme {
    TalkCafeResultConfetti(
      alpha = { 1f },
      scale = { 1f },
      translateYRatio = { 0f },
    )
  }
}

private const val CONFETTI_BASE_OFFSET_Y_RATIO = -0.40658477f
