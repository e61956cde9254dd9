package com.zalrarex.abceedanalytics.conversationAudio.lipsync

import androidx.compose.ui.graphics.ImageBitmap
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.LipShape

/**
 * キャラクター1体分の顔アセット。
 *  - defaultFace: default.png
 *  - lipFrames: shape ごとの開口状態 bitmap 列
 */
internal data class CharacterFaceAssets(
    val defaultFace: ImageBitmap? = null,
    val lipFrames: Map<LipShape, List<ImageBitmap>> = emptyMap(),
) {
    /** [frame]に対応する bitmap を返す。frame が無いか、対応する bitmap が無ければ defaultFace。 */
    fun faceFor(frame: LipFrame?): ImageBitmap? {
        if (frame == null) return defaultFace
        val list = lipFrames[frame.shape] ?: return defaultFace
        if (list.isEmpty()) return defaultFace
        // Out-of-range indices are clamped. With 3 frames, index 5 shows the last frame and -1
        // shows the first.
        return list[frame.frameIndex.coerceIn(0, list.size - 1)]
    }
}
