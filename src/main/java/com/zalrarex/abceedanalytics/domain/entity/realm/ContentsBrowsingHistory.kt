/*
 * Realm record of a viewed question, keyed by test ID, part and question number, with the key
 * built by the question-status scheme.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

open class ContentsBrowsingHistory(
    @PrimaryKey
    open var primary_key:String = "",

    @Index
    open var id_test:String = "",        // テストID
    open var num_part:Int = 0,            // パートの番号
    open var num_question:Int = 0        // 設問番号
):RealmObject() {
    companion object {
        fun generatePrimaryKey(
            id_test:String,
            num_part:Int,
            num_question:Int
        ):String{
            // Delegating keeps both record types on one key format, e.g. ("T1", 2, 5) gives
            // "T1_2_5".
            return ContentsQuestionStatus.generatePrimaryKey(id_test, num_part, num_question)
        }
    }
    fun generatePrimaryKey():String{
        return generatePrimaryKey(id_test, num_part, num_question)
    }
}
