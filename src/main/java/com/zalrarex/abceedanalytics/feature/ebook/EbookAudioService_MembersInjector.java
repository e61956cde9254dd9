/*
 * Fills EbookAudioService's study-time use case field. injectMembers pulls a value from the
 * provider on every call and passes it to the static injectStudyTimeUseCase, which writes the
 * field directly.
 */
package com.zalrarex.abceedanalytics.feature.ebook;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.IStudyTimeUseCase;

public final class EbookAudioService_MembersInjector implements MembersInjector<EbookAudioService> {
  private final Provider<IStudyTimeUseCase> studyTimeUseCaseProvider;

  private EbookAudioService_MembersInjector(Provider<IStudyTimeUseCase> studyTimeUseCaseProvider) {
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
  }

  @Override
  public void injectMembers(EbookAudioService instance) {
    injectStudyTimeUseCase(instance, studyTimeUseCaseProvider.get());
  }

  public static MembersInjector<EbookAudioService> create(
      Provider<IStudyTimeUseCase> studyTimeUseCaseProvider) {
    return new EbookAudioService_MembersInjector(studyTimeUseCaseProvider);
  }

  public static void injectStudyTimeUseCase(EbookAudioService instance,
      IStudyTimeUseCase studyTimeUseCase) {
    // Because the field is assigned directly, studyTimeUseCase must be visible from this package
    // rather than private.
    instance.studyTimeUseCase = studyTimeUseCase;
  }
}
