/*
 * One log entry whose created_at defaults to the current time, converted to a string each time an
 * instance is built without it; the detail field can hold any object.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.record

import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.DateTimeUtils
import java.io.Serializable

data class ActionLogData(
    val uuid: String,
    val action_type: String,
    val id_user: String?,
    val detail: Any?,
    val created_at: String = CommonUtils.convertDateToString(DateTimeUtils.nowDate())
): Serializable
