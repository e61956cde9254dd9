/*
 * A marker action with no payload, sent through the Flux dispatcher.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class ConversationGetThemeListRequestAction : FluxAction
