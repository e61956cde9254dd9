/*
 * A key function that ignores its argument and always returns null.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

val ConversationShellNullKey: (Any?) -> Void? = { null }
