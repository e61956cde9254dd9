/*
 * Implements the image request contract with Picasso's shared instance, which loads URLs or files
 * directly into the target view.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.part3and4

import android.widget.ImageView
import com.squareup.picasso.Picasso
import java.io.File

object PicassoPart34ImageRequestHandler : Part34ImageRequestHandler {
    override fun loadUrl(url: String, target: ImageView) {
        Picasso.get()
            .load(url)
            .into(target)
    }

    override fun loadFile(file: File, target: ImageView) {
        Picasso.get()
            .load(file)
            .into(target)
    }

    /**
     * Drops whatever pending Picasso request is bound to this view.
     */
    override fun cancel(target: ImageView) {
        Picasso.get().cancelRequest(target)
    }
}
