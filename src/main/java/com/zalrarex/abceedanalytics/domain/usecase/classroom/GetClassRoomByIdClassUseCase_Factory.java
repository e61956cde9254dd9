/*
 * Dagger factory for GetClassRoomByIdClassUseCase, whose only dependency is an AccountRepository
 * that is supplied through a provider and resolved in get.
 */
package com.zalrarex.abceedanalytics.domain.usecase.classroom;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

public final class GetClassRoomByIdClassUseCase_Factory implements Factory<GetClassRoomByIdClassUseCase> {
  private final Provider<AccountRepository> repProvider;

  private GetClassRoomByIdClassUseCase_Factory(Provider<AccountRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public GetClassRoomByIdClassUseCase get() {
    // Resolves the repository on each call and builds a new use case each time.
    return newInstance(repProvider.get());
  }

  public static GetClassRoomByIdClassUseCase_Factory create(
      Provider<AccountRepository> repProvider) {
    return new GetClassRoomByIdClassUseCase_Factory(repProvider);
  }

  public static GetClassRoomByIdClassUseCase newInstance(AccountRepository rep) {
    return new GetClassRoomByIdClassUseCase(rep);
  }
}
