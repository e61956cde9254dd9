/*
 * Keeps a separator-joined text as a map from slot index to part, so single parts can be read,
 * replaced or extended and then joined again. The constructor splits the text and fills slots 0
 * until num_of_sep, dropping extra parts and storing missing ones as null.
 */
package com.zalrarex.abceedanalytics.domain.model.contents.FreeAnswer

class SeparatedTextHandler (text: String, num_of_sep: Int, sep: String = "|") {
    private var sep = "|"
    private var num_of_sep = 0
    private var textDict = mutableMapOf<Int, String?>()
    init {
        // Must be set before setUp runs, because sepText splits on this.sep.
        this.sep = sep
        this.num_of_sep = num_of_sep
        setUp(text, num_of_sep)
    }

    private fun setUp(text: String, num_of_sep: Int) {
        val textList = sepText(text)
        for (index in 0 until num_of_sep) {
            textDict[index] = textList.getOrNull(index)
        }
    }

    fun addText(text: String, index: Int) {
        var originTexts = getText(index)
        originTexts += text
        textDict[index] = originTexts
    }

    fun getBaseText() : String {
        var tmpList = mutableListOf<String>()
        for (index in 0 until num_of_sep) {
            // Null slots become empty strings, so "a|b" with three slots is rebuilt as "a|b|".
            tmpList.add(textDict[index] ?: "")
        }
        return jointText(tmpList)
    }

    fun getText(index: Int): String {
        return textDict[index] ?: ""
    }

    fun jointText(texts: List<String>): String {
        return texts.joinToString(separator = sep)
    }

    fun modifyText(text: String, index: Int) {
        textDict[index] = text
    }

    fun sepText(text: String) : List<String> {
        return text.split(sep)
    }
}
