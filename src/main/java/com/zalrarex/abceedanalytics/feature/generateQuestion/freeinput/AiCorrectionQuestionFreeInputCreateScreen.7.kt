package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R

/**
 * Holds no state of its own: the caller owns imageUri and must update it in response to onAddImage
 * and onRemoveImage, or the row will not change.
 */
@Composable
private fun ImageSection(
    imageUri: Uri?,
    onAddImage: () -> Unit,
    onRemoveImage: () -> Unit,
    onImageSelected: (Uri) -> Unit,
    onImageHintClick: () -> Unit,
    contentColor: Color,
) {
    val colors = LocalAppV4Colors.current
    Column(
        modifier = Modifier
            .testTag("freeInput:imageSection"),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The thumbnail and its spacer appear only while an image is set; tapping the
            // thumbnail passes that same uri to onImageSelected.
            if (imageUri != null) {
                AsyncImage(
                    model = imageUri,
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .debouncedClickable { onImageSelected(imageUri) }
                        .testTag("freeInput:imageThumbnail"),
                    contentScale = ContentScale.Crop,
                )
                Spacer(Modifier.width(16.dp))
            }
            // Adds an image when none is set, otherwise removes the current one.
            val imageAction = rememberDebouncedClick {
                if (imageUri == null) onAddImage() else onRemoveImage()
            }
            // weight(1f) gives the button whatever row width remains, so it spans the full row
            // with no image and shrinks beside the 40dp thumbnail and 16dp spacer when one is set.
            OutlinedButton(
                onClick = imageAction,
                modifier = Modifier
                    .weight(1f)
                    .height(40.dp)
                    .testTag("freeInput:imageButton"),
                shape = RoundedCornerShape(8.dp),
                border = BorderStroke(1.dp, colors.monotone1),
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = contentColor,
                ),
            ) {
                // The label uses the same null check as imageAction, so the text always names the
                // action a tap performs.
                Text(
                    text = if (imageUri == null) {
                        stringResource(R.string.ai_correction_free_input_add_image)
                    } else {
                        stringResource(R.string.ai_correction_free_input_delete_image)
                    },
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
            }
        }

        Spacer(Modifier.height(8.dp))

        // CenterEnd right-aligns the hint row; the row is only as wide as its text and icon, so
        // only that area responds to taps.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd,
        ) {
            Row(
                modifier = Modifier
                    .height(32.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .debouncedClickable { onImageHintClick() },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.ai_correction_free_input_image_hint),
                    color = colors.monotone2,
                    fontSize = 12.sp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )

                Spacer(Modifier.width(8.dp))
                // Decorative, as the hint text beside it already carries the meaning.
                Icon(
                    painter = painterResource(R.drawable.question_v4),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = colors.monotone2,
                )
            }
        }
    }
}
