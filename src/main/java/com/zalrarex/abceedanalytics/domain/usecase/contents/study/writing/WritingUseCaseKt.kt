/*
 * Adds first-match lookups on answer lists and char joining on parsed characters.
 */
@file:JvmName("WritingUseCaseKt")

package com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing

/**
 * Returns null when no answer has that charPosition.
 */
fun List<WritingAnswer>.findBy(originalCharPosition: Int): WritingAnswer? {
    return this.firstOrNull { it.charPosition == originalCharPosition }
}

fun List<WritingAnswer>.findBy(wordPosition: Int, wordLocation: Int): WritingAnswer? {
    return this.firstOrNull { it.wordPosition == wordPosition && it.wordLocation == wordLocation }
}

/**
 * Joins only the char values, so any separators in the list stay in the output.
 */
fun List<WritingTextRelationalModel.WritingChar>.joinToString(separator: String): String {
    return this.map { it.char }.joinToString(separator = separator)
}
