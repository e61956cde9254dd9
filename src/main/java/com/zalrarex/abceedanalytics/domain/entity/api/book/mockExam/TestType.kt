/*
 * Lists the section labels a mock exam response can carry. Moshi reads each constant from the JSON
 * string in its @Json name, which matches its value. toContentTestType maps the seven part tests
 * onto ContentsTestType.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam

import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.squareup.moshi.Json

enum class TestType(var value: String) {
    @Json(name = "Direction")
    DIRECTION("Direction"),

    @Json(name = "Part1Test")
    PART1("Part1Test"),

    @Json(name = "Part2Test")
    PART2("Part2Test"),

    @Json(name = "Part3Test")
    PART3("Part3Test"),

    @Json(name = "Part4Test")
    PART4("Part4Test"),

    @Json(name = "Part5Test")
    PART5("Part5Test"),

    @Json(name = "Part6Test")
    PART6("Part6Test"),

    @Json(name = "Part7Test")
    PART7("Part7Test");

    fun toContentTestType(): ContentsTestType? {
        return when (this) {
            PART1 -> ContentsTestType.PART1
            PART2 -> ContentsTestType.PART2
            PART3 -> ContentsTestType.PART3
            PART4 -> ContentsTestType.PART4
            PART5 -> ContentsTestType.PART5
            PART6 -> ContentsTestType.PART6
            PART7 -> ContentsTestType.PART7
            else -> null
        }
    }
}
