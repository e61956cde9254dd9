/*
 * Serializable holder for a test's id, name and speaking flag.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3

import java.io.Serializable

data class StudyTopItem(
    var id_test: String,
    var is_speaking: Boolean,
    var name_test: String,
) : Serializable
