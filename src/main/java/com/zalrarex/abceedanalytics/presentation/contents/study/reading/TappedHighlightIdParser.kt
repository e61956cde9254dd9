package com.zalrarex.abceedanalytics.presentation.contents.study.reading

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONTokener

/**
 * Derives the tapped highlight id from a raw set-highlight-style result: the id of the first
 * element of the result array.
 */
object TappedHighlightIdParser {

    /**
     * Extracts `elements[0].id` from the raw result:
     * blank / "null" input, a non-array result, an empty/blank-id array or malformed JSON
     * yield null.
     */
    fun parse(rawSetHighlightStyleResult: String?): String? {
        if (rawSetHighlightStyleResult == null || rawSetHighlightStyleResult.isBlank() ||
            rawSetHighlightStyleResult == "null") return null

        return try {
            // nextValue reads only the first JSON value; a quoted string comes back unwrapped and
            // is then parsed again as an array.
            when (val value = JSONTokener(rawSetHighlightStyleResult).nextValue()) {
                is JSONArray -> idOfFirst(value)
                // The array may arrive as a JSON-encoded string.
                is String -> idOfFirst(JSONArray(value))
                // Anything else is not the elements array.
                else -> null
            }
        } catch (_: JSONException) {
            null
        }
    }

    private fun idOfFirst(elements: JSONArray): String? {
        if (elements.length() == 0) return null
        // optString gives "" for a missing id, and a blank id counts as no id.
        return elements.getJSONObject(0).optString("id").takeIf { it.isNotBlank() }
    }
}
