/*
 * Maps highlight edit actions (new, delete, modify) to integer codes 0 to 2.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class HighLightActionType(val rawValue: Int) {
    NEW(0),
    DELETE(1),
    MODIFY(2),
}
