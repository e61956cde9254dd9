package com.zalrarex.abceedanalytics.domain.entity.realm.myword

import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.MyWordReferenceResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.Reference

import io.realm.RealmObject

/**
 * Realm needs an open class with a no-argument constructor, which the all-default parameters
 * supply.
 */
open class MyWordReference(
    var ref_test_id: String = "", //ID of the Test that the Word has appeared
    var ref_num_part: Int = 0, //Part.Num of the Test that the Word has appeared
    var ref_num_question: Int = 0, //Num of Question in that Test and Part that the Word has appeared
    var ref_name: String = "", //test name that the phrase appeared in
    var ref_phrase: String = ""
) : RealmObject() {
    /**
     * A null ref leaves test id, part, question and name at "" and 0; a null phrase becomes "".
     */
    constructor(ref: Reference?, ref_phrase: String?) : this() {
        if (ref != null) {
            this.ref_test_id = ref.id_test
            this.ref_num_part = ref.num_part
            this.ref_num_question = ref.num_question
            this.ref_name = ref.name_ref
        }
        this.ref_phrase = ref_phrase ?: ""
    }
    companion object {
        /**
         * Each null response field falls back to "" or 0, the same values as the constructor
         * defaults.
         */
        fun createFromResponse(res: MyWordReferenceResponse): MyWordReference {
            return MyWordReference().apply {
                res.ref_test_id.let {
                    this.ref_test_id = it ?: ""
                }
                res.ref_num_part.let { this.ref_num_part = it ?: 0 }
                res.ref_num_question.let { this.ref_num_question = it ?: 0 }
                res.ref_name.let { this.ref_name = it ?: "" }
                res.ref_phrase.let { this.ref_phrase = it ?: "" }
            }
        }

        fun createFromViewModel(vm: MyWordReferenceViewModel): MyWordReference {
            return MyWordReference().apply {
                this.ref_test_id = vm.ref_test_id
                this.ref_num_part = vm.ref_num_part
                this.ref_num_question = vm.ref_num_question
                this.ref_phrase = vm.ref_phrase
                this.ref_name = vm.ref_name
            }
        }
    }
}
