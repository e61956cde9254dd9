/*
 * Writes one LifecycleRule as an XML element named LifecycleRule in the S3 namespace through the
 * smithy-kotlin Serializer. Each call first builds field descriptors that give every child
 * element's XML name and kind, and then an object descriptor that groups them. serializeStruct
 * then writes only the members that are set on the input. Nested structs and list items are handed
 * to the matching serialize*Document functions, and Status is written every time.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.LifecycleRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.xml.Flattened
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeLifecycleRuleDocument(serializer: Serializer, input: LifecycleRule) {
    val abortIncompleteMultipartUploadDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("AbortIncompleteMultipartUpload"))
    val expirationDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Expiration"))
    val filterDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Filter"))
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ID"))
    val noncurrentVersionExpirationDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("NoncurrentVersionExpiration"))
    // Flattened writes each transition as its own NoncurrentVersionTransition element directly
    // under LifecycleRule, with no wrapping list element around them.
    val noncurrentVersionTransitionsDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("NoncurrentVersionTransition"), Flattened)
    val prefixDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Prefix"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Status"))
    val transitionsDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Transition"), Flattened)
    // The object descriptor carries the element name and namespace as traits and registers every
    // field descriptor that the struct block below refers to.
    val objectDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("LifecycleRule"))
        trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
        field(abortIncompleteMultipartUploadDescriptor)
        field(expirationDescriptor)
        field(filterDescriptor)
        field(idDescriptor)
        field(noncurrentVersionExpirationDescriptor)
        field(noncurrentVersionTransitionsDescriptor)
        field(prefixDescriptor)
        field(statusDescriptor)
        field(transitionsDescriptor)
    }

    serializer.serializeStruct(objectDescriptor) {
        // The ?.let calls skip null members, so a missing optional member produces no element at
        // all rather than an empty one.
        input.abortIncompleteMultipartUpload?.let { field(abortIncompleteMultipartUploadDescriptor, it, ::serializeAbortIncompleteMultipartUploadDocument) }
        input.expiration?.let { field(expirationDescriptor, it, ::serializeLifecycleExpirationDocument) }
        input.filter?.let { field(filterDescriptor, it, ::serializeLifecycleRuleFilterDocument) }
        input.id?.let { field(idDescriptor, it) }
        input.noncurrentVersionExpiration?.let { field(noncurrentVersionExpirationDescriptor, it, ::serializeNoncurrentVersionExpirationDocument) }
        // Each list entry is wrapped with asSdkSerializable so that
        // serializeNoncurrentVersionTransitionDocument writes it inside the list field.
        input.noncurrentVersionTransitions?.let { listField(noncurrentVersionTransitionsDescriptor) {
            for (el0 in it) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeNoncurrentVersionTransitionDocument))
            }
        }}
        input.prefix?.let { field(prefixDescriptor, it) }
        // Status is not null-checked, so it is written unconditionally as the enum's string value.
        field(statusDescriptor, input.status.value)
        // This works the same way as the noncurrent transitions above: each entry is a flattened
        // Transition element written by serializeTransitionDocument.
        input.transitions?.let { listField(transitionsDescriptor) {
            for (el0 in it) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeTransitionDocument))
            }
        }}
    }
}
