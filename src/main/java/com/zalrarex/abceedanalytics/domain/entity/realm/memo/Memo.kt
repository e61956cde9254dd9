/*
 * Holds a memo attached to one question of a test as a Realm record, plus its conversion to and
 * from transfer forms. Records come from two paths: createFromResponse for memos received from the
 * server, and createMemo for memos made locally. need_send_to_server records which of the two
 * happened: false for server copies, true for local ones. convertSendData turns a record into a
 * MemoData whose date is a string, and that result omits the sync flag.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm.memo

import com.zalrarex.abceedanalytics.domain.entity.api.book.memo.MyMemoResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.utils.CommonUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * The empty primary constructor is the one Realm uses to instantiate stored objects; the secondary
 * constructor fills every field in one call.
 */
open class Memo(): RealmObject() {
    @PrimaryKey
    var unique_key:String = ""// プライマリキー id_test_num_part_num_question
    var id_book:String = ""// BookID
    var id_test:String = ""// TestID
    var num_part:Int = 0// パートNo
    var num_question:Int = 0// 問題No
    var memo_text:String = ""// 実際のメモ
    var memo_img_url:String = ""// メモイメージ
    var create_at:Date = Date()// 作成日時
    // サーバーに送信する必要があるか否か
    var need_send_to_server:Boolean = true// サーバー送信



    constructor(unique_key:String = "",
                id_book:String = "",
                id_test:String = "",
                num_part:Int = 0,
                num_question:Int = 0,
                memo_text:String = "",
                memo_img_url:String = "",
                create_at:Date = Date(),
                need_send_to_server: Boolean = true
    ) : this() {
        this.unique_key = unique_key
        this.id_book = id_book
        this.id_test = id_test
        this.num_part = num_part
        this.num_question = num_question
        this.memo_text = memo_text
        this.memo_img_url = memo_img_url
        this.create_at = create_at
        this.need_send_to_server = need_send_to_server
    }

    /**
     * Copies every field except need_send_to_server, formatting create_at through
     * CommonUtils.convertDateToString so the result carries only strings and numbers.
     */
    fun convertSendData():MemoData {
        return MemoData().apply {
            unique_key = this@Memo.unique_key
            id_book = this@Memo.id_book
            id_test = this@Memo.id_test
            num_part = this@Memo.num_part
            num_question = this@Memo.num_question
            memo_text = this@Memo.memo_text
            memo_img_url = this@Memo.memo_img_url
            create_at = CommonUtils.convertDateToString(this@Memo.create_at)
        }
    }

    /**
     * プライマリキーを生成します
     */
    fun generateUniqueKey():String {
        // The key is built from id_test, num_part and num_question only, so id_book has no effect
        // on it, and any "|" in the generated key becomes "_"; memos for the same test, part and
        // question share one primary key.
        return ContentsQuestionStatus.generatePrimaryKey(id_test,num_part,num_question).replace("|","_")
    }


    companion object {
        /**
         * Builds the local copy of a memo that already exists on the server.
         */
        fun createFromResponse(res:MyMemoResponse):Memo {
            return Memo().apply {
                unique_key = res.unique_key
                id_book = res.id_book
                id_test = res.id_test
                num_part = res.num_part
                num_question = res.num_question
                memo_text = res.memo_text
                memo_img_url = res.memo_img_url
                // 日付の取得
                CommonUtils.convertStringToDate(res.create_at)?.let {
                    create_at = it
                }
                // Marked as not pending because the data came from the server.
                need_send_to_server = false
            }
        }

        /**
         * The id_category argument is stored in id_book, and need_send_to_server stays at its
         * default of true, so a new memo counts as pending upload.
         */
        fun createMemo(id_category:String,id_test:String,num_part:Int,num_question:Int, memo_text:String = "",memo_img_url:String = ""):Memo {
            return Memo().apply {
                this.id_book = id_category
                this.id_test = id_test
                this.num_part = num_part
                this.num_question = num_question
                this.memo_text = memo_text
                this.memo_img_url = memo_img_url

                // This must run after id_test, num_part and num_question are assigned, because
                // generateUniqueKey reads those fields; run earlier, it would build the key from
                // the defaults "" and 0.
                this.unique_key = generateUniqueKey()
                this.create_at = Date()
            }
        }
    }
}
