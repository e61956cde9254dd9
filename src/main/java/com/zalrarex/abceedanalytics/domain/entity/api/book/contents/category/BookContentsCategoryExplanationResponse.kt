/*
 * Holds a category list; each category has a title, an explanation text and paragraphs that pair a
 * paragraph string with a paragraph_ja string.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.category

data class BookContentsCategoryExplanationResponse(
    val category_list: List<CategoryExplanation>
) {
    data class CategoryExplanation(
        val title: String,
        val category_explanation: String,
        val paragraph_list: List<Paragraph>
    )

    data class Paragraph(
        val paragraph: String,
        val paragraph_ja: String
    )
}
