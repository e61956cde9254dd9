package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview

import annotations.Serializable2
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieInfo
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.domain.model.word.WordLevel
import java.io.Serializable

/**
 * Every field, private ones included, is folded into hashCode, so a change to any mutable property
 * changes the hash. Don't mutate an instance while it sits in a hash-based set or map key, or it
 * can no longer be found there.
 */
@Serializable2
class BooksContentsQuestion : Serializable {
    var id_test: String = ""
    var num_part: Int = -1
    var num_question: Int = -1
    var word: String = ""
    var word_level: WordLevel? = null
    var word_type: String = ""
    var word_ja: String = ""
    var paragraph: String = ""
    var paragraph_ja: String = ""
    var explanation_text: String = ""
    var image_file_name: String = ""
    var image_file_name_option_1: String = ""
    var image_file_name_option_2: String = ""
    var question_image_name: String = ""
    var question_image_list: List<BooksContentsQuestionFile> = listOf()
    var question_ja_image_name: String = ""
    var paragraph_sound_file_name: String = ""
    var paragraph_sound_file_list: List<BooksContentsQuestionFile> = listOf()
    var word_sound_file_name: String = ""
    var true_answer: Int = -1
    var time_limit: Int = -1
    var choices_1: String = ""
    var choices_2: String = ""
    var choices_3: String = ""
    var choices_4: String = ""
    /**
     * Nullable even though it defaults to an empty list. hashCode maps null to 0, while an empty
     * list hashes to 1, so the two states stay distinguishable by hash.
     */
    var choice_word_list: List<String>? = arrayListOf()
    var is_question: Int = 0
    var is_direction: Int = 0
    var is_news: Boolean = false
    var num_part_quiz: Int = -1
    var num_question_quiz: Int = -1
    var connect_question_list: List<BooksContentsConnectedQuestion> = emptyList()
    var dictation_info_list: List<BooksContentsDictationInfo> = emptyList()
    var grouping_key: String = ""
    var free_answer: String = ""
    var multi_choices: String = ""
    var header_text: String = ""
    var question_title: String = ""
    var rating: Int = 0
    var name_book: String = ""
    var name_part: String = ""
    var zip_file_url: String = ""
    var listening_paragraph: String = ""
    /**
     * -1.0 is the default before a proportion is set. A real proportion is never negative, so the
     * default cannot be mistaken for one.
     */
    var choice_1_rate: Double = -1.0 // 回答選択肢の1つめの割合
    var choice_2_rate: Double = -1.0 // 回答選択肢の2つめの割合
    var choice_3_rate: Double = -1.0 // 回答選択肢の3つめの割合
    var choice_4_rate: Double = -1.0 // 回答選択肢の4つめの割合
    var test_type: String = ""
    var raw_test_type: String? = null // テスト形態
    var is_eiken: Boolean = false
    var is_free_answer: Boolean = false
    var is_free_writing: Boolean = false
    var ignore_phrase_when_word: Boolean = false
    var my_word_info: MyWordViewModel? = null  // 自分の単語記録
    var paragraph_2: String? = null // 対話リストで話者の発言部分
    var paragraph_2_jp: String? = null // 対話リストで話者の発言部分(日本語訳)
    var paragraph_2_sound_file_name: String? = null
    var exp_sound_file_name: String? = null
    var word_study_type_names: List<String> = emptyList()
    var word_en: String? = null
    var movie_file_name: String? = null
    var word_study_type_sorts: List<Int> = emptyList()
    var ignore_sound_when_study: Boolean = false // 単語音声を再生しない
    var word_types: List<String> = emptyList()
    var word_meanings: List<String> = emptyList()
    var word_pronounces: List<String> = emptyList()
    var is_in_sentence: Boolean = false
    var paragraph_jp: String = ""
    var choice_1_jp: String = ""
    var choice_2_jp: String = ""
    var choice_3_jp: String = ""
    var choice_4_jp: String = ""
    var exp_text: String = ""
    var num_question_base: Int = -1
    var img_cc: String = ""
    var has_mock_exam_exp: Boolean = false
    var choiced_answer: Int = -1 // 選んだ選択肢の番号
    var tag_location_list: List<BooksContentsTagLocation> = emptyList()
    var id_task: String? = null
    var ignore_pre_reading: Boolean = false // 先読み再生しない
    var lax_grading: Boolean = false // 甘い判定モード
    var question_header_title: String? = null
    var strict_time_limit: Boolean = false
    var name_category: String? = null // カテゴリ名
    var is_tmp: Boolean = false
    /**
     * Private and never reassigned here, yet still folded into hashCode, so it counts toward the
     * hash like the public fields.
     */
    private val pronounce: String = ""
    var word_meaning_list: List<WordMeaning> = emptyList() // 単語意味のリスト
    private val dict_id_word: String? = null
    var reference_phrase_list: List<Reference> = emptyList()
    private val paragraph_list: List<Paragraph> = emptyList()
    var is_valid_grouping_narrowdown: Boolean? = null
    val is_youtube: Boolean? = null   // YouTube動画が紐づいているかどうかの判定用フラグ
    private val start_second: Float? = null   // 開始時間（秒）
    private val end_second: Float? = null     // 終了時間（秒）
    private val playback_second: Int = 0    // 再生時間（秒）
    private val download_list: List<MovieInfo.Download>? = null
    private val supplement: String? = null
    private val pre_reading_second: Int? = null
    private val paragraph_for_dictation: String? = null
    val non_scorable_words: List<String> = emptyList()
    private val name_test_type: String? = null
    val max_word_count: Int? = null
    val min_word_count: Int? = null
    val is_freemium: Boolean? = null

