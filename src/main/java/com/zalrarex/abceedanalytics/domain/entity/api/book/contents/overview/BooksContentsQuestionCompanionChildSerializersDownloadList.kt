/*
 * Builds, on each invoke, a list serializer whose elements use the serializer of the nested
 * MovieInfo.Download type from the movie package, and returns it star-projected as KSerializer<*>,
 * so the element type is not visible to the caller.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview

import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object BooksContentsQuestionCompanionChildSerializersDownloadList : Lambda<KSerializer<*>>(0), Function0<KSerializer<*>> {
    override fun invoke(): KSerializer<*> = ListSerializer(MovieInfo.Download.serializer())
}
