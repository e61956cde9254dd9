/*
 * Declares the method a component exposes to inject PhraseCompositionFragment's fields, which
 * Hilt_PhraseCompositionFragment.inject casts to and calls.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.phraseComposition;

public interface PhraseCompositionFragment_GeneratedInjector {
void injectPhraseCompositionFragment(PhraseCompositionFragment phraseCompositionFragment);
}
