/*
 * Holds one section's score and maximum score for a reading or listening section; the no-argument
 * constructor leaves type null and both scores 0.
 */
package com.zalrarex.abceedanalytics.domain.model.sqlite

import java.io.Serializable

class TestSection : Serializable {
    var type: SectionType? = null
    var score = 0
    var maxScore = 0

    constructor()

    constructor(type: SectionType, score: Int, maxScore: Int) {
        this.type = type
        this.score = score
        this.maxScore = maxScore
    }

    enum class SectionType {
        READ, LISTEN
    }
}
