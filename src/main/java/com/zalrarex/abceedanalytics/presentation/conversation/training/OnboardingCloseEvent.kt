package com.zalrarex.abceedanalytics.presentation.conversation.training

import Sb.c_2

/**
 * Posts a Close event, built with false, through c_2.
 */
private fun postOnboardingCloseEvent() {
	c_2.c().l(
		ConversationTrainingActivity.Event.Close(false))
}
