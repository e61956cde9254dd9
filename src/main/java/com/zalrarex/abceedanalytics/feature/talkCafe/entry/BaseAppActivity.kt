package com.zalrarex.abceedanalytics.feature.talkCafe.entry

/**
 * Base of [TalkCafeEntryActivity]. It stands on the screen's generated Hilt base, which injects
 * the navigator and the purchase service before onCreate's body runs.
 */
abstract class BaseAppActivity : Hilt_TalkCafeEntryActivity()
