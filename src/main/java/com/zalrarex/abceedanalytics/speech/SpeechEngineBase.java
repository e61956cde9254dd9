/*
 * Declares an empty abstract class with no members, usable only as a common supertype.
 */
package com.zalrarex.abceedanalytics.speech;

public abstract class SpeechEngineBase {
}
