/*
 * Wraps a single PhraseLearningVideo; unlike the classes around it, it has no @Serializable mark.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.movies

data class MoviesPhraseLearningResponse(
    val video: PhraseLearningVideo
)
