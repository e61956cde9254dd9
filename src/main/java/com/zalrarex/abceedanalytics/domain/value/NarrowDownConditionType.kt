/*
 * Five narrow-down condition kinds with integer raw values 1 through 5.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class NarrowDownConditionType(val rawValue: Int) {
        ALTERNATIVE(1), RADIO_BUTTON(2), CHECK_BOX(3), RANGE(4), NUMBER(5)
}
