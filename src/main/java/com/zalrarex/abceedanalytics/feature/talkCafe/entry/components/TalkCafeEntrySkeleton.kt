/*
 * Draws a loading placeholder for the staff panel: a rounded box whose horizontal gradient has a
 * highlight stop swept back and forth by an infinite transition, with a tinted face image centered
 * inside. The animated progress is read during composition, so the brush is rebuilt on each frame.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.zalrarex.abceedanalytics.design.R as DesignResources
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors

/**
 * Length of one sweep in one direction; with reverse repeat, a full out-and-back cycle takes 2400
 * ms.
 */
private const val SHIMMER_DURATION_MS = 1200
/**
 * Share of the panel height used by the square face image; on a 150 dp tall panel it is about 133
 * dp per side.
 */
private const val STAFF_FACE_PLACEHOLDER_HEIGHT_RATIO = 0.8889f

/**
 * Placeholder for the staff panel: a rounded panel with a shimmering gradient
 * background and a tinted face silhouette in its center.
 */
@Composable
fun TalkCafeEntrySkeleton(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    baseColor: Color = LocalAppV4Colors.current.monotone1Alpha5,
    highlightColor: Color = LocalAppV4Colors.current.monotone1Alpha8,
    tintColor: Color = LocalAppV4Colors.current.monotone1Alpha8,
) {
    val transition = rememberInfiniteTransition(label = "talk_cafe_entry_skeleton")
    // Runs from 0 to 1 and back to 0, so the highlight slides across and returns instead of
    // jumping back to the left edge.
    val shimmerProgress by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = SHIMMER_DURATION_MS,
            ),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "talk_cafe_entry_shimmer",
    )
    // The middle stop sits at the animated offset; at 0.5 the highlight peaks at the center and
    // fades to the base color at both edges.
    val brush = Brush.horizontalGradient(
        colorStops = arrayOf(
            0f to baseColor,
            shimmerProgress.coerceIn(0f, 1f) to highlightColor,
            1f to baseColor,
        ),
    )

    // The tag is put on the face image, not the outer box; a null tag adds nothing.
    val testTagModifier = if (testTag != null){
        Modifier.testTag(testTag)
    } else {
        Modifier
    }

    // Height follows width through the aspect ratio, so a 350 dp wide panel is 150 dp tall;
    // clipping comes before the background so that the gradient takes the rounded shape.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(2.3333333f)
            .clip(RoundedCornerShape(STAFF_PANEL_CORNER_RADIUS))
            .background(brush),
    ) {
        // The null content description leaves the image out of accessibility, and the tint
        // recolors the drawable.
        Image(
            painter = painterResource(DesignResources.drawable.characterfaceskeleton_v4),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxHeight(STAFF_FACE_PLACEHOLDER_HEIGHT_RATIO)
                .aspectRatio(1f)
                .then(testTagModifier),
            colorFilter = ColorFilter.tint(tintColor),
        )
    }
}

@Composable
private fun TalkCafeEntrySkeletonPreview() {
    AppV4Theme {
        TalkCafeEntrySkeleton()
    }
}
