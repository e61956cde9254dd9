/*
 * Draws a fixed-aspect character card: a grey backdrop, an optional cropped background photo, a
 * character picture anchored at the bottom centre, and an optional name pill in the bottom-left
 * corner. Both remote pictures load through Coil's AsyncImage. When the character URL is null or
 * blank, a tinted skeleton drawable takes its place, so the character slot is never left empty.
 * Children of the Box paint in declaration order, so each later layer sits over the earlier ones.
 * FreeTalkCharacterNameBadge is the pill drawn over the card and can also be used on its own.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zalrarex.abceedanalytics.design.R
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors

/**
 * Width divided by height of the whole area; with fillMaxWidth, a 360dp-wide area becomes about
 * 154.6dp tall (360 / 2.3290322).
 */
private const val IMAGE_AREA_ASPECT = 2.3290322f

/**
 * 캐릭터 이미지가 차지하는 영역 높이 비율.
 */
private const val CHARACTER_HEIGHT_RATIO = 0.889f

/**
 * Blank URLs count as absent, but the name check uses isNullOrEmpty, so a name made only of spaces
 * still shows a badge.
 */
@Composable
fun FreeTalkCharacterImageArea(
    backgroundImageUrl: String?,
    characterImageUrl: String?,
    modifier: Modifier = Modifier,
    name: String? = null,
) {
    val colors = LocalAppV4Colors.current
    val context = LocalContext.current
    // The monotone7 background is what shows when there is no background URL or while that image
    // is still loading.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(IMAGE_AREA_ASPECT)
            .background(colors.monotone7),
    ) {
        if (!backgroundImageUrl.isNullOrBlank()) {
            // The placeholder uses the same colour as the Box background, so the crossfade starts
            // from that same grey.
            val placeholderArgb = colors.monotone7.toArgb()
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(backgroundImageUrl)
                    .crossfade(true)
                    .placeholder(ColorDrawable(placeholderArgb))
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
        // Height is 0.889 of the area, and width follows the image's own aspect under Fit; on a
        // 154.6dp-tall area the character is about 137.4dp tall.
        if (!characterImageUrl.isNullOrBlank()) {
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(characterImageUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxHeight(CHARACTER_HEIGHT_RATIO),
                contentScale = ContentScale.Fit,
            )
        } else {
            // The skeleton shares the character's alignment and height, so the layout does not
            // shift when a URL later arrives.
            Image(
                painter = painterResource(R.drawable.characterfaceskeleton_v4),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxHeight(CHARACTER_HEIGHT_RATIO),
                colorFilter = ColorFilter.tint(colors.monotone5),
            )
        }
        // Declared last, so the badge paints above both images.
        if (!name.isNullOrEmpty()) {
            FreeTalkCharacterNameBadge(
                name = name,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(8.dp),
            )
        }
    }
}

@Composable
fun FreeTalkCharacterNameBadge(
    name: String,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .background(colors.systemBlack2.copy(alpha = 0.6f))
            .padding(horizontal = 8.dp, vertical = 4.dp),
    ) {
        // Setting lineHeight equal to fontSize keeps the line box tight, so the vertical padding
        // mostly sets the pill's height.
        Text(
            text = name,
            color = colors.systemWhite1,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 12.sp,
        )
    }
}

/**
 * With no URLs and no name, this preview shows only the grey backdrop and the tinted skeleton.
 */
@Preview(name = "Character Image Area (Skeleton)", showBackground = true)
@Composable
private fun FreeTalkCharacterImageAreaSkeletonPreview() {
    AppV4Theme {
        FreeTalkCharacterImageArea(backgroundImageUrl = null, characterImageUrl = null, name = null)
    }
}
