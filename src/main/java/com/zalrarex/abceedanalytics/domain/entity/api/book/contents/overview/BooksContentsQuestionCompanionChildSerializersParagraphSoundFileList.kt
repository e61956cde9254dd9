package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * This yields the same list serializer as BooksContentsQuestionCompanionChildSerializersQuestionImageList, but it
 * is a separate object.
 */
internal object BooksContentsQuestionCompanionChildSerializersParagraphSoundFileList : Lambda<KSerializer<*>>(0), Function0<KSerializer<*>> {
    override fun invoke(): KSerializer<*> = ListSerializer(BooksContentsQuestionFile.serializer())
}
