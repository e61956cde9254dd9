package com.zalrarex.abceedanalytics.presentation.moviephrase.simple

/**
 * Base of [MovieSimplePhraseActivity]. It stands on the screen's generated Hilt base, which
 * injects the activity when its context becomes available in onCreate.
 */
abstract class BaseActivity : Hilt_MovieSimplePhraseActivity()
