package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview

import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieInfo
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.domain.model.word.WordLevel
import kotlinx.serialization.Serializable

@Serializable
class BooksContentsQuestion(
	
	// MARK: - Properties
	
	var id_test: String = "",
	var num_part: Int = 1,
	var num_question: Int = 0,
	
	// VOCABULARY
	var word: String? = null,
	var word_level: WordLevel = WordLevel.BEGINNER,
	var word_type: String? = null,
	var word_ja: String? = null,
	var paragraph: String? = null,
	var paragraph_ja: String? = null,
	var explanation_text: String? = null,
	var image_file_name: String? = null,
	var image_file_name_option_1: String? = null,
	var image_file_name_option_2: String? = null,
	var question_image_name: String? = null,
	var question_image_list: List<BooksContentsQuestionFile>? = null,
	var question_ja_image_name: String? = null,
	var paragraph_sound_file_name: String? = null,
	var paragraph_sound_file_list: List<BooksContentsQuestionFile>? = null,
	var word_sound_file_name: String? = null,
	var true_answer: Int = 0,
	var time_limit: Int = 0,
	var choices_1: String? = null,
	var choices_2: String? = null,
	var choices_3: String? = null,
	var choices_4: String? = null,
	var choice_word_list: List<String>? = null,
	var is_question: Int = 0,	// 1: is question
	var is_direction: Int = 0,	// 1: is direction（説明文）
	var is_news: Boolean = false,

	// QUIZ
	var num_part_quiz: Int = 0,
	var num_question_quiz: Int = 0,
	var connect_question_list: List<BooksContentsConnectedQuestion> = listOf(),
	var dictation_info_list: List<BooksContentsDictationInfo> = listOf(),
	var grouping_key: String? = null,
	var free_answer: String? = null,
	var multi_choices: String? = null,
	var header_text: String? = null,
	var question_title: String? = null,
	var rating: Int = 0,
	var name_book: String? = null,
	var name_part: String? = null,
	var zip_file_url: String? = null,
	var listening_paragraph: String? = null,
	var choice_1_rate: Double = 0.0,
	var choice_2_rate: Double = 0.0,
	var choice_3_rate: Double = 0.0,
	var choice_4_rate: Double = 0.0,
	var test_type: String? = null,
	var raw_test_type : String? = null,
	var is_eiken: Boolean = false,
	var is_free_answer: Boolean = false,
	var is_free_writing: Boolean = false,
	var ignore_phrase_when_word: Boolean = false,
	var my_word_info: MyWordViewModel? = null,

	var paragraph_2: String? = null,
	var paragraph_2_jp: String? = null,
	var paragraph_2_sound_file_name: String? = null,
	var exp_sound_file_name: String? = null,
	var word_study_type_names: List<String>? = null,
	var word_en: String? = null,
	var movie_file_name: String? = null,
	var word_study_type_sorts: List<Int>? = null,
	var ignore_sound_when_study: Boolean = false,
	var word_types: List<String>? = null,
	var word_meanings: List<String>? = null,
	var word_pronounces: List<String>? = null,
	var is_in_sentence: Boolean = false,

	var paragraph_jp: String? = null,
	var choice_1_jp: String? = null,
	var choice_2_jp: String? = null,
	var choice_3_jp: String? = null,
	var choice_4_jp: String? = null,

	var exp_text: String? = null,
	var num_question_base: Int = 0,

	var img_cc: String? = null,
	var has_mock_exam_exp: Boolean = false,

	var choiced_answer: Int = 0,

	var tag_location_list: List<BooksContentsTagLocation>? = null,
	var id_task: String? = null,
	var ignore_pre_reading: Boolean = false,
	var lax_grading: Boolean = false,
	var question_header_title: String? = null,
	var strict_time_limit: Boolean = false,
	var name_category: String? = null,
	var is_tmp: Boolean = false,

	// MARK: - for WordReinforcement
	val pronounce: String? = null,
	var word_meaning_list: List<WordMeaning>? = null,
	val dict_id_word: String? = null,
	var reference_phrase_list: List<Reference>? = null, // 参考のフレーズ

	// MARK: - for MockExam
	val paragraph_list: List<Paragraph>? = null,
	var is_valid_grouping_narrowdown: Boolean? = null,

	// YouTube
	val is_youtube: Boolean? = null,
	val start_second: Float? = null,
	val end_second: Float? = null,

	// 問題の再生開始時刻
	val playback_second: Int = 0,

	val download_list: List<MovieInfo.Download>? = null,
	val supplement: String? = null,
	val pre_reading_second: Int? = null,
	val paragraph_for_dictation: String? = null,
	val non_scorable_words: List<String>? = null,
	val name_test_type: String? = null,

	val max_word_count: Int? = null,
	val min_word_count: Int? = null,
	val is_freemium: Boolean? = null
) : java.io.Serializable
