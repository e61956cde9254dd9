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

/**
 * Turns screen events into actions for the dispatcher and forwards each store stream to the view
 * model.
 */
class VideoTopPresenter(private val dispatcher: FluxDispatcher, val store: VideoTopStore) {

    private var vm: VideoTopViewModel? = null
    /**
     * Every subscription made in inject is passed here.
     */
    private val disposables = f8.a_2()
    /**
     * Used only by the featureDirectPlay subscription.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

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
     * Placeholder row for the skeleton lists. Each call builds a new instance with fixed Easy
     * level and Movie types.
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
     * Sizes are fixed: one feature item, and three items each for the recommend, new and level
     * lists. The three lists receive the same list instance.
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
     * The field must be set before showPlaceholder, which posts through it. Placeholders go out
     * before any subscription exists, so a value the store delivers afterwards replaces them. Each
     * call subscribes again, so calling twice on one presenter posts every store value twice.
     */
    fun inject(vm: VideoTopViewModel) {
        this.vm = vm
        showPlaceholder()
        // The subscriptions below capture the vm parameter, not the field.
        store.apply {
            featureVideos
                .asObservable()
                .I()
                .O0 { vm.postFeatureVideos(it) }
                .let { z8.a_2.a(it, disposables) }
            watchingVideo
                .asObservable()
                .I()
                .O0 { vm.postWatchingVideos(it) }
                .let { z8.a_2.a(it, disposables) }
            tedTalkRankingVideos
                .asObservable()
                .I()
                .O0 { vm.postTedTalkRankingVideos(it) }
                .let { z8.a_2.a(it, disposables) }
            recommendVideos
                .asObservable()
                .I()
                .O0 { vm.postRecommendVideos(it) }
                .let { z8.a_2.a(it, disposables) }
            newVideos
                .asObservable()
                .I()
                .O0 { vm.postNewVideos(it) }
                .let { z8.a_2.a(it, disposables) }
            levelVideos
                .asObservable()
                .I()
                .O0 { vm.postLevelVideos(it) }
                .let { z8.a_2.a(it, disposables) }
            levelList
                .asObservable()
                .I()
                .O0 { vm.postLevelList(it) }
                .let { z8.a_2.a(it, disposables) }
            selectedLevel
                .asObservable()
                .I()
                .O0 { vm.postSelectedLevel(it) }
                .let { z8.a_2.a(it, disposables) }
            rankingVideos
                .asObservable()
                .I()
                .O0 { vm.postRankingVideos(it) }
                .let { z8.a_2.a(it, disposables) }
            comingSoonVideos
                .asObservable()
                .I()
                .O0 { vm.postComingSoonVideos(it) }
                .let { z8.a_2.a(it, disposables) }
            genres
                .asObservable()
                .I()
                .O0 { vm.postGenres(it) }
                .let { z8.a_2.a(it, disposables) }
            feedList
                .asObservable()
                .I()
                .O0 { vm.postFeedList(it) }
                .let { z8.a_2.a(it, disposables) }
            introductions
                .asObservable()
                .I()
                .O0 { vm.postIntroductions(it) }
                .let { z8.a_2.a(it, disposables) }
            userClassTask
                .asObservable()
                .I()
                .O0 { vm.postUserClassTask(it) }
                .let { z8.a_2.a(it, disposables) }
            focusedClass
                .asObservable()
                .I()
                .O0 { vm.postFocusedClass(it) }
                .let { z8.a_2.a(it, disposables) }
            purposes
                .asObservable()
                .I()
                .O0 { vm.postPurposes(it) }
                .let { z8.a_2.a(it, disposables) }
            purposeContents
                .asObservable()
                .I()
                .O0 { vm.postPurposeContents(it) }
                .let { z8.a_2.a(it, disposables) }
            // Unlike the streams above, this one skips I(). Each event is posted to the main
            // looper instead, so setFeatureDirectPlay always runs on the main thread, one looper
            // turn later.
            featureDirectPlay
                .asObservable()
                .O0 { event ->
                    mainHandler.post {
                        vm.setFeatureDirectPlay(event)
                    }
                }
                .let { z8.a_2.a(it, disposables) }
        }
    }

    fun sendActionLogTapDirectPlayInFeature(idTest: String) {
        SendDirectPlayActionLog(idTest).sendTo(dispatcher)
    }

    fun onResume() {
        // Sent on every resume, not only the first, so the begin action repeats each time the
        // screen comes back.
        VideoTopBeginAction().sendTo(dispatcher)
    }

    fun changeLearningLevel(selected: VideoLearningLevel) {
        // Only dispatches the action. The new level reaches the view model only through the
        // selectedLevel and levelVideos streams.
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

    fun sendActionLogTapMovieOnePhraseBanner(onePhraseId: Int) {
        // onePhraseId is passed through unchanged.
        MovieSimplePhraseActionLogTapVideoBanner(onePhraseId)
            .sendTo(dispatcher)
    }

    fun sendActionLogTapMovieOnePhraseBannerMore() {
        MovieSimplePhraseActionLogTapVideoBannerMore()
            .sendTo(dispatcher)
    }
}
