/*
 * Two learning modes, each with a Japanese display label, serializable through
 * kotlinx.serialization.
 */
package com.zalrarex.abceedanalytics.domain.entity.shared

import kotlinx.serialization.Serializable

@Serializable
enum class LearningType(val label: String) {
    PhraseCheckAndTest("仕分け+クイズ"),
    TestOnly("クイズのみ"),
}
