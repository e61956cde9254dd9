/*
 * Reads a DeleteMarkerReplication element, taking only the Status child and mapping its text to a
 * DeleteMarkerReplicationStatus; other children are skipped, and a missing Status leaves the field
 * unset.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.DeleteMarkerReplication
import aws.sdk.kotlin.services.s3.model.DeleteMarkerReplicationStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeDeleteMarkerReplicationDocument(reader: XmlTagReader): DeleteMarkerReplication {
    val builder = DeleteMarkerReplication.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Status" -> {
                // mapCatching turns any exception from fromValue into a failure, so a bad value
                // surfaces as the same DeserializationException as a read error.
                builder.status = curr.tryData().mapCatching {
                    DeleteMarkerReplicationStatus.fromValue(it)
                }.getOrElse {
                    throw DeserializationException("expected (enum: `com.amazonaws.s3#DeleteMarkerReplicationStatus`)", it)
                }
            }
            else -> {}
        }
        // Each child is dropped after handling, consumed or not, so the loop always moves to the
        // next sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
