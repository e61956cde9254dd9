/*
 * Serializable copy of a category with create_at held as a string.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm.memo

import java.io.Serializable

data class MemoCategoryData(var id_category:String = "", var name_category:String = "", var create_at:String = "", var num_sort:Int = 0): Serializable
