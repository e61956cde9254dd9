/*
 * Holds a list of pronunciation strings as one Serializable response object.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.pronounce

import java.io.Serializable

data class BookWordPronounceResponse(val pronounce_list: List<String>): Serializable
