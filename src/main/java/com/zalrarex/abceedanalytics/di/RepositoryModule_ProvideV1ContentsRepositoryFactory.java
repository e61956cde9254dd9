package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.ContentsApi;
import com.zalrarex.abceedanalytics.data.repository.V1ContentsRepository;

/**
 * Despite its name, apiRefProvider yields an IApiCache, not SharedPreferences. All three providers
 * are fixed at creation and asked again on every get().
 */
public final class RepositoryModule_ProvideV1ContentsRepositoryFactory implements b_2 {
  private final RepositoryModule module;

  private final f_2 apiRefProvider;

  private final f_2 jsonProvider;

  private final f_2 contentsApiProvider;

  private RepositoryModule_ProvideV1ContentsRepositoryFactory(RepositoryModule module,
      f_2 apiRefProvider, f_2 jsonProvider,
      f_2 contentsApiProvider) {
    this.module = module;
    this.apiRefProvider = apiRefProvider;
    this.jsonProvider = jsonProvider;
    this.contentsApiProvider = contentsApiProvider;
  }

  @Override
  public V1ContentsRepository get() {
    // Providers are asked in the order apiRef, json, contents. A wrong type from any of them
    // throws ClassCastException, and the later ones are then not asked.
    return provideV1ContentsRepository(module, (IApiCache) apiRefProvider.get(), (Na.b_2) jsonProvider.get(),
        (ContentsApi) contentsApiProvider.get());
  }

  public static RepositoryModule_ProvideV1ContentsRepositoryFactory create(RepositoryModule module,
      f_2 apiRefProvider, f_2 jsonProvider,
      f_2 contentsApiProvider) {
    return new RepositoryModule_ProvideV1ContentsRepositoryFactory(module, apiRefProvider, jsonProvider, contentsApiProvider);
  }

  /**
   * Direct entry point taking the cache, the Na.b_2 value and the API ready-made.
   */
  public static V1ContentsRepository provideV1ContentsRepository(RepositoryModule instance,
      IApiCache apiRef, Na.b_2 json, ContentsApi contentsApi) {
    return (V1ContentsRepository) e_2.d(instance.provideV1ContentsRepository(apiRef, json, contentsApi));
  }
}
