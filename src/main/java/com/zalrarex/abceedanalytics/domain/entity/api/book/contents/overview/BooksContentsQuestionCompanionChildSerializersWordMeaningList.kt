/*
 * Zero-argument function object whose invoke yields a new list serializer handling each element
 * with the WordMeaning serializer, in list order.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object BooksContentsQuestionCompanionChildSerializersWordMeaningList : Lambda<KSerializer<*>>(0), Function0<KSerializer<*>> {
    override fun invoke(): KSerializer<*> = ListSerializer(WordMeaning.serializer())
}
