/*
 * Handles the begin and font size actions for the reading video screen. Begin commits the saved
 * font size. If the lookup yields null, it commits FontSizeClass.default instead. It then builds
 * and commits the streaming URL from the account's user id. A font size change is saved as its
 * stored name, which begin later reads back.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithReading

import android.net.Uri
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.SizeClass
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass

class VideoWithReadingUseCaseImpl(
    private val accountRep: AccountRepository,
    private val dispatcher: FluxDispatcher,
    private val store: VideoWithReadingStore
) : VideoWithReadingUseCase {

    init {
        dispatcher.register(BeginVideoWithReadingAction::class) {
            beginUseCase(uniqueKey = it.movieUniqueKey)
        }
        dispatcher.register(ChangeFontSizeAction::class) {
            accountRep.setFontSizeClass(it.size.toStoredName())
            store.commitFontSize(size = it.size)
        }
    }

    private fun beginUseCase(uniqueKey: String?) {
        // A null key ends begin before anything, even the font size, is committed.
        uniqueKey ?: return

        val fontSizeClass = accountRep.getFontSizeClass()?.let { FontSizeClass.get(it) }
            ?: FontSizeClass.default
        store.commitFontSize(size = fontSizeClass)

        // The font size is already committed, so these returns only skip the URL.
        val accountInfo = accountRep.syncGetAccountInfo() ?: return
        val idUser = accountInfo.id_user ?: return

        // Streaming URL is only published when the user id is known
        val url = streamingUrl
            .buildUpon()
            .appendQueryParameter("id_user", idUser)
            .appendQueryParameter("unique_key", uniqueKey)
            .appendQueryParameter("size", SizeClass.adaptive.toString())
            .build()
        store.commitStreamingUrl(url = url)
    }

    companion object {
        /**
         * Recomputed on each access. A set api.base.url property is prefixed directly to
         * book/movie/streaming, so it needs a trailing slash: a base ending in /api/ gives
         * .../api/book/movie/streaming.
         */
        private val streamingUrl: Uri
            get() = Uri.parse(System.getProperty("api.base.url")?.let { it + "book/movie/streaming" } ?: "https://api.service.example/book/movie/streaming")
    }
}
