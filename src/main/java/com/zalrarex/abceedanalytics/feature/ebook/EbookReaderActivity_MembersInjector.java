/*
 * Injects EbookReaderActivity's phrase-preview and consecutive-learning-view service fields. The
 * object holds one provider per field, supplied through create. injectMembers asks each provider
 * for a value and hands it to the matching static setter, which writes the field directly. Either
 * static setter can also be called on its own to set just that one field.
 */
package com.zalrarex.abceedanalytics.feature.ebook;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.service.ConsecutiveLearningViewService;
import com.zalrarex.abceedanalytics.service.PhrasePreviewService;

public final class EbookReaderActivity_MembersInjector implements MembersInjector<EbookReaderActivity> {
  private final Provider<PhrasePreviewService> phrasePreviewServiceProvider;

  private final Provider<ConsecutiveLearningViewService> consecutiveLearningViewServiceProvider;

  private EbookReaderActivity_MembersInjector(
      Provider<PhrasePreviewService> phrasePreviewServiceProvider,
      Provider<ConsecutiveLearningViewService> consecutiveLearningViewServiceProvider) {
    this.phrasePreviewServiceProvider = phrasePreviewServiceProvider;
    this.consecutiveLearningViewServiceProvider = consecutiveLearningViewServiceProvider;
  }

  @Override
  public void injectMembers(EbookReaderActivity instance) {
    // The phrase-preview service is fetched and assigned before the consecutive-learning-view
    // service. Each get may or may not return a new object, depending on how that provider is
    // bound.
    injectPhrasePreviewService(instance, phrasePreviewServiceProvider.get());
    injectConsecutiveLearningViewService(instance, consecutiveLearningViewServiceProvider.get());
  }

  public static MembersInjector<EbookReaderActivity> create(
      Provider<PhrasePreviewService> phrasePreviewServiceProvider,
      Provider<ConsecutiveLearningViewService> consecutiveLearningViewServiceProvider) {
    return new EbookReaderActivity_MembersInjector(phrasePreviewServiceProvider, consecutiveLearningViewServiceProvider);
  }

  public static void injectPhrasePreviewService(EbookReaderActivity instance,
      PhrasePreviewService phrasePreviewService) {
    instance.phrasePreviewService = phrasePreviewService;
  }

  public static void injectConsecutiveLearningViewService(EbookReaderActivity instance,
      ConsecutiveLearningViewService consecutiveLearningViewService) {
    instance.consecutiveLearningViewService = consecutiveLearningViewService;
  }
}
