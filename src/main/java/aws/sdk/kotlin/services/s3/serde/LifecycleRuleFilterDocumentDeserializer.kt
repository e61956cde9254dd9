/*
 * Reads a LifecycleRuleFilter from XML by walking the child tags of the current element and
 * filling a builder until nextTag returns null. Scalar tags are parsed from their text, and And
 * and Tag are handed to nested deserializers. Tags it does not know are skipped.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.LifecycleRuleFilter
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseLong
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeLifecycleRuleFilterDocument(reader: XmlTagReader): LifecycleRuleFilter {
    val builder = LifecycleRuleFilter.Builder()
    while (true) {
        // A null from nextTag means there are no more children, which ends the loop.
        val tag = reader.nextTag() ?: break
        // A parse failure in a text or long value is rethrown as a DeserializationException. If a
        // tag repeats, its last value overwrites the earlier ones.
        when (tag.tagName) {
            "Prefix" -> builder.prefix = tag.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.s3#Prefix`)", it) }
            "ObjectSizeGreaterThan" -> builder.objectSizeGreaterThan = tag.tryData().parseLong()
                .getOrElse { throw DeserializationException("expected (long: `com.amazonaws.s3#ObjectSizeGreaterThanBytes`)", it) }
            "ObjectSizeLessThan" -> builder.objectSizeLessThan = tag.tryData().parseLong()
                .getOrElse { throw DeserializationException("expected (long: `com.amazonaws.s3#ObjectSizeLessThanBytes`)", it) }
            "And" -> builder.and = deserializeLifecycleRuleAndOperatorDocument(tag)
            "Tag" -> builder.tag = deserializeTagDocument(tag)
            else -> {}
        }
        // drop skips whatever is left unread in this child, including ignored tags, so the next
        // nextTag call starts at the following sibling.
        tag.drop()
    }
    builder.correctErrors()
    return builder.build()
}
