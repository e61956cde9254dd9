/*
 * Listens for VideoStreamingSettingUpdateConfigurationAction and passes the action's
 * StreamingCondition straight to MovieRepository.writeStreamingCondition. Nothing is written to a
 * store, so observers learn of the change only through the repository.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import io.reactivex.rxjava3.disposables.CompositeDisposable

class VideoStreamingSettingUseCaseImpl(private val dispatcher: FluxDispatcher, private val movieRep: MovieRepository) : VideoStreamingSettingUseCase {
    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        // Registering in init means that constructing this object is enough to start handling the
        // action.
        this.dispatcher.register(VideoStreamingSettingUpdateConfigurationAction::class) {
            this.updateConfiguration(it.config)
        }
    }

    private fun updateConfiguration(config: StreamingCondition) {
        this.movieRep.writeStreamingCondition(config)
    }
}
