/*
 * Loads a character's face images from a folder URL for Compose. A composable keeps state, and a
 * launched effect fetches default.png and lip_shapes.png through Coil. The sheet is cut into
 * per-shape frame lists on the Default dispatcher, and the result is published as a
 * CharacterFaceAssets. While loading, or for a null or empty URL, the state holds empty assets, so
 * faceFor yields null. A failed load of either file leaves that part empty rather than throwing.
 */
package com.zalrarex.abceedanalytics.conversationAudio.lipsync

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext

import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Size

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.LipShape

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val FILE_NAME_DEFAULT = "default.png"

private const val FILE_NAME_LIP_SHAPES = "lip_shapes.png"

/**
 * lip_shapes.png のグリッド座標 (各セル 720×330 全部同じサイズ)。
 * 5 行 (shape) × 4 列 (開口状態)。
 */
internal const val FRAME_WIDTH_PX = 720

internal const val FRAME_HEIGHT_PX = 330

internal const val OPEN_FRAME_COUNT = 4

/**
 * imageFolderUrl から
 *  - default.png
 *  - lip_shapes.png を切り出して shape ごとの開口フレーム 最大 4 枚ずつ
 * を読み込んで提供する。imageFolderUrl が変わるたびに読み直す。
 */
@Composable
internal fun rememberCharacterFaceAssets(
    imageFolderUrl: String?,
): State<CharacterFaceAssets> {
    val context = LocalContext.current
    // Keyed on imageFolderUrl, so a new URL starts from empty assets instead of keeping the
    // previous character's faces while loading.
    val state = remember(imageFolderUrl) { mutableStateOf(CharacterFaceAssets()) }
    LaunchedEffect(imageFolderUrl) {
        if (imageFolderUrl.isNullOrEmpty()) {
            state.value = CharacterFaceAssets()
            return@LaunchedEffect
        }
        val default = loadBitmap(context, "$imageFolderUrl/$FILE_NAME_DEFAULT")
        val lipShapes = loadBitmap(context, "$imageFolderUrl/$FILE_NAME_LIP_SHAPES")
        val lipFrames = if (lipShapes != null) {
            // Cropping copies pixels for up to 20 cells, so it runs off the caller's dispatcher.
            withContext(Dispatchers.Default) { cropFrames(lipShapes) }
        } else emptyMap()
        state.value = CharacterFaceAssets(
            defaultFace = default?.asImageBitmap(),
            lipFrames = lipFrames,
        )
    }
    return state
}

/**
 * lip_shapes.png のグリッドから 5 shape × 4 開口状態 = 最大 20 枚 bitmap を切り出す。
 * 各 shape の行に開口状態 0..3 が横に並ぶ。
 */
internal fun cropFrames(source: Bitmap): Map<LipShape, List<ImageBitmap>> {
    val rows = mapOf(
        LipShape.A to 0,
        LipShape.I to 1,
        LipShape.U to 2,
        LipShape.E to 3,
        LipShape.O to 4,
    )
    return rows.mapNotNull { (shape, row) ->
        val frames = cropShapeFrames(source, row)
        // A row with no cells is dropped. For example, a sheet 990 px tall (3 rows of 330) omits E
        // and O, so faceFor falls back to defaultFace for them.
        if (frames.isEmpty()) null else shape to frames
    }.toMap()
}

private fun cropShapeFrames(source: Bitmap, row: Int): List<ImageBitmap> {
    val out = mutableListOf<ImageBitmap>()
    for (column in 0 until OPEN_FRAME_COUNT) {
        val x = column * FRAME_WIDTH_PX
        val y = row * FRAME_HEIGHT_PX
        // A cell that doesn't fit is skipped. A 2160 px wide sheet gives columns 0..2 only, since
        // column 3 needs 2880 px.
        if (x + FRAME_WIDTH_PX > source.width || y + FRAME_HEIGHT_PX > source.height) continue
        val slice = runCatching {
            Bitmap.createBitmap(source, x, y, FRAME_WIDTH_PX, FRAME_HEIGHT_PX)
        }.getOrNull() ?: continue
        out.add(slice.asImageBitmap())
    }
    return out
}

private suspend fun loadBitmap(context: android.content.Context, url: String): Bitmap? {
    val request = ImageRequest.Builder(context)
        .data(url)
        .allowHardware(false)
        .size(Size.ORIGINAL)
        .build()
    val drawable: Drawable = runCatching {
        val result = context.imageLoader.execute(request)
        (result as? coil.request.SuccessResult)?.drawable
    }.getOrNull() ?: return null
    // An error result, a thrown exception or a non-bitmap drawable all give null.
    return (drawable as? BitmapDrawable)?.bitmap
}
