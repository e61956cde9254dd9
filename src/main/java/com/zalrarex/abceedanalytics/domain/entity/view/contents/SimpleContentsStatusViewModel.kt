/*
 * Holds a compact, serializable status for one question, built from a ContentsStatusViewModel and
 * identified by test id, part number and question number.
 */
package com.zalrarex.abceedanalytics.domain.entity.view.contents

import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import java.io.Serializable

/**
 * コンテンツ表示データ
 *
 * */
data class SimpleContentsStatusViewModel (
    val id_test : String,
    val num_part : Int,
    val num_question : Int,
    val groupedKey : String,
    var simple_status : Int = 0,
    var is_uneasy : Boolean = false,
    var choiced_answer : Int = 0,
    var inputted_answer : String = ""
    ) : Serializable {
    /**
     * Recomputed from the three val key fields on every read, so it stays fixed while the var
     * status fields change.
     */
    val uniqueId : String get() = ContentsQuestionStatus.generatePrimaryKey(id_test,num_part,num_question)
    companion object {
        // Copies the identity and answer fields and stores acquire_status as its rawValue. It
        // always sets is_uneasy to false, whatever the source holds.
        fun generateFromContent(content: ContentsStatusViewModel) : SimpleContentsStatusViewModel {
            return SimpleContentsStatusViewModel(
                content.id_test,
                content.num_part,
                content.num_question,
                content.groupedKey,
                content.acquire_status.rawValue,
                is_uneasy = false,
                content.choiced_answer,
                content.inputted_answer
            )
        }
    }
}
