/*
 * Loads a character's default face and a lip-shape sprite sheet from an image folder URL and
 * exposes them as Compose state. rememberCharacterFaceAssets fetches both images with Coil, crops
 * the sheet into per-shape frame lists through cropFrames and cropShapeFrames, then publishes one
 * CharacterFaceAssets. The sheet is a grid with one row per shape and fixed-size cells.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.lipsync

import coil.request.ImageRequest
import coil.request.SuccessResult

import coil.size.Size

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext

import com.zalrarex.abceedanalytics.conversationAudio.lipsync.CharacterFaceAssets
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.LipShape

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import coil.imageLoader

private const val FILE_NAME_DEFAULT = "default.png"
private const val FILE_NAME_LIP_SHAPES = "lip_shapes.png"
/**
 * Cell size in pixels. For example, row 2 (U), column 3 starts at left 2160, top 660, so the sheet
 * must be at least 2880 by 990 pixels.
 */
const val FRAME_HEIGHT_PX = 330
const val FRAME_WIDTH_PX = 720
const val OPEN_FRAME_COUNT = 4

/**
 * 1 枚の lip_shapes.png をクロップして口の形ごとの ImageBitmap のリストを得る。
 * - 行順: A, I, U, E, O
 * - 各行の左から OPEN_FRAME_COUNT 列を切り出す。フレームが得られない形は含めない
 */
fun cropFrames(source: Bitmap): Map<LipShape, List<ImageBitmap>> {
    val rowOf = mapOf(
        LipShape.A to 0,
        LipShape.I to 1,
        LipShape.U to 2,
        LipShape.E to 3,
        LipShape.O to 4,
    )
    // Shapes whose row yields no frames are left out of the map.
    return rowOf.mapNotNull { (shape, row) ->
        val frames = cropShapeFrames(source, row)
        if (frames.isNotEmpty()) shape to frames else null
    }.toMap()
}

private fun cropShapeFrames(source: Bitmap, row: Int): List<ImageBitmap> {
    val out = mutableListOf<ImageBitmap>()
    val top = row * FRAME_HEIGHT_PX
    for (i in 0 until OPEN_FRAME_COUNT) {
        val left = i * FRAME_WIDTH_PX
        // Cells reaching past the bitmap edge are skipped rather than failing, so a smaller sheet
        // gives fewer frames.
        if (left + FRAME_WIDTH_PX > source.width || top + FRAME_HEIGHT_PX > source.height) continue
        val cropped: Bitmap = runCatching {
            Bitmap.createBitmap(source, left, top, FRAME_WIDTH_PX, FRAME_HEIGHT_PX)
        }.getOrNull() ?: continue
        out.add(cropped.asImageBitmap())
    }
    return out
}

private suspend fun loadBitmap(context: Context, url: String): Bitmap? {
    val request = ImageRequest.Builder(context)
        .data(url)
        .allowHardware(false)
        .size(Size.ORIGINAL)
        .build()
    // A thrown error, a failed result or a non-bitmap drawable all give null.
    val result = runCatching { context.imageLoader.execute(request) }.getOrNull()
    return ((result as? SuccessResult)?.drawable as? BitmapDrawable)?.bitmap
}

@Composable
internal fun rememberCharacterFaceAssets(imageFolderUrl: String?): State<CharacterFaceAssets> {
    val context = LocalContext.current
    // Keyed on the URL, so a new folder resets to empty assets, and the effect restarts and
    // cancels the previous load.
    val state = remember(imageFolderUrl) { mutableStateOf(CharacterFaceAssets()) }
    LaunchedEffect(imageFolderUrl) {
        if (imageFolderUrl.isNullOrEmpty()) {
            state.value = CharacterFaceAssets()
            return@LaunchedEffect
        }
        val defaultBitmap = loadBitmap(context, "$imageFolderUrl/$FILE_NAME_DEFAULT")
        val lipBitmap = loadBitmap(context, "$imageFolderUrl/$FILE_NAME_LIP_SHAPES")
        val frames = if (lipBitmap != null) {
            // Cropping runs on the Default dispatcher, keeping it off the main thread.
            withContext(Dispatchers.Default) { cropFrames(lipBitmap) }
        } else {
            emptyMap()
        }
        state.value = CharacterFaceAssets(
            defaultFace = defaultBitmap?.asImageBitmap(),
            lipFrames = frames,
        )
    }
    return state
}
