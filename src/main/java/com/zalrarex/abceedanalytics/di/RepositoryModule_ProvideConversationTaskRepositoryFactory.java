/*
 * Produces a ConversationTaskRepository for Dagger from one ConversationApi provider and the held
 * RepositoryModule. get() resolves the API and passes it through the static
 * provideConversationTaskRepository, which calls the module and refuses a null result; nothing is
 * stored between calls.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.ConversationApi;
import com.zalrarex.abceedanalytics.data.repository.ConversationTaskRepository;

public final class RepositoryModule_ProvideConversationTaskRepositoryFactory implements Factory<ConversationTaskRepository> {
  /**
   * Needed because the provide method belongs to this module instance.
   */
  private final RepositoryModule module;

  private final Provider<ConversationApi> conversationApiProvider;

  private RepositoryModule_ProvideConversationTaskRepositoryFactory(RepositoryModule module,
      Provider<ConversationApi> conversationApiProvider) {
    this.module = module;
    this.conversationApiProvider = conversationApiProvider;
  }

  @Override
  public ConversationTaskRepository get() {
    // The API provider is resolved on every call, so a provider that builds new objects yields a
    // new API each time.
    return provideConversationTaskRepository(module, conversationApiProvider.get());
  }

  public static RepositoryModule_ProvideConversationTaskRepositoryFactory create(RepositoryModule module,
      Provider<ConversationApi> conversationApiProvider) {
    return new RepositoryModule_ProvideConversationTaskRepositoryFactory(module, conversationApiProvider);
  }

  /**
   * Static path that accepts a resolved ConversationApi. The module's result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static ConversationTaskRepository provideConversationTaskRepository(RepositoryModule instance,
      ConversationApi conversationApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideConversationTaskRepository(conversationApi));
  }
}
