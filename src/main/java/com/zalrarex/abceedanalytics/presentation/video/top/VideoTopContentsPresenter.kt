/*
 * Logic for the video top screen: it starts fetches by sending actions to the dispatcher, and it
 * reads or updates tutorial state, subscription status and purchase authority through the account
 * use case.
 */
package com.zalrarex.abceedanalytics.presentation.video.top

import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneGetTodaysSceneAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseGetRecommendAction

class VideoTopContentsPresenter(
        private val accountUseCase: SyncAccountManageUseCase,
        private val dispatcher: FluxDispatcher
) {

    // TODO これをPresenterで呼ぶ必要があるか？
    fun getMovieRecommends() {
        // Requests the recommended phrases and today's scene through the dispatcher
        MovieSimplePhraseGetRecommendAction().sendTo(dispatcher)
        // This action is sent right after the recommend action, without waiting for it, and
        // neither send returns data to this class.
        MovieSceneGetTodaysSceneAction().sendTo(dispatcher)
    }

    fun doneMovieSimpleOnePhraseTutorial() {
        accountUseCase.doneMovieSimpleOnePhraseTutorial()
    }

    /**
     * Returns true while the account flag is false, so the tutorial is needed until that flag is
     * set.
     */
    fun isNeedMovieSimpleOnePhraseTutorial() = !accountUseCase.isMovieSimpleOnePhraseTutorial

    /**
     * This can be null, so callers must handle a missing status.
     */
    fun getSubscriptionStatusResponse(): SubscriptionStatusResponse? {
        return accountUseCase.subscriptionStatusResponse
    }

    fun hasPurchaseAuthority(): Boolean {
        return accountUseCase.hasPurchaseAuthority()
    }

}
