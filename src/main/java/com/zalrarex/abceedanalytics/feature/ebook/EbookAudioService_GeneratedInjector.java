/*
 * Declares the one hook a component implements to fill the injected fields of an
 * EbookAudioService.
 */
package com.zalrarex.abceedanalytics.feature.ebook;

public interface EbookAudioService_GeneratedInjector {
  void injectEbookAudioService(EbookAudioService ebookAudioService);
}
