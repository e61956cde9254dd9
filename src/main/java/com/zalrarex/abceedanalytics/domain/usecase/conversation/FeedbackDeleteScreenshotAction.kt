/*
 * Flux action with no data; the action type alone identifies the request.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class FeedbackDeleteScreenshotAction : FluxAction
