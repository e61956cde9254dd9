/*
 * Supplies a NoticeStore from AppModule.provideNoticeStore, which takes no arguments, so this
 * factory depends on nothing but the module. Each get calls the module again.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeStore;

public final class AppModule_ProvideNoticeStoreFactory implements Factory<NoticeStore> {
  private final AppModule module;

  private AppModule_ProvideNoticeStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NoticeStore get() {
    return provideNoticeStore(module);
  }

  public static AppModule_ProvideNoticeStoreFactory create(AppModule module) {
    return new AppModule_ProvideNoticeStoreFactory(module);
  }

  public static NoticeStore provideNoticeStore(AppModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNoticeStore());
  }
}
