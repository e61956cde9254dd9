/*
 * Enumerates phrase-learning levels in ascending order, each carrying a distinct integer value
 * from 0 to 4 through IntEnum.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import com.zalrarex.abceedanalytics.domain.entity.api.common.IntEnum

enum class PhraseLearningLevel(override val value: Int): IntEnum {
    Beginner(0),
    Elementary(1),
    Intermediate(2),
    Advanced(3),
    Expert(4)
}
