/*
 * Mutable holder for one test result: score totals, labels, part titles and sections, all public
 * var fields defaulting to null, 0 or an empty string.
 */
package com.zalrarex.abceedanalytics.domain.model.sqlite

import java.io.Serializable

class TestResult : Serializable {

    var idTestResult: Int = 0
    var name: String? = null
    var dateTime: String? = null
    var score: Int = 0
    var full_score: Int = 0
    var img: String? = null
    var titlePart: List<String>? = null
    var nameSolveType: String? = null
    var nameBook: String? = null
    var has_sent_to_server: Int = 0
    var id_test: String = ""
    var sections: List<TestSection>? = null
}
