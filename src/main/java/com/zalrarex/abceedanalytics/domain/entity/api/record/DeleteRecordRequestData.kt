/*
 * Carries only the id of the record to delete, as a Java-Serializable value.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.record

import java.io.Serializable

data class DeleteRecordRequestData(
    val id_record: String
): Serializable
