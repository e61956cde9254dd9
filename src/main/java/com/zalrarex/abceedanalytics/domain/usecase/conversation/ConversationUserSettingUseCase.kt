/*
 * Turns dispatched conversation-setting actions into repository calls and pushes what comes back
 * into the store. The init block registers one handler for each action class on the dispatcher.
 * Each handler runs its repository call on the io scheduler, handles the result on main, and
 * commits either the response data or a typed SettingError to the store. Every subscription joins
 * one CompositeDisposable, and the settings fetch also keeps its own handle so a new fetch cancels
 * a pending one. Failures are always passed to logError, and all handlers except scenario posting
 * also write them to the operation log.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.data.repository.ConversationRepository
import retrofit2.HttpException
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.Gender
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.RxSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class ConversationUserSettingUseCase(
    dispatcher: FluxDispatcher,
    private val conversationRep: ConversationRepository,
    private val opLogUseCase: OperationLogUseCase,
    private val store: ConversationUserSettingStore,
) {
    /**
     * Holds every subscription started by the handlers below.
     */
    private val disposables = CompositeDisposable()
    /**
     * Handle to the most recent settings fetch, replaced each time getSettingsInfo runs.
     */
    private var getSettingsDisposable: Disposable? = null

    init {
        dispatcher.register(ConversationGetUserSettingsInfoRequestAction::class) {
            getSettingsInfo()
        }
        dispatcher.register(ConversationPostUserSettingsRequestAction::class) {
            postSettingsInfo(
                it.name,
                it.gender,
                it.learningCategory,
                it.scenarioId
            )
        }
        dispatcher.register(ConversationPostCreateVoiceRequestAction::class) {
            postCreateVoice(
                it.text
            )
        }
        dispatcher.register(ConversationPostSettingScenarioRequestAction::class) {
            postSettingScenario(
                it.scenarioId
            )
        }
    }

    /** ユーザの設定情報を取得する */
    @Synchronized
    private fun getSettingsInfo() {
        // remove disposes the earlier subscription and takes it out of the set, so only the latest
        // request reaches the store.
        getSettingsDisposable?.let {
            disposables.remove(it)
        }
        // The handle is assigned only after subscribe returns, and @Synchronized stops two
        // overlapping calls from interleaving the remove and this assignment.
        getSettingsDisposable = conversationRep.getConversationSettings()
            .subscribeOn(RxSchedulers.io())
            .observeOn(RxSchedulers.main())
            .subscribe({
                // On success the store gets the success flag first, then the user, then the voice
                // samples.
                store.commitGetSettingSuccess()
                store.commitConversationUserResult(it.user)
                store.commitVoiceSamples(it.user_voice_samples)
            }, {
                opLogUseCase.putLog(LogUtils.getOperationLogMessage("error $it", stackNumber = 5))
                logError(it)
                // A 404 gets its own error: an HttpException with code 404 commits GetSetting404,
                // while any other HTTP code or non-HTTP failure commits GetSetting.
                if (it is HttpException && it.code() == 404) {
                    store.commitError(ConversationUserSettingStore.SettingError.GetSetting404)
                } else {
                    store.commitError(ConversationUserSettingStore.SettingError.GetSetting)
                }
            }).addTo(disposables)
    }

    private fun postCreateVoice(text: String) {
        conversationRep.postCreateVoice(text)
            .subscribeOn(RxSchedulers.io())
            .observeOn(RxSchedulers.main())
            .subscribe({
                // Only the audio file URL from the response reaches the store.
                store.commitUserVoiceUrl(it.audio_file_url)
            }, {
                opLogUseCase.putLog(LogUtils.getOperationLogMessage("error $it", stackNumber = 5))
                logError(it)
                store.commitError(ConversationUserSettingStore.SettingError.PostCreateVoice)
            }).addTo(disposables)
    }

    private fun postSettingScenario(scenarioId: Int) {
        // A successful response is ignored and a failure is only passed to logError, so the store
        // receives nothing from this call either way.
        conversationRep.postConversationSettingsScenario(scenarioId)
            .subscribeOn(RxSchedulers.io())
            .observeOn(RxSchedulers.main())
            .subscribe({
            }, {
                logError(it)
            }).addTo(disposables)
    }


    private fun postSettingsInfo(
        name: String,
        gender: Gender,
        learningCategory: String?,
        scenarioId: Int?
    ) {
        // learningCategory and scenarioId can be null and are passed on to the repository
        // unchanged.
        conversationRep.postConversationSettings(name, gender, learningCategory, scenarioId)
            .subscribeOn(RxSchedulers.io())
            .observeOn(RxSchedulers.main())
            .subscribe({
                // Only the returned user is committed, with no success flag, unlike
                // getSettingsInfo.
                store.commitConversationUserResult(it.user)
            }, {
                opLogUseCase.putLog(LogUtils.getOperationLogMessage("error $it", stackNumber = 5))
                logError(it)
                store.commitError(ConversationUserSettingStore.SettingError.PostSetting)
            }).addTo(disposables)
    }
}
