/*
 * Flux action holding a non-null test id and a Via value. It does not override uid.
 */
package com.zalrarex.abceedanalytics.domain.usecase.home.appealDialog

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.utils.Via

data class AppealVideoClickPlayAction(
    val idTest: String,
    val via: Via
) : FluxAction
