/*
 * Handles movie study actions from a FluxDispatcher: the constructor registers one handler per
 * action, and each handler reads repositories and commits results into SimpleMovieStudyStore. The
 * begin action has to come first, because both marker handlers return early while the store holds
 * no movie info. Saving and removing a marker both delete the page's highlight through
 * BookRepository, and saving then also writes the new one through HighlightRepository. The final
 * store commit in each handler does not depend on what the repository calls return.
 */
package com.zalrarex.abceedanalytics.domain.usecase.simpleMovie

import android.net.Uri
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.HighlightRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieInfo
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.SizeClass
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ReadingConfig
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.domain.value.HighlightStyleType
import com.zalrarex.abceedanalytics.presentation.common.webview.HighlightResult
import com.zalrarex.abceedanalytics.presentation.common.webview.JsRangy
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.HighlightUtils
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class SimpleMovieStudyUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val store: SimpleMovieStudyStore,
    private val accountRep: AccountRepository,
    private val bookRep: BookRepository,
    private val contentsRep: ContentsRepository,
    private val highlightRep: HighlightRepository,
    private val movieRep: MovieRepository
) : SimpleMovieStudyUseCase {

    /**
     * Collects the subscriptions of every repository call made by the handlers below.
     */
    private val disposables = CompositeDisposable()

    init {

        dispatcher.register(SimpleMovieStudyBeginAction::class) { action ->
            beginUseCase(action.content)
        }

        dispatcher.register(SimpleMovieStudySaveMarkerAction::class) { action ->
            saveMarker(action.content, action.highlightResult, action.marker)
        }

        dispatcher.register(SimpleMovieStudyRemoveMarkerAction::class) { action ->
            removeMarker(action.content, action.highlightResult)
        }

        // Persists the size under its stored name first, so a later begin can read it back through
        // getFontSizeClass and FontSizeClass.get.
        dispatcher.register(SimpleMovieStudyChangeFontSizeAction::class) { action ->

            accountRep.setFontSizeClass(action.size.toStoredName())

            store.commitFontSize(action.size)
        }
    }

    private fun beginUseCase(content: ContentsStatusViewModel) {

        // Without account info or a user id the handler returns before committing anything, so the
        // store keeps its previous values.
        val accountInfo = accountRep.syncGetAccountInfo() ?: return
        val idUser = accountInfo.id_user ?: return
        val movieInfo = MovieInfo(content)

        store.commitMovieInfo(movieInfo)

        // Falls back to FontSizeClass.default when no font size has been stored.
        val fontSizeClass =
            accountRep.getFontSizeClass()?.let { FontSizeClass.get(it) } ?: FontSizeClass.default

        store.commitFontSize(fontSizeClass)

        // Uses the adaptive size default of makeMovieStreamingUrl.
        val url = makeMovieStreamingUrl(idUser, movieInfo.unique_key)
        store.commitStreamingUrl(url)

        // Runs on the io scheduler; a failure is logged and committed to the store's error
        // property in place of a condition.
        movieRep
            .readDownloadCondition()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { condition ->

                    store.commitDownloadCondition(condition)
                },
                { e ->

                    logError(e)

                    store.commitFailure(e as Exception)
                }
            )
            .addTo(disposables)

        // Errors here are only logged, not committed as failures, and data that JsRangy.parse
        // cannot read leaves the highlight list unchanged.
        highlightRep
            .readHighlightRangy(movieInfo.id_test, movieInfo.num_part, movieInfo.num_question, 0)
            .subscribe(
                { data ->

                    val rangy = JsRangy.parse(data) ?: return@subscribe

                    // Wraps the single parsed rangy in a one-element list.
                    store.commitHighlightedRangyList(listOf(rangy))
                },
                { e ->

                    logError(e)
                }
            )
            .addTo(disposables)
    }

    /**
     * Reads the movie from the store, not from content; content is used only to derive the book id
     * from its id_test.
     */
    private fun removeMarker(content: ContentsStatusViewModel, highlightResult: HighlightResult) {

        val accountInfo = accountRep.syncGetAccountInfo() ?: return
        val idUser = accountInfo.id_user ?: return
        val movieInfo = store.movieInfo.value ?: return
        // An unparsable rangy aborts before any delete is requested.
        val changedRangy = JsRangy.parse(highlightResult.rangy) ?: return

        val idBook = CommonUtils.createIdBookFromIdTest(content.id_test)

        // Built from the store's movie fields plus the derived book id; its pageNumbar property
        // supplies the page passed to deleteHighlight.
        val readingConfig = ReadingConfig(
            id_book = idBook,
            id_test = movieInfo.id_test,
            num_part = movieInfo.num_part,
            num_question = movieInfo.num_question,
            title = movieInfo.title
        )

        // Converts the rangy string with getRangyArray, then passes that array with readingConfig
        // through removePageRangy; the result is the array deleteHighlight receives.
        val rangyArray = HighlightUtils.removePageRangy(
            readingConfig,
            HighlightUtils.getRangyArray(highlightResult.rangy)
        )

        // Delete failures are only logged, so the store commit below happens whether or not the
        // delete succeeds.
        bookRep
            .deleteHighlight(
                idUser,
                movieInfo.id_test,
                movieInfo.num_part,
                movieInfo.num_question,
                readingConfig.pageNumbar,
                rangyArray
            )
            .subscribe({ }, { e -> logError(e) })
            .addTo(disposables)

        // Commits the rangy parsed from the highlight result as the whole list.
        store.commitHighlightedRangyList(listOf(changedRangy))
    }

    /**
     * Same guards and setup as removeMarker, followed by a write; the delete and the write are two
     * separate subscriptions with no chaining between them.
     */
    private fun saveMarker(
        content: ContentsStatusViewModel,
        highlightResult: HighlightResult,
        marker: HighlightStyleType
    ) {
        val accountInfo = accountRep.syncGetAccountInfo() ?: return
        val idUser = accountInfo.id_user ?: return
        val movieInfo = store.movieInfo.value ?: return
        val changedRangy = JsRangy.parse(highlightResult.rangy) ?: return

        val idBook = CommonUtils.createIdBookFromIdTest(content.id_test)

        val readingConfig = ReadingConfig(
            id_book = idBook,
            id_test = movieInfo.id_test,
            num_part = movieInfo.num_part,
            num_question = movieInfo.num_question,
            title = movieInfo.title
        )

        val rangyArray = HighlightUtils.removePageRangy(
            readingConfig,
            HighlightUtils.getRangyArray(highlightResult.rangy)
        )

        bookRep
            .deleteHighlight(
                idUser,
                movieInfo.id_test,
                movieInfo.num_part,
                movieInfo.num_question,
                readingConfig.pageNumbar,
                rangyArray
            )
            .subscribe({ }, { e -> logError(e) })
            .addTo(disposables)

        // Stores the highlight under the derived book id and the page from readingConfig, with
        // highlightResult.content, the parsed rangy serialized again by toString, and the chosen
        // marker style.
        highlightRep.writeHighlightRangy(
            idBook,
            movieInfo.id_test,
            movieInfo.num_part,
            movieInfo.num_question,
            readingConfig.pageNumbar,
            highlightResult.content,
            changedRangy.toString(),
            marker
        )
            .subscribe({ }, { e -> logError(e) })
            .addTo(disposables)

        store.commitHighlightedRangyList(listOf(changedRangy))
    }

    /**
     * Recomputed on each access: book/movie/streaming is appended directly to the api.base.url
     * system property, so that value must end in a slash; when the property is unset a fixed
     * default address is used.
     */
    private val streamingUrl: Uri
        get() {
            return Uri.parse(System.getProperty("api.base.url")?.let { it + "book/movie/streaming" } ?: "https://app-api.example/book/movie/streaming")
        }

    /**
     * Appends id_user, unique_key and size as query parameters, which Uri.Builder encodes; size is
     * written by SizeClass.toString, so the default gives the string form of SizeClass.adaptive.
     */
    fun makeMovieStreamingUrl(
        idUser: String,
        uniqueKey: String,
        size: SizeClass = SizeClass.adaptive
    ): Uri {
        return streamingUrl.buildUpon()
            .appendQueryParameter("id_user", idUser)
            .appendQueryParameter("unique_key", uniqueKey)
            .appendQueryParameter("size", size.toString())
            .build()
    }
}
