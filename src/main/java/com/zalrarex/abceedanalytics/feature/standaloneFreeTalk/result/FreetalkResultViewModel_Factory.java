/*
 * Builds FreetalkResultViewModel instances from six providers that are stored once through create.
 * Each get call asks every provider for a value, casts it to the matching parameter type and
 * passes all six to newInstance, which calls the view model constructor, so every get yields a new
 * view model. The provider order in create, the private constructor and newInstance must stay the
 * same. All are positional raw Providers, so swapping two would still compile but would throw
 * ClassCastException at the cast in get.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.zalrarex.abceedanalytics.domain.IStudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.result.LoadFreetalkResultUseCase;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.reaction.FreeTalkReactionSubmitter;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.reducer.FreetalkResultReducer;

public final class FreetalkResultViewModel_Factory implements Factory {
  /**
   * Each field is a raw Provider, so its get result is an Object that get must cast.
   */
  private final Provider savedStateHandleProvider;

  private final Provider reducerProvider;

  private final Provider loadFreetalkResultProvider;

  private final Provider freeTalkUseCaseProvider;

  private final Provider studyTimeUseCaseProvider;

  private final Provider reactionSubmitterProvider;

  private FreetalkResultViewModel_Factory(Provider savedStateHandleProvider,
      Provider reducerProvider,
      Provider loadFreetalkResultProvider,
      Provider freeTalkUseCaseProvider,
      Provider studyTimeUseCaseProvider,
      Provider reactionSubmitterProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.reducerProvider = reducerProvider;
    this.loadFreetalkResultProvider = loadFreetalkResultProvider;
    this.freeTalkUseCaseProvider = freeTalkUseCaseProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.reactionSubmitterProvider = reactionSubmitterProvider;
  }

  @Override
  public FreetalkResultViewModel get() {
    // Providers are asked in parameter order, and a provider handing back the wrong type throws
    // ClassCastException before the constructor runs.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (FreetalkResultReducer) reducerProvider.get(), (LoadFreetalkResultUseCase) loadFreetalkResultProvider.get(), (FreeTalkUseCase) freeTalkUseCaseProvider.get(), (IStudyTimeUseCase) studyTimeUseCaseProvider.get(), (FreeTalkReactionSubmitter) reactionSubmitterProvider.get());
  }

  public static FreetalkResultViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider reducerProvider,
      Provider loadFreetalkResultProvider,
      Provider freeTalkUseCaseProvider,
      Provider studyTimeUseCaseProvider,
      Provider reactionSubmitterProvider) {
    return new FreetalkResultViewModel_Factory(savedStateHandleProvider, reducerProvider, loadFreetalkResultProvider, freeTalkUseCaseProvider, studyTimeUseCaseProvider, reactionSubmitterProvider);
  }

  /**
   * Takes ready dependencies directly and skips the providers; the argument order matches the
   * constructor.
   */
  public static FreetalkResultViewModel newInstance(SavedStateHandle savedStateHandle,
      FreetalkResultReducer reducer, LoadFreetalkResultUseCase loadFreetalkResult,
      FreeTalkUseCase freeTalkUseCase, IStudyTimeUseCase studyTimeUseCase,
      FreeTalkReactionSubmitter reactionSubmitter) {
    return new FreetalkResultViewModel(savedStateHandle, reducer, loadFreetalkResult, freeTalkUseCase, studyTimeUseCase, reactionSubmitter);
  }
}
