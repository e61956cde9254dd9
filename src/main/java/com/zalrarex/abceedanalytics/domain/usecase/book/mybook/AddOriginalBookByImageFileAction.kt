/*
 * Flux action carrying a name and a Bitmap image for a new original book.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mybook

import android.graphics.Bitmap
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class AddOriginalBookByImageFileAction(val name: String, val imageFile: Bitmap) : FluxAction
