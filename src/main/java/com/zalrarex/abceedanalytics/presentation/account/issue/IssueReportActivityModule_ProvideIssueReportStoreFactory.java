/*
 * Supplies the IssueReportStore by delegating to the module's provideIssueReportStore, which takes
 * no dependencies, so the module is the only thing this factory holds. Each get call runs the
 * module method again, and checkNotNullFromProvides turns a null result into an immediate
 * exception.
 */
package com.zalrarex.abceedanalytics.presentation.account.issue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.record.IssueReportStore;

public final class IssueReportActivityModule_ProvideIssueReportStoreFactory implements Factory<IssueReportStore> {
  private final IssueReportActivityModule module;

  private IssueReportActivityModule_ProvideIssueReportStoreFactory(
      IssueReportActivityModule module) {
    this.module = module;
  }

  @Override
  public IssueReportStore get() {
    return provideIssueReportStore(module);
  }

  public static IssueReportActivityModule_ProvideIssueReportStoreFactory create(
      IssueReportActivityModule module) {
    return new IssueReportActivityModule_ProvideIssueReportStoreFactory(module);
  }

  public static IssueReportStore provideIssueReportStore(IssueReportActivityModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideIssueReportStore());
  }
}
