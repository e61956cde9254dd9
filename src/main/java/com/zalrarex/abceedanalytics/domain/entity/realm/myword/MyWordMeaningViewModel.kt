/*
 * Holds one meaning of a saved word with its part of speech, example sentence and translation,
 * remarks, and the test, part and question the example points to.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm.myword

import java.io.Serializable
import kotlinx.serialization.Serializable as Serializable2

/**
 * Carries the kotlinx serialization annotation while also implementing java.io.Serializable, so it
 * can go through either mechanism.
 */
@Serializable2
data class MyWordMeaningViewModel(
    var meaning: String = "", // 単語の意味
    var pos: String = "", // 品詞
    var example_phrase: String = "", // 対象単語を含む英語の例文
    var example_phrase_jpn: String = "", // 例文の日本語訳
    var remarks: String = "", // 各意味ごとの補足説明
    var phrase_ref_test_id: String = "",
    var phrase_ref_num_part: Int = 0,
    var phrase_ref_num_question: Int = 0
):Serializable{
    companion object {
        /**
         * Starts from the defaults and copies all eight fields from the given meaning; later
         * reassignments on either object do not reach the other.
         */
        fun createFromMyWordMeaning(mean : MyWordMeaning): MyWordMeaningViewModel {
            val mine = MyWordMeaningViewModel()

            mine.meaning = mean.meaning
            mine.pos = mean.pos
            mine.example_phrase = mean.example_phrase
            mine.example_phrase_jpn = mean.example_phrase_jpn
            mine.remarks = mean.remarks
            mine.phrase_ref_test_id = mean.phrase_ref_test_id
            mine.phrase_ref_num_part = mean.phrase_ref_num_part
            mine.phrase_ref_num_question = mean.phrase_ref_num_question
            return mine
        }
    }
}
