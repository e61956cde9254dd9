/*
 * Dispatched action that only signals a free-talk recording should stop.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class ConversationFreeTalkRecordingStopAction : FluxAction
