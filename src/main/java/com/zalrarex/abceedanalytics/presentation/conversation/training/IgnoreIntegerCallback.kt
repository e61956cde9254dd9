package com.zalrarex.abceedanalytics.presentation.conversation.training

/** Callback that ignores the value it gets. */
private object IgnoreIntegerCallback : (Int)->Unit {
	/**
	 * Does nothing; the Int passed in is discarded.
	 */
	override fun invoke(p1: Int) {
		//Ignored
	}
}
