/*
 * An Exception subtype with no message or cause, so handlers can tell it apart only by its type.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

class OldWatchKeyCantDeleteException : Exception()
