package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview

import com.zalrarex.abceedanalytics.domain.model.word.WordLevel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * This is a zero-argument function object, and each call to invoke returns the WordLevel
 * serializer.
 */
internal object BooksContentsQuestionCompanionChildSerializersWordLevel : Lambda<KSerializer<*>>(0), Function0<KSerializer<*>> {
    // WordLevel is a plain enum, so its serializer is built from its values
    override fun invoke(): KSerializer<*> = serializer<WordLevel>()
}
