/*
 * Each OCR language keeps its wire string in value, separate from the constant's name.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.tools

/** 対応OCRリスト。現在は英語(en)と英語&日本語(en_ja)のみ。 */
enum class OcrDocumentLang(val value: String) {
    EN("en"),
    EN_JA("en_ja"),
}
