/*
 * Lists the kinds of home list section, ties each to an integer code, and maps a code back to its
 * kind.
 */
package com.zalrarex.abceedanalytics.domain.model.home

enum class HomeListSectionType(val rawValue: Int) {
    RECOMMEND(Constant.RECOMMEND), ESTIMATESCORE(Constant.ESTIMATESCORE),
    HISTORY_HEADER(Constant.HISTORY_HEADER), NAV_HEADER(Constant.NAV_HEADER),
    BANNER_HEADER(Constant.BANNER_HEADER), ENGLISH_SKILL(Constant.ENGLISH_SKILL),
    /**
     * Entry names differ from their constant names here: HISTORY uses HISTORY_FULL and MOCK_EXAM
     * uses HISTORY_MOCK_EXAM.
     */
    HISTORY(Constant.HISTORY_FULL), MOCK_EXAM(Constant.HISTORY_MOCK_EXAM),
    ONE_PHRASE_BANNER(Constant.ONE_PHRASE_BANNER), LIVE_LECTURE(Constant.LIVE_LECTURE),
    REGISTER_ACCOUNT(Constant.REGISTER_ACCOUNT), TASK(Constant.TASK),
    CONVERSATION(Constant.CONVERSATION), RECOMMENDED_CONTENT_LIST(Constant.RECOMMENDED_CONTENT_LIST),
    USED_CONTENT_LIST(Constant.USED_CONTENT_LIST), AI_CORRECTION_ENTRY(Constant.AI_ENTRY),
    FREE_TALK(Constant.FREE_TALK), PHRASE_LEARNING_PIN(Constant.PHRASE_LEARNING_PIN);

    companion object {
        /**
         * Codes are sparse and each must stay unique, because associateBy keeps only the last
         * entry for a duplicate key.
         */
        private object Constant {
            const val RECOMMEND = 2
            const val ESTIMATESCORE = 5
            const val HISTORY_HEADER = 15
            const val NAV_HEADER = 17
            const val BANNER_HEADER = 18
            const val ENGLISH_SKILL = 20
            const val HISTORY_FULL = 22
            const val HISTORY_MOCK_EXAM = 23
            const val ONE_PHRASE_BANNER = 29
            const val LIVE_LECTURE = 30
            const val REGISTER_ACCOUNT = 31
            const val TASK = 32
            const val CONVERSATION = 33
            const val RECOMMENDED_CONTENT_LIST = 34
            const val USED_CONTENT_LIST = 35
            const val AI_ENTRY = 36
            const val FREE_TALK = 37
            const val PHRASE_LEARNING_PIN = 38
        }

        /**
         * Built once from all entries when the companion is initialised, so each lookup is a
         * single map read.
         */
        private val valueToType: Map<Int, HomeListSectionType> = HomeListSectionType.values().associateBy { it.rawValue }

        /**
         * Returns null for a code with no entry; for example 2 gives RECOMMEND, 22 gives HISTORY,
         * and 3 gives null.
         */
        fun fromValue(value: Int): HomeListSectionType? {
            return valueToType[value]
        }
    }
}
