/*
 * Shows a character animation on the result screen. A helper loads a Lottie composition from the
 * URL on the IO dispatcher. Until that yields a composition, a tinted square silhouette is drawn
 * instead; this also holds when the URL is null or empty, in preview, or when loading fails. A
 * loaded composition is hosted in a LottieAnimationView and pinned to its last frame rather than
 * played.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result.components

import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.zalrarex.abceedanalytics.design.R
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The fantastic character shown on the result screen.
 */
@Composable
fun TalkCafeResultCharacter(
    url: String?,
    modifier: Modifier = Modifier,
) {
  // The box fills the width and its height is the width divided by 2.3333333, so a 350-wide box is
  // 150 tall.
  Box(
    modifier = modifier
      .fillMaxWidth()
      .aspectRatio(2.3333333f)
      .testTag("talk_cafe_result_character"),
  ) {
    val composition = rememberFantasticComposition(url)
    val characterModifier = Modifier
      .align(Alignment.Center)
      .fillMaxHeight(0.8889f)
    if (composition == null) {
      TalkCafeCharacterSilhouette(modifier = characterModifier)
    } else {
      AndroidView(
        factory = { context ->
          LottieAnimationView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
          }
        },
        update = { view ->
          if (view.composition !== composition) {
            view.setComposition(composition)
          }
          view.progress = 1f
        },
        modifier = characterModifier.fillMaxWidth(),
      )
    }
  }
}

/** Tinted silhouette shown while no Lottie composition is available. */
@Composable
fun TalkCafeCharacterSilhouette(modifier: Modifier = Modifier) {
  val colors = LocalAppV4Colors.current
  Image(
    painter = painterResource(R.drawable.characterfaceskeleton_v4),
    contentDescription = null,
    modifier = modifier.aspectRatio(1f),
    colorFilter = ColorFilter.tint(colors.monotone6),
  )
}

@Composable
private fun rememberFantasticComposition(url: String?): LottieComposition? {
  val context = LocalContext.current.applicationContext
  val isPreview = LocalInspectionMode.current
  // This is keyed on url, so a new URL resets the state to null and the silhouette shows until the
  // new composition arrives.
  var composition by remember(url) { mutableStateOf<LottieComposition?>(null) }
  LaunchedEffect(url, isPreview) {
    // Null or empty URLs and preview mode never start a load, which leaves the silhouette.
    if (url.isNullOrEmpty() || isPreview) return@LaunchedEffect
    composition = withContext(Dispatchers.IO) {
      // A failed load gives a null value, so the composition stays null.
      com.airbnb.lottie.LottieCompositionFactory.fromUrlSync(context, url).value as LottieComposition?
    }
  }
  return composition
}

@Preview
@Composable
private fun TalkCafeResultCharacterPreview() {
  AppV4Theme {
    // The empty URL exercises the silhouette path.
    TalkCafeResultCharacter(url = "")
  }
}
