/*
 * Integer-coded row kinds with codes 1 to 3; no lookup from a code back to a kind is defined.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class ContentsIntroRowType(val rawValue: Int) {
    Top(1),
    Entry(2),
    SubEntry(3)
}
