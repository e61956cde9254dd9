/*
 * Holds one meaning of a user's word as a Realm record: the definition, its part of speech, an
 * example phrase with its Japanese text, remarks, and the test, part and question the example
 * phrase came from. Instances are built from a server response, from a view model, or from a news
 * Meaning paired with a separate part of speech. The response path turns null values into "" or 0,
 * and the view-model path copies the values as they are.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm.myword

import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.MyWordMeaningResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.Meaning

import io.realm.RealmObject

open class MyWordMeaning : RealmObject {

    open var meaning = ""

    open var pos = ""

    open var example_phrase = ""

    open var example_phrase_jpn = ""

    open var remarks = ""

    //参照元リスト
    open var phrase_ref_test_id = ""      //例文の参照元のテストID

    /**
     * Stays 0 when the response omits it or when the meaning was built from a news Meaning.
     */
    open var phrase_ref_num_part = 0    //例文の参照元のpart

    open var phrase_ref_num_question = 0               //例文の参照元のquestion


    @JvmOverloads constructor(
        meaning: String = "",
        pos: String = "",
        example_phrase: String = "",
        example_phrase_jpn: String = "",
        remarks: String = "",

        phrase_ref_test_id: String = "",
        phrase_ref_num_part: Int = 0,
        phrase_ref_num_question: Int = 0
    ) {

        this.meaning = meaning
        this.pos = pos
        this.example_phrase = example_phrase
        this.example_phrase_jpn = example_phrase_jpn
        this.remarks = remarks
        this.phrase_ref_test_id = phrase_ref_test_id
        this.phrase_ref_num_part = phrase_ref_num_part
        this.phrase_ref_num_question = phrase_ref_num_question
    }

    /**
     * Only the meaning, the part of speech and the two example phrases are taken, so remarks and
     * the three reference fields keep their defaults, and a null phrase or phrase_ja becomes "".
     */
    constructor(pos: String, meaning: Meaning): this() {
        this.pos = pos
        this.meaning = meaning.meaning

        this.example_phrase = meaning.phrase?: ""
        this.example_phrase_jpn = meaning.phrase_ja?: ""
    }


    companion object {

        /**
         * Each null text field becomes "" and each null reference number becomes 0, so missing
         * values arrive as the same defaults the constructor uses.
         */
        fun createFromResponse(res: MyWordMeaningResponse): MyWordMeaning {

            val meaning = MyWordMeaning()

            meaning.meaning = res.meaning?:""
            meaning.pos = res.pos?:""
            meaning.example_phrase = res.example_phrase?:""
            meaning.example_phrase_jpn = res.example_phrase_jpn?:""
            meaning.remarks = res.remarks?:""

            meaning.phrase_ref_test_id = res.phrase_ref_test_id?:""
            meaning.phrase_ref_num_part = res.phrase_ref_num_part?:0
            meaning.phrase_ref_num_question = res.phrase_ref_num_question?:0

            return meaning
        }


        /**
         * Copies all eight fields one to one, with no null handling or conversion.
         */
        fun createFromViewModel(vm: MyWordMeaningViewModel): MyWordMeaning {

            val meaning = MyWordMeaning()

            meaning.meaning = vm.meaning
            meaning.pos = vm.pos
            meaning.example_phrase = vm.example_phrase
            meaning.example_phrase_jpn = vm.example_phrase_jpn
            meaning.remarks = vm.remarks

            meaning.phrase_ref_test_id = vm.phrase_ref_test_id
            meaning.phrase_ref_num_part = vm.phrase_ref_num_part
            meaning.phrase_ref_num_question = vm.phrase_ref_num_question

            return meaning
        }
    }


}
