/*
 * Writes an S3TablesDestination as an XML element named S3TablesDestination in the S3 namespace,
 * with TableBucketArn and TableName child elements holding strings. Each field descriptor is built
 * once, registered on the object descriptor, and then passed again inside serializeStruct, so each
 * value is written under the XML name its descriptor declares.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.S3TablesDestination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun serializeS3TablesDestinationDocument(serializer: Serializer, input: S3TablesDestination) {
    val tableBucketArnDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("TableBucketArn"))
    val tableNameDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("TableName"))
    val objDescriptor0 = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        trait(aws.smithy.kotlin.runtime.serde.xml.XmlSerialName("S3TablesDestination"))
        trait(aws.smithy.kotlin.runtime.serde.xml.XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
        // Registering both descriptors here ties them to the S3TablesDestination element that
        // serializeStruct opens below.
        field(tableBucketArnDescriptor)
        field(tableNameDescriptor)
    }
    serializer.serializeStruct(objDescriptor0) {
        field(tableBucketArnDescriptor, input.tableBucketArn)
        field(tableNameDescriptor, input.tableName)
    }
}
