/*
 * Predicate over section lists that is true when at least one section is present and false for an
 * empty list.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam

import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Content
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Section

fun sectionsPresent(): (List<Section<Content>>) -> Boolean = {x:List<Section<Content>> -> !x.isEmpty()}
