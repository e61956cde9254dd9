/*
 * Field-less FluxAction, a plain class, so instances are compared by reference.
 */
package com.zalrarex.abceedanalytics.domain.usecase.library

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class DeleteExceededContents : FluxAction
