/*
 * Shows a full-screen dialog where the user drags, resizes or pinches a rectangle over a picture,
 * then saves that region as a JPEG. The image size is read off the main thread with EXIF rotation
 * applied. It is then turned into on-screen bounds for a Fit-scaled, padded image, and the crop
 * rectangle is seeded in their centre. A pointer handler edits the rectangle through getter and
 * setter lambdas over one Compose state, clamping every change to those bounds, and the overlay
 * redraws from that same state. Applying maps the rectangle from screen pixels back to bitmap
 * pixels, decodes with downsampling, crops, caps the size and writes a file.
 */
package com.zalrarex.abceedanalytics.design.component

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.exifinterface.media.ExifInterface
import coil.compose.rememberAsyncImagePainter
import com.zalrarex.abceedanalytics.design.R
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.IdentityHashMap
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Border stroke width in raw pixels rather than dp, so its pixel width does not change with screen
 * density.
 */
private const val CROP_BORDER_WIDTH_PX = 2f
/**
 * Longest side, in pixels, allowed for the saved image; calculateInSampleSize also uses it as its
 * decode target.
 */
private const val MAX_CROP_OUTPUT_SIZE = 2000
private const val OVERLAY_ALPHA = 0.6f
/**
 * Smallest width and height the rectangle can be resized or pinched to; at 50dp it exceeds two
 * 24dp edge slops, so the left and right edge zones never overlap.
 */
private val MIN_CROP_SIZE = 50.dp
private val INITIAL_CROP_WIDTH = 220.dp
private val INITIAL_CROP_HEIGHT = 300.dp
/**
 * Distance from an edge or corner line within which a touch grabs that edge or corner instead of
 * moving the whole rectangle.
 */
private val EDGE_HIT_SLOP = 24.dp
private val CORNER_HIT_SLOP = 24.dp
private val CORNER_ARM_LENGTH = 20.dp
private val CORNER_LINE_WIDTH = 3.dp

/** 画像トリミングダイアログ */
@Composable
fun ImageCropDialog(
    imageUri: Uri,
    onApply: (Uri) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    file: File? = null,
    testTag: String = "imageCrop",
    autoInitializeCropRect: Boolean = true,
) {
    val colors = LocalAppV4Colors.current
    val context = LocalContext.current
    val density = LocalDensity.current
    val coroutineScope = rememberCoroutineScope()

    // The same padding goes to the Image below and to computeImageBounds; if the two differ, the
    // crop rectangle no longer lines up with the drawn picture.
    val paddingDp = 16.dp
    val paddingPx = with(density) { paddingDp.toPx() }

    // Density 依赖的 dp→px 转换
    val minCropSizePx = with(density) { MIN_CROP_SIZE.toPx() }
    val initialCropWidthPx = with(density) { INITIAL_CROP_WIDTH.toPx() }
    val initialCropHeightPx = with(density) { INITIAL_CROP_HEIGHT.toPx() }

    val edgeHitSlopPx = with(density) { EDGE_HIT_SLOP.toPx() }
    val cornerHitSlopPx = with(density) { CORNER_HIT_SLOP.toPx() }

    // All three start as Zero, which every later step treats as not ready: Zero sizes give Zero
    // bounds, and a Zero rectangle disables Apply and ignores touches.
    var originalBitmapSize by remember { mutableStateOf(IntSize.Zero) }
    var containerSize by remember { mutableStateOf(IntSize.Zero) }
    var cropRect by remember { mutableStateOf(Rect.Zero) }

    // Only the header and EXIF are read, on the IO dispatcher, and a new imageUri reloads them. If
    // reading fails the size stays Zero, so the image shows under a fully dimmed overlay with
    // nothing to drag.
    LaunchedEffect(imageUri) {
        originalBitmapSize = withContext(Dispatchers.IO) {
            readBitmapSize(context, imageUri)
        }
    }

    // Recomputed only when the container is measured or the bitmap size arrives; stays Zero until
    // both are known.
    val imageBounds = remember(containerSize, originalBitmapSize, paddingPx) {
        computeImageBounds(containerSize, originalBitmapSize, paddingPx)
    }

    // Runs once bounds exist while the rectangle is still Zero, so later bounds changes keep the
    // user's rectangle. Example at density 3: bounds (48, 531, 1032, 1269) and a requested 660 by
    // 900 px become 660 by 738 after capping to the bounds height, centred at (540, 900), giving
    // Rect(210, 531, 870, 1269).
    LaunchedEffect(imageBounds, autoInitializeCropRect) {
        if (autoInitializeCropRect && imageBounds != Rect.Zero && cropRect == Rect.Zero) {
            val w = minOf(initialCropWidthPx, imageBounds.width)
            val h = minOf(initialCropHeightPx, imageBounds.height)
            val halfW = w / 2f
            val halfH = h / 2f
            val centerX = imageBounds.center.x
            val centerY = imageBounds.center.y
            cropRect = Rect(
                left = centerX - halfW,
                top = centerY - halfH,
                right = centerX + halfW,
                bottom = centerY + halfH,
            )
        }
    }

    val isApplyEnabled = cropRect != Rect.Zero

    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(colors.monotone8)
                .testTag(testTag),
        ) {
            // タイトルバー
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.monotone8)
                    .windowInsetsPadding(WindowInsets.safeDrawing)
                    .testTag("$testTag:titleBar"),
            ) {
                CropTitleBar(
                    onClose = onDismiss,
                    onApply = {
                    coroutineScope.launch {
                        // Cropping decodes and encodes the full image, so it runs off the main
                        // thread; cropRect and imageBounds are both in this container's screen
                        // pixels.
                        val resultUri = withContext(Dispatchers.Default) {
                            cropAndSaveImage(
                                context = context,
                                imageUri = imageUri,
                                cropRect = cropRect,
                                imageBounds = imageBounds,
                                saveDirectory = file,
                            )
                        }
                        // A null result means cropping or saving failed; onApply is not called and
                        // the dialog stays open.
                        resultUri?.let(onApply)
                    }
                },
                    isApplyEnabled = isApplyEnabled,
                    textColor = colors.monotone1,
                    testTag = "$testTag:titleBar",
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            // 画像エリア
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .background(colors.monotone8)
                    .onSizeChanged { containerSize = it }
                    .testTag("$testTag:cropArea"),
            ) {
                // Fit with centre alignment inside the padding is the layout computeImageBounds
                // reproduces; changing contentScale, alignment or padding here breaks the mapping
                // to bitmap pixels.
                Image(
                    painter = rememberAsyncImagePainter(imageUri),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    alignment = Alignment.Center,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingDp),
                )

                // The gesture layer is added only once bounds are known, since every clamp needs
                // them.
                if (imageBounds != Rect.Zero) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .pointerInput(imageBounds, edgeHitSlopPx, cornerHitSlopPx) {
                                // The keys restart the handler when bounds or slops change. The
                                // rectangle is reached through lambdas instead, so each drag step
                                // reads the latest state without restarting the gesture.
                                cropGestureHandler(
                                    getCropRect = { cropRect },
                                    setCropRect = { newRect -> cropRect = newRect },
                                    imageBounds = imageBounds,
                                    minCropSizePx = minCropSizePx,
                                    edgeHitSlopPx = edgeHitSlopPx,
                                    cornerHitSlopPx = cornerHitSlopPx,
                                )
                            },
                    )
                }

                // Drawn last so the dim layer and border sit above the image; it adds no pointer
                // input of its own, and touches are handled by the gesture box beneath.
                CropOverlay(
                    cropRect = cropRect,
                    modifier = Modifier.fillMaxSize().testTag("$testTag:overlay"),
                )
            }
        }
    }
}

