/*
 * Flux action that carries the book id as its only data.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoDetail

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class DramaDetailBeginAction(val idBook:String) : FluxAction {}
