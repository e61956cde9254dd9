package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview

import annotations.Serializable2
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieInfo
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.domain.model.word.WordLevel
import java.io.Serializable

@Serializable2
class BooksContentsQuestion : Serializable {
    /**
     * Together with num_part and num_question, this forms uniqueId. num_part and num_question
     * default to 0 when not set.
     */
    var id_test: String? = null
    var num_part: Int = 0
    var num_question: Int = 0
    var word: String? = null
    var word_level: WordLevel? = null
    var word_type: String? = null
    var word_ja: String? = null
    var paragraph: String? = null
    var paragraph_ja: String? = null
    var explanation_text: String? = null
    var image_file_name: String? = null
    var image_file_name_option_1: String? = null
    var image_file_name_option_2: String? = null
    var question_image_name: String? = null
    var question_image_list: List<BooksContentsQuestionFile>? = null
    var question_ja_image_name: String? = null
    var paragraph_sound_file_name: String? = null
    var paragraph_sound_file_list: List<BooksContentsQuestionFile>? = null
    var word_sound_file_name: String? = null
    var true_answer: Int = 0
    var time_limit: Int = 0
    var choices_1: String? = null
    var choices_2: String? = null
    var choices_3: String? = null
    var choices_4: String? = null
    var choice_word_list: List<String>? = null
    var is_question: Int = 0
    var is_direction: Int = 0
    var is_news: Boolean = false
    var num_part_quiz: Int = 0
    var num_question_quiz: Int = 0
    var connect_question_list: List<BooksContentsConnectedQuestion>? = null
    var dictation_info_list: List<BooksContentsDictationInfo>? = null
    var grouping_key: String? = null
    var free_answer: String? = null
    var multi_choices: String? = null
    var header_text: String? = null
    var question_title: String? = null
    var rating: Int = 0
    var name_book: String? = null
    var name_part: String? = null
    var zip_file_url: String? = null
    var listening_paragraph: String? = null
    /**
     * The rates start at 0.0, so an unset rate compares equal to a real rate of 0.0.
     */
    var choice_1_rate: Double = 0.toDouble()
    var choice_2_rate: Double = 0.toDouble()
    var choice_3_rate: Double = 0.toDouble()
    var choice_4_rate: Double = 0.toDouble()
    var test_type: String? = null
    var raw_test_type: String? = null
    var is_eiken: Boolean = false
    var is_free_answer: Boolean = false
    var is_free_writing: Boolean = false
    var ignore_phrase_when_word: Boolean = false
    var my_word_info: MyWordViewModel? = null
    var paragraph_2: String? = null
    var paragraph_2_jp: String? = null
    var paragraph_2_sound_file_name: String? = null
    var exp_sound_file_name: String? = null
    var word_study_type_names: List<String>? = null
    var word_en: String? = null
    var movie_file_name: String? = null
    var word_study_type_sorts: List<Int>? = null
    var ignore_sound_when_study: Boolean = false
    var word_types: List<String>? = null
    var word_meanings: List<String>? = null
    var word_pronounces: List<String>? = null
    var is_in_sentence: Boolean = false
    var paragraph_jp: String? = null
    var choice_1_jp: String? = null
    var choice_2_jp: String? = null
    var choice_3_jp: String? = null
    var choice_4_jp: String? = null
    var exp_text: String? = null
    var num_question_base: Int = 0
    var img_cc: String? = null
    var has_mock_exam_exp: Boolean = false
    var choiced_answer: Int = 0
    var tag_location_list: List<BooksContentsTagLocation>? = null
    var id_task: String? = null
    var ignore_pre_reading: Boolean = false
    var lax_grading: Boolean = false
    var question_header_title: String? = null
    var strict_time_limit: Boolean = false
    var name_category: String? = null
    var is_tmp: Boolean = false
    /**
     * Declared val with a null initializer, so Kotlin code never assigns it after construction.
     * The same holds for the other val properties below.
     */
    val pronounce: String? = null
    var word_meaning_list: List<WordMeaning>? = null

