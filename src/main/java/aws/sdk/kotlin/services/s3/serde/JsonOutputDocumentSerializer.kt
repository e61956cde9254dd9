/*
 * Writes a JsonOutput as a JsonOutput XML element into a serializer the caller supplies. Its
 * single RecordDelimiter field is declared on the descriptor before any value is written.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.JsonOutput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun serializeJsonOutputDocument(
    serializer: Serializer,
    input: JsonOutput
) {
    val recordDelimiterDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("RecordDelimiter"))
    val objSerializer =
        serializer.beginStruct(SdkObjectDescriptor.build {
            trait(XmlSerialName("JsonOutput"))
            trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
            field(recordDelimiterDescriptor)
        })
    // The delimiter string is passed through without checks here. A null delimiter omits the
    // RecordDelimiter child.
    input.recordDelimiter?.let { objSerializer.field(recordDelimiterDescriptor, it) }
    objSerializer.endStruct()
}
