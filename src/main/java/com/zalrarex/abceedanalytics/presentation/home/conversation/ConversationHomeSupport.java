/*
 * Declares an empty abstract class with no fields, methods or constructors.
 */
package com.zalrarex.abceedanalytics.presentation.home.conversation;

public abstract class ConversationHomeSupport {
}
