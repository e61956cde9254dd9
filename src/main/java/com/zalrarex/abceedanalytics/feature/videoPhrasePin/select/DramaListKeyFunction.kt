package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select

/** drama リストの項目 key を index と item から求める */
internal class DramaListKeyFunction(
    private val key: (Int, Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    /**
     * An index outside items throws IndexOutOfBoundsException before key is called.
     */
    override fun invoke(index: Int): Any =
        key(index, items[index])
}
