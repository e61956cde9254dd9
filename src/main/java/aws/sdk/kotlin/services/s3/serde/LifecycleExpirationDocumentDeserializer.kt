/*
 * Reads a LifecycleExpiration from the child tags of the current element. Date is parsed as an ISO
 * 8601 timestamp, Days as an integer and ExpiredObjectDeleteMarker as a boolean. Any failure in
 * reading or parsing a tag's text is rethrown as a DeserializationException naming the expected
 * type. Tags with other names are dropped unread.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.LifecycleExpiration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeLifecycleExpirationDocument(reader: XmlTagReader): LifecycleExpiration {
    val builder = LifecycleExpiration.Builder()
    while(true) {
        val tag = reader.nextTag() ?: break
        // Each match assigns the builder field, so if a tag repeats, the last occurrence wins.
        when (tag.tagName) {
            "Date" -> {
                builder.date = tag.tryData().parseTimestamp(TimestampFormat.ISO_8601)
                    .getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.s3#Date`)", it) }
            }
            "Days" -> {
                // Non-numeric text such as "ten" fails parseInt and ends deserialization with an
                // exception.
                builder.days = tag.tryData().parseInt()
                    .getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.s3#Days`)", it) }
            }
            "ExpiredObjectDeleteMarker" -> {
                builder.expiredObjectDeleteMarker = tag.tryData().parseBoolean()
                    .getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.s3#ExpiredObjectDeleteMarker`)", it) }
            }
        }
        // drop moves the reader past this tag, whether it was matched or not.
        tag.drop()
    }
    // correctErrors runs on the builder once every child tag has been consumed, just before build.
    builder.correctErrors()
    return builder.build()
}
