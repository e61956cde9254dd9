package com.zalrarex.abceedanalytics.presentation.contents.study.writing.writingMode

/**
 * Holds one clicked key's string. As a plain class, it compares by identity.
 */
class OnClickKeyboardKey(val key: String)
