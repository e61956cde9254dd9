/*
 * Holds one memo tied to a question (test id, part, question number) as a mutable, serializable
 * value. It can be built in three ways: from a stored Memo entity with createFromMemo, from raw
 * input with createFromValue, or through the secondary constructor. The secondary constructor
 * derives unique_key from the question's coordinates. isValid then checks that both text and key
 * are present.
 */
package com.zalrarex.abceedanalytics.domain.model.memo

import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo
import com.zalrarex.abceedanalytics.utils.CommonUtils
import java.io.Serializable
import java.util.Date

data class MemoViewModel(
        var unique_key: String = "",  //complexPrimaryKey
        var text: String = "",
        var img_url: String = "",
        var id_book: String = "",                     //ブック固有ID
        var name_book: String = "",
        var id_test: String = "",
        var num_part: Int = 0,
        var num_question: Int = 0,
        var bug_img_url: String = "",
        var create_at: Date = Date(),
        var bug_text: String = ""
) : Serializable {
    /**
     * Derives unique_key from the same three values it stores, so the key and the coordinates
     * agree; every other field keeps its default.
     */
    constructor(id_test: String, num_part: Int, num_question: Int) : this(
            unique_key = ContentsQuestionStatus.generatePrimaryKey(id_test, num_part, num_question),
            id_test = id_test,
            num_part = num_part,
            num_question = num_question)


    /**
     * Uses the same key generator as the constructor but replaces each literal "|" with "_". The
     * result therefore differs from unique_key whenever the generated key contains "|". It does
     * not change unique_key.
     */
    fun generateUniqueKey(): String {
        return ContentsQuestionStatus.generatePrimaryKey(this.id_test, this.num_part, this.num_question)
                .replace("|", "_", false)
    }

    /**
     * True only when the book id equals the test id. With createFromValue, id_book comes from
     * id_test through CommonUtils, so the outcome depends on that mapping.
     */
    fun isFreeMemo(): Boolean {
        return id_book == id_test
    }

    fun isValid(): Boolean {
        // Whitespace-only text or key counts as blank. createFromValue never sets unique_key, so
        // its result fails this check until a key is assigned.
        return !text.isBlank() && !unique_key.isBlank()
    }


    companion object {
        /**
         * A null name_book becomes an empty string. bug_img_url and bug_text are not copied and
         * stay empty.
         */
        fun createFromMemo(memo: Memo, name_book: String?): MemoViewModel {
            return MemoViewModel().apply {
                unique_key = memo.unique_key
                id_book = memo.id_book
                id_test = memo.id_test
                num_part = memo.num_part
                num_question = memo.num_question
                text = memo.memo_text
                img_url = memo.memo_img_url
                create_at = memo.create_at
                this.name_book = name_book ?: ""
            }
        }

        fun createFromValue(id_test: String,
                            num_part: Int,
                            num_question: Int,
                            text: String,
                            img_url: String): MemoViewModel {
            return MemoViewModel().apply {
                this.id_test = id_test
                this.id_book = CommonUtils.createIdBookFromIdTest(id_test)
                this.num_part = num_part
                this.num_question = num_question
                this.text = text
                this.img_url = img_url
            }
        }
    }
}
