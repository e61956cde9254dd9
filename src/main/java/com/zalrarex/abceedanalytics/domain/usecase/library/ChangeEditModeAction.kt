/*
 * FluxAction whose only data is one Boolean edit flag, compared by value.
 */
package com.zalrarex.abceedanalytics.domain.usecase.library

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class ChangeEditModeAction(
    val isEdit: Boolean,
) : FluxAction
