/*
 * Reads one DeleteMarkerEntry from an XML element by walking its child tags in any order. Text
 * children are parsed as string, timestamp or boolean into the builder, Owner is handed to
 * deserializeOwnerDocument, and unknown tags are skipped. Any child whose text cannot be read or
 * parsed aborts with a DeserializationException.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.DeleteMarkerEntry
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeDeleteMarkerEntryDocument(reader: XmlTagReader): DeleteMarkerEntry {
    val builder = DeleteMarkerEntry.Builder()
    while (true) {
        // A null from nextTag ends the loop once the children run out; a repeated tag overwrites
        // the value set earlier.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Key" -> {
                builder.key = curr.tryData().getOrElse {
                    throw DeserializationException("expected (string: `com.amazonaws.s3#ObjectKey`)", it)
                }
            }
            "Owner" -> {
                builder.owner = deserializeOwnerDocument(curr)
            }
            "LastModified" -> {
                // Only ISO 8601 text is accepted; any other timestamp form fails and throws rather
                // than leaving the field unset.
                builder.lastModified = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse {
                    throw DeserializationException("expected (timestamp: `com.amazonaws.s3#LastModified`)", it)
                }
            }
            "IsLatest" -> {
                // Text that parseBoolean cannot read as a boolean throws here instead of leaving
                // isLatest null.
                builder.isLatest = curr.tryData().parseBoolean().getOrElse {
                    throw DeserializationException("expected (boolean: `com.amazonaws.s3#IsLatest`)", it)
                }
            }
            "VersionId" -> {
                builder.versionId = curr.tryData().getOrElse {
                    throw DeserializationException("expected (string: `com.amazonaws.s3#ObjectVersionId`)", it)
                }
            }
            else -> {}
        }
        // Dropping the child skips whatever of it was not consumed, so the next nextTag starts at
        // the following sibling.
        curr.drop()
    }
    // Children that never appeared leave their fields unset when correctErrors and build run.
    builder.correctErrors()
    return builder.build()
}
