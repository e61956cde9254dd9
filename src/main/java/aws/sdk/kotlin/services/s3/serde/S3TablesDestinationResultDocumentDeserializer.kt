/*
 * Reads an S3TablesDestinationResult from XML by walking the current element's child tags one at a
 * time and copying the text of each recognized tag into a builder. Tags with other names are
 * ignored. Each tag is dropped after it is handled so the loop can reach the next one. When no
 * tags remain, the builder's correctErrors step runs before the result is built.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.S3TablesDestinationResult
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeS3TablesDestinationResultDocument(reader: XmlTagReader): S3TablesDestinationResult {
    val builder = S3TablesDestinationResult.Builder()

    while(true) {
        // nextTag returns null once no child tags remain, which ends the loop; an empty element
        // leaves every builder field unset.
        val tag = reader.nextTag() ?: break
        when (tag.tagName) {
            "TableBucketArn" -> {
                // Text that cannot be read raises a DeserializationException naming the expected
                // shape and wrapping the underlying cause.
                val value = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.s3#S3TablesBucketArn`)", it) }

                // A repeated TableBucketArn tag overwrites the earlier value, so the last one read
                // wins; the other cases behave the same.
                builder.tableBucketArn = value
            }
            "TableArn" -> {
                val value = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.s3#S3TablesArn`)", it) }

                builder.tableArn = value
            }
            "TableName" -> {
                val value = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.s3#S3TablesName`)", it) }

                builder.tableName = value
            }
            "TableNamespace" -> {
                val value = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.s3#S3TablesNamespace`)", it) }

                builder.tableNamespace = value
            }
            else -> {}
        }
        // Dropping every tag, unknown ones included, lets the next nextTag call start after this
        // tag.
        tag.drop()
    }

    builder.correctErrors()
    return builder.build()
}
