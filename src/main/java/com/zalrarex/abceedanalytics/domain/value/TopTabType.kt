/*
 * Top tabs with raw string ids and per-tab rules. Only toeic and eiken need a confirm test, and
 * toeic defaults to a full score of 495 while all other tabs use 550.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class TopTabType(val rawValue: String) {
    toeic("toeic"),
    @Deprecated("")
    speaking("speaking"),
    conversation("conversation"),
    eiken("eiken"),
    video("video"),
    teaching_material("teaching_material");

    fun needsConfirmTest(): Boolean {
        return this == toeic || this == eiken
    }

    fun getDefaultFullScore(): Int {
        return if (this == toeic) {
            495
        } else {
            550
        }
    }
}
