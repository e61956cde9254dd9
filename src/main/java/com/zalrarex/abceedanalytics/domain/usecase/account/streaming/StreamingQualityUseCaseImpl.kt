/*
 * Links two dispatched actions to the movie repository and publishes results to the store.
 * Handlers are registered on construction. A begin action reads the streaming condition and
 * commits its default quality. A change action reads the condition, copies it with the new
 * quality, writes it back and commits that quality. Failures are logged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account.streaming

import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.video.MovieQuality
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable

class StreamingQualityUseCaseImpl(private val dispatcher: FluxDispatcher,
                                  private val store: StreamingQualityStore,
                                  private val movieRep: MovieRepository
): StreamingQualityUseCase {

  /**
   * Collects every read subscription that the two handlers start.
   */
  private val disposables = CompositeDisposable()

  init {
    dispatcher.register(StreamingQualityBeginAction::class) { beginUseCase() }
    dispatcher.register(StreamingQualityChangeQualityAction::class) { changeQuality(it.quality) }
  }

  private fun beginUseCase() {
    disposables.add(
        movieRep.readStreamingCondition()
            .subscribe({
              store.commitStreamingQuality(it.defaultQuality)
            }, {
              logError(it)
              // Throwables that are not Exceptions, such as Errors, are only logged, because the
              // store's error property holds Exceptions.
              if (it is Exception) store.commitFailure(it)
            })
    )
  }

  private fun changeQuality(quality: MovieQuality){
    disposables.add(
        movieRep.readStreamingCondition()
            .map { it.copy(defaultQuality = quality) }
            .subscribe({
              movieRep.writeStreamingCondition(it)
              store.commitStreamingQuality(it.defaultQuality)
            },{
              logError(it)
              if(it is Exception) store.commitFailure(it)
            })
    )
  }
}
