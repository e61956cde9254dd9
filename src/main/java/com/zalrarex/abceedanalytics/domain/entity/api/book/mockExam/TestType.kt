package com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam

import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import u7.e_2

enum class TestType(var value: String) {
    /**
     * Each entry's name string equals its constructor value; keep both in step when renaming.
     */
    @e_2(name = "Direction")
    DIRECTION("Direction"),

    @e_2(name = "Part1Test")
    PART1("Part1Test"),

    @e_2(name = "Part2Test")
    PART2("Part2Test"),

    @e_2(name = "Part3Test")
    PART3("Part3Test"),

    @e_2(name = "Part4Test")
    PART4("Part4Test"),

    @e_2(name = "Part5Test")
    PART5("Part5Test"),

    @e_2(name = "Part6Test")
    PART6("Part6Test"),

    @e_2(name = "Part7Test")
    PART7("Part7Test");

    /**
     * DIRECTION yields null because only the seven parts have a ContentsTestType counterpart, so
     * callers must handle null.
     */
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
