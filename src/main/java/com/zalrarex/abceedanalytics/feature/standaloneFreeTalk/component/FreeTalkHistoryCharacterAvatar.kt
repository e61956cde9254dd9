/*
 * Loads a character image from imageUrl with Coil and shows it inside a circular avatar frame. The
 * Box's modifier chain shapes and colors the frame. The image is anchored to the frame's bottom
 * edge.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors

private val AVATAR_SIZE = 56.dp
private val CHARACTER_IMAGE_HEIGHT = 48.dp

/**
 * 자유대화 기록의 캐릭터 아바타.
 *
 * - 56dp 원형 (배경 monotone8, 테두리 monotone5)
 * - 캐릭터 이미지는 높이 48dp로 하단 중앙에 정렬
 */
@Composable
fun FreeTalkHistoryCharacterAvatar(
    imageUrl: String,
    modifier: Modifier = Modifier,
) {
    val scheme = LocalAppV4Colors.current
    val context = LocalContext.current
    // ColorDrawable takes an ARGB int, so the theme color is converted for the loading
    // placeholder.
    val placeholderColor = scheme.monotone5.toArgb()

    // clip runs before background and border, so the fill and the loaded image are both cut to the
    // circle.
    Box(
        modifier = modifier
            .size(AVATAR_SIZE)
            .clip(CircleShape)
            .background(scheme.monotone8)
            .border(1.dp, scheme.monotone5, CircleShape),
    ) {
        // Crop scales the image to cover the full width and 48dp height. Bottom alignment trims
        // any overflow from the top, or evenly from the sides, and leaves 8dp of background above
        // it.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(imageUrl)
                .crossfade(true)
                .placeholder(ColorDrawable(placeholderColor))
                .build(),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(CHARACTER_IMAGE_HEIGHT),
            alignment = Alignment.BottomCenter,
            contentScale = ContentScale.Crop,
        )
    }
}
