/*
 * Serializable gender choice where each value carries a fixed integer code: 0 Questioning, 1 Male,
 * 2 Female.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import com.zalrarex.abceedanalytics.domain.entity.api.common.IntEnum
import kotlinx.serialization.Serializable

@Serializable
enum class Gender(override val value: Int): IntEnum {
    Questioning(0),
    Male(1),
    Female(2)
}
