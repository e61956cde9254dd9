/*
 * Builds an InventoryEncryption from the children of an XML tag reader. SSE-S3 and SSE-KMS
 * elements go to their own deserializers, other children are skipped, and every child is dropped
 * before the next one.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.InventoryEncryption
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeInventoryEncryptionDocument(reader: XmlTagReader): InventoryEncryption {
    val builder = InventoryEncryption.Builder()

    while (true) {
        val tag = reader.nextTag() ?: break
        when (tag.tagName) {
            "SSE-S3" -> builder.sses3 = deserializeSses3Document(tag)
            "SSE-KMS" -> builder.ssekms = deserializeSsekmsDocument(tag)
        }

        tag.drop()
    }

    return builder.apply { correctErrors() }.build()
}
