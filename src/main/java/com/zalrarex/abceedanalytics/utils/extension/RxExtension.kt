/*
 * RxJava Observable helpers that retry after re-authorization through
 * HandleUnAuthorizedDoAuthorize with the sessions API, convert to LiveData keeping only the latest
 * item under backpressure, and turn an error into an emission derived from a Result.
 */
package com.zalrarex.abceedanalytics.utils.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import com.zalrarex.abceedanalytics.data.network.SessionsApi
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import java.util.function.Function

fun <T : Any> Observable<T>.retryAfterReAuthorize(
    sessionsApi: SessionsApi,
    persistSession: (String, String) -> Unit,
): Observable<T> = retryWhen(
    HandleUnAuthorizedDoAuthorize(
        sessionsApi = sessionsApi,
        persistSession = persistSession,
    )
)

fun <T : Any> Observable<T>.toLiveData(): LiveData<T> =
    toFlowable(BackpressureStrategy.LATEST).toLiveData()

/** On error, emits the value of the supplied [Result] and then completes, or emits its error. */
fun <T : Any> Observable<T>.onErrorReturnResult(valueSupplier: Function<Throwable, Result<T>>): Observable<T> =
    onErrorResumeNext { thrown ->
        ObservableSource { observer ->
            val result = valueSupplier.apply(thrown)
            // Since T is non-null, getOrNull is null only for a failed Result, whose exception
            // then goes to onError.
            val success = result.getOrNull()

            when {
                success != null -> observer.onNext(success)
                else -> result.exceptionOrNull()?.let(observer::onError)
            }
            // onComplete only follows a success, so a failure ends the stream with just onError.
            if (result.isSuccess) observer.onComplete()
        }
    }
