/*
 * Wraps the list of top tabs, marked for kotlinx serialization and Java serialization.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import java.io.Serializable
import kotlinx.serialization.Serializable as Serializable2

@Serializable2
data class UserTopTabsResponse(
    var tab_list: List<UserTopTab>
) : Serializable
