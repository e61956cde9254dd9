/*
 * Supplies AddOriginalBookStore instances by calling provideAddOriginalBookStore on the module;
 * there are no other dependencies. Each get() call runs the module method again, so a single
 * shared store must come from scoping outside this factory.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.mybook.addMybook;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.AddOriginalBookStore;

public final class AddMyBookActivityModule_ProvideAddOriginalBookStoreFactory implements Factory<AddOriginalBookStore> {
  private final AddMyBookActivityModule module;

  private AddMyBookActivityModule_ProvideAddOriginalBookStoreFactory(AddMyBookActivityModule module) {
    this.module = module;
  }

  @Override
  public AddOriginalBookStore get() {
    return provideAddOriginalBookStore(module);
  }

  public static AddMyBookActivityModule_ProvideAddOriginalBookStoreFactory create(
      AddMyBookActivityModule module) {
    return new AddMyBookActivityModule_ProvideAddOriginalBookStoreFactory(module);
  }

  public static AddOriginalBookStore provideAddOriginalBookStore(AddMyBookActivityModule instance) {
    // A null return from the module is turned into a NullPointerException here rather than being
    // handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideAddOriginalBookStore());
  }
}
