/*
 * Zero-argument function object whose invoke returns a new list serializer for the nested
 * BooksContentsQuestion.Paragraph type, built again on each call rather than cached.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object BooksContentsQuestionCompanionChildSerializersParagraphList : Lambda<KSerializer<*>>(0), Function0<KSerializer<*>> {
    override fun invoke(): KSerializer<*> = ListSerializer(BooksContentsQuestion.Paragraph.serializer())
}
