/*
 * Dagger members injector that sets three fields on a ToeicApplication: presenter, workerFactory
 * and anrExitInfoReporter. It keeps one provider for each field, supplied through create.
 * injectMembers reads the presenter and worker factory from their providers at call time and wraps
 * the third provider in DoubleCheck.lazy. The static inject methods each write one field and can
 * also be called on their own.
 */
package com.zalrarex.abceedanalytics;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.presentation.ToeicApplicationPresenter;
import androidx.hilt.work.HiltWorkerFactory;
import dagger.Lazy;
import dagger.internal.DoubleCheck;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToeicApplication_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  private final Provider workerFactoryProvider;

  private final Provider anrExitInfoReporterProvider;

  private ToeicApplication_MembersInjector(Provider presenterProvider,
      Provider workerFactoryProvider,
      Provider anrExitInfoReporterProvider) {
    this.presenterProvider = presenterProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.anrExitInfoReporterProvider = anrExitInfoReporterProvider;
  }

  public static MembersInjector create(
      Provider presenterProvider,
      Provider workerFactoryProvider,
      Provider anrExitInfoReporterProvider) {
    return new ToeicApplication_MembersInjector(presenterProvider, workerFactoryProvider, anrExitInfoReporterProvider);
  }

  // Raw-typed entry point; an argument that is not a ToeicApplication fails with
  // ClassCastException.
  public void injectMembers(Object instance) {
    injectMembers((ToeicApplication) instance);
  }

  // Fields are set in this order: presenter, worker factory, ANR reporter. The reporter goes
  // through DoubleCheck.lazy instead of get().
  public void injectMembers(ToeicApplication instance) {
    injectPresenter(instance, (ToeicApplicationPresenter) presenterProvider.get());
    injectWorkerFactory(instance, (HiltWorkerFactory) workerFactoryProvider.get());
    injectAnrExitInfoReporter(instance, DoubleCheck.lazy(anrExitInfoReporterProvider));
  }

  public static void injectPresenter(ToeicApplication instance, ToeicApplicationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectWorkerFactory(ToeicApplication instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  // Stores the Lazy itself, so the reporter provider is not called until the field's get() is
  // first used, after which DoubleCheck keeps that instance.
  public static void injectAnrExitInfoReporter(ToeicApplication instance,
      Lazy anrExitInfoReporter) {
    instance.anrExitInfoReporter = anrExitInfoReporter;
  }
}
