/*
 * Supplies ConversationPronounceUseCaseImpl objects to Dagger from eight providers: a Context, a
 * FluxDispatcher, an AudioRecognitionUseCase, audio recognition, pronounce and study setting
 * repositories, a ConversationPronounceStore and an OperationLogUseCase. Unlike most factories in
 * this package, Context comes first and the dispatcher second. create keeps the providers, get
 * resolves each one once per call, and newInstance passes the values to the constructor in that
 * same order.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;
import com.zalrarex.abceedanalytics.data.repository.ConversationPronounceRepository;
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase;

public final class ConversationPronounceUseCaseImpl_Factory implements Factory<ConversationPronounceUseCaseImpl> {
  /**
   * First in every signature of this factory, ahead of the dispatcher.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * Yields a use case, so resolving it also resolves that use case's own dependencies through its
   * providers.
   */
  private final Provider<AudioRecognitionUseCase> audioRecognitionUseCaseProvider;

  private final Provider<AudioRecognitionRepository> audioRecognitionRepProvider;

  /**
   * Despite the field name, this provider yields a ConversationPronounceRepository, not a
   * ConversationRepository.
   */
  private final Provider<ConversationPronounceRepository> conversationRepProvider;

  private final Provider<StudySettingRepository> studySettingRepProvider;

  private final Provider<ConversationPronounceStore> storeProvider;

  private final Provider<OperationLogUseCase> opLogUseCaseProvider;

  /**
   * Private; create is the only caller, and no provider is resolved here.
   */
  private ConversationPronounceUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<AudioRecognitionUseCase> audioRecognitionUseCaseProvider,
      Provider<AudioRecognitionRepository> audioRecognitionRepProvider,
      Provider<ConversationPronounceRepository> conversationRepProvider,
      Provider<StudySettingRepository> studySettingRepProvider,
      Provider<ConversationPronounceStore> storeProvider,
      Provider<OperationLogUseCase> opLogUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.audioRecognitionUseCaseProvider = audioRecognitionUseCaseProvider;
    this.audioRecognitionRepProvider = audioRecognitionRepProvider;
    this.conversationRepProvider = conversationRepProvider;
    this.studySettingRepProvider = studySettingRepProvider;
    this.storeProvider = storeProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  @Override
  public ConversationPronounceUseCaseImpl get() {
    // Each call resolves the eight providers in declaration order, Context first, and builds a new
    // use case with them; the factory caches nothing between calls.
    return newInstance(
        contextProvider.get(),
        dispatcherProvider.get(),
        audioRecognitionUseCaseProvider.get(),
        audioRecognitionRepProvider.get(),
        conversationRepProvider.get(),
        studySettingRepProvider.get(),
        storeProvider.get(),
        opLogUseCaseProvider.get());
  }

  public static ConversationPronounceUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<AudioRecognitionUseCase> audioRecognitionUseCaseProvider,
      Provider<AudioRecognitionRepository> audioRecognitionRepProvider,
      Provider<ConversationPronounceRepository> conversationRepProvider,
      Provider<StudySettingRepository> studySettingRepProvider,
      Provider<ConversationPronounceStore> storeProvider,
      Provider<OperationLogUseCase> opLogUseCaseProvider) {
    // Passes the eight providers through in constructor order without inspecting them.
    return new ConversationPronounceUseCaseImpl_Factory(contextProvider, dispatcherProvider, audioRecognitionUseCaseProvider, audioRecognitionRepProvider, conversationRepProvider, studySettingRepProvider, storeProvider, opLogUseCaseProvider);
  }

  /**
   * Builds the use case directly; the parameter aruc receives the AudioRecognitionUseCase and the
   * order must mirror the ConversationPronounceUseCaseImpl constructor.
   */
  public static ConversationPronounceUseCaseImpl newInstance(Context context,
      FluxDispatcher dispatcher, AudioRecognitionUseCase aruc,
      AudioRecognitionRepository audioRecognitionRep,
      ConversationPronounceRepository conversationRep,
      StudySettingRepository studySettingRep, ConversationPronounceStore store,
      OperationLogUseCase opLogUseCase) {
    return new ConversationPronounceUseCaseImpl(context, dispatcher, aruc, audioRecognitionRep, conversationRep, studySettingRep, store, opLogUseCase);
  }
}
