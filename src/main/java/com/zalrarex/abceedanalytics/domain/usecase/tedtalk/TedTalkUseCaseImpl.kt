/*
 * Connects playback speed and book records to repositories. Speed reads and writes run on the IO
 * dispatcher, converting between Float and SpeedRate. Recording a book needs a stored user id and
 * starts a background Rx write whose errors are only logged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.tedtalk

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TedTalkUseCaseImpl(private val accountRepository: AccountRepository,
                         private val recordRepository: RecordRepository,
                         private val movieRepository: MovieRepository) : TedTalkUseCase {

    // [ Video Speed ... ]
    override suspend fun getAudioSpeed(): Float = withContext(Dispatchers.IO) {
        movieRepository.readVideoSpeedRate().rate
    }

    override suspend fun saveAudioSpeed(speed: Float) {
        withContext(Dispatchers.IO) {
            // The Float is mapped to a SpeedRate through fromRate before it is stored.
            val speedRate: SpeedRate = SpeedRate.fromRate(speed)
            movieRepository.writeVideoSpeedRate(speedRate)
        }
    }

    // [ Book Record ... ]
    override fun writeRecordBook(idBook: String) {
        // With no stored user, nothing is written and no error is raised.
        val idUser = accountRepository.readSharedUserBasicResponse()?.id_user ?: return
        // The subscription is not kept, so the call returns before the write finishes and failures
        // only reach the log.
        recordRepository.writeRecordBook(idUser = idUser, idBook = idBook)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { e -> logError(e) })
    }
}
