/*
 * Connects a video top screen's view model to a Flux-style dispatcher and store. User intents such
 * as detail requests, level changes, screen resume and banner taps become actions sent through the
 * dispatcher. Results come back as store streams, which inject subscribes to and forwards into the
 * view model. inject posts placeholder lists first, and the view model only receives store data
 * after inject runs. onDestroy ends those subscriptions and drops pending posts, so each new view
 * needs inject again.
 */
package com.zalrarex.abceedanalytics.presentation.video.top

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneActionLogTapVideoBanner
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneActionLogTapVideoBannerMore
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseActionLogTapVideoBanner
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseActionLogTapVideoBannerMore
import com.zalrarex.abceedanalytics.domain.usecase.video.DirectPlaySessionId
import com.zalrarex.abceedanalytics.domain.usecase.video.GetDramaInfoAction
import com.zalrarex.abceedanalytics.domain.usecase.video.GetVideoInfoAction
import com.zalrarex.abceedanalytics.domain.usecase.video.SendDirectPlayActionLog
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoTopBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoTopChangeLevelAction
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoTopStore
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import com.zalrarex.abceedanalytics.entity.api.movie.VideoLearningLevel
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoType
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideosTopRelatedVideo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

/**
 * The store is public, while the dispatcher is reachable only through this presenter's
 * action-sending methods.
 */
class VideoTopPresenter(private val dispatcher: FluxDispatcher, val store: VideoTopStore) {

    /**
     * Set by inject and cleared by onDestroy. showPlaceholder uses safe calls on it. The store
     * subscriptions capture inject's parameter instead of reading this field.
     */
    private var vm: VideoTopViewModel? = null
    /**
     * Owns every subscription made in inject. onDestroy calls clear rather than dispose, so the
     * container stays usable and a later inject can add to it again.
     */
    private val disposables = CompositeDisposable()
    /**
     * Bound to the main looper and used only for featureDirectPlay events.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Returns nothing. The drama info is expected to come back through the store streams
     * subscribed in inject.
     */
    fun getDramaDetail(
        idBook: String,
        requestedIdTest: String?,
        lastPositionMs: Long,
        sessionId: DirectPlaySessionId
    ) {
        GetDramaInfoAction(idBook, requestedIdTest, lastPositionMs, sessionId)
            .sendTo(dispatcher)
    }

    fun getVideoDetail(
        idBook: String,
        requestedIdTest: String?,
        lastPositionMs: Long,
        sessionId: DirectPlaySessionId
    ) {
        GetVideoInfoAction(idBook, requestedIdTest, lastPositionMs, sessionId)
            .sendTo(dispatcher)
    }

    /**
     * Builds a video with empty strings and URIs, the Easy level and an empty list. It is used
     * only as a placeholder row.
     */
    private fun createDummyVideo(): VideosTopRelatedVideo = VideosTopRelatedVideo(
        "",
        Uri.parse(""),
        Uri.parse(""),
        Uri.parse(""),
        ContentType.Movie,
        false,
        null,
        VideoLearningLevel.Easy,
        listOf(),
        "",
        VideoType.Movie
    )

    /**
     * The feature section gets one dummy item, and the recommend, new and level sections share one
     * list of three. Sections such as watching or ranking get no placeholder.
     */
    private fun showPlaceholder() {
        vm?.postFeatureVideos(
            listOf(
                createDummyVideo()
            )
        )
        val dummyVideos = listOf(
            createDummyVideo(),
            createDummyVideo(),
            createDummyVideo()
        )
        vm?.postRecommendVideos(dummyVideos)
        vm?.postNewVideos(dummyVideos)
        vm?.postLevelVideos(dummyVideos)
    }

