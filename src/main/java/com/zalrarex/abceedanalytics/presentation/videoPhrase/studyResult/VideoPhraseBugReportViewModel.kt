/*
 * Sends a bug report for a video phrase question and turns the outcome into one-shot UI effects.
 * processIntent launches sendReport, which calls the use case and then emits through a reducer. On
 * success, ReportResultReducer yields ShowReportResultDialog. On any thrown value,
 * ExceptionReducer yields NetworkError or Error.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.data.exception.TechnicalExceptionData
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseQuestionBugReportUseCase
import com.zalrarex.abceedanalytics.exception.DomainException
import com.zalrarex.abceedanalytics.exception.DomainExceptionData
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.UiEffect
import com.zalrarex.abceedanalytics.mvi.UiState
import com.zalrarex.abceedanalytics.mvi.emit
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

internal class VideoPhraseBugReportViewModel(
    private val useCase: VideoPhraseQuestionBugReportUseCase
) : ViewModel() {

    sealed class Intent {
        class SendReport(val idTest: String, val questionId: Int, val email: String?, val text: String): Intent()
    }

    /**
     * Эффекты, вызываемые при отдельных событиях/ошибках
     */
    sealed class Effect : UiEffect {
        object ShowReportResultDialog : Effect()

        class NetworkError(val error: DomainExceptionData): Effect()
        open class Error(val e: Exception): Effect()
    }

    /**
     * Created with the default replay of zero, so late collectors do not receive earlier effects.
     */
    private val _effect = MutableSharedFlow<Effect>()
    val effect: SharedFlow<Effect> = _effect

    private suspend fun sendReport(
        idTest: String,
        questionId: Int,
        email: String?,
        text: String
    ): Result<Unit> {
        try {
            // A null or blank email is sent as an empty address.
            useCase.reportQuestionBug(idTest, questionId, email.takeUnless { it.isNullOrBlank() }.orEmpty(), text)
            _effect.emit(Unit, reportResultReducer)
            return Result.success(Unit)
        } catch (e: Throwable) {
            _effect.emit(e, exceptionReducer)
            return Result.failure(e)
        }
    }

    /**
     * Returns the launched Job, and each intent gets its own coroutine, so two quick SendReport
     * intents send two reports concurrently.
     */
    fun processIntent(intent: Intent) = viewModelScope.launch {
        when (intent) {
            is Intent.SendReport -> sendReport(intent.idTest, intent.questionId, intent.email, intent.text)
        }
    }

    private val reportResultReducer = ReportResultReducer()
    class ReportResultReducer : Reducer<Unit, UiState, Effect> {
        override fun reduce(
            source: Unit,
            prevState: UiState?
        ): ReduceResult<UiState, Effect> {
            // The previous state is ignored and the state is always reset to UiState.EMPTY,
            // because only the effect carries meaning here.
            return UiState.EMPTY.toReduceResult(Effect.ShowReportResultDialog)
        }
    }

    private val exceptionReducer = ExceptionReducer()
    class ExceptionReducer : Reducer<Throwable, UiState, Effect> {
        override fun reduce(source: Throwable, prevState: UiState?): ReduceResult<UiState, Effect> {
            // Non-Exception throwables and cancellations are rethrown instead of shown, so
            // cancelling viewModelScope does not surface as a failed send. On the JVM, the
            // coroutine CancellationException is this Java class.
            if (source !is Exception || source is CancellationException) throw source
            val exception = source as? DomainException
            return UiState.EMPTY.toReduceResult(
                (exception?.exceptionData as? TechnicalExceptionData.Net)?.let {
                    Effect.NetworkError(it)
                } ?: Effect.Error(source)
            )
        }
    }
}
