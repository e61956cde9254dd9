package com.zalrarex.abceedanalytics.presentation.conversation.training

import org.greenrobot.eventbus.EventBus

/**
 * Posts a Close event, built with false, through EventBus.
 */
private fun postOnboardingCloseEvent() {
	EventBus.getDefault().post(
		ConversationTrainingActivity.Event.Close(false))
}
