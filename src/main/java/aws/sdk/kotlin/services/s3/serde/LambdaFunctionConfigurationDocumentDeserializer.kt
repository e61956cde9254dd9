/*
 * Reads a LambdaFunctionConfiguration from the child tags of the current XML element, one tag at a
 * time, until nextTag returns null. Each Event tag adds one entry to the events list, and Filter
 * is handed to the nested filter deserializer. Id fills id, and CloudFunction fills
 * lambdaFunctionArn. Tags with any other name are skipped.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.Event
import aws.sdk.kotlin.services.s3.model.LambdaFunctionConfiguration
import aws.smithy.kotlin.runtime.collections.createOrAppend
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeLambdaFunctionConfigurationDocument(reader: XmlTagReader): LambdaFunctionConfiguration {
    val builder = LambdaFunctionConfiguration.Builder()
    while(true) {
        val tag = reader.nextTag() ?: break
        when (tag.tagName) {
            "Event" -> {
                // Any failure, whether reading the text or in Event.fromValue, is rethrown as a
                // DeserializationException that wraps the cause.
                val event = tag.tryData()
                    .mapCatching { Event.fromValue(it) }
                    .getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.s3#Event`)", it) }
                // Events arrive as repeated sibling tags, so each one is appended. For example,
                // two Event tags yield a two-element list.
                builder.events = createOrAppend(builder.events, event)
            }
            "Filter" -> {
                builder.filter = deserializeNotificationConfigurationFilterDocument(tag)
            }
            "Id" -> {
                // A repeated Id tag overwrites the earlier value; only events accumulate.
                builder.id = tag.tryData()
                    .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.s3#NotificationId`)", it) }
            }
            "CloudFunction" -> {
                builder.lambdaFunctionArn = tag.tryData()
                    .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.s3#LambdaFunctionArn`)", it) }
            }
        }
        // drop consumes whatever is left of this tag, unmatched tags included, so the next nextTag
        // starts at the following sibling.
        tag.drop()
    }
    builder.correctErrors()
    return builder.build()
}
