package com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat

import java.io.Serializable

/**
 * 1つのリアクションを表すエンティティ
 */
data class Reaction(
    /** リアクション種別 */
    val reaction_type: String,
    /** 自分が含まれるか判別。trueなら自分が含まれる */
    val contain_you: Boolean,
    /** リアクションしたユーザー名一覧 */
    val name_user_list: List<String>
) : Serializable
