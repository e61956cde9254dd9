/*
 * Links pronunciation-practice actions to saved settings and a store. startUseCase loads the saved
 * audio speed and auto-grading flag into the store. Handlers registered at construction save each
 * changed setting before committing it. Feedback requests go to the tools repository, and the
 * outcome is committed as either feedbacks or an error.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study

import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository
import com.zalrarex.abceedanalytics.data.repository.ToolsRepository
import com.zalrarex.abceedanalytics.domain.entity.api.v1.tools.Pronunciation
import com.zalrarex.abceedanalytics.domain.entity.api.v1.tools.PronunciationFeedbackRequest
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.value.AudioSpeed
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class PronounceUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val store: PronounceStore,
    private val bookRep: BookRepository,
    private val studySettingRep: StudySettingRepository,
    private val toolsRepository: ToolsRepository
) : PronounceUseCase {

    override fun startUseCase() {
        // If AudioSpeed.fromSpeed cannot map the saved speed and returns null, AudioSpeed.default
        // is used, so the store always gets a value.
        store.commitAudioSpeed(AudioSpeed.fromSpeed(bookRep.syncGetAudioSpeed()) ?: AudioSpeed.default)
        store.commitAutoGrading(studySettingRep.readAutoGradingSetting())
    }

    override fun finishUseCase() {
        // RxJava disposes anything added to a disposed composite at once, so feedback actions
        // dispatched after this never commit a result.
        disposables.dispose()
    }

    override fun reloadAudioSpeed() {
        store.commitAudioSpeed(AudioSpeed.fromSpeed(bookRep.syncGetAudioSpeed()) ?: AudioSpeed.default)
    }
    
    /**
     * It is declared above the init block, so it exists before the feedback handler that adds to
     * it is registered.
     */
    val disposables = CompositeDisposable()

    init {
        dispatcher.register(ChangeAudioSpeedAction::class) {
            // The speed is saved before it is committed, so a save that throws leaves the store
            // unchanged.
            bookRep.syncSaveAudioSpeed(it.audioSpeed.speed)
            store.commitAudioSpeed(it.audioSpeed)
        }

        dispatcher.register(ChangeAutoGradingSettingAction::class) {
            studySettingRep.writeAutoGradingSetting(it.isAutoGrading)
            store.commitAutoGrading(it.isAutoGrading)
        }

        dispatcher.register(GetPronunciationFeedbacksAction::class) {
            // Each request becomes an API Pronunciation, with speechText passed as speech_text.
            toolsRepository.fetchPronunciationFeedbacks(
                PronunciationFeedbackRequest(
                    pronunciations = it.pronunciations.map { req ->
                        Pronunciation(
                            key = req.key,
                            script = req.script,
                            speech_text = req.speechText
                        )
                    }
                )
            )
                .subscribe({ response ->
                    store.commitPronunciationFeedbackResult(response.feedbacks)
                }) { error ->
                    store.commitPronunciationFeedbackError(error)
                }
                .addTo(disposables)
        }
    }
}
