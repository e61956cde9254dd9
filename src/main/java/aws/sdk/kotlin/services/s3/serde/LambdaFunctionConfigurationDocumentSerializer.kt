/*
 * Writes a LambdaFunctionConfiguration as an XML element into a serializer the caller supplies. It
 * uses the same tag names the deserializer reads: Event, Filter, Id and CloudFunction. All four
 * field descriptors are registered on the object descriptor before any value is written.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.LambdaFunctionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.xml.Flattened
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun serializeLambdaFunctionConfigurationDocument(
    serializer: Serializer,
    input: LambdaFunctionConfiguration
) {
    // Flattened makes each event its own Event element directly under the struct, with no wrapping
    // list element.
    val eventsDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Event"), Flattened)
    val filterDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Filter"))
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Id"))
    val lambdaFunctionArnDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CloudFunction"))
    val objSerializer =
        serializer.beginStruct(SdkObjectDescriptor.build {
            trait(XmlSerialName("LambdaFunctionConfiguration"))
            trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
            field(eventsDescriptor)
            field(filterDescriptor)
            field(idDescriptor)
            field(lambdaFunctionArnDescriptor)
        })
    // listField is always called; each event goes out as its enum string value, and an empty list
    // adds no Event elements.
    objSerializer.listField(eventsDescriptor) {
        for (event in input.events) {
            serializeString(event.value)
        }
    }
    // Filter is delegated to the nested serializer and left out when null, as id is on the next
    // line.
    input.filter?.let { objSerializer.field(filterDescriptor, it, ::serializeNotificationConfigurationFilterDocument) }
    input.id?.let { objSerializer.field(idDescriptor, it) }
    // lambdaFunctionArn is written without a null check, unlike filter and id, so a CloudFunction
    // element is always emitted.
    objSerializer.field(lambdaFunctionArnDescriptor, input.lambdaFunctionArn)
    objSerializer.endStruct()
}
