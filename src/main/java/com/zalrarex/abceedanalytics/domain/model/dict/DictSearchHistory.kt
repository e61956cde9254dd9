/*
 * Wraps the dictionary search history as a read-only list of words.
 */
package com.zalrarex.abceedanalytics.domain.model.dict

data class DictSearchHistory(val word_history: List<String>)
