/*
 * Enumerates screen identifiers, each carrying a raw string. There is no lookup from raw value
 * back to a constant, so conversion only runs from constant to string.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class SubscriptionScreenType(val rawValue: String) {
    ACCOUNT("account"),
    MYBOOK("mybook"),
    NARROWDOWN_RECORD("narrowdown_record"),
    NARROWDOWN_SOUND("narrowdown_sound"),
    SHUFFLE("shuffle"),
    EXPIRE_TRIAL("expire_trial"),
    DICTATION("dictation"),
    WHOLE_ANALYZE("whole_analyze"),
    MYWORD("myword"),
    RECOMMEND("recommend"),
    STUDY_WORD_SETTING("study_word_setting"),
    NARROWDOWN_WORD("NARROWDOWN_WORD"),
    MYDICT("mydict"),
    MOVIE("movie")
}
