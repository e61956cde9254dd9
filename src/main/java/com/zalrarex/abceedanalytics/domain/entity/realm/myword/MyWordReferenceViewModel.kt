/*
 * Holds a mutable copy of one MyWordReference's five fields that can be serialized both with
 * kotlinx.serialization and with java.io.Serializable.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm.myword

import java.io.Serializable

@kotlinx.serialization.Serializable
data class MyWordReferenceViewModel (
    var ref_test_id: String = "",
    var ref_num_part: Int = 0,
    var ref_num_question: Int = 0,
    var ref_name: String = "",
    var ref_phrase: String = ""
) : Serializable {
    companion object {
        /**
         * Assigns each field to a fresh default instance, so later changes to the returned model
         * leave ref untouched.
         */
        fun createFromReference(ref: MyWordReference): MyWordReferenceViewModel {
            val model = MyWordReferenceViewModel().apply {
                ref_test_id = ref.ref_test_id
                ref_num_part = ref.ref_num_part
                ref_num_question = ref.ref_num_question
                ref_name = ref.ref_name
                ref_phrase = ref.ref_phrase
            }

            return model
        }
    }
}
