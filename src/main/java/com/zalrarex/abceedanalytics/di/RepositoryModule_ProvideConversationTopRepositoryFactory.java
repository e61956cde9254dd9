/*
 * Supplies a ConversationTopRepository to Dagger by resolving a ConversationTopApi and calling the
 * held RepositoryModule. get() goes through the static provideConversationTopRepository, which
 * does the module call and rejects null; each get() repeats the whole path since no result is
 * kept.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.api.ConversationTopApi;
import com.zalrarex.abceedanalytics.data.repository.conversationScenario.ConversationTopRepository;

public final class RepositoryModule_ProvideConversationTopRepositoryFactory implements Factory<ConversationTopRepository> {
  /**
   * Held for the instance call made by the static provide method.
   */
  private final RepositoryModule module;

  private final Provider<ConversationTopApi> apiProvider;

  private RepositoryModule_ProvideConversationTopRepositoryFactory(RepositoryModule module,
      Provider<ConversationTopApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ConversationTopRepository get() {
    // If the API provider throws, the module is never called and the exception reaches the caller
    // of get().
    return provideConversationTopRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideConversationTopRepositoryFactory create(RepositoryModule module,
      Provider<ConversationTopApi> apiProvider) {
    return new RepositoryModule_ProvideConversationTopRepositoryFactory(module, apiProvider);
  }

  /**
   * Static path for a resolved ConversationTopApi. The result goes through Preconditions.checkNotNullFromProvides.
   */
  public static ConversationTopRepository provideConversationTopRepository(RepositoryModule instance,
      ConversationTopApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideConversationTopRepository(api));
  }
}
