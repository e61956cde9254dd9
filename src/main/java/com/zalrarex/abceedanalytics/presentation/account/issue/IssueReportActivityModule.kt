/*
 * Supplies the Dagger bindings for the issue-report screen: the use case, its store, and the
 * presenter, with the dispatcher qualified by @ProvidesByActivity. None of the methods carries a
 * scope annotation, so Dagger calls them each time the type is requested. As a result, the store
 * given to the use case and the store given to the presenter are separate instances.
 */
package com.zalrarex.abceedanalytics.presentation.account.issue

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.di.ProvidesByActivity
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.aws.SendMemoImageToS3UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.record.IssueReportStore
import com.zalrarex.abceedanalytics.domain.usecase.record.IssueReportUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.IssueReportUseCaseImpl
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.disposables.CompositeDisposable

@Module
class IssueReportActivityModule {

    @Provides
    fun provideIssueReportUseCase(
        @ProvidesByActivity dispatcher: FluxDispatcher,
        store: IssueReportStore,
        disposables: CompositeDisposable,
        accountRep: AccountRepository,
        recordRep: RecordRepository
    ): IssueReportUseCase {
        // Builds the implementation from the activity's dispatcher and the shared disposables,
        // plus the account and record repositories.
        return IssueReportUseCaseImpl(dispatcher, store, disposables, accountRep, recordRep)
    }

    @Provides
    fun provideIssueReportStore(): IssueReportStore {
        return IssueReportStore()
    }

    @Provides
    fun provideIssueReportPresenter(
        @ProvidesByActivity dispatcher: FluxDispatcher,
        store: IssueReportStore,
        disposables: CompositeDisposable,
        accountUseCase: SyncAccountManageUseCase,
        sendMemoImageToS3UseCase: SendMemoImageToS3UseCase,
        issueReportUseCase: IssueReportUseCase,
        useCaseHandler: UseCaseHandler
    ): IssueReportPresenter {
        // The presenter receives the upload use case and the account sync use case, which back its
        // image upload and account info.
        return IssueReportPresenter(dispatcher, store, disposables, accountUseCase, sendMemoImageToS3UseCase, useCaseHandler)
    }
}