    val dict_id_word: String? = null

    var reference_phrase_list: List<Reference>? = null
    val paragraph_list: List<Paragraph>? = null
    /**
     * Nullable Boolean, so there are three states: null (not given), true and false. A check like
     * == true treats null the same as false.
     */
    var is_valid_grouping_narrowdown: Boolean? = null
    val is_youtube: Boolean? = null
    val start_second: Float? = null
    val end_second: Float? = null
    /**
     * Unlike the nullable vals around it, this one defaults to 0, so a missing value cannot be
     * told apart from an explicit 0.
     */
    val playback_second: Int = 0
    val download_list: List<MovieInfo.Download>? = null
    val supplement: String? = null
    val pre_reading_second: Int? = null
    val paragraph_for_dictation: String? = null
    val non_scorable_words: List<String>? = null
    val name_test_type: String? = null
    val max_word_count: Int? = null
    val min_word_count: Int? = null
    val is_freemium: Boolean? = null

    /**
     * Equality is field by field over every property, including per-user state such as
     * choiced_answer and is_tmp, so two copies of the same question (same uniqueId) differ once
     * one has been answered or marked temporary. A property added to the class is not compared
     * until a line is added here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BooksContentsQuestion) return false

        if (id_test != other.id_test) return false
        if (num_part != other.num_part) return false
        if (num_question != other.num_question) return false
        if (word != other.word) return false
        if (word_level != other.word_level) return false
        if (word_type != other.word_type) return false
        if (word_ja != other.word_ja) return false
        if (paragraph != other.paragraph) return false
        if (paragraph_ja != other.paragraph_ja) return false
        if (explanation_text != other.explanation_text) return false
        if (image_file_name != other.image_file_name) return false
        if (image_file_name_option_1 != other.image_file_name_option_1) return false
        if (image_file_name_option_2 != other.image_file_name_option_2) return false
        if (question_image_name != other.question_image_name) return false
        // List properties compare by List.equals: same size and equal elements in the same order.
        // A null list never equals an empty one.
        if (question_image_list != other.question_image_list) return false
        if (question_ja_image_name != other.question_ja_image_name) return false
        if (paragraph_sound_file_name != other.paragraph_sound_file_name) return false
        if (paragraph_sound_file_list != other.paragraph_sound_file_list) return false
        if (word_sound_file_name != other.word_sound_file_name) return false
        if (true_answer != other.true_answer) return false
        if (time_limit != other.time_limit) return false
        if (choices_1 != other.choices_1) return false
        if (choices_2 != other.choices_2) return false
        if (choices_3 != other.choices_3) return false
        if (choices_4 != other.choices_4) return false
        if (choice_word_list != other.choice_word_list) return false
        if (is_question != other.is_question) return false
        if (is_direction != other.is_direction) return false
        if (is_news != other.is_news) return false
        if (num_part_quiz != other.num_part_quiz) return false
        if (num_question_quiz != other.num_question_quiz) return false
        if (connect_question_list != other.connect_question_list) return false
        if (dictation_info_list != other.dictation_info_list) return false
        if (grouping_key != other.grouping_key) return false
        if (free_answer != other.free_answer) return false
        if (multi_choices != other.multi_choices) return false
        if (header_text != other.header_text) return false
        if (question_title != other.question_title) return false
        if (rating != other.rating) return false
        if (name_book != other.name_book) return false
        if (name_part != other.name_part) return false
        if (zip_file_url != other.zip_file_url) return false
        if (listening_paragraph != other.listening_paragraph) return false
        // Doubles are compared with compareTo rather than ==, so two NaN rates count as equal and
        // 0.0 differs from -0.0; keep that form for the other rate checks.
        if (choice_1_rate.compareTo(other.choice_1_rate) != 0) return false
        if (choice_2_rate.compareTo(other.choice_2_rate) != 0) return false
        if (choice_3_rate.compareTo(other.choice_3_rate) != 0) return false
        if (choice_4_rate.compareTo(other.choice_4_rate) != 0) return false
        if (test_type != other.test_type) return false
        if (raw_test_type != other.raw_test_type) return false
        if (is_eiken != other.is_eiken) return false
        if (is_free_answer != other.is_free_answer) return false
        if (is_free_writing != other.is_free_writing) return false
        if (ignore_phrase_when_word != other.ignore_phrase_when_word) return false
        if (my_word_info != other.my_word_info) return false
        if (paragraph_2 != other.paragraph_2) return false
        if (paragraph_2_jp != other.paragraph_2_jp) return false
        if (paragraph_2_sound_file_name != other.paragraph_2_sound_file_name) return false
        if (exp_sound_file_name != other.exp_sound_file_name) return false
        if (word_study_type_names != other.word_study_type_names) return false
        if (word_en != other.word_en) return false
        if (movie_file_name != other.movie_file_name) return false
        if (word_study_type_sorts != other.word_study_type_sorts) return false
        if (ignore_sound_when_study != other.ignore_sound_when_study) return false
        if (word_types != other.word_types) return false
        if (word_meanings != other.word_meanings) return false
        if (word_pronounces != other.word_pronounces) return false
        if (is_in_sentence != other.is_in_sentence) return false
        if (paragraph_jp != other.paragraph_jp) return false
        if (choice_1_jp != other.choice_1_jp) return false
        if (choice_2_jp != other.choice_2_jp) return false
        if (choice_3_jp != other.choice_3_jp) return false
        if (choice_4_jp != other.choice_4_jp) return false
        if (exp_text != other.exp_text) return false
        if (num_question_base != other.num_question_base) return false
        if (img_cc != other.img_cc) return false
        if (has_mock_exam_exp != other.has_mock_exam_exp) return false
        if (choiced_answer != other.choiced_answer) return false
        if (tag_location_list != other.tag_location_list) return false
        if (id_task != other.id_task) return false
        if (ignore_pre_reading != other.ignore_pre_reading) return false
        if (lax_grading != other.lax_grading) return false
        if (question_header_title != other.question_header_title) return false
        if (strict_time_limit != other.strict_time_limit) return false
        if (name_category != other.name_category) return false
        if (is_tmp != other.is_tmp) return false
        if (pronounce != other.pronounce) return false
        if (word_meaning_list != other.word_meaning_list) return false
        if (dict_id_word != other.dict_id_word) return false
        if (reference_phrase_list != other.reference_phrase_list) return false
        if (paragraph_list != other.paragraph_list) return false
        if (is_valid_grouping_narrowdown != other.is_valid_grouping_narrowdown) return false
        if (is_youtube != other.is_youtube) return false
        if (start_second != other.start_second) return false
        if (end_second != other.end_second) return false
        if (playback_second != other.playback_second) return false
        if (download_list != other.download_list) return false
        if (supplement != other.supplement) return false
        if (pre_reading_second != other.pre_reading_second) return false
        if (paragraph_for_dictation != other.paragraph_for_dictation) return false
        if (non_scorable_words != other.non_scorable_words) return false
        if (name_test_type != other.name_test_type) return false
        if (max_word_count != other.max_word_count) return false
        if (min_word_count != other.min_word_count) return false
        if (is_freemium != other.is_freemium) return false

        return true
    }

    /**
     * The book name is exposed only for eiken content. It is null whenever is_eiken is false, even
     * if name_book is set.
     */
    val eikenNameBook: String?
        get() = when (is_eiken) {
            true -> name_book
            else -> null
        }

    /**
     * The key is built only from id_test, num_part and num_question, so it matches
     * ContentsQuestionStatus.generatePrimaryKey for the same three values. Changing any of them
     * changes the key, even when every other field is the same. A null id_test is passed through
     * unchanged.
     */
    val uniqueId: String
        get() = ContentsQuestionStatus.generatePrimaryKey(
            id_test,
            num_part,
            num_question
        )
}
