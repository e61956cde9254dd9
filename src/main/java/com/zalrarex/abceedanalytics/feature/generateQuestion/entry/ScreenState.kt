/*
 * Three mutually exclusive screen states: loading, error or content.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.entry

enum class ScreenState {
    LOADING,
    ERROR,
    CONTENT
}
