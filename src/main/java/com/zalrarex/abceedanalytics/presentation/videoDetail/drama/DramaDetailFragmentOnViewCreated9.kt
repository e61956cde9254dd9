/*
 * Turns a seasons response into an (image URL, preview URL) pair.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import com.zalrarex.abceedanalytics.domain.entity.api.movie.DramaSeasonsResponse

private object DramaDetailFragmentOnViewCreated9 :
    Function1<DramaSeasonsResponse, Pair<String?, String?>> {
    override fun invoke(it: DramaSeasonsResponse): Pair<String?, String?> {
        // The preview URL is reported only when has_preview is true. With has_preview false the
        // pair is (image_url, null), even if preview_url is set.
        return it.image_url to (if (it.has_preview) it.preview_url else null)
    }
}
