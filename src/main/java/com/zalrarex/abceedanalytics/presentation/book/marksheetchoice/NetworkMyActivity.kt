package com.zalrarex.abceedanalytics.presentation.book.marksheetchoice

/**
 * Base of [MarkSheetChoiceActivity]. It stands on the screen's generated Hilt base, which
 * injects the presenter when the context becomes available in onCreate.
 */
abstract class NetworkMyActivity : Hilt_MarkSheetChoiceActivity()
