/*
 * Writes a JsonInput as a JsonInput XML element into a serializer the caller supplies. The caller
 * owns that serializer and collects its output afterwards.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.JsonInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun serializeJsonInputDocument(
    serializer: Serializer,
    input: JsonInput
) {
    val typeDescriptor = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Type"))
    val objSerializer =
        serializer.beginStruct(SdkObjectDescriptor.build {
            trait(XmlSerialName("JsonInput"))
            trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
            field(typeDescriptor)
        })
    // Only the enum's wire string (value) is written. A null type leaves the element with no Type
    // child.
    input.type?.let { objSerializer.field(typeDescriptor, it.value) }
    objSerializer.endStruct()
}
