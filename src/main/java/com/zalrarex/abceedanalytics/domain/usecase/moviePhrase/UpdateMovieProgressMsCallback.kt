/*
 * Function object run with a position response; it commits the server's watch_log_key to the use
 * case's store only when that key differs from the one given at construction.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.BookMoviePositionResponse

internal class UpdateMovieProgressMsCallback(
    private val watchLogKey: String,
    private val useCase: MoviePhraseStudyUseCaseImpl
) : (BookMoviePositionResponse) -> Unit {
    /**
     * サーバーから返された watch_log_key と保持している key が合致しているかチェック
     * 合致していなければ、返された watch_log_key を保持する.
     */
    override fun invoke(response: BookMoviePositionResponse) {
        // Compares against the key captured at construction, not the store's current key, so a key
        // already committed elsewhere can be committed again.
        if (watchLogKey != response.watch_log_key) {
            useCase.store.commitWatchLogKey(response.watch_log_key)
        }
    }
}
