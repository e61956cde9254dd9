/*
 * Builds an InventoryDestination from the children of an XML tag reader. An S3BucketDestination
 * element goes to its own deserializer, and any other child is skipped; each child is dropped
 * before the next is read.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.InventoryDestination
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeInventoryDestinationDocument(reader: XmlTagReader): InventoryDestination {
    val builder = InventoryDestination.Builder()

    while (true) {
        val tag = reader.nextTag() ?: break
        when (tag.tagName) {
            "S3BucketDestination" -> builder.s3BucketDestination = deserializeInventoryS3BucketDestinationDocument(tag)
        }

        tag.drop()
    }

    return builder.apply { correctErrors() }.build()
}