    /**
     * The order matters: the field is set first so showPlaceholder can reach the view model, and
     * placeholders are posted before subscribing so store values posted later replace them.
     */
    fun inject(vm: VideoTopViewModel) {
        this.vm = vm
        showPlaceholder()
        store.apply {
            // Each forwarded stream uses distinctUntilChanged, so a value equal to the previous
            // one from the same stream is not posted again. These post calls run on whatever
            // thread the store emits on.
            featureVideos
                .asObservable()
                .distinctUntilChanged()
                .subscribe { vm.postFeatureVideos(it) }
                .let { it.addTo(disposables) }
            watchingVideo
                .asObservable()
                .distinctUntilChanged()
                .subscribe { vm.postWatchingVideos(it) }
                .let { it.addTo(disposables) }
            tedTalkRankingVideos
                .asObservable()
                .distinctUntilChanged()
                .subscribe { vm.postTedTalkRankingVideos(it) }
                .let { it.addTo(disposables) }
            recommendVideos
                .asObservable()
                .distinctUntilChanged()
                .subscribe { vm.postRecommendVideos(it) }
                .let { it.addTo(disposables) }
            newVideos
                .asObservable()
                .distinctUntilChanged()
                .subscribe { vm.postNewVideos(it) }
                .let { it.addTo(disposables) }
            levelVideos
                .asObservable()
                .distinctUntilChanged()
                .subscribe { vm.postLevelVideos(it) }
                .let { it.addTo(disposables) }
            levelList
                .asObservable()
                .distinctUntilChanged()
                .subscribe { vm.postLevelList(it) }
                .let { it.addTo(disposables) }
            selectedLevel
                .asObservable()
                .distinctUntilChanged()
                .subscribe { vm.postSelectedLevel(it) }
                .let { it.addTo(disposables) }
            rankingVideos
                .asObservable()
                .distinctUntilChanged()
                .subscribe { vm.postRankingVideos(it) }
                .let { it.addTo(disposables) }
            comingSoonVideos
                .asObservable()
                .distinctUntilChanged()
                .subscribe { vm.postComingSoonVideos(it) }
                .let { it.addTo(disposables) }
            genres
                .asObservable()
                .distinctUntilChanged()
                .subscribe { vm.postGenres(it) }
                .let { it.addTo(disposables) }
            feedList
                .asObservable()
                .distinctUntilChanged()
                .subscribe { vm.postFeedList(it) }
                .let { it.addTo(disposables) }
            introductions
                .asObservable()
                .distinctUntilChanged()
                .subscribe { vm.postIntroductions(it) }
                .let { it.addTo(disposables) }
            userClassTask
                .asObservable()
                .distinctUntilChanged()
                .subscribe { vm.postUserClassTask(it) }
                .let { it.addTo(disposables) }
            focusedClass
                .asObservable()
                .distinctUntilChanged()
                .subscribe { vm.postFocusedClass(it) }
                .let { it.addTo(disposables) }
            purposes
                .asObservable()
                .distinctUntilChanged()
                .subscribe { vm.postPurposes(it) }
                .let { it.addTo(disposables) }
            purposeContents
                .asObservable()
                .distinctUntilChanged()
                .subscribe { vm.postPurposeContents(it) }
                .let { it.addTo(disposables) }
            // This stream has no distinctUntilChanged, so repeated equal events each reach the
            // view. The view call is posted to the main thread instead of running on the emitting
            // thread.
            featureDirectPlay
                .asObservable()
                .subscribe { event ->
                    mainHandler.post {
                        // A post that has not run yet when onDestroy is called is removed by
                        // removeCallbacksAndMessages and never reaches the view.
                        vm.setFeatureDirectPlay(event)
                    }
                }
                .let { it.addTo(disposables) }
        }
    }

    /**
     * Wraps the test id in a log action. Nothing is returned to the view.
     */
    fun sendActionLogTapDirectPlayInFeature(idTest: String) {
        SendDirectPlayActionLog(idTest).sendTo(dispatcher)
    }

    /**
     * Sends the begin action on every resume, not only the first time the screen is shown.
     */
    fun onResume() {
        VideoTopBeginAction().sendTo(dispatcher)
    }

    /**
     * Called when the screen's view is destroyed. Ends every store subscription and drops pending
     * main-thread posts; inject subscribes again for the next view.
     */
    fun onDestroy() {
        // clear disposes the current subscriptions but, unlike dispose, still accepts new ones
        // from the next inject.
        disposables.clear()
        // A null token removes every pending callback and message on this handler.
        mainHandler.removeCallbacksAndMessages(null)
        vm = null
    }

    /**
     * The presenter does not set the new level itself. The selectedLevel and levelVideos streams
     * deliver the result to the view model.
     */
    fun changeLearningLevel(selected: VideoLearningLevel) {
        VideoTopChangeLevelAction(selected).sendTo(dispatcher)
    }

    fun sendActionLogTapMovieSceneBanner() {
        MovieSceneActionLogTapVideoBanner()
            .sendTo(dispatcher)
    }

    fun sendActionLogTapMovieSceneBannerMore() {
        MovieSceneActionLogTapVideoBannerMore()
            .sendTo(dispatcher)
    }

    /**
     * The phrase id is passed unchanged into the log action. The other banner log methods take no
     * arguments.
     */
    fun sendActionLogTapMovieOnePhraseBanner(onePhraseId: Int) {
        MovieSimplePhraseActionLogTapVideoBanner(onePhraseId)
            .sendTo(dispatcher)
    }

    fun sendActionLogTapMovieOnePhraseBannerMore() {
        MovieSimplePhraseActionLogTapVideoBannerMore()
            .sendTo(dispatcher)
    }
}
