/*
 * Declares the call through which a component fills a phrase preview sheet fragment's injected
 * fields.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu;

public interface PhrasePreviewSheetFragment_GeneratedInjector {
  void injectPhrasePreviewSheetFragment(PhrasePreviewSheetFragment phrasePreviewSheetFragment);
}
