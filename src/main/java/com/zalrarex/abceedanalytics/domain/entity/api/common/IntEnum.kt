/*
 * Contract for types that each expose one integer through value.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.common

interface IntEnum {
    val value: Int
}
