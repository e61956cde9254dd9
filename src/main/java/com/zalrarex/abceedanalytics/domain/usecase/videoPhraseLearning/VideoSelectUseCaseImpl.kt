package com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning

import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningRankingsResponse

// Throws if any of the ranking categories is absent from the response.
private fun requireAllCategories(rankings: PhraseLearningRankingsResponse) {
    val missing = buildList {
        if (rankings.movies == null) add("movies")
        if (rankings.dramas == null) add("dramas")
        if (rankings.ted_talks == null) add("ted_talks")
    }
    // Throws IllegalStateException naming every missing category at once, e.g. "movies,
    // ted_talks", not only the first.
    check(missing.isEmpty()) {
        "rankings response is missing: ${missing.joinToString()}"
    }
}
