package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select

/**
 * IntSize の packed 値（下位 32 ビットが height）から height を取り出し、正かどうかを判定する。
 */
internal fun isSheetLevelSizePositive(packedSize: Long): Boolean = packedSize.toInt() > 0
