/*
 * Empty abstract type; it declares no members and can only be used through subclasses.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord;

public abstract class LearningRecordEventBase {
}
