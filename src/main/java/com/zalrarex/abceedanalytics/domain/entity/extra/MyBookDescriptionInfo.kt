/*
 * Serializable data class holding book values; goal alone is a var, so it can be reassigned after
 * construction.
 */
package com.zalrarex.abceedanalytics.domain.entity.extra

import com.zalrarex.abceedanalytics.domain.entity.view.TestGoalEntity
import java.io.Serializable

data class MyBookDescriptionInfo(
    var goal: TestGoalEntity?,
    val idBook: String?,
    val nameBook: String,
    val overPre: Int = 0,
    val isOriginal: Boolean = false,
    val isMyWord: Boolean = false,
    val idTask: String? = null
) : Serializable
