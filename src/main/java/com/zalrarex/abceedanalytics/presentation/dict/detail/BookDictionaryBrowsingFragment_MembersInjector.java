/*
 * Sets the moshi field of an existing BookDictionaryBrowsingFragment. injectMembers takes a Moshi
 * from the provider passed to create and hands it to the static injectMoshi, which can also be
 * called directly with a ready Moshi.
 */
package com.zalrarex.abceedanalytics.presentation.dict.detail;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BookDictionaryBrowsingFragment_MembersInjector implements MembersInjector<BookDictionaryBrowsingFragment> {
  private final Provider<Moshi> moshiProvider;

  private BookDictionaryBrowsingFragment_MembersInjector(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<BookDictionaryBrowsingFragment> create(
      Provider<Moshi> moshiProvider) {
    return new BookDictionaryBrowsingFragment_MembersInjector(moshiProvider);
  }

  @Override
  public void injectMembers(BookDictionaryBrowsingFragment instance) {
    injectMoshi(instance, moshiProvider.get());
  }

  public static void injectMoshi(BookDictionaryBrowsingFragment instance, Moshi moshi) {
    // Writes the field directly, so the field has to stay visible to this package.
    instance.moshi = moshi;
  }
}
