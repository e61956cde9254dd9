/*
 * Supplies a kotlinx.serialization serializer for a list of Int values through a zero-argument
 * function object.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * The arity 0 passed to Lambda matches Function0, so invoke takes no arguments.
 */
internal object BooksContentsQuestionCompanionChildSerializersWordStudyTypeSorts : Lambda<KSerializer<*>>(0), Function0<KSerializer<*>> {
    /**
     * Builds a new ListSerializer on every call; none is cached.
     */
    override fun invoke(): KSerializer<*> = ListSerializer(Int.serializer())
}
