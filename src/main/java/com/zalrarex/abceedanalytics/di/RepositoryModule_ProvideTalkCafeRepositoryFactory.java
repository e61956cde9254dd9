package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.api.TalkCafeApi;
import com.zalrarex.abceedanalytics.data.repository.talkCafe.TalkCafeRepository;

/**
 * Holds the module and the talk-cafe API provider. Nothing built is cached, so repeated get()
 * calls reach the module each time.
 */
public final class RepositoryModule_ProvideTalkCafeRepositoryFactory implements b_2 {
  private final RepositoryModule module;

  private final f_2 talkCafeApiProvider;

  private RepositoryModule_ProvideTalkCafeRepositoryFactory(RepositoryModule module,
      f_2 talkCafeApiProvider) {
    this.module = module;
    this.talkCafeApiProvider = talkCafeApiProvider;
  }

  @Override
  public TalkCafeRepository get() {
    // A provider that yields anything other than TalkCafeApi throws ClassCastException here.
    return provideTalkCafeRepository(module, (TalkCafeApi) talkCafeApiProvider.get());
  }

  public static RepositoryModule_ProvideTalkCafeRepositoryFactory create(RepositoryModule module,
      f_2 talkCafeApiProvider) {
    return new RepositoryModule_ProvideTalkCafeRepositoryFactory(module, talkCafeApiProvider);
  }

  /**
   * Direct form for callers that already have the API.
   */
  public static TalkCafeRepository provideTalkCafeRepository(RepositoryModule instance,
      TalkCafeApi talkCafeApi) {
    return (TalkCafeRepository) e_2.d(instance.provideTalkCafeRepository(talkCafeApi));
  }
}
