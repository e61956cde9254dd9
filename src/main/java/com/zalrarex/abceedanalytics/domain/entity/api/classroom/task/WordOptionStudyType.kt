/*
 * Combines a WordTestType with a WordTestTestType; both need kotlinx serializers to compile, and
 * java.io serialization works only if they are Serializable too.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.task

import com.zalrarex.abceedanalytics.domain.entity.shared.WordTestTestType
import com.zalrarex.abceedanalytics.domain.value.WordTestType
import kotlinx.serialization.Serializable

@Serializable
data class WordOptionStudyType(
    val test_type: WordTestType,
    val sub_test_type: WordTestTestType
) : java.io.Serializable
