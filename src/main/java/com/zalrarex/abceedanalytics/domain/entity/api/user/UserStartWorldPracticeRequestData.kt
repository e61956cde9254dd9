/*
 * Carries the user, task and user-name ids for starting world practice.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import java.io.Serializable

data class UserStartWorldPracticeRequestData(
    var id_user: String,
    var id_task: String,
    var name_user: String
) : Serializable
