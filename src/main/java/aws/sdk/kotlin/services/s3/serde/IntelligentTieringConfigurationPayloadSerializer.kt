/*
 * Turns an IntelligentTieringConfiguration into the XML byte body of a request. It describes the
 * root element, its namespace and four child fields, then writes them through one XmlSerializer in
 * the order Filter, Id, Status, Tiering. Nested Filter and Tiering values go to
 * serializeIntelligentTieringFilterDocument and serializeTieringDocument, which write into that
 * same serializer.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.IntelligentTieringConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.xml.Flattened
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

public fun serializeIntelligentTieringConfigurationPayloadWithXmlNameIntelligentTieringConfiguration(input: IntelligentTieringConfiguration): kotlin.ByteArray {
    val serializer = aws.smithy.kotlin.runtime.serde.xml.XmlSerializer()
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Filter"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Id"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Status"))
    // Flattened makes each tiering its own Tiering element directly under the root, with no
    // wrapping list element.
    val TIERING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Tiering"), Flattened)
    val objectDescriptor_1 = SdkObjectDescriptor.build {
        trait(aws.smithy.kotlin.runtime.serde.xml.XmlSerialName("IntelligentTieringConfiguration"))
        trait(aws.smithy.kotlin.runtime.serde.xml.XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
        field(FILTER_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TIERING_DESCRIPTOR)
    }
    serializer.beginStruct(objectDescriptor_1)
        .apply {
            // Filter is optional: when it is null no Filter element is written; otherwise the
            // filter serializer writes its children inside it.
            input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeIntelligentTieringFilterDocument) }
        }
        .apply {
            // Id and Status are written without a null check, and Status goes out as the enum's
            // string value.
            field(ID_DESCRIPTOR, input.id)
        }
        .apply {
            field(STATUS_DESCRIPTOR, input.status.value)
        }
        .apply {
            listField(TIERING_DESCRIPTOR) {
                for(el in input.tierings) {
                    serializeSdkSerializable(el.asSdkSerializable(::serializeTieringDocument))
                }
            }
        }
        .endStruct()
    // The bytes are read only after endStruct has closed the root element.
    return serializer.toByteArray()
}
