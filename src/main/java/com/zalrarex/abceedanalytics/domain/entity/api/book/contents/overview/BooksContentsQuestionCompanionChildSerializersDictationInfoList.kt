/*
 * Zero-argument function object: its invoke returns a new list serializer whose elements are
 * handled by the BooksContentsDictationInfo serializer, and it builds that serializer again on
 * every call.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object BooksContentsQuestionCompanionChildSerializersDictationInfoList : Lambda<KSerializer<*>>(0), Function0<KSerializer<*>> {
    override fun invoke(): KSerializer<*> = ListSerializer(BooksContentsDictationInfo.serializer())
}
