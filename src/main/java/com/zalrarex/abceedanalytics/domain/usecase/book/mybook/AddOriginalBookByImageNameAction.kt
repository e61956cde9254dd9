/*
 * Flux action carrying a name and an image name string rather than bitmap data.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mybook

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class AddOriginalBookByImageNameAction(val name: String, val imageName: String) : FluxAction
