/*
 * Serializable response holding a single link string.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam

import java.io.Serializable

data class MockExamLinkResponse(
        val link: String
) : Serializable
