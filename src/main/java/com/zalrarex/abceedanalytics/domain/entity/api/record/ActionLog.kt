/*
 * A plain record of one user action, with nullable test and solve-type fields.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.record

data class ActionLog (
    val id_user: String,
    val id_test: String?,
    val action_type: String,
    val name_solve_type: String?
)
