/*
 * Abstract class with no members, so it holds no state or behaviour.
 */
package com.zalrarex.abceedanalytics.presentation.studytimerecord;

public abstract class StudyTimeRecordBase {
}
