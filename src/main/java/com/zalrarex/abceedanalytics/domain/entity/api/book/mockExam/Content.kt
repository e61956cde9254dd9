/*
 * Groups one titled block of a mock exam: its test type plus the displayed items. It queries those
 * items for answer completeness, pre-read eligibility, audio and the position of an item by key.
 * An answer of 0 marks an item as unanswered. An item that also has zero consumed seconds counts
 * as never shown. The audio and timing helpers convert items through asDirection or asQuestion:
 * audio reads only the first item, while timing sums every question item.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam

import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel

import java.io.Serializable

/**
 * コンテンツ雛形
 * タイトルごとの情報を含んだている
 **/
data class Content(
        val test_type: TestType,
        var direction_test_type: TestType?,
        val question_title: String,
        val num_sort: Int,
        /** コンテンツの最後の問題かどうか */
        val is_last_question: Boolean,

        /** 採点の最後の問題かどうか */
        var is_grading_last_question: Boolean,

        var show_question_list: MutableList<ShowBaseContent>,
) : Serializable {
        val isDirection: Boolean
                get() {
                        return TestType.DIRECTION == test_type
                }

        val isEachAnswerFilled: Boolean
                get() {
                        // This is also true for an empty list, since no item then has answer 0.
                        val filtered = show_question_list.filter { it.answer == 0 }
                        return 0 == filtered.size
                }

        fun hasNeverDisplayed(): Boolean {
                // Example: items with (answer, seconds) of (0, 0) and (2, 15) give true, because
                // the first was neither answered nor timed.
                val filtered = show_question_list.filter { (it.answer == 0) && (it.consumed_second == 0) }
                return 0 < filtered.size
        }

        val isPreReadAvailable: Boolean
                get() {
                        /**
                         * 読み上げ(先読み)があるのはPART 3/4 (またはそのディレクション)のみ
                         * */
                        var isPreReadAvailable = false
                        // A direction block qualifies only through direction_test_type, so a
                        // direction whose type is null or another part stays false.
                        if (TestType.PART3 == test_type || TestType.PART4 == test_type) {
                                isPreReadAvailable = true
                        } else if (isDirection) {
                                val testTypeOfDirection = direction_test_type
                                if ((TestType.PART3 == testTypeOfDirection) || (TestType.PART4 == testTypeOfDirection)) {
                                        isPreReadAvailable = true
                                }
                        }
                        return isPreReadAvailable
                }

        fun toAudio(): AudioModel? {
                return when (test_type) {
                        TestType.DIRECTION -> {
                                // The list must not be empty, since first() throws on an empty
                                // list. The audio key is built from num_sort, so 3 gives
                                // "3_direction".
                                val direction = show_question_list.first().asDirection()
                                if (direction?.paragraph_sound_file_name != null) {
                                        val audioKey = "${num_sort}_direction"
                                        AudioModel(audioKey, direction.paragraph_sound_file_name)
                                } else {
                                        null
                                }
                        }

                        else -> {
                                // Every other type uses the first item's question key as the audio
                                // key. The result is null when that item is not a question or has
                                // no sound file.
                                val question = show_question_list.first().asQuestion()
                                if (question?.paragraph_sound_file_name != null) {
                                        AudioModel(question.question_unique_key, question.paragraph_sound_file_name)
                                } else {
                                        null
                                }
                        }
                }
        }

        /**
         * ContentオブジェクトからShowQuestionオブジェクトを取得
         * @return Pair<Int, ShowBaseContent?>なので、第一引数は要素番号が、第二引数はShowBaseContentオブジェクトになる
         */
        fun findQuestionWithIndex(question: ShowBaseContent): Pair<Int, ShowBaseContent?>? {
                // An item without a unique key returns null and no search is made.
                if (null != question.question_unique_key) {
                        return findQuestionWithIndex(question.question_unique_key)
                }
                return null
        }

        fun findQuestionWithIndex(question: ShowQuestion): Pair<Int, ShowBaseContent?>? {
                return findQuestionWithIndex(question.question_unique_key)
        }

        /**
         * Contentオブジェクトから指定問題を取得
         * @return Pair<Int, ShowBaseContent?>なので、第一引数は要素番号が、第二引数はShowBaseContentオブジェクトになる
         */
        fun findQuestionWithIndex(questionUniqueKey: String): Pair<Int, ShowBaseContent?>? {
                // Only the first match is returned, so a duplicated key resolves to its earliest
                // index. For example, a key found at position 2 yields Pair(2, item).
                val idx = show_question_list.indexOfFirst { it.question_unique_key == questionUniqueKey }
                if (idx >= 0) {
                        return Pair(idx, show_question_list[idx])
                }
                return null
        }

        val accumulatedConsumedSecond: Int? get() {
                val _questions = show_question_list.mapNotNull { it.asQuestion() }
                // The result is null rather than 0 when no item converts to a question. This tells
                // a block with no questions apart from one with zero time.
                if (_questions.isEmpty()) return null

                // Missing seconds count as 0. For example, questions with (30, null) and (20, 5)
                // sum to 55.
                return _questions.fold(0) { acc, one ->
                        acc + (one.consumed_second ?: 0) + (one.extra_second ?: 0)
                }
        }
}
