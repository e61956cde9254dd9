/*
 * Supplies the BookDetailStore by calling the module's no-argument provideBookDetailStore on each
 * get(). It takes no other dependencies and caches nothing, and checkNotNullFromProvides turns a
 * null return from the module into a NullPointerException.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailStore;

public final class BookDetailActivityModule_ProvideBookDetailStoreFactory implements Factory<BookDetailStore> {
  private final BookDetailActivityModule module;

  private BookDetailActivityModule_ProvideBookDetailStoreFactory(BookDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public BookDetailStore get() {
    return provideBookDetailStore(module);
  }

  public static BookDetailActivityModule_ProvideBookDetailStoreFactory create(
      BookDetailActivityModule module) {
    return new BookDetailActivityModule_ProvideBookDetailStoreFactory(module);
  }

  /**
   * Can be called directly with a module when no factory object is needed.
   */
  public static BookDetailStore provideBookDetailStore(BookDetailActivityModule instance) {
    return (BookDetailStore) Preconditions.checkNotNullFromProvides(instance.provideBookDetailStore());
  }
}
