/*
 * Draws a rounded, shadowed panel at a fixed width-to-height ratio, stacking up to three layers in
 * a Box: an optional cropped background image loaded from a path, a character face, and a name
 * badge. The face set comes from rememberCharacterFaceAssets keyed by initialFace, and the lip
 * frame comes from rememberTypingLipFrame driven by typing. The panel pairs the two through
 * faceFor on each recomposition. Later Box children draw over earlier ones, so the badge covers
 * the face, which covers the background.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry.components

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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.zalrarex.abceedanalytics.conversationAudio.lipsync.rememberCharacterFaceAssets
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R

val STAFF_PANEL_CORNER_RADIUS: Dp = 16.dp

/**
 * Width divided by height; at 350dp width the panel is 150dp tall.
 */
const val STAFF_PANEL_ASPECT_RATIO = 2.3333333f

/**
 * Share of the panel height given to the face; a 150dp panel yields a face about 133dp tall.
 */
private const val STAFF_FACE_HEIGHT_RATIO = 0.8889f

@Composable
fun TalkCafeStaffPanel(
    faceSheetAssetPath: String?,
    initialFace: String,
    typing: Boolean,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    val shape = RoundedCornerShape(STAFF_PANEL_CORNER_RADIUS)
    // Used for both ambient and spot shadow colors.
    val ambientColor = colors.systemBlack1.copy(alpha = STAFF_PANEL_SHADOW_ALPHA)

    val currentFrame by rememberTypingLipFrame(typing)
    val faces by rememberCharacterFaceAssets(initialFace)

    // Shadow is applied before clip so it still draws outside the rounded bounds, and clip comes
    // before background so the fill follows the corners.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .aspectRatio(STAFF_PANEL_ASPECT_RATIO)
                .shadow(
                    elevation = STAFF_PANEL_SHADOW_ELEVATION,
                    shape = shape,
                    ambientColor = ambientColor,
                    spotColor = ambientColor,
                ).clip(shape)
                .background(colors.monotone7)
                .testTag("talk_cafe_entry_staff_panel"),
    ) {
        // A null or empty path skips the image, leaving only the monotone7 fill behind the face.
        if (!faceSheetAssetPath.isNullOrEmpty()) {
            AsyncImage(
                model = faceSheetAssetPath,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }

        // faceFor may return null for a frame, in which case no face is drawn.
        faces.faceFor(currentFrame)?.let { face ->
            Image(
                bitmap = face,
                contentDescription = null,
                modifier =
                    Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxHeight(STAFF_FACE_HEIGHT_RATIO),
                alignment = Alignment.BottomCenter,
                contentScale = ContentScale.Fit,
            )
        }

        TalkCafeStaffNameBadge(
            name = stringResource(R.string.talk_cafe_entry_staff_name),
            modifier =
                Modifier
                    .align(Alignment.BottomStart)
                    .padding(8.dp),
        )
    }
}

@Composable
private fun TalkCafeStaffNameBadge(
    name: String,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    // The 50 here is a percentage, so both ends are fully rounded whatever the text length.
    val shape = RoundedCornerShape(50)
    Text(
        text = name,
        color = colors.systemWhite1,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 12.sp,
        modifier =
            modifier
                .clip(shape)
                .background(colors.systemBlack2.copy(alpha = 0.6f))
                .padding(horizontal = 8.dp, vertical = 4.dp),
    )
}

@Preview(showBackground = true)
@Composable
private fun TalkCafeStaffPanelPreview() {
    AppV4Theme {
        // A null path shows the fallback fill, with the face and badge drawn over it.
        TalkCafeStaffPanel(
            faceSheetAssetPath = null,
            initialFace = "a",
            typing = true,
        )
    }
}

private const val STAFF_PANEL_SHADOW_ALPHA = 0.24f

private val STAFF_PANEL_SHADOW_ELEVATION = 16.dp