    /**
     * Standard 31-multiplier fold. The result depends on field order, so reordering these lines
     * changes every hash. Multiplication silently wraps on Int overflow, which is expected and
     * harmless. A field added to the class only affects the hash if a line is added here.
     */
    override fun hashCode(): Int {
        // Seed from the first field, then each step is result * 31 + fieldHash. For example, with
        // id_test hashing to h and num_part = 2, the result after the next line is h * 31 + 2,
        // since an Int hashes to its own value.
        var result = id_test.hashCode()
        result = result * 31 + num_part.hashCode()
        result = result * 31 + num_question.hashCode()
        result = result * 31 + word.hashCode()
        // Nullable fields contribute 0 when null, so a null and a value hashing to 0 are
        // indistinguishable at that step.
        result = result * 31 + (word_level?.hashCode() ?: 0)
        result = result * 31 + word_type.hashCode()
        result = result * 31 + word_ja.hashCode()
        result = result * 31 + paragraph.hashCode()
        result = result * 31 + paragraph_ja.hashCode()
        result = result * 31 + explanation_text.hashCode()
        result = result * 31 + image_file_name.hashCode()
        result = result * 31 + image_file_name_option_1.hashCode()
        result = result * 31 + image_file_name_option_2.hashCode()
        result = result * 31 + question_image_name.hashCode()
        result = result * 31 + question_image_list.hashCode()
        result = result * 31 + question_ja_image_name.hashCode()
        result = result * 31 + paragraph_sound_file_name.hashCode()
        result = result * 31 + paragraph_sound_file_list.hashCode()
        result = result * 31 + word_sound_file_name.hashCode()
        result = result * 31 + true_answer.hashCode()
        result = result * 31 + time_limit.hashCode()
        result = result * 31 + choices_1.hashCode()
        result = result * 31 + choices_2.hashCode()
        result = result * 31 + choices_3.hashCode()
        result = result * 31 + choices_4.hashCode()
        // choice_word_list is the only nullable list here besides download_list. Null adds 0,
        // empty adds 1.
        result = result * 31 + (choice_word_list?.hashCode() ?: 0)
        result = result * 31 + is_question.hashCode()
        result = result * 31 + is_direction.hashCode()
        // A Boolean hashes to 1231 for true and 1237 for false, so even an unset flag changes the
        // running result.
        result = result * 31 + is_news.hashCode()
        result = result * 31 + num_part_quiz.hashCode()
        result = result * 31 + num_question_quiz.hashCode()
        result = result * 31 + connect_question_list.hashCode()
        result = result * 31 + dictation_info_list.hashCode()
        result = result * 31 + grouping_key.hashCode()
        result = result * 31 + free_answer.hashCode()
        result = result * 31 + multi_choices.hashCode()
        result = result * 31 + header_text.hashCode()
        result = result * 31 + question_title.hashCode()
        result = result * 31 + rating.hashCode()
        result = result * 31 + name_book.hashCode()
        result = result * 31 + name_part.hashCode()
        result = result * 31 + zip_file_url.hashCode()
        result = result * 31 + listening_paragraph.hashCode()
        // A Double hashes from its bit pattern. The -1.0 default and 0.0 therefore give different
        // hashes, and so do 0.0 and -0.0.
        result = result * 31 + choice_1_rate.hashCode()
        result = result * 31 + choice_2_rate.hashCode()
        result = result * 31 + choice_3_rate.hashCode()
        result = result * 31 + choice_4_rate.hashCode()
        result = result * 31 + test_type.hashCode()
        result = result * 31 + (raw_test_type?.hashCode() ?: 0)
        result = result * 31 + is_eiken.hashCode()
        result = result * 31 + is_free_answer.hashCode()
        result = result * 31 + is_free_writing.hashCode()
        result = result * 31 + ignore_phrase_when_word.hashCode()
        result = result * 31 + (my_word_info?.hashCode() ?: 0)
        result = result * 31 + (paragraph_2?.hashCode() ?: 0)
        result = result * 31 + (paragraph_2_jp?.hashCode() ?: 0)
        result = result * 31 + (paragraph_2_sound_file_name?.hashCode() ?: 0)
        result = result * 31 + (exp_sound_file_name?.hashCode() ?: 0)
        result = result * 31 + word_study_type_names.hashCode()
        result = result * 31 + (word_en?.hashCode() ?: 0)
        result = result * 31 + (movie_file_name?.hashCode() ?: 0)
        result = result * 31 + word_study_type_sorts.hashCode()
        result = result * 31 + ignore_sound_when_study.hashCode()
        result = result * 31 + word_types.hashCode()
        result = result * 31 + word_meanings.hashCode()
        result = result * 31 + word_pronounces.hashCode()
        result = result * 31 + is_in_sentence.hashCode()
        result = result * 31 + paragraph_jp.hashCode()
        result = result * 31 + choice_1_jp.hashCode()
        result = result * 31 + choice_2_jp.hashCode()
        result = result * 31 + choice_3_jp.hashCode()
        result = result * 31 + choice_4_jp.hashCode()
        result = result * 31 + exp_text.hashCode()
        result = result * 31 + num_question_base.hashCode()
        result = result * 31 + img_cc.hashCode()
        result = result * 31 + has_mock_exam_exp.hashCode()
        result = result * 31 + choiced_answer.hashCode()
        result = result * 31 + tag_location_list.hashCode()
        result = result * 31 + (id_task?.hashCode() ?: 0)
        result = result * 31 + ignore_pre_reading.hashCode()
        result = result * 31 + lax_grading.hashCode()
        result = result * 31 + (question_header_title?.hashCode() ?: 0)
        result = result * 31 + strict_time_limit.hashCode()
        result = result * 31 + (name_category?.hashCode() ?: 0)
        result = result * 31 + is_tmp.hashCode()
        result = result * 31 + pronounce.hashCode()
        result = result * 31 + word_meaning_list.hashCode()
        result = result * 31 + (dict_id_word?.hashCode() ?: 0)
        result = result * 31 + reference_phrase_list.hashCode()
        result = result * 31 + paragraph_list.hashCode()
        result = result * 31 + (is_valid_grouping_narrowdown?.hashCode() ?: 0)
        result = result * 31 + (is_youtube?.hashCode() ?: 0)
        // A Float also hashes from its bit pattern. When null, this step adds 0 instead.
        result = result * 31 + (start_second?.hashCode() ?: 0)
        result = result * 31 + (end_second?.hashCode() ?: 0)
        // Non-null Int with default 0, so it contributes 0 until set, exactly like a null field
        // would.
        result = result * 31 + playback_second.hashCode()
        result = result * 31 + (download_list?.hashCode() ?: 0)
        result = result * 31 + (supplement?.hashCode() ?: 0)
        result = result * 31 + (pre_reading_second?.hashCode() ?: 0)
        result = result * 31 + (paragraph_for_dictation?.hashCode() ?: 0)
        result = result * 31 + non_scorable_words.hashCode()
        result = result * 31 + (name_test_type?.hashCode() ?: 0)
        result = result * 31 + (max_word_count?.hashCode() ?: 0)
        result = result * 31 + (min_word_count?.hashCode() ?: 0)
        result = result * 31 + (is_freemium?.hashCode() ?: 0)
        return result
    }
}
