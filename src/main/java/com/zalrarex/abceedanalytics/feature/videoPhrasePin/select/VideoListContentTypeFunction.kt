package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select

internal class VideoListContentTypeFunction(
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * Every item returns the same null type, so any item's slot can be reused for another.
     */
    override fun invoke(index: Int): Any? {
        items[index] // bounds check only; content type is always null
        return null
    }
}
