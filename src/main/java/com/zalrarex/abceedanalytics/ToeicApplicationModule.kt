/*
 * Dagger module that builds the application presenter from injected use case and repository
 * instances.
 */
package com.zalrarex.abceedanalytics

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.UsersRepository
import com.zalrarex.abceedanalytics.presentation.ToeicApplicationPresenter
import dagger.Lazy
import dagger.Module
import dagger.Provides
import com.zalrarex.abceedanalytics.domain.usecase.MigrationUseCase

@Module
class ToeicApplicationModule {

    /**
     * MigrationUseCase comes wrapped in dagger.Lazy, so it is not created until get() is called on
     * it. The repositories are passed in as already-built instances.
     */
    @Provides
    fun provideToeicApplicationPresenter(
        migrationUseCase: Lazy<MigrationUseCase>,
        accountRep: AccountRepository,
        usersRepository: UsersRepository
    ): ToeicApplicationPresenter {
        return ToeicApplicationPresenter(
            migrationUseCase,
            accountRep,
            usersRepository
        )
    }
}
