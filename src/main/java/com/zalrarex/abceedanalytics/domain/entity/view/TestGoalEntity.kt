/*
 * Holds a target ratio and deadline for the test id_test; Serializable.
 */
package com.zalrarex.abceedanalytics.domain.entity.view

import java.io.Serializable
import java.util.Date

data class TestGoalEntity (
    val id_test : String,
    var ratio_goal : Int,
    var deadline : Date
) : Serializable
