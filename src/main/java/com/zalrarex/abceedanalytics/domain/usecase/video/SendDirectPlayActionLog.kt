/*
 * Carries an idTest value as a dispatched action with no other data.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class SendDirectPlayActionLog(val idTest: String) : FluxAction
