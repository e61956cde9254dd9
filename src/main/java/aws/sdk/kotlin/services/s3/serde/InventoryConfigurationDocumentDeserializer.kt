/*
 * Builds an InventoryConfiguration from the child elements under an XML tag reader. Scalar fields
 * are parsed inline, and text that fails to read as the enum, boolean or string throws
 * DeserializationException with the cause attached. Nested elements go to their own deserializers,
 * each reading from the child tag.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.InventoryConfiguration
import aws.sdk.kotlin.services.s3.model.InventoryIncludedObjectVersions
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeInventoryConfigurationDocument(reader: XmlTagReader): InventoryConfiguration {
    val builder = InventoryConfiguration.Builder()

    while (true) {
        // nextTag returns null after the last child, which ends the loop. Unmatched names are
        // skipped, and a repeated name overwrites the earlier value.
        val tag = reader.nextTag() ?: break
        when (tag.tagName) {
            "IncludedObjectVersions" -> builder.includedObjectVersions = tag.tryData().mapCatching { InventoryIncludedObjectVersions.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.s3#InventoryIncludedObjectVersions`)", it) }
            "Schedule" -> builder.schedule = deserializeInventoryScheduleDocument(tag)
            "IsEnabled" -> builder.isEnabled = tag.tryData().parseBoolean().getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.s3#IsEnabled`)", it) }
            "Id" -> builder.id = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.s3#InventoryId`)", it) }
            "Destination" -> builder.destination = deserializeInventoryDestinationDocument(tag)
            "OptionalFields" -> builder.optionalFields = deserializeInventoryOptionalFieldsShape(tag)
            "Filter" -> builder.filter = deserializeInventoryFilterDocument(tag)
        }

        // Runs for matched and unmatched children alike, moving the reader past each one.
        tag.drop()
    }

    return builder.apply { correctErrors() }.build()
}
