package com.zalrarex.abceedanalytics.presentation.conversation.training

/** Callback that ignores the value it gets. */
private object IgnoreBooleanCallback : (Boolean)->Unit {
	/**
	 * Does nothing; the Boolean passed in is discarded.
	 */
	override fun invoke(p1: Boolean) {
		//Ignored
	}
}
