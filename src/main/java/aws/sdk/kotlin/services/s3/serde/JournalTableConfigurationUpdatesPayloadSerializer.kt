/*
 * Encodes a journal table configuration update as a standalone XML payload with a
 * JournalTableConfiguration root element. The optional RecordExpiration child is written by
 * serializeRecordExpirationDocument, and the result is returned as bytes.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.JournalTableConfigurationUpdates
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

fun serializeJournalTableConfigurationUpdatesPayloadWithXmlNameJournalTableConfiguration(
    input: JournalTableConfigurationUpdates
): ByteArray {
    val serializer = XmlSerializer()
    val recordExpirationDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("RecordExpiration"))
    val objSerializer =
        serializer.beginStruct(SdkObjectDescriptor.build {
            trait(XmlSerialName("JournalTableConfiguration"))
            trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
            field(recordExpirationDescriptor)
        })
    // A null recordExpiration writes no RecordExpiration child, so the payload is an empty
    // JournalTableConfiguration element.
    input.recordExpiration?.let { objSerializer.field(recordExpirationDescriptor, it, ::serializeRecordExpirationDocument) }
    // endStruct closes the root element, so it has to run before toByteArray reads the output.
    objSerializer.endStruct()
    return serializer.toByteArray()
}
