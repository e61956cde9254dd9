/*
 * Three types, each tied to a fixed integer rawValue from 1 to 3.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.introductions

enum class VideoIntroductionType(val rawValue: Int) {
    Single(1),
    Several(2),
    Multiple(3),
}
