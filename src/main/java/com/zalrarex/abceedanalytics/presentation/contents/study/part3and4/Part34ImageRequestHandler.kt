/*
 * Declares a contract for loading an image from a URL or local file into an ImageView, and for
 * cancelling that load.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.part3and4

import android.widget.ImageView
import java.io.File

interface Part34ImageRequestHandler {
    fun loadUrl(url: String, target: ImageView)
    fun loadFile(file: File, target: ImageView)
    fun cancel(target: ImageView)
}
