package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview

import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieInfo
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.domain.model.word.WordLevel
import kotlinx.serialization.Serializable

/**
 * Decoded with kotlinx.serialization, which matches JSON keys to these snake_case property names,
 * so renaming a property changes the key it reads. Every property has a default, so any key may be
 * missing from the payload. The class is also java.io.Serializable, so every type it holds must be
 * Java-serializable as well.
 */
@Serializable
class BooksContentsQuestion : java.io.Serializable {
    var id_test: String? = null
    var num_part: Int = 0
    var num_question: Int = 0
    var word: String? = null
    var word_level: WordLevel? = null
    /**
     * word_type, word_ja, word_sound_file_name and zip_file_url default to an empty string rather
     * than null, so an absent key still gives a non-null value.
     */
    var word_type: String = ""
    var word_ja: String = ""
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
    var word_sound_file_name: String = ""
    var true_answer: Int = 0
    var time_limit: Int = 0
    var choices_1: String? = null
    var choices_2: String? = null
    var choices_3: String? = null
    var choices_4: String? = null
    var choice_word_list: List<String> = listOf()
    var is_question: Int = 0
    var is_direction: Int = 0
    var is_news = false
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
    var zip_file_url: String = ""
    var listening_paragraph: String? = null
    var choice_1_rate: Double = 0.0
    var choice_2_rate: Double = 0.0
    var choice_3_rate: Double = 0.0
    var choice_4_rate: Double = 0.0
    var test_type: String? = null
    var raw_test_type: String? = null
    var is_eiken = false
    var is_free_answer: Boolean = false
    var is_free_writing: Boolean = false
    var ignore_phrase_when_word: Boolean = false
    var my_word_info: MyWordViewModel? = null
    var paragraph_2: String? = null
    var paragraph_2_jp: String? = null
    var paragraph_2_sound_file_name: String? = null
    var exp_sound_file_name: String? = null
    var word_study_type_names: List<String> = listOf()
    var word_en: String? = null
    var movie_file_name: String? = null
    var word_study_type_sorts: List<Int> = listOf()
    var ignore_sound_when_study: Boolean = false
    var word_types: List<String> = listOf()
    var word_meanings: List<String> = listOf()
    var word_pronounces: List<String> = listOf()
    var is_in_sentence = false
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
    var is_tmp = false
    /**
     * Unlike the surrounding vars, pronounce, dict_id_word and paragraph_list are vals with no
     * other assignment, so only decoding can give them a value.
     */
    val pronounce: String? = null
    var word_meaning_list: List<WordMeaning> = listOf()
    val dict_id_word: String? = null
    var reference_phrase_list: List<Reference>? = null
    val paragraph_list: List<Paragraph>? = null
    /**
     * Nullable, so a missing key (null) stays distinct from an explicit false.
     */
    var is_valid_grouping_narrowdown: Boolean? = null

    /**
     * These private vals have no other assignment, so their values come only from decoding, and
     * nothing in this class reads them except toString.
     */
    private val is_youtube: Boolean? = null
    private val start_second: Float? = null
    private val end_second: Float? = null
    private val playback_second: Int = 0
    private val download_list: List<MovieInfo.Download>? = null
    private val supplement: String? = null
    private val pre_reading_second: Int? = null
    private val paragraph_for_dictation: String? = null
    private val non_scorable_words: List<String>? = null
    private val name_test_type: String? = null
    private val max_word_count: Int? = null
    private val min_word_count: Int? = null
    private val is_freemium: Boolean? = null

    /**
     * Implements java.io.Serializable because instances are held in paragraph_list; a
     * non-serializable element would make Java serialization of the whole question fail.
     */
    class Paragraph : java.io.Serializable {

        val num_paragraph: Int? = null

    }

    /**
     * Written by hand and including the private properties, so a new property must be added here
     * to show up in this output.
     */
    override fun toString(): String {
        return "BooksContentsQuestion(id_test=$id_test, num_part=$num_part, num_question=$num_question, word=$word, word_level=$word_level, word_type=$word_type, word_ja=$word_ja, paragraph=$paragraph, paragraph_ja=$paragraph_ja, explanation_text=$explanation_text, image_file_name=$image_file_name, image_file_name_option_1=$image_file_name_option_1, image_file_name_option_2=$image_file_name_option_2, question_image_name=$question_image_name, question_image_list=$question_image_list, question_ja_image_name=$question_ja_image_name, paragraph_sound_file_name=$paragraph_sound_file_name, paragraph_sound_file_list=$paragraph_sound_file_list, word_sound_file_name=$word_sound_file_name, true_answer=$true_answer, time_limit=$time_limit, choices_1=$choices_1, choices_2=$choices_2, choices_3=$choices_3, choices_4=$choices_4, choice_word_list=$choice_word_list, is_question=$is_question, is_direction=$is_direction, is_news=$is_news, num_part_quiz=$num_part_quiz, num_question_quiz=$num_question_quiz, connect_question_list=$connect_question_list, dictation_info_list=$dictation_info_list, grouping_key=$grouping_key, free_answer=$free_answer, multi_choices=$multi_choices, header_text=$header_text, question_title=$question_title, rating=$rating, name_book=$name_book, name_part=$name_part, zip_file_url=$zip_file_url, listening_paragraph=$listening_paragraph, choice_1_rate=$choice_1_rate, choice_2_rate=$choice_2_rate, choice_3_rate=$choice_3_rate, choice_4_rate=$choice_4_rate, test_type=$test_type, raw_test_type=$raw_test_type, is_eiken=$is_eiken, is_free_answer=$is_free_answer, is_free_writing=$is_free_writing, ignore_phrase_when_word=$ignore_phrase_when_word, my_word_info=$my_word_info, paragraph_2=$paragraph_2, paragraph_2_jp=$paragraph_2_jp, paragraph_2_sound_file_name=$paragraph_2_sound_file_name, exp_sound_file_name=$exp_sound_file_name, word_study_type_names=$word_study_type_names, word_en=$word_en, movie_file_name=$movie_file_name, word_study_type_sorts=$word_study_type_sorts, ignore_sound_when_study=$ignore_sound_when_study, word_types=$word_types, word_meanings=$word_meanings, word_pronounces=$word_pronounces, is_in_sentence=$is_in_sentence, paragraph_jp=$paragraph_jp, choice_1_jp=$choice_1_jp, choice_2_jp=$choice_2_jp, choice_3_jp=$choice_3_jp, choice_4_jp=$choice_4_jp, exp_text=$exp_text, num_question_base=$num_question_base, img_cc=$img_cc, has_mock_exam_exp=$has_mock_exam_exp, choiced_answer=$choiced_answer, tag_location_list=$tag_location_list, id_task=$id_task, ignore_pre_reading=$ignore_pre_reading, lax_grading=$lax_grading, question_header_title=$question_header_title, strict_time_limit=$strict_time_limit, name_category=$name_category, is_tmp=$is_tmp, pronounce=$pronounce, word_meaning_list=$word_meaning_list, dict_id_word=$dict_id_word, reference_phrase_list=$reference_phrase_list, paragraph_list=$paragraph_list, is_valid_grouping_narrowdown=$is_valid_grouping_narrowdown, is_youtube=$is_youtube, start_second=$start_second, end_second=$end_second, playback_second=$playback_second, download_list=$download_list, supplement=$supplement, pre_reading_second=$pre_reading_second, paragraph_for_dictation=$paragraph_for_dictation, non_scorable_words=$non_scorable_words, name_test_type=$name_test_type, max_word_count=$max_word_count, min_word_count=$min_word_count, is_freemium=$is_freemium)"
    }
}
