/*
 * Fills MyBookDescriptionFragment's mPresenter field from a provider. injectMembers fetches a
 * presenter and passes it to the static injectMPresenter, which does the assignment. create is the
 * only way to get an instance.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MyBookDescriptionFragment_MembersInjector implements MembersInjector<MyBookDescriptionFragment> {
   private final Provider<MyBookDescriptionFragmentPresenter> mPresenterProvider;

   private MyBookDescriptionFragment_MembersInjector(Provider<MyBookDescriptionFragmentPresenter> mPresenterProvider) {
      this.mPresenterProvider = mPresenterProvider;
   }

   public static MembersInjector<MyBookDescriptionFragment> create(Provider<MyBookDescriptionFragmentPresenter> mPresenterProvider) {
      return new MyBookDescriptionFragment_MembersInjector(mPresenterProvider);
   }

   public static void injectMPresenter(MyBookDescriptionFragment fragment, MyBookDescriptionFragmentPresenter mPresenter) {
      // Assigns the field directly, so mPresenter must stay reachable from this package for this
      // to compile.
      fragment.mPresenter = mPresenter;
   }

   @Override
   public void injectMembers(MyBookDescriptionFragment fragment) {
      // Asks the provider on each call, so injecting the same fragment twice would replace its
      // presenter.
      injectMPresenter(fragment, (MyBookDescriptionFragmentPresenter)this.mPresenterProvider.get());
   }
}
