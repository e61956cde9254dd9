/*
 * Task event log action types; Moshi reads and writes AppSwitch as "app_switch".
 */
package com.zalrarex.abceedanalytics.domain.entity.api.tasks

import com.squareup.moshi.Json

enum class TasksEventLogActionType {
    @Json(name = "app_switch")
    AppSwitch,
}
