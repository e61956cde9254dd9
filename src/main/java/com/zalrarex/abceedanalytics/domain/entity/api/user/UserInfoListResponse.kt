/*
 * Wraps a non-null list of AccountInfo entries as one java.io.Serializable response.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import java.io.Serializable

data class UserInfoListResponse(
        val user_list: List<AccountInfo>,
) : Serializable
