/*
 * Writes a ScanRange as an XML ScanRange element in the S3 namespace, with optional End and Start
 * children holding Long values. Descriptors are created, registered on the object descriptor and
 * reused inside serializeStruct.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.ScanRange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun serializeScanRangeDocument(serializer: Serializer, input: ScanRange) {
    val endDescriptor = SdkFieldDescriptor(SerialKind.Long, XmlSerialName("End"))
    val startDescriptor = SdkFieldDescriptor(SerialKind.Long, XmlSerialName("Start"))
    val objDescriptor0 = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        trait(aws.smithy.kotlin.runtime.serde.xml.XmlSerialName("ScanRange"))
        trait(aws.smithy.kotlin.runtime.serde.xml.XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
        field(endDescriptor)
        field(startDescriptor)
    }
    serializer.serializeStruct(objDescriptor0) {
        // A null end or start is skipped entirely, so a range with only start set produces just a
        // Start element; End is written before Start.
        input.end?.also { field(endDescriptor, it) }
        input.start?.also { field(startDescriptor, it) }
    }
}
