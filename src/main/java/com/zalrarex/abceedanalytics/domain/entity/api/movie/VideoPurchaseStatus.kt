/*
 * Enum whose entries carry the integer codes 0 and 1 in rawValue; it implements
 * java.io.Serializable.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import java.io.Serializable

enum class VideoPurchaseStatus(val rawValue:Int): Serializable {
    None(0),
    Some(1)
}
