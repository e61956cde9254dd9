/*
 * Holds one user's result for a classroom task, encodable by kotlinx.serialization and by Java
 * serialization.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.task

import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
data class SubmittedTask(

	val id_task: String,

	val id_user: String,

	val name_user: String,

	val score: Int,

	val full_score: Int,

	val submitted_at: String,

	val consumed_second: Int?

) : JavaSerializable
