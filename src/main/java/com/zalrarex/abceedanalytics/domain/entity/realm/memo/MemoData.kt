/*
 * Serializable copy of a memo without the sync flag, with create_at held as a string.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm.memo

import java.io.Serializable

data class MemoData(var unique_key:String = "", var id_book:String = "", var id_test:String = "", var num_part:Int = 0, var num_question:Int = 0, var memo_text:String = "", var memo_img_url:String = "", var create_at:String = ""): Serializable
