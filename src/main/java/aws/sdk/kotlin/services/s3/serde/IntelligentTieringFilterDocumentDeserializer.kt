/*
 * Reads an IntelligentTieringFilter from an XML element by walking its child tags until nextTag
 * returns null, filling a builder, then building it.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.IntelligentTieringFilter
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

public fun deserializeIntelligentTieringFilterDocument(reader: XmlTagReader): IntelligentTieringFilter {
    val builder = IntelligentTieringFilter.Builder()
    loop@ while (true) {
        reader.nextTag()?.let { field ->
            when (field.tagName) {
                "Prefix" -> {
                    // A Prefix whose text cannot be read fails the whole parse with a
                    // DeserializationException carrying the cause.
                    builder.prefix = field.tryData()
                        .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.s3#Prefix`)", it) }
                }
                "And" -> { builder.and = deserializeIntelligentTieringAndOperatorDocument(field) } 
                "Tag" -> { builder.tag = deserializeTagDocument(field) } 
            }
            // Each child is dropped after it is handled so the reader moves past it, and tags
            // other than the three known names are skipped this way.
            field.drop()
        } ?: break@loop
    }

    builder.correctErrors()
    return builder.build()
}
