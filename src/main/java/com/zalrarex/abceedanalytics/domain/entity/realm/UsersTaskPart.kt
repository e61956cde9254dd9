/*
 * Holds one part of a UsersTask: its part number and question range, keyed by task id plus part
 * number. Zero bounds make isContain use the task-wide range.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UsersTaskPart (
                           @PrimaryKey
                           open var primary_key: String = "",
                           open var num_part: Int = 0, // 大問番号
                           open var start_num_question: Int = 0,// テストに対する、この範囲はこのテストのこの範囲という指定を定義
                           open var end_num_question: Int = 0// テストに対する、この範囲はこのテストのこの範囲という指定を定義
) : RealmObject()
