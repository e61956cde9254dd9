/*
 * Shows a full-screen dialog with a title bar and close button above an image the user can pinch
 * to zoom and drag to pan. ZoomableImage's gesture callback writes scale and offset state, and the
 * image's graphicsLayer reads that state to draw the transform. Each pan is clamped using the
 * measured image and container sizes, passed through calculateMaxOffset. Both sizes come from
 * onSizeChanged, so they are zero until the first layout.
 */
package com.zalrarex.abceedanalytics.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import com.zalrarex.abceedanalytics.R

@Composable
fun ImagePreviewDialog(
    imageUrl: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    title: String = stringResource(id = R.string.label_photo_preview),
    testTagPrefix: String = "imagePreview",
) {
    val backgroundColor = colorResource(id = R.color.theme_color_background)
    val textColor = colorResource(id = R.color.theme_color_text_primary)
    // The back button dismisses the dialog, but a tap outside it does not. Turning off the
    // platform default width lets the column's fillMaxSize cover the whole window.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        )
    ) {
        // The caller's modifier applies to this outer column. Test tags are built from the prefix,
        // so the default gives tags such as "imagePreview:dialog".
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(backgroundColor)
                .testTag("$testTagPrefix:dialog"),
            verticalArrangement = Arrangement.Top,
        ) {
            ImagePreviewTitleBar(
                title = title,
                onClose = onDismiss,
                textColor = textColor,
                testTagPrefix = testTagPrefix,
            )

            ZoomableImage(
                imageUrl = imageUrl,
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("$testTagPrefix:image"),
            )
        }
    }
}

@Composable
private fun ImagePreviewTitleBar(
    title: String,
    onClose: () -> Unit,
    textColor: Color,
    testTagPrefix: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(
            onClick = onClose,
            modifier = Modifier
                .padding(start = 10.dp)
                .testTag("$testTagPrefix:closeButton"),
        ) {
            // The glyph is drawn at 16dp, while the IconButton keeps its own larger touch area
            // around it.
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "Close",
                modifier = Modifier.size(16.dp),
                tint = textColor,
            )
        }

        Text(
            text = title,
            modifier = Modifier.padding(start = 8.dp),
            color = textColor,
            fontSize = 16.sp,
        )
    }
}

@Composable
fun ZoomableImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    minScale: Float = 1f,
    maxScale: Float = 2f,
) {
    // Scale starts at 1 whatever minScale is, so the first gesture is what brings it into the
    // allowed range.
    var scale by remember { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    var imageSize by remember { mutableStateOf(IntSize.Zero) }
    var containerSize by remember { mutableStateOf(IntSize.Zero) }

    // The handler is remembered with minScale and maxScale as keys. It reads scale, offset and
    // both sizes through the state delegates, so each event sees their current values.
    val handler = remember(minScale, maxScale) {
        PointerInputEventHandler {
            // Rotation and centroid are ignored. Zoom is a per-event factor: with scale 1.5 and
            // zoom 1.6 the product is 2.4, which is clamped to 2 when maxScale is 2.
            detectTransformGestures { _, pan, zoom, _ ->
                val newScale = (scale * zoom).coerceIn(minScale, maxScale)

                // Above the minimum, the pan limits are computed with the new scale, so zooming
                // out also tightens how far the image may sit off centre.
                if (newScale > minScale) {
                    val maxX = calculateMaxOffset(
                        imageSize = imageSize.width.toFloat(),
                        containerSize = containerSize.width.toFloat(),
                        scale = newScale
                    )

                    val maxY = calculateMaxOffset(
                        imageSize = imageSize.height.toFloat(),
                        containerSize = containerSize.height.toFloat(),
                        scale = newScale
                    )

                    // Pan adds up across events. For example, with width 1000, container 1000 and
                    // scale 2, maxX is 500, so an offset of 450 plus a pan of 100 is clamped to
                    // 500.
                    val newOffset = offset + pan
                    val coercedOffset = Offset(
                        x = newOffset.x.coerceIn(-maxX, maxX),
                        y = newOffset.y.coerceIn(-maxY, maxY)
                    )

                    scale = newScale
                    offset = coercedOffset
                } else {
                    // At the minimum scale the offset resets to zero, so zooming fully out
                    // re-centres the image.
                    scale = newScale
                    offset = Offset.Zero
                }
            }
        }
    }

    // clipToBounds keeps the scaled image from drawing over the title bar. Gestures are read on
    // this container, not on the image.
    Box(
        modifier = modifier
            .clipToBounds()
            .onSizeChanged { containerSize = it }
            .pointerInput(Unit, handler),
        contentAlignment = Alignment.Center,
    ) {
        // The image fills the width and uses Fit. imageSize is its layout size before the
        // graphicsLayer scale, which is why calculateMaxOffset multiplies by scale.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged { imageSize = it }
                .graphicsLayer {
                    // graphicsLayer scales around the layer's centre by default, so keeping
                    // translation within half the overflow keeps the scaled edges at or beyond the
                    // container's edges.
                    scaleX = scale
                    scaleY = scale
                    translationX = offset.x
                    translationY = offset.y
                },
            contentScale = ContentScale.Fit,
        )
    }
}

// Half of the amount by which the scaled image exceeds the container, or 0 if it fits.
fun calculateMaxOffset(
    imageSize: Float,
    containerSize: Float,
    scale: Float,
): Float {
    // For example, a size of 800 at scale 2 gives 1600; in a 1000 container the limit is (1600 −
    // 1000) / 2 = 300.
    val imageSizeAfterScale = imageSize * scale
    return if (imageSizeAfterScale > containerSize) {
        (imageSizeAfterScale - containerSize) / 2
    } else {
        // When the scaled image fits in the container, it cannot be panned along this axis.
        0f
    }
}
