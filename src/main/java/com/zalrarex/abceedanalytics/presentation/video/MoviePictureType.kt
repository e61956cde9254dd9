/*
 * Appends a resize target to a movie image URI as "w" and "h" query parameters. The size depends
 * on the picture kind and on whether WindowSize reports the context as a tablet.
 */
package com.zalrarex.abceedanalytics.presentation.video

import android.content.Context
import android.net.Uri
import android.util.Size

import com.zalrarex.abceedanalytics.presentation.common.WindowSize

/**
 * 画像のタイプとそのURLとサイズ
 *
 * @property Cover 表紙
 * @property Thumbnail 動画サムネイル
 */
enum class MoviePictureType {
    Cover,
    Thumbnail,
    Vertical,
    Casts
    ;

    /**
     * Every kind gets a larger size on a tablet, and each pair keeps one ratio: 16:9 for Cover and
     * Thumbnail, 2:3 for Vertical and 1:1 for Casts. For example, Cover is 896x504 on a tablet and
     * 384x216 otherwise.
     */
    private fun getMoviePictureReSizeSize(
        context: Context
    ): Size {
        val isTablet = WindowSize.isTablet(context)
        return if (isTablet) {
            when (this) {
                Cover -> Size(896, 504)
                Thumbnail -> Size(768, 432)
                Vertical -> Size(400, 600)
                Casts -> Size(600, 600)
            }
        } else {
            when (this) {
                Cover -> Size(384, 216)
                Thumbnail -> Size(512, 288)
                Vertical -> Size(200, 300)
                Casts -> Size(300, 300)
            }
        }
    }

    fun getMoviePictureReSizeURL(
        context: Context,
        url: Uri
    ): Uri {
        val uriBuilder = url.buildUpon()
        val size = getMoviePictureReSizeSize(
            context = context
        )
        // For a Thumbnail on a phone this appends w=512 and h=288 after any query the URL already
        // carries.
        uriBuilder.appendQueryParameter("w", size.width.toString())
        uriBuilder.appendQueryParameter("h", size.height.toString())
        return uriBuilder.build()
    }
}
