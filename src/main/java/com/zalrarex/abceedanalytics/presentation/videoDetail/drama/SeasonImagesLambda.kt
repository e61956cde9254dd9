/*
 * Single shared function object that takes a DramaSeasonsResponse and returns its image URL paired
 * with its preview URL.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import com.zalrarex.abceedanalytics.domain.entity.api.movie.DramaSeasonsResponse
import kotlin.jvm.internal.Lambda

private object SeasonImagesLambda : Lambda<Pair<String?, String?>>(1),
    Function1<DramaSeasonsResponse, Pair<String?, String?>> {
    /**
     * The preview URL is kept only when has_preview is true; with has_preview false the result is
     * (image_url, null), even if preview_url holds a value.
     */
    override fun invoke(images: DramaSeasonsResponse): Pair<String?, String?> =
        Pair(
            images.image_url,
            images.preview_url.takeIf { images.has_preview }
        )
}
