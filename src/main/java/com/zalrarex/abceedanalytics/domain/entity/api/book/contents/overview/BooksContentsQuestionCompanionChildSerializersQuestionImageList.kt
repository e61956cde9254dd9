/*
 * Zero-argument function object returning a list serializer of BooksContentsQuestionFile, so each
 * element carries that class's file_name, title and sound_position_list fields.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object BooksContentsQuestionCompanionChildSerializersQuestionImageList : Lambda<KSerializer<*>>(0), Function0<KSerializer<*>> {
    override fun invoke(): KSerializer<*> = ListSerializer(BooksContentsQuestionFile.serializer())
}
