/*
 * Enumerates the four display states a list screen can take.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

enum class ListScreenState {
    LOADING,
    ERROR,
    CONTENT,
    PREVIEW
}
