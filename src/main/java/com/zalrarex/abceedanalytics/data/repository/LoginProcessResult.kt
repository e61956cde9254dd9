package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.ClassStudent
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab

/**
 * ログイン結果をまとめて返す構造体
 */
data class LoginProcessResult(
    val accountInfo: AccountInfo? = null,
    val userBasicResponse: UserBasicResponse? = null,
    val focusClass: ClassStudent? = null,
    val focusTab: UserTopTab? = null
)
