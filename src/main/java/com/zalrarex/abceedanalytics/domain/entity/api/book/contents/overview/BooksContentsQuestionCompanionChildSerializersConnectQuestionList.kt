/*
 * Zero-argument function object that, on each invoke, wraps the BooksContentsConnectedQuestion
 * serializer in a new list serializer, which writes and reads the elements in list order.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object BooksContentsQuestionCompanionChildSerializersConnectQuestionList : Lambda<KSerializer<*>>(0), Function0<KSerializer<*>> {
    override fun invoke(): KSerializer<*> = ListSerializer(BooksContentsConnectedQuestion.serializer())
}
