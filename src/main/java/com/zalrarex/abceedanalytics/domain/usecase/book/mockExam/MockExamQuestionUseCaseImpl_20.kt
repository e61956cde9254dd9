/*
 * Predicate that is false only for an empty asset ID string.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam

fun hasAssetId(): (String) -> Boolean = {it:String -> it != ""}
