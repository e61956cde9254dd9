/*
 * Dagger factory that assembles a ConversationPronounceUseCase from eight dependencies: an Android
 * Context, the FluxDispatcher, an AudioRecognitionUseCase, an OperationLogUseCase, three
 * repositories and a ConversationPronounceStore. create records the module and the eight
 * providers. get() asks each provider once, casts the values and forwards them to the static
 * method, which invokes the module and rejects null. The static method can also be called directly
 * when the dependencies are already at hand.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;
import com.zalrarex.abceedanalytics.data.repository.ConversationPronounceRepository;
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceUseCase;

public final class ConversationTrainingFragmentModule_ProvideConversationPronounceUseCaseFactory implements Factory {
  private final ConversationTrainingFragmentModule module;

  /**
   * Supplies the value passed first to the module method; get() casts it to
   * android.content.Context.
   */
  private final Provider contextProvider;

  private final Provider dispatcherProvider;

  private final Provider audioRecognitionUseCaseProvider;

  private final Provider opLogUseCaseProvider;

  private final Provider conversationRepProvider;

  private final Provider audioRecognitionRepProvider;

  private final Provider studySettingRepProvider;

  /**
   * Read last in get(). Its value becomes the store argument, so the use case shares a store with
   * other holders only if this provider returns the same instance to both.
   */
  private final Provider storeProvider;

  /**
   * Argument order must line up across this constructor, create, get and the module call. Every
   * provider shares the type Provider, so a swap compiles and only fails at a cast in get().
   */
  private ConversationTrainingFragmentModule_ProvideConversationPronounceUseCaseFactory(
      ConversationTrainingFragmentModule module, Provider contextProvider,
      Provider dispatcherProvider,
      Provider audioRecognitionUseCaseProvider,
      Provider opLogUseCaseProvider,
      Provider conversationRepProvider,
      Provider audioRecognitionRepProvider,
      Provider studySettingRepProvider,
      Provider storeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.audioRecognitionUseCaseProvider = audioRecognitionUseCaseProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
    this.conversationRepProvider = conversationRepProvider;
    this.audioRecognitionRepProvider = audioRecognitionRepProvider;
    this.studySettingRepProvider = studySettingRepProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ConversationPronounceUseCase get() {
    // Each call resolves all eight providers and builds a new use case through the module method.
    // For example, calling get() twice asks contextProvider twice and runs the module method
    // twice.
    return provideConversationPronounceUseCase(module, (Context) contextProvider.get(), (FluxDispatcher) dispatcherProvider.get(), (AudioRecognitionUseCase) audioRecognitionUseCaseProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get(), (ConversationPronounceRepository) conversationRepProvider.get(), (AudioRecognitionRepository) audioRecognitionRepProvider.get(), (StudySettingRepository) studySettingRepProvider.get(), (ConversationPronounceStore) storeProvider.get());
  }

  public static ConversationTrainingFragmentModule_ProvideConversationPronounceUseCaseFactory create(
      ConversationTrainingFragmentModule module, Provider contextProvider,
      Provider dispatcherProvider,
      Provider audioRecognitionUseCaseProvider,
      Provider opLogUseCaseProvider,
      Provider conversationRepProvider,
      Provider audioRecognitionRepProvider,
      Provider studySettingRepProvider,
      Provider storeProvider) {
    return new ConversationTrainingFragmentModule_ProvideConversationPronounceUseCaseFactory(module, contextProvider, dispatcherProvider, audioRecognitionUseCaseProvider, opLogUseCaseProvider, conversationRepProvider, audioRecognitionRepProvider, studySettingRepProvider, storeProvider);
  }

  /**
   * repository, repository1 and repository2 are the pronounce, audio recognition and study setting
   * repositories, in that order. The result passes through Preconditions.d before the cast.
   */
  public static ConversationPronounceUseCase provideConversationPronounceUseCase(
      ConversationTrainingFragmentModule instance, Context context, FluxDispatcher dispatcher,
      AudioRecognitionUseCase aruc, OperationLogUseCase oluc,
      ConversationPronounceRepository repository, AudioRecognitionRepository repository1,
      StudySettingRepository repository2, ConversationPronounceStore store) {
    // A null from the module method is turned into a NullPointerException before the cast.
    return (ConversationPronounceUseCase) Preconditions.checkNotNullFromProvides(instance.provideConversationPronounceUseCase(context, dispatcher, aruc, oluc, repository, repository1, repository2, store));
  }
}
