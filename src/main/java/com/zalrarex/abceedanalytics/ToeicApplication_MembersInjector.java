package com.zalrarex.abceedanalytics;

import H7.b_2;

import S7.f_2;

import com.zalrarex.abceedanalytics.presentation.ToeicApplicationPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToeicApplication_MembersInjector implements b_2 {
  private final f_2 presenterProvider;

  private final f_2 workerFactoryProvider;

  private final f_2 anrExitInfoReporterProvider;

  private ToeicApplication_MembersInjector(f_2 presenterProvider,
      f_2 workerFactoryProvider,
      f_2 anrExitInfoReporterProvider) {
    this.presenterProvider = presenterProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.anrExitInfoReporterProvider = anrExitInfoReporterProvider;
  }

  public static b_2 create(
      f_2 presenterProvider,
      f_2 workerFactoryProvider,
      f_2 anrExitInfoReporterProvider) {
    return new ToeicApplication_MembersInjector(presenterProvider, workerFactoryProvider, anrExitInfoReporterProvider);
  }

  // Untyped entry point. An argument that is not a ToeicApplication throws ClassCastException.
  public void injectMembers(Object instance) {
    injectMembers((ToeicApplication) instance);
  }

  // Fields are set in this order: presenter, worker factory, ANR reporter. The reporter goes
  // through S7.a_2.b instead of get().
  public void injectMembers(ToeicApplication instance) {
    injectPresenter(instance, (ToeicApplicationPresenter) presenterProvider.get());
    injectWorkerFactory(instance, (T2.a_2) workerFactoryProvider.get());
    injectAnrExitInfoReporter(instance, S7.a_2.b(anrExitInfoReporterProvider));
  }

  // These static setters write the fields directly, so the fields must be visible within this
  // package.
  public static void injectPresenter(ToeicApplication instance, ToeicApplicationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectWorkerFactory(ToeicApplication instance, T2.a_2 workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectAnrExitInfoReporter(ToeicApplication instance,
      H7.a_2 anrExitInfoReporter) {
    instance.anrExitInfoReporter = anrExitInfoReporter;
  }
}
