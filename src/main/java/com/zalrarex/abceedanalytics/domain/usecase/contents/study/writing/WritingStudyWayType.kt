/*
 * Lists the three ways a writing text can be studied.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing

// 학습 방식
enum class WritingStudyWayType {
    Copy,
    Sort,
    Initial,
}
