/*
 * Creates a new OriginalPhraseFragment through newInstance on every call.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck

import com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck.original.OriginalPhraseFragment

val PhraseCheckOriginalPhraseFragmentFactory = { OriginalPhraseFragment.newInstance() }
