/*
 * A training entry that supports both kotlinx serialization and java.io serialization, and maps
 * its raw test type string to ContentsTestType.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import com.zalrarex.abceedanalytics.domain.value.ContentsTestType

import kotlinx.serialization.Serializable

@Serializable
data class Training(
    val training_test_type: String,
    val name_training_test_type: String,
    val training_tag: TrainingTag?,
    val option_study_type_list: List<String>
) : java.io.Serializable {

    /**
     * Throws NullPointerException if fromString returns null for an unrecognised
     * training_test_type.
     */
    fun trainingTestType(): ContentsTestType =
        ContentsTestType.fromString(training_test_type)!!

}
