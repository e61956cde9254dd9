/*
 * Holds one dated score record with total, listening and reading scores, all mutable and
 * Java-serializable.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import java.io.Serializable

data class UserScoreHistory(
    var create_day_str: String,
    var name_score: String,
    var score: Int,
    var listening_score: Int,
    var reading_score: Int
) : Serializable
