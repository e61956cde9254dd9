/*
 * Stores a memo category as a Realm record keyed by id_category and converts it to the forms used
 * elsewhere. Categories built by createFromResponse are marked as already on the server, and all
 * other construction paths default to pending upload. convertSendData produces the string-dated
 * MemoCategoryData, and convertViewModel produces the reduced view model.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm.memo

import com.zalrarex.abceedanalytics.domain.entity.api.book.memo.MyMemoCategoryResponse
import com.zalrarex.abceedanalytics.domain.viewmodel.MemoCategoryViewModel
import com.zalrarex.abceedanalytics.utils.CommonUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * カテゴリ
 */
open class MemoCategory(): RealmObject() {

    @PrimaryKey
    var id_category:String = ""// カテゴリID

    var name_category:String = ""// カテゴリ名

    var create_at:Date = Date()// 作成日時
    var num_sort:Int = 0

    // サーバーに送信する必要があるか否か
    var need_send_to_server:Boolean = true// サーバー送信

    constructor(id_category:String = "",
                name_category:String = "",
                create_at:Date = Date(),
                num_sort:Int = 0,
                need_send_to_server:Boolean = true
    ): this() {
        this.id_category = id_category
        this.name_category = name_category
        this.create_at = create_at
        this.num_sort = num_sort
        this.need_send_to_server = need_send_to_server
    }

    /**
     * need_send_to_server is not carried over, and create_at is formatted through
     * CommonUtils.convertDateToString.
     */
    fun convertSendData():MemoCategoryData {
        return MemoCategoryData().apply {
            id_category = this@MemoCategory.id_category
            create_at = CommonUtils.convertDateToString(this@MemoCategory.create_at)
            name_category = this@MemoCategory.name_category
            num_sort = this@MemoCategory.num_sort
        }
    }

    fun convertViewModel(): MemoCategoryViewModel {
        // Only the id, name and num_sort reach the view model; create_at and the sync flag are
        // dropped.
        return MemoCategoryViewModel(id_category,name_category,num_sort)
    }

    companion object {
        fun createFromResponse(res:MyMemoCategoryResponse): MemoCategory {
            return MemoCategory().apply {
                name_category = res.name_category
                id_category = res.id_category
                num_sort = res.num_sort

                // 時間の取得
                CommonUtils.convertStringToDate(res.create_at)?.let {
                    create_at = it
                }

                // Received from the server, so it is not pending upload.
                need_send_to_server = false
            }
        }
    }
}
