/*
 * Dictionary book metadata as Serializable mutable properties, each nullable so any may be absent.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.dict

import java.io.Serializable

data class DictionaryInfo(
    var name_book: String?,
    var img_url: String?,
    var has_purchased: Boolean?,
    var publisher: String?,
    var create_at: String?
): Serializable
