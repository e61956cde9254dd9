/*
 * Field-less FluxAction; it names no target layout, only the request itself.
 */
package com.zalrarex.abceedanalytics.domain.usecase.library

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class ChangeLayoutModeAction : FluxAction
