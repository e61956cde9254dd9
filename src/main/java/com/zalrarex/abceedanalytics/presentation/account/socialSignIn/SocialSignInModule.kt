/*
 * Builds the social sign-in objects by hand with plain constructors. For actions and store updates
 * to connect, the use case and the presenter must get the same FluxDispatcher and
 * SocialSignInStore instances. Each provide method makes a new instance every time it is called.
 */
package com.zalrarex.abceedanalytics.presentation.account.socialSignIn

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.data.repository.SocialSignInRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.socialSignIn.SocialSignInStore
import com.zalrarex.abceedanalytics.domain.usecase.socialSignIn.SocialSignInUseCase
import com.zalrarex.abceedanalytics.domain.usecase.socialSignIn.SocialSignInUseCaseImpl

class SocialSignInModule {

    fun provideFluxDispatcher(): FluxDispatcher {
        return FluxDispatcher()
    }

    fun provideSocialSignInUseCase(
        rep: SocialSignInRepository,
        accountRep: AccountRepository,
        recordRep: RecordRepository,
        dispatcher: FluxDispatcher,
        store: SocialSignInStore
    ): SocialSignInUseCase {
        // The constructor takes the dispatcher first and the repositories after it, which is not
        // the same order as this method's parameters.
        return SocialSignInUseCaseImpl(dispatcher, rep, accountRep, recordRep, store)
    }

    fun provideSocialSignInStore(): SocialSignInStore {
        return SocialSignInStore()
    }

    fun provideSocialSignInPresenter(
        dispatcher: FluxDispatcher,
        useCase: SocialSignInUseCase,
        store: SocialSignInStore
    ): SocialSignInPresenter {
        return SocialSignInPresenter(dispatcher, store)
    }

}
