/*
 * Answers whether a user has a named feature, given the list of permission IDs the user holds. The
 * constructor turns that list into a map from ID to true once. Every public has-check passes one
 * of the private ID constants to a single lookup, which treats a missing key as not granted.
 * Supporting a new feature means adding a constant and a check that passes it. The map is the only
 * state and never changes, so checks may be called in any order and any number of times.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import java.io.Serializable

class FeaturePermission(permissionList: List<String> = emptyList()) : Serializable {
    /**
     * Duplicate IDs collapse into one key, and IDs with no matching constant are kept but never
     * read by a check. An empty list gives an empty map, so every check returns false.
     */
    private val permissionToEnable: Map<String, Boolean> = permissionList.associateWith { true }

    /**
     * check permission for user
     * Example:
     * [ID_AI_CORRECTION_ORIGINAL_QUESTION]
     *
     */
    @Suppress("SameParameterValue")
    private fun hasPermission(permission: String): Boolean {
        // The match is exact and case-sensitive: "Dictionary" in the list would not satisfy
        // "dictionary".
        return permissionToEnable[permission] ?: false
    }

    /**
     * Each check is a lookup on a fixed key, so its result for an instance never changes after
     * construction.
     */
    fun hasAiCorrectionOriginalQuestion(): Boolean {
        return hasPermission(ID_AI_CORRECTION_ORIGINAL_QUESTION)
    }

    fun hasBookAudioUnlimitedContent(): Boolean {
        return hasPermission(ID_BOOK_AUDIO_UNLIMITED_CONTENT)
    }

    fun hasBookUnlimitedContent(): Boolean {
        return hasPermission(ID_BOOK_UNLIMITED_CONTENT)
    }

    fun hasConversationUnlimitedContent(): Boolean {
        return hasPermission(ID_CONVERSATION_UNLIMITED_CONTENT)
    }

    fun hasDictionary(): Boolean {
        return hasPermission(ID_DICTIONARY)
    }

    fun hasEikenOnlineMockExam(): Boolean {
        return hasPermission(ID_EIKEN_ONLINE_MOCK_EXAM)
    }

    fun hasEikenPassRate(): Boolean {
        return hasPermission(ID_EIKEN_PASS_RATE)
    }

    fun hasEikenQuestionRecommendation(): Boolean {
        return hasPermission(ID_EIKEN_QUESTION_RECOMMENDATION)
    }

    fun hasEnglishNewspaper(): Boolean {
        return hasPermission(ID_ENGLISH_NEWSPAPER)
    }

    fun hasLearningAnalysis(): Boolean {
        return hasPermission(ID_LEARNING_ANALYSIS)
    }

    fun hasLiveLectureUnlimitedContent(): Boolean {
        return hasPermission(ID_LIVE_LECTURE_UNLIMITED_CONTENT)
    }

    fun hasMyWordBook(): Boolean {
        return hasPermission(ID_MY_WORD_BOOK)
    }

    fun hasMylistUnlimited(): Boolean {
        return hasPermission(ID_MYLIST_UNLIMITED)
    }

    fun hasRegisteredWordList(): Boolean {
        return hasPermission(ID_REGISTERED_WORD_LIST)
    }

    fun hasToeicOnlineMockExam(): Boolean {
        return hasPermission(ID_TOEIC_ONLINE_MOCK_EXAM)
    }

    fun hasToeicPredictionScore(): Boolean {
        return hasPermission(ID_TOEIC_PREDICTION_SCORE)
    }

    fun hasToeicQuestionRecommendation(): Boolean {
        return hasPermission(ID_TOEIC_QUESTION_RECOMMENDATION)
    }

    fun hasVideoUnlimitedContent(): Boolean {
        return hasPermission(ID_VIDEO_UNLIMITED_CONTENT)
    }

    /**
     * Prints only the granted IDs in first-seen order, because associateWith keeps insertion
     * order; for example, the list [dictionary, my_word_book, dictionary] prints as [dictionary,
     * my_word_book].
     */
    override fun toString(): String {
        return permissionToEnable.keys.toString()
    }

    /**
     * Each value must equal, character for character, the ID string that appears in the
     * constructor list for that feature.
     */
    companion object {
        //Danh sách các ID xử lý của permission
        private const val ID_AI_CORRECTION_ORIGINAL_QUESTION = "ai_correction_original_question"
        //Thêm permission vào hay chỗ này để xử lý
        private const val ID_BOOK_AUDIO_UNLIMITED_CONTENT = "book_audio_unlimited_content"
        private const val ID_BOOK_UNLIMITED_CONTENT = "book_unlimited_content"
        private const val ID_CONVERSATION_UNLIMITED_CONTENT = "conversation_unlimited_content"
        private const val ID_DICTIONARY = "dictionary"
        private const val ID_EIKEN_ONLINE_MOCK_EXAM = "eiken_online_mock_exam"
        private const val ID_EIKEN_PASS_RATE = "eiken_pass_rate"
        private const val ID_EIKEN_QUESTION_RECOMMENDATION = "eiken_question_recommendation"
        private const val ID_ENGLISH_NEWSPAPER = "english_newspaper"
        private const val ID_LEARNING_ANALYSIS = "learning_analysis"
        private const val ID_LIVE_LECTURE_UNLIMITED_CONTENT = "live_lecture_unlimited_content"
        private const val ID_MYLIST_UNLIMITED = "mylist_unlimited"
        private const val ID_MY_WORD_BOOK = "my_word_book"
        private const val ID_REGISTERED_WORD_LIST = "registered_word_list"
        private const val ID_TOEIC_ONLINE_MOCK_EXAM = "toeic_online_mock_exam"
        private const val ID_TOEIC_PREDICTION_SCORE = "toeic_prediction_score"
        private const val ID_TOEIC_QUESTION_RECOMMENDATION = "toeic_question_recommendation"
        private const val ID_VIDEO_UNLIMITED_CONTENT = "video_unlimited_content"
    }
}
