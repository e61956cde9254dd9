/*
 * Holds everything the app knows about one question of a book's contents: the prompt word or
 * paragraph with translations, choices and their rates, the correct answer, media file names, time
 * limits and display flags. It is decoded with kotlinx.serialization and also implements
 * java.io.Serializable, so the same object can travel through Java serialization. The only logic
 * is a computed key built from the test ID, part number and question number, plus a check on
 * nested paragraph entries. Most properties are mutable, so callers may fill or adjust a decoded
 * question in place.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview

import kotlinx.serialization.Serializable as Serializable2
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieInfo
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.domain.model.word.WordLevel
import java.io.Serializable

/**
 * The kotlinx annotation is imported as Serializable2 because java.io.Serializable already holds
 * the plain name. Every constructor property has a default, so kotlinx treats each as optional: a
 * missing key yields "", 0, false, null or an empty list instead of an error. Note that
 * is_question defaults to 1, not 0. uniqueId is declared in the body with only a getter. It
 * therefore has no backing field, is not serialized, and takes no part in equals, hashCode or
 * copy. It is recomputed on every read, so reassigning id_test, num_part or num_question changes
 * it.
 */
@Serializable2
data class BooksContentsQuestion(
    //設問ID
    var id_test: String = "",
    //パートNo
    var num_part: Int = 0,
    //問題No
    var num_question: Int = 0,
    //表示するワード
    var word: String = "",
    //単語の級
    var word_level: WordLevel? = null,
    //単語の品詞
    var word_type: String = "",
    //表示するワードの日本語訳
    var word_ja: String = "",
    //パラグラフ
    var paragraph: String = "",
    //パラグラフの日本語訳
    var paragraph_ja: String = "",
    var explanation_text: String = "",
    var image_file_name: String = "",
    var image_file_name_option_1: String = "",
    var image_file_name_option_2: String = "",
    var question_image_name: String = "",
    var question_image_list: List<BooksContentsQuestionFile> = listOf(),
    var question_ja_image_name: String = "",
    ///文章音声名
    var paragraph_sound_file_name: String = "",
    var paragraph_sound_file_list: List<BooksContentsQuestionFile> = listOf(),
    ///問題音声名
    var word_sound_file_name: String = "",
    //正解
    var true_answer: Int = 0,
    //制限秒数
    var time_limit: Int = 0,
    // 選択肢
    var choices_1: String = "",
    var choices_2: String = "",
    var choices_3: String = "",
    var choices_4: String = "",
    var choice_word_list: List<String>? = null,
    //問題 0：その他問題 1：問題
    var is_question: Int = 1,
    //問題文表記の有無 0 : 無 1 : 有
    var is_direction: Int = 0,
    var is_news: Boolean = false,
    var num_part_quiz: Int = 0,
    var num_question_quiz: Int = 0,
    var connect_question_list: List<BooksContentsConnectedQuestion> = listOf(),
    var dictation_info_list: List<BooksContentsDictationInfo> = listOf(),
    var grouping_key: String = "",
    var free_answer: String = "",
    var multi_choices: String = "",
    var header_text: String = "",
    var question_title: String = "",
    var rating: Int = 0,
    var name_book: String = "",
    var name_part: String = "",
    //ZIPファイルのURL
    var zip_file_url: String = "",
    var listening_paragraph: String = "",
    var choice_1_rate: Double = 0.0,
    var choice_2_rate: Double = 0.0,
    var choice_3_rate: Double = 0.0,
    var choice_4_rate: Double = 0.0,
    var test_type: String = "",
    var raw_test_type: String? = null,
    var is_eiken: Boolean = false,
    // 自由回答か判定
    var is_free_answer: Boolean = false,
    // 自由英作文画面か判定
    var is_free_writing: Boolean = false,
    // タイピング画面. phrase抜き
    var ignore_phrase_when_word: Boolean = false,
    // マイ単語情報
    var my_word_info: MyWordViewModel? = null,
    // 例文パート2
    var paragraph_2: String? = null,
    var paragraph_2_jp: String? = null,
    var paragraph_2_sound_file_name: String? = null,
    // 解説音声名
    var exp_sound_file_name: String? = null,
    var word_study_type_names: List<String> = listOf(),
    var word_en: String? = null,
    var movie_file_name: String? = null,
    // word_study_type_namesに対応したSort
    var word_study_type_sorts: List<Int> = listOf(),
    var ignore_sound_when_study: Boolean = false,
    // 品詞リスト
    var word_types: List<String> = listOf(),
    // 同意語リスト
    var word_meanings: List<String> = listOf(),
    // 単語の発音記号リスト
    var word_pronounces: List<String> = listOf(),
    // 単語の文章内かどうか
    var is_in_sentence: Boolean = false,
    var paragraph_jp: String = "",
    // 選択肢日本語訳
    var choice_1_jp: String = "",
    var choice_2_jp: String = "",
    var choice_3_jp: String = "",
    var choice_4_jp: String = "",
    var exp_text: String = "",
    var num_question_base: Int = 0,
    var img_cc: String = "",
    var has_mock_exam_exp: Boolean = false,
    var choiced_answer: Int = 0,
    var tag_location_list: List<BooksContentsTagLocation> = listOf(),
    var id_task: String? = null,
    var ignore_pre_reading: Boolean = false,
    var lax_grading: Boolean = false,
    var question_header_title: String? = null,
    var strict_time_limit: Boolean = false,
    var name_category: String? = null,
    var is_tmp: Boolean = false,
    val pronounce: String = "",
    var word_meaning_list: List<WordMeaning> = listOf(),
    val dict_id_word: String? = null,
    var reference_phrase_list: List<Reference> = listOf(),
    val paragraph_list: List<Paragraph> = listOf(),
    var is_valid_grouping_narrowdown: Boolean? = null,
    val is_youtube: Boolean? = null,
    val start_second: Float? = null,
    val end_second: Float? = null,
    val playback_second: Int = 0,
    val download_list: List<MovieInfo.Download>? = listOf(),
    val supplement: String? = null,
    val pre_reading_second: Int? = null,
    val paragraph_for_dictation: String? = null,
    val non_scorable_words: List<String> = listOf(),
    val name_test_type: String? = null,
    val max_word_count: Int? = null,
    val min_word_count: Int? = null,
    val is_freemium: Boolean? = null
) : Serializable {
    /** The question's key, the same one ContentsStatusViewModel.uniqueId gives. */
    val uniqueId: String
        get() = ContentsQuestionStatus.generatePrimaryKey(id_test, num_part, num_question)

    // One entry of paragraph_list. Unlike the outer class, none of its four properties has a
    // default. Each must therefore be present in the decoded input, or kotlinx decoding fails for
    // the whole question. Its own java.io.Serializable is needed because the outer class holds a
    // list of these and is Java-serialized with it.
    @Serializable2
    data class Paragraph(
        val text: String,
        val answer: String,
        val choice_list: List<String>,
        val need_skip: Boolean,
    ) : Serializable {
        // isNotBlank treats whitespace as empty, so "" and "  " both give false and only an answer
        // with a visible character, such as "a", gives true.
        fun hasAnswer() = answer.isNotBlank()
    }
}
