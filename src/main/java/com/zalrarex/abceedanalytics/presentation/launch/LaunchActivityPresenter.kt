/*
 * Gives the launch screen read-through access to account state, stops any audio when the screen is
 * created, and reports whether any conversation onboarding step is done. The account getters and
 * the onboarding check read SyncAccountManageUseCase on every call and cache nothing. The
 * onboarding-step check combines three repository flows and one account flag into a flow that
 * emits a single Boolean.
 */
package com.zalrarex.abceedanalytics.presentation.launch

import com.zalrarex.abceedanalytics.data.repository.OnboardRepository
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.usecase.ApplicationUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.album.SyncManageAlbumPlayingInfoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.news.NewsContentsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.presentation.audiobar.AudioBarPresenter
import com.zalrarex.abceedanalytics.presentation.audiobar.AudioPlayManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.first

class LaunchActivityPresenter(
    val accountUsecase: SyncAccountManageUseCase,
    val useCaseHandler: UseCaseHandler,
    private val audioManager: AudioPlayManager,
    private val newsUseCase: NewsContentsUseCase,
    private val applicationUseCase: ApplicationUseCase,
    private val managePlayingInfoUseCase: SyncManageAlbumPlayingInfoUseCase,
    private val studyTimeUseCase: StudyTimeUseCase,
    private val onboardRepository: OnboardRepository
) {
    /**
     * Read from the use case on every access, so a change made there shows up here at once.
     */
    val accountInfo: AccountInfo?
        get() = accountUsecase.accountInfo

    val logouted: Boolean
        get() = accountUsecase.logouted

    fun isOnboardingFinished() = accountUsecase.isOnboardingFinished()
    fun onCreate() {
        // Every collaborator is handed to the shared audio bar presenter's getInstance, and
        // stopAudio is called on the instance it returns.
        AudioBarPresenter.getInstance(
            audioManager,
            newsUseCase,
            applicationUseCase,
            accountUsecase,
            managePlayingInfoUseCase,
            studyTimeUseCase,
        ).stopAudio()
    }

    // Emits true if any of the conversation onboarding steps has been completed
    suspend fun checkConversationOnboardingStepDone(): Flow<Boolean> {
        // The flow is cold, so the repository reads run each time it is collected, not when this
        // function is called. Each first() takes one value and stops collecting that source. The
        // || short-circuits, so once one check is true the later flows are never collected and the
        // account flag is not read. Exactly one Boolean is emitted.
        return flow {
            emit(
                onboardRepository.isConversationLevelTestDone().first() ||
                        onboardRepository.isOnboardingFreeTalkDone().first() ||
                        onboardRepository.isVideoLevelTestDone().first() ||
                        accountUsecase.isLevelCheckResultTutorialFinished
            )
        }
    }
}
