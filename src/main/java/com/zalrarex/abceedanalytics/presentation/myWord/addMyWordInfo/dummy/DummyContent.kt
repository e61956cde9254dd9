package com.zalrarex.abceedanalytics.presentation.myWord.addMyWordInfo.dummy

/**
 * Helper class for providing sample content for user interfaces.
 */
object DummyContent {

    /**
     * A list of sample (dummy) items.
     */
    val ITEMS: MutableList<DummyItem> = ArrayList()

    /**
     * A map of sample (dummy) items, by ID.
     */
    val ITEM_MAP: MutableMap<String, DummyItem> = HashMap()

    private val COUNT = 25

    /**
     * Runs once, on first access to the object, creating items with ids "1" to "25".
     */
    init {
        // Add some sample items.
        for (i in 1..COUNT) {
            addItem(createDummyItem(i))
        }
    }

    private fun addItem(item: DummyItem) {
        ITEMS += item
        // A repeated id would replace the map entry while the list kept both.
        ITEM_MAP.put(item.id, item)
    }

    private fun createDummyItem(position: Int): DummyItem {
        return DummyItem(position.toString(), "Item " + position, makeDetails(position))
    }

    private fun makeDetails(position: Int): String {
        return StringBuilder().apply {
            append("Details about Item: ").append(position)
            // Appends position lines, so item 3 gets its header plus 3 lines.
            for (i in 0..position - 1) {
                append("\nMore details information here.")
            }
        }.toString()
    }

    /**
     * A dummy item representing a piece of content.
     */
    data class DummyItem(val id: String, val content: String, val details: String) {
        /**
         * Display uses content only, such as "Item 3".
         */
        override fun toString(): String = content
    }
}
