/*
 * Writes an IntelligentTieringFilter as a nested XML struct into a serializer the caller supplies,
 * such as the configuration serializer for its Filter field. And, Prefix and Tag are each written
 * only when non-null, so a filter with all three null yields an empty element. And and Tag are
 * handed to their own document serializers.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.IntelligentTieringFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

public fun serializeIntelligentTieringFilterDocument(serializer: aws.smithy.kotlin.runtime.serde.Serializer, input: IntelligentTieringFilter) {
    val AND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("And"))
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Prefix"))
    val TAG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Tag"))
    val objectDescriptor_1 = SdkObjectDescriptor.build {
        trait(aws.smithy.kotlin.runtime.serde.xml.XmlSerialName("IntelligentTieringFilter"))
        trait(aws.smithy.kotlin.runtime.serde.xml.XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
        field(AND_DESCRIPTOR)
        field(PREFIX_DESCRIPTOR)
        field(TAG_DESCRIPTOR)
    }
    // The struct opens and closes on the caller's serializer, so this function returns nothing and
    // the caller collects the bytes.
    serializer.beginStruct(objectDescriptor_1)
        .apply {
            input.and?.let { field(AND_DESCRIPTOR, it, ::serializeIntelligentTieringAndOperatorDocument) }
        }
        .apply {
            input.prefix?.let { field(PREFIX_DESCRIPTOR, it) }
        }
        .apply {
            input.tag?.let { field(TAG_DESCRIPTOR, it, ::serializeTagDocument) }
        }
        .endStruct()
}
