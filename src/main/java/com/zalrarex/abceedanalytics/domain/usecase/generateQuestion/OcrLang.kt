/*
 * Lists the two OCR language choices, EN and EN_JA, as enum constants.
 */
package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion

/** OCR 言語設定 */
enum class OcrLang {
    EN,
    EN_JA,
}
