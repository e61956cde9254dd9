package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning

/**
 * Two items means the list still auto-scrolls when the last visible item is up to two items above
 * the final one.
 */
const val DEFAULT_THRESHOLD_ITEMS = 2

/**
 * 메시지 리스트 자동 스크롤 대상 판정.
 * @param thresholdItems 하단에서 이 개수 이하로 떨어져 있으면 auto-scroll 대상(기본값 2).
 */
fun shouldAutoScroll(
    firstVisibleItemIndex: Int,
    lastVisibleItemIndex: Int,
    totalItemCount: Int,
    thresholdItems: Int = DEFAULT_THRESHOLD_ITEMS,
): Boolean {
    if (totalItemCount <= 0) {
        // 리스트가 비어있는 상태에서는 scroll 대상 아님.
        return false
    }
    if (lastVisibleItemIndex < 0) {
        // 아직 visible 아이템이 없음 — 판정 보류.
        return false
    }
    if (firstVisibleItemIndex < 0) {
        return false
    }
    val gapToLast = totalItemCount - 1 - lastVisibleItemIndex
    // Example: 10 items with last visible index 7 gives a gap of 2, so it scrolls by default; a
    // negative gap returns false.
    return gapToLast in 0..thresholdItems
}
