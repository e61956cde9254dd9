/*
 * Handles AI explanation bug report actions: it registers with the dispatcher in its constructor,
 * sends each report through the movie repository on the IO scheduler, waits for a single result
 * and publishes true or false to the store. Errors are logged and turned into false rather than
 * rethrown, so store subscribers see an outcome for every report.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx3.await

class AiExplanationBugReportUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val store: AiExplanationBugReportStore,
    private val movieRep: MovieRepository,
) : AiExplanationBugReportUseCase {

    init {
        // Because registration happens in init, constructing the object is enough for it to start
        // handling actions.
        dispatcher.register(AiExplanationBugReportAction::class) { action ->
            reportAiExplanationBug(
                phraseId = action.phraseId,
                messageId = action.messageId,
                reportText = action.reportText,
                email = action.email,
            )
        }
    }

    private suspend fun reportAiExplanationBug(
        phraseId: Int,
        messageId: Int,
        reportText: String,
        email: String?,
    ) = coroutineScope {
        try {
            movieRep.writeAiExplanationBugReport(phraseId, messageId, reportText, email)
                .subscribeOn(Schedulers.io())
                .singleOrError().await()

            store.commitAiExplanationBugReportResult(true)

        } catch (e: Exception) {
            logError(e)
            store.commitAiExplanationBugReportResult(false)
        }
    }
}
