/*
 * Serializable wrapper around a nullable list of question histories.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import java.io.Serializable

data class UserQuestionHistorySingleResponse(var histories: List<UserQuestionHistory>?) :
    Serializable
