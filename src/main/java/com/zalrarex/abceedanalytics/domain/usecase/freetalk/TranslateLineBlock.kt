/*
 * Requests a translation of one line by id and returns only its Japanese text.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

internal class TranslateLineBlock(
    private val impl: FreeTalkUseCaseImpl,
    private val lineId: Int,
) {
    suspend operator fun invoke(): TranslateLineResult {
        val res = impl.standaloneFreeTalkRepository.translateLine(lineId)
        return TranslateLineResult(japaneseText = res.japanese_text)
    }
}
