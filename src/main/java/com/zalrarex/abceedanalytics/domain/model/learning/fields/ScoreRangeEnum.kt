/*
 * Lists each exam grade with its id, display name and score ranges; every entry uses the same
 * range for reading and listening.
 */
package com.zalrarex.abceedanalytics.domain.model.learning.fields

enum class ScoreRangeEnum(
        val id: String,
        val displayName: String,
        val readingRange: IntRange,
        val listeningRange:IntRange) {
    TOEIC("toeic", "TOEIC", 120..495, 120..495),
    EIKEN1("eiken_1", "英検1級", 210..850, 210..850),
    EIKEN_PRE1("eiken_p1", "英検準1級", 185..750, 185..750),
    EIKEN2("eiken_2", "英検2級", 160..650, 160..650),
    EIKEN_PRE2("eiken_p2", "英検準2級", 150..600, 150..600),
    EIKEN3("eiken_3", "英検3級", 135..550, 135..550),
    EIKEN4("eiken_4", "英検4級", 125..500, 125..500),
    EIKEN5("eiken_5", "英検5級", 105..425, 105..425);

    companion object {
        /**
         * Scans the entries in declaration order and returns the first whose id equals the
         * argument, or null when none matches, including when the id is null.
         */
        fun findScoreRangeItemById(id: String?): ScoreRangeEnum? {
            for (item in ScoreRangeEnum.values()) {
                if (item.id == id) {
                    return item
                }
            }
            return null
        }
    }
}
