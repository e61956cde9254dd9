/*
 * Draws a full-screen image-cropping dialog: a title bar with close and apply actions, the image
 * fitted inside padding, a crop overlay, a touch layer for resizing the crop, and an instruction
 * line at the bottom. The caller owns two MutableState holders. cropRect is written by the gesture
 * layer and read both by the overlay and by the apply action. containerSize receives the measured
 * size of the image area. On apply, the current crop is written to a file off the main thread, and
 * the resulting Uri is handed back to the caller.
 */
package com.zalrarex.abceedanalytics.design.component

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.zalrarex.abceedanalytics.design.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds every input as a constructor property so that invoke() needs no parameters. The caller
 * keeps cropRect and containerSize alive across recompositions, because this class does not
 * remember them itself.
 */
class ImageCropDialogContent(
    private val modifier: Modifier,
    private val backgroundColor: Color,
    private val testTagPrefix: String,
    private val onDismiss: () -> Unit,
    private val scope: CoroutineScope,
    private val context: Context,
    private val imageUri: Uri,
    private val imageBounds: Rect,
    private val saveDirectory: File,
    private val onApply: (Uri) -> Unit,
    private val isInitialized: Boolean,
    private val textColor: Color,
    private val cropRect: MutableState<Rect>,
    private val containerSize: MutableState<IntSize>,
    private val imagePaddingDp: Dp,
    private val minCropSizePx: Float,
    private val edgeHitSlopPx: Float,
    private val cornerHitSlopPx: Float,
) {
    /**
     * Builds the tree in a fixed order: title bar, then an area that weights to fill the remaining
     * height. Inside that area, the image, overlay and touch layer are stacked, and the
     * instruction text is layered over them.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(backgroundColor)
                .testTag("$testTagPrefix:dialog"),
            verticalArrangement = Arrangement.Top
        ) {
            // Apply stays disabled until isInitialized is true, so a crop cannot start before the
            // caller reports it is ready.
            CropTitleBar(
                onClose = onDismiss,
                onApply = {
                    scope.launch {
                        // Decoding and writing the file runs on Dispatchers.IO, so the UI thread
                        // is not blocked. The launch itself uses the caller's scope, so the work
                        // follows that scope's lifetime.
                        val croppedUri = withContext(Dispatchers.IO) {
                            // Receives the same imageBounds that the gesture layer uses, together
                            // with the crop rect as it stands at this moment.
                            cropAndSaveImage(context, imageUri, cropRect.value, imageBounds, saveDirectory)
                        }
                        // A null result skips onApply, so the dialog stays open and nothing is
                        // reported to the caller.
                        if (croppedUri != null) onApply(croppedUri)
                    }
                },
                isApplyEnabled = isInitialized,
                textColor = textColor,
                testTag = testTagPrefix
            )

            // Contenu
            Box(
                modifier = Modifier.weight(1f).fillMaxWidth()
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top
                ) {
                    // clipToBounds keeps the overlay and image from drawing outside this area. The
                    // measured size is pushed to containerSize on every layout change.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .clipToBounds()
                            .onSizeChanged { size ->
                                containerSize.value = size
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // ContentScale.Fit inside imagePaddingDp keeps the whole image visible
                        // with its aspect ratio intact, which leaves empty margins around it.
                        AsyncImage(
                            model = imageUri,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(imagePaddingDp)
                                .testTag("$testTagPrefix:image"),
                            contentScale = ContentScale.Fit,
                        )

                        // Reads cropRect.value during composition, so every change made by the
                        // gesture layer redraws the overlay.
                        CropOverlay(cropRect = cropRect.value)

                        // Zone de gestes
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .pointerInput(imageBounds, minCropSizePx, edgeHitSlopPx, cornerHitSlopPx) {
                                    // The pointerInput keys restart this handler only when the
                                    // bounds or slop values change. The crop rect is passed as
                                    // getter and setter lambdas instead of as a key, so a running
                                    // gesture always reads the latest value without being
                                    // restarted.
                                    cropGestureHandler(
                                        getCropRect = { cropRect.value },
                                        setCropRect = { cropRect.value = it },
                                        imageBounds = imageBounds,
                                        minCropSizePx = minCropSizePx,
                                        edgeHitSlopPx = edgeHitSlopPx,
                                        cornerHitSlopPx = cornerHitSlopPx
                                    )
                                }
                        )
                    }
                }

                // Texte en bas
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = 32.dp),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    // This text sits in a Box that fills the same area as the image column, so it
                    // is drawn over the lower part of the image, 32dp above the bottom.
                    Text(
                        text = stringResource(R.string.ai_correction_crop_instruction),
                        color = Color.White,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                    )
                }
            }
        }
    }
}
