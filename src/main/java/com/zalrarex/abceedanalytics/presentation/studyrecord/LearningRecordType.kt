/*
 * Selects which figure the header shows: minutes or question counts.
 */
package com.zalrarex.abceedanalytics.presentation.studyrecord

enum class LearningRecordType {
    Time, Count
}
