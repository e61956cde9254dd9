package com.zalrarex.abceedanalytics.feature.ebook.ui

/**
 * 同じページへの重複スクロールを区別するためのイベントデータ。
 */
internal data class ScrollEvent(
    val page: Int,
    val id: Long = System.nanoTime(),
)
