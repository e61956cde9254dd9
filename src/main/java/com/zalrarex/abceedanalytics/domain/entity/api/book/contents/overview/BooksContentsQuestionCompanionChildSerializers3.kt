package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * This yields the same list serializer as BooksContentsQuestionCompanionChildSerializers2, but it
 * is a separate object.
 */
internal object BooksContentsQuestionCompanionChildSerializers3 : Lambda<KSerializer<*>>(0), Function0<KSerializer<*>> {
    override fun invoke(): KSerializer<*> = ListSerializer(BooksContentsQuestionFile.serializer())
}