/**
 * Close sits on the left and Apply on the right, pushed apart by a weighted spacer; both clicks
 * are wrapped by rememberDebouncedClick.
 */
@Composable
internal fun CropTitleBar(
    onClose: () -> Unit,
    onApply: () -> Unit,
    isApplyEnabled: Boolean,
    textColor: Color,
    testTag: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(
            onClick = rememberDebouncedClick(onClick = onClose),
            modifier = Modifier
                .padding(start = 10.dp)
                .testTag("$testTag:closeButton"),
        ) {
            Icon(
                painter = painterResource(R.drawable.close_v4),
                contentDescription = "Close",
                modifier = Modifier.size(16.dp),
                tint = textColor,
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        TextButton(
            onClick = rememberDebouncedClick(onClick = onApply),
            modifier = Modifier
                .width(64.dp)
                .height(48.dp)
                .testTag("$testTag:applyButton"),
            enabled = isApplyEnabled,
        ) {
            // The explicit colour replaces the button's own disabled styling, so the text is faded
            // to 40% alpha here while Apply is disabled.
            Text(
                text = stringResource(R.string.ai_correction_crop_apply),
                color = if (isApplyEnabled) textColor else textColor.copy(alpha = 0.4f),
                fontSize = 16.sp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
        }
    }
}

/**
 * Dims the whole area, clears the crop region out of the dim layer, then draws a border and four
 * L-shaped corner handles just outside that region.
 */
@Composable
internal fun CropOverlay(
    cropRect: Rect,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    val cornerArmLengthPx = with(density) { CORNER_ARM_LENGTH.toPx() }
    val cornerLineWidthPx = with(density) { CORNER_LINE_WIDTH.toPx() }

    // BlendMode.Clear erases pixels in whatever layer it draws into; without the offscreen layer
    // it would also erase what lies beneath this canvas, not just the dim rectangle.
    Canvas(
        modifier = modifier
            .fillMaxSize()
            // BlendMode.Clear で切り抜くためオフスクリーン合成にする
            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen },
    ) {
        val overlayColor = Color.Black.copy(alpha = OVERLAY_ALPHA)
        val borderColor = Color.White

        // Before a rectangle exists, the whole area stays dimmed with no cut-out.
        if (cropRect == Rect.Zero) {
            drawRect(color = overlayColor, topLeft = Offset.Zero, size = size)
            return@Canvas
        }

        // Rounded to whole pixels so the cleared hole, border and handles share the same pixel
        // edges.
        val rect = Rect(
            round(cropRect.left),
            round(cropRect.top),
            round(cropRect.right),
            round(cropRect.bottom),
        )

        drawRect(color = overlayColor, topLeft = Offset.Zero, size = size)

        // トリミング範囲の暗幕を抜く
        drawRect(
            color = Color.Transparent,
            topLeft = Offset(rect.left, rect.top),
            size = Size(rect.width, rect.height),
            blendMode = BlendMode.Clear,
        )

        // The stroke is centred on a path pushed out by its own width, so with 2 px it covers 1 to
        // 3 px outside the hole and never covers the cropped region.
        drawRect(
            color = borderColor,
            topLeft = Offset(rect.left - CROP_BORDER_WIDTH_PX, rect.top - CROP_BORDER_WIDTH_PX),
            size = Size(rect.width + 2 * CROP_BORDER_WIDTH_PX, rect.height + 2 * CROP_BORDER_WIDTH_PX),
            style = Stroke(width = CROP_BORDER_WIDTH_PX),
        )

        // 四隅の L 字ハンドル
        val halfLineWidth = cornerLineWidthPx / 2f

        // 左上
        drawLine(
            color = borderColor,
            start = Offset(rect.left - cornerLineWidthPx, rect.top - halfLineWidth),
            end = Offset(rect.left + cornerArmLengthPx, rect.top - halfLineWidth),
            strokeWidth = cornerLineWidthPx,
        )
        // Each arm is offset by half a stroke so it lies wholly outside the hole. Each starts one
        // full stroke beyond the corner, so the two arms together fill the corner square.
        drawLine(
            color = borderColor,
            start = Offset(rect.left - halfLineWidth, rect.top - cornerLineWidthPx),
            end = Offset(rect.left - halfLineWidth, rect.top + cornerArmLengthPx),
            strokeWidth = cornerLineWidthPx,
        )

        // 右上
        drawLine(
            color = borderColor,
            start = Offset(rect.right + cornerLineWidthPx, rect.top - halfLineWidth),
            end = Offset(rect.right - cornerArmLengthPx, rect.top - halfLineWidth),
            strokeWidth = cornerLineWidthPx,
        )
        // Right-side arms mirror the left ones, offset outward with plus halfLineWidth and running
        // back toward the inside.
        drawLine(
            color = borderColor,
            start = Offset(rect.right + halfLineWidth, rect.top - cornerLineWidthPx),
            end = Offset(rect.right + halfLineWidth, rect.top + cornerArmLengthPx),
            strokeWidth = cornerLineWidthPx,
        )

        // 左下
        drawLine(
            color = borderColor,
            start = Offset(rect.left - cornerLineWidthPx, rect.bottom + halfLineWidth),
            end = Offset(rect.left + cornerArmLengthPx, rect.bottom + halfLineWidth),
            strokeWidth = cornerLineWidthPx,
        )
        drawLine(
            color = borderColor,
            start = Offset(rect.left - halfLineWidth, rect.bottom + cornerLineWidthPx),
            end = Offset(rect.left - halfLineWidth, rect.bottom - cornerArmLengthPx),
            strokeWidth = cornerLineWidthPx,
        )

        // 右下
        drawLine(
            color = borderColor,
            start = Offset(rect.right + cornerLineWidthPx, rect.bottom + halfLineWidth),
            end = Offset(rect.right - cornerArmLengthPx, rect.bottom + halfLineWidth),
            strokeWidth = cornerLineWidthPx,
        )
        drawLine(
            color = borderColor,
            start = Offset(rect.right + halfLineWidth, rect.bottom + cornerLineWidthPx),
            end = Offset(rect.right + halfLineWidth, rect.bottom - cornerArmLengthPx),
            strokeWidth = cornerLineWidthPx,
        )
    }
}

/**
 * Each gesture takes its mode from where the first finger lands against the current rectangle and
 * keeps it until every pointer is up. The one exception is a second finger, which switches to
 * pinch for the rest of that gesture. Moves and resizes apply the pointer's step since the last
 * event, not the total from the down point, so each clamp starts from the latest rectangle.
 */
internal suspend fun PointerInputScope.cropGestureHandler(
    getCropRect: () -> Rect,
    setCropRect: (Rect) -> Unit,
    imageBounds: Rect,
    minCropSizePx: Float,
    edgeHitSlopPx: Float,
    cornerHitSlopPx: Float,
) {
    // Nothing can be clamped without bounds; the dialog also installs this handler only when
    // bounds exist.
    if (imageBounds == Rect.Zero) return

    awaitEachGesture {
        // Accepts a down even if another handler has already consumed it.
        val down = awaitFirstDown(requireUnconsumed = false)
        val startRect = getCropRect()
        // Touches before a rectangle exists, or outside every hit zone, end the gesture without
        // consuming anything, so the rectangle does not change.
        if (startRect == Rect.Zero) return@awaitEachGesture

        var mode = detectGestureMode(down.position, startRect, edgeHitSlopPx, cornerHitSlopPx)
        if (mode == GestureMode.NONE) return@awaitEachGesture

        down.consume()
        var lastPosition = down.position
        // Used only in pinch mode; it is set from the first two-finger event, so the first ratio
        // is 1.
        var lastPinchDistance = 0f

        do {
            val event = awaitPointerEvent()
            val changes = event.changes

            // 2 本指になったらピンチ操作に切り替える
            if (changes.size >= 2 && mode != GestureMode.PINCH_SCALE) {
                // Once switched, the mode stays PINCH_SCALE even after a finger lifts; with one
                // finger left, events are ignored until all pointers are up.
                mode = GestureMode.PINCH_SCALE
                lastPinchDistance = (changes[0].position - changes[1].position).getDistance()
            }

            // Read fresh on each event because setCropRect changed the state on the previous step.
            val currentRect = getCropRect()
            when (mode) {
                GestureMode.MOVE -> {
                    // Only the first pointer in the event drives moves and resizes.
                    val change = changes.first()
                    val delta = change.position - lastPosition
                    lastPosition = change.position
                    // A drag past the bounds stops the rectangle at the edge; its size never
                    // changes while moving.
                    setCropRect(clampMovedRect(currentRect, delta, imageBounds))
                    change.consume()
                }

                GestureMode.CORNER_TOP_LEFT,
                GestureMode.CORNER_TOP_RIGHT,
                GestureMode.CORNER_BOTTOM_LEFT,
                GestureMode.CORNER_BOTTOM_RIGHT,
                -> {
                    val change = changes.first()
                    val delta = change.position - lastPosition
                    lastPosition = change.position
                    setCropRect(resizeCorner(currentRect, mode, delta, imageBounds, minCropSizePx))
                    change.consume()
                }

                GestureMode.EDGE_LEFT,
                GestureMode.EDGE_RIGHT,
                GestureMode.EDGE_TOP,
                GestureMode.EDGE_BOTTOM,
                -> {
                    val change = changes.first()
                    val delta = change.position - lastPosition
                    lastPosition = change.position
                    setCropRect(resizeEdge(currentRect, mode, delta, imageBounds, minCropSizePx))
                    change.consume()
                }

                GestureMode.PINCH_SCALE -> {
                    if (changes.size >= 2) {
                        val distance = (changes[0].position - changes[1].position).getDistance()
                        // Skips the step when either distance is zero, which avoids dividing by
                        // zero or collapsing the rectangle. Example: fingers going from 200 to 220
                        // px apart give a factor of 1.1.
                        if (lastPinchDistance > 0f && distance > 0f) {
                            setCropRect(scaleRect(currentRect, distance / lastPinchDistance, imageBounds, minCropSizePx))
                        }
                        changes.forEach { it.consume() }
                        // The distance is stored each event, so scaling compounds step by step
                        // rather than being measured from the starting spread.
                        lastPinchDistance = distance
                    }
                }

                GestureMode.NONE -> Unit
            }
        } while (changes.any { it.pressed })
    }
}

/**
 * Corners win over edges and edges over the interior; among edges the order is left, right, top,
 * bottom. A corner needs only the x and y distances to two lines within the slop, so it can also
 * hit just outside the rectangle. Example with a 72 px slop and Rect(210, 531, 870, 1269): (250,
 * 560) is 40 and 29 px from left and top, giving CORNER_TOP_LEFT; (250, 900) gives EDGE_LEFT;
 * (540, 900) gives MOVE.
 */
private fun detectGestureMode(
    position: Offset,
    cropRect: Rect,
    edgeHitSlopPx: Float,
    cornerHitSlopPx: Float,
): GestureMode {
    val nearLeftCorner = abs(position.x - cropRect.left) < cornerHitSlopPx
    val nearRightCorner = abs(position.x - cropRect.right) < cornerHitSlopPx
    val nearTopCorner = abs(position.y - cropRect.top) < cornerHitSlopPx
    val nearBottomCorner = abs(position.y - cropRect.bottom) < cornerHitSlopPx

    if (nearLeftCorner && nearTopCorner) return GestureMode.CORNER_TOP_LEFT
    if (nearRightCorner && nearTopCorner) return GestureMode.CORNER_TOP_RIGHT
    if (nearLeftCorner && nearBottomCorner) return GestureMode.CORNER_BOTTOM_LEFT
    if (nearRightCorner && nearBottomCorner) return GestureMode.CORNER_BOTTOM_RIGHT

    // Edge zones extend one slop past each end of their side, but those ends are already claimed
    // by the corner checks above.
    val onLeftEdge = abs(position.x - cropRect.left) < edgeHitSlopPx &&
        position.y in (cropRect.top - edgeHitSlopPx)..(cropRect.bottom + edgeHitSlopPx)
    val onRightEdge = abs(position.x - cropRect.right) < edgeHitSlopPx &&
        position.y in (cropRect.top - edgeHitSlopPx)..(cropRect.bottom + edgeHitSlopPx)
    val onTopEdge = abs(position.y - cropRect.top) < edgeHitSlopPx &&
        position.x in (cropRect.left - edgeHitSlopPx)..(cropRect.right + edgeHitSlopPx)
    val onBottomEdge = abs(position.y - cropRect.bottom) < edgeHitSlopPx &&
        position.x in (cropRect.left - edgeHitSlopPx)..(cropRect.right + edgeHitSlopPx)

    return when {
        onLeftEdge -> GestureMode.EDGE_LEFT
        onRightEdge -> GestureMode.EDGE_RIGHT
        onTopEdge -> GestureMode.EDGE_TOP
        onBottomEdge -> GestureMode.EDGE_BOTTOM
        cropRect.contains(position) -> GestureMode.MOVE
        else -> GestureMode.NONE
    }
}

/**
 * Shifts by delta, then slides back inside the bounds while keeping width and height. Example:
 * Rect(210, 531, 870, 1269) moved by (-200, 0) would have left 10, so it is pinned at bounds.left
 * 48 and right becomes 708.
 */
private fun clampMovedRect(rect: Rect, delta: Offset, bounds: Rect): Rect {
    var newLeft = rect.left + delta.x
    var newTop = rect.top + delta.y
    if (newLeft < bounds.left) newLeft = bounds.left
    if (newLeft + rect.width > bounds.right) newLeft = bounds.right - rect.width
    if (newTop < bounds.top) newTop = bounds.top
    if (newTop + rect.height > bounds.bottom) newTop = bounds.bottom - rect.height
    return Rect(newLeft, newTop, newLeft + rect.width, newTop + rect.height)
}

/**
 * Moves only the two sides at the dragged corner; each is held between the image bound and a point
 * minCropSizePx from the opposite side. Example with minCropSizePx 150: the top-left of Rect(210,
 * 531, 870, 1269) dragged by (700, -50) gets left 720, 150 short of right, while top stays at the
 * bound 531.
 */
private fun resizeCorner(
    rect: Rect,
    mode: GestureMode,
    delta: Offset,
    bounds: Rect,
    minCropSizePx: Float,
): Rect {
    var left = rect.left
    var top = rect.top
    var right = rect.right
    var bottom = rect.bottom
    when (mode) {
        GestureMode.CORNER_TOP_LEFT -> {
            left = (left + delta.x).coerceAtLeast(bounds.left).coerceAtMost(right - minCropSizePx)
            top = (top + delta.y).coerceAtLeast(bounds.top).coerceAtMost(bottom - minCropSizePx)
        }

        GestureMode.CORNER_TOP_RIGHT -> {
            right = (right + delta.x).coerceAtLeast(left + minCropSizePx).coerceAtMost(bounds.right)
            top = (top + delta.y).coerceAtLeast(bounds.top).coerceAtMost(bottom - minCropSizePx)
        }

        GestureMode.CORNER_BOTTOM_LEFT -> {
            left = (left + delta.x).coerceAtLeast(bounds.left).coerceAtMost(right - minCropSizePx)
            bottom = (bottom + delta.y).coerceAtLeast(top + minCropSizePx).coerceAtMost(bounds.bottom)
        }

        GestureMode.CORNER_BOTTOM_RIGHT -> {
            right = (right + delta.x).coerceAtLeast(left + minCropSizePx).coerceAtMost(bounds.right)
            bottom = (bottom + delta.y).coerceAtLeast(top + minCropSizePx).coerceAtMost(bounds.bottom)
        }

        else -> return rect
    }
    return Rect(left, top, right, bottom)
}

/**
 * Applies the same clamps as resizeCorner to a single side and copies the other three unchanged;
 * any non-edge mode returns the rectangle as given.
 */
private fun resizeEdge(
    rect: Rect,
    mode: GestureMode,
    delta: Offset,
    bounds: Rect,
    minCropSizePx: Float,
): Rect {
    return when (mode) {
        GestureMode.EDGE_LEFT -> {
            val newLeft = (rect.left + delta.x).coerceAtLeast(bounds.left).coerceAtMost(rect.right - minCropSizePx)
            Rect(newLeft, rect.top, rect.right, rect.bottom)
        }

        GestureMode.EDGE_RIGHT -> {
            val newRight = (rect.right + delta.x).coerceAtLeast(rect.left + minCropSizePx).coerceAtMost(bounds.right)
            Rect(rect.left, rect.top, newRight, rect.bottom)
        }

        GestureMode.EDGE_TOP -> {
            val newTop = (rect.top + delta.y).coerceAtLeast(bounds.top).coerceAtMost(rect.bottom - minCropSizePx)
            Rect(rect.left, newTop, rect.right, rect.bottom)
        }

        GestureMode.EDGE_BOTTOM -> {
            val newBottom = (rect.bottom + delta.y).coerceAtLeast(rect.top + minCropSizePx).coerceAtMost(bounds.bottom)
            Rect(rect.left, rect.top, rect.right, newBottom)
        }

        else -> rect
    }
}

/**
 * Scales about the current centre. Each half side is at least half the minimum size and at most
 * the distance from the centre to the nearer bound on that axis. Example: factor 1.5 on 660 by 738
 * centred at (540, 900) in bounds (48, 531, 1032, 1269) requests half sides 495 and 553.5; these
 * are capped at 492 and 369, filling the bounds.
 */
private fun scaleRect(rect: Rect, scaleFactor: Float, bounds: Rect, minCropSizePx: Float): Rect {
    val center = rect.center
    val halfWidth = rect.width / 2f * scaleFactor
    val halfHeight = rect.height / 2f * scaleFactor
    val minHalfSize = minCropSizePx / 2f
    val targetHalfWidth = max(halfWidth, minHalfSize)
    val targetHalfHeight = max(halfHeight, minHalfSize)
    // 中心を保ったまま画像範囲に収まる最大の半径
    val maxHalfWidth = min(center.x - bounds.left, bounds.right - center.x)
    val maxHalfHeight = min(center.y - bounds.top, bounds.bottom - center.y)
    val finalHalfWidth = min(targetHalfWidth, maxHalfWidth)
    val finalHalfHeight = min(targetHalfHeight, maxHalfHeight)
    // When the centre is nearer a bound than half the minimum size, the capped rectangle is
    // smaller than the minimum; clampRectToBounds then restores the minimum by extending its right
    // or bottom side.
    return clampRectToBounds(
        Rect(
            center.x - finalHalfWidth,
            center.y - finalHalfHeight,
            center.x + finalHalfWidth,
            center.y + finalHalfHeight,
        ),
        bounds,
        minCropSizePx,
    )
}

/**
 * First slides the rectangle inside the bounds at its own size, then cuts each side to the bounds
 * and enforces the minimum from the left and top. Because the minimum is applied last, it takes
 * precedence over the right and bottom bounds. Example: Rect(0, 600, 300, 900) in bounds (48, 531,
 * 1032, 1269) slides to Rect(48, 600, 348, 900).
 */
private fun clampRectToBounds(rect: Rect, bounds: Rect, minCropSizePx: Float): Rect {
    var left = rect.left
    var top = rect.top
    var right = rect.right
    var bottom = rect.bottom
    val width = right - left
    val height = bottom - top

    if (left < bounds.left) {
        left = bounds.left
        right = left + width
    }
    if (right > bounds.right) {
        right = bounds.right
        left = right - width
    }
    if (top < bounds.top) {
        top = bounds.top
        bottom = top + height
    }
    if (bottom > bounds.bottom) {
        bottom = bounds.bottom
        top = bottom - height
    }

    val clampedLeft = left.coerceAtLeast(bounds.left)
    val clampedTop = top.coerceAtLeast(bounds.top)
    val clampedRight = right.coerceAtMost(bounds.right).coerceAtLeast(clampedLeft + minCropSizePx)
    val clampedBottom = bottom.coerceAtMost(bounds.bottom).coerceAtLeast(clampedTop + minCropSizePx)
    return Rect(clampedLeft, clampedTop, clampedRight, clampedBottom)
}

/** ContentScale.Fit + padding で表示された画像の表示領域を求める */
private fun computeImageBounds(containerSize: IntSize, bitmapSize: IntSize, paddingPx: Float): Rect {
    // Zero is returned for any unmeasured or unreadable size, which keeps the dialog in its
    // not-ready state.
    if (containerSize.width <= 0 || containerSize.height <= 0 || bitmapSize.width <= 0 || bitmapSize.height <= 0) {
        return Rect.Zero
    }
    val availableWidth = containerSize.width - 2 * paddingPx
    val availableHeight = containerSize.height - 2 * paddingPx
    if (availableWidth <= 0f || availableHeight <= 0f) return Rect.Zero

    val bitmapAspect = bitmapSize.width.toFloat() / bitmapSize.height
    val displayWidth: Float
    val displayHeight: Float
    // A picture relatively wider than the area fills the width and leaves space above and below;
    // otherwise it fills the height. Example: a 1080 by 1800 container with 48 px padding leaves
    // 984 by 1704; a 4000 by 3000 bitmap (aspect 1.33 > 0.58) is shown at 984 by 738 with top
    // (1704 - 738) / 2 + 48 = 531, giving Rect(48, 531, 1032, 1269).
    if (bitmapAspect > availableWidth / availableHeight) {
        displayWidth = availableWidth
        displayHeight = availableWidth / bitmapAspect
    } else {
        displayWidth = bitmapAspect * availableHeight
        displayHeight = availableHeight
    }
    val left = (availableWidth - displayWidth) / 2f + paddingPx
    val top = (availableHeight - displayHeight) / 2f + paddingPx
    return Rect(left, top, left + displayWidth, top + displayHeight)
}

/** EXIF の向きを考慮した画像サイズを読み取る */
internal fun readBitmapSize(context: Context, imageUri: Uri): IntSize {
    return try {
        // Decodes only the header into outWidth and outHeight, without allocating pixel memory.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        val boundsInput = context.contentResolver.openInputStream(imageUri) ?: return IntSize.Zero
        boundsInput.use { BitmapFactory.decodeStream(it, null, options) }
        val width = options.outWidth
        val height = options.outHeight
        if (width <= 0 || height <= 0) return IntSize.Zero

        // A second stream is needed because the header decode consumed the first; if it cannot be
        // opened, the unrotated size is returned.
        val exifInput = context.contentResolver.openInputStream(imageUri) ?: return IntSize(width, height)
        val orientation = exifInput.use {
            ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        }
        // The size is swapped for quarter-turn orientations so it matches the upright bitmap that
        // cropAndSaveImage builds through applyExifOrientation. Both imageBounds and the crop
        // mapping depend on this.
        if (shouldSwapDimensions(orientation)) IntSize(height, width) else IntSize(width, height)
    } catch (e: Exception) {
        // Any failure, including EXIF parsing, yields Zero and leaves the dialog in its not-ready
        // state.
        IntSize.Zero
    }
}

/**
 * The four orientations listed are exactly those that applyExifOrientation turns by 90 or 270
 * degrees.
 */
private fun shouldSwapDimensions(orientation: Int): Boolean {
    return orientation == ExifInterface.ORIENTATION_ROTATE_90 ||
        orientation == ExifInterface.ORIENTATION_ROTATE_270 ||
        orientation == ExifInterface.ORIENTATION_TRANSPOSE ||
        orientation == ExifInterface.ORIENTATION_TRANSVERSE
}

/**
 * Doubles the factor while the longest side would still exceed twice maxSize; sources up to that
 * limit decode at full size. Example: 6000 by 4000 with 2000 gives 6000 > 4000, so the factor
 * becomes 2; then 3000 ≤ 4000 stops the loop, and the decode is 3000 by 2000.
 */
private fun calculateInSampleSize(rawWidth: Int, rawHeight: Int, maxSize: Int): Int {
    val maxDimension = max(rawWidth, rawHeight)
    var inSampleSize = 1
    while (maxDimension / inSampleSize > maxSize * 2) {
        inSampleSize *= 2
    }
    return inSampleSize
}

/**
 * Builds a matrix that turns the stored pixels upright for each EXIF orientation. NORMAL and
 * unlisted values return the same object, which cropAndSaveImage checks by identity before
 * recycling.
 */
private fun applyExifOrientation(source: Bitmap, orientation: Int): Bitmap {
    val matrix = Matrix()
    when (orientation) {
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.preScale(-1f, 1f)
        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.preScale(1f, -1f)
        ExifInterface.ORIENTATION_TRANSPOSE -> {
            matrix.preScale(-1f, 1f)
            matrix.postRotate(270f)
        }

        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
        ExifInterface.ORIENTATION_TRANSVERSE -> {
            matrix.preScale(-1f, 1f)
            matrix.postRotate(90f)
        }

        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
        else -> return source
    }
    return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
}

/** 表示座標のトリミング範囲で画像を切り出し、JPEG として保存する */
internal fun cropAndSaveImage(
    context: Context,
    imageUri: Uri,
    cropRect: Rect,
    imageBounds: Rect,
    saveDirectory: File? = null,
): Uri? {
    // Empty bounds or an empty rectangle return null before any stream is opened.
    if (imageBounds.width <= 0f || imageBounds.height <= 0f || cropRect.width <= 0f || cropRect.height <= 0f) {
        return null
    }
    // Keeps the rectangle inside the bounds, with at least 1 px per side, before it is mapped to
    // bitmap pixels.
    val safeCropRect = clampRectToBounds(cropRect, imageBounds, 1f)

    // Each bitmap has its own variable so the finally block can recycle whatever exists on every
    // exit path, early returns included.
    var decodedBitmap: Bitmap? = null
    var orientedBitmap: Bitmap? = null
    var croppedBitmap: Bitmap? = null
    var outputBitmap: Bitmap? = null
    var outputFile: File? = null

    try {
        // Three separate streams are opened because the EXIF read and each decode consume the
        // stream they are given.
        val exifInput = context.contentResolver.openInputStream(imageUri) ?: return null
        val orientation = exifInput.use {
            ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        }

        val boundsOptions = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        val boundsInput = context.contentResolver.openInputStream(imageUri) ?: return null
        boundsInput.use { BitmapFactory.decodeStream(it, null, boundsOptions) }
        val rawWidth = boundsOptions.outWidth
        val rawHeight = boundsOptions.outHeight
        if (rawWidth <= 0 || rawHeight <= 0) return null

        val decodeOptions = BitmapFactory.Options().apply {
            // Sampling happens before orientation, so one factor shrinks both axes and the aspect
            // ratio still matches what readBitmapSize reported.
            inSampleSize = calculateInSampleSize(rawWidth, rawHeight, MAX_CROP_OUTPUT_SIZE)
        }
        val decodeInput = context.contentResolver.openInputStream(imageUri) ?: return null
        val decoded = decodeInput.use { BitmapFactory.decodeStream(it, null, decodeOptions) } ?: return null
        decodedBitmap = decoded

        val oriented = applyExifOrientation(decoded, orientation)
        orientedBitmap = oriented
        // The unrotated copy is recycled at once, so both copies are not held while cropping.
        if (oriented !== decoded) {
            runCatching { decoded.recycle() }
            decodedBitmap = null
        }

        if (oriented.width <= 0 || oriented.height <= 0) return null

        // 表示座標からビットマップ座標への倍率
        val scaleX = oriented.width / imageBounds.width
        // Both ratios are taken from the sampled, oriented bitmap, so the sample factor needs no
        // separate term. Example: a 4000 by 3000 source shown at 984 by 738 gives about 4.065;
        // crop left 210 with bounds left 48 maps to x = 658.
        val scaleY = oriented.height / imageBounds.height
        val x = ((safeCropRect.left - imageBounds.left) * scaleX).toInt().coerceIn(0, oriented.width - 1)
        val y = ((safeCropRect.top - imageBounds.top) * scaleY).toInt().coerceIn(0, oriented.height - 1)
        // Width and height are limited to what remains right of x and below y, and kept at least
        // 1, so createBitmap always gets a region inside the bitmap.
        val width = (safeCropRect.width * scaleX).toInt().coerceIn(1, oriented.width - x)
        val height = (safeCropRect.height * scaleY).toInt().coerceIn(1, oriented.height - y)

        val cropped = Bitmap.createBitmap(oriented, x, y, width, height)
        croppedBitmap = cropped

        // Only crops exceeding the cap on either side are scaled, by one factor for both axes.
        // Example: 4000 by 1500 uses min(0.5, 1.333) = 0.5 and becomes 2000 by 750.
        val output = if (cropped.width <= MAX_CROP_OUTPUT_SIZE && cropped.height <= MAX_CROP_OUTPUT_SIZE) {
            cropped
        } else {
            val scale = min(
                MAX_CROP_OUTPUT_SIZE.toFloat() / cropped.width,
                MAX_CROP_OUTPUT_SIZE.toFloat() / cropped.height,
            )
            Bitmap.createScaledBitmap(
                cropped,
                (cropped.width * scale).toInt(),
                (cropped.height * scale).toInt(),
                true,
            )
        }
        outputBitmap = output

        // The name is the current time to the second plus a fixed suffix; the file goes to
        // saveDirectory or, when that is null, the app cache directory.
        val fileName = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.JAPAN).format(Date()) + "_ai_correction_tmp.jpg"
        val directory = saveDirectory ?: context.cacheDir
        val file = File(directory, fileName)
        outputFile = file

        // A false result means encoding failed; the partly written file is removed before
        // returning null.
        val compressed = FileOutputStream(file).use { output.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        if (!compressed) {
            runCatching { file.takeIf { it.exists() }?.delete() }
            return null
        }
        // Nothing in this method deletes the file once it has been written successfully.
        return Uri.fromFile(file)
    } catch (e: Exception) {
        // On any exception a half-written output file is deleted; errors while deleting are
        // ignored, so null is still returned.
        outputFile?.let { file ->
            try {
                if (file.exists()) file.delete()
            } catch (deleteError: Exception) {
            }
        }
        return null
    } finally {
        // 同一インスタンスを二重に recycle しないよう参照で重複を除く
        listOfNotNull(decodedBitmap, orientedBitmap, croppedBitmap, outputBitmap)
            .toCollection(Collections.newSetFromMap(IdentityHashMap<Bitmap, Boolean>()))
            .forEach { bitmap -> runCatching { bitmap.recycle() } }
    }
}
