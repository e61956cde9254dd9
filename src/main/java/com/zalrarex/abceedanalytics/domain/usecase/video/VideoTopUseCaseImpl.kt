/*
 * Handles the video top screen's dispatcher actions by reading from repositories on the IO
 * scheduler and pushing each result into the store. The begin action cancels the previous
 * top-screen reads, shows cached level data if both caches are filled, and then starts three
 * parallel reads: the full top payload, the ad feeds and the introductions. The top payload
 * refills the shared level and related-video caches, and later level changes are served from those
 * caches without another fetch. Video and drama info requests pick a test id and build a content
 * contract that decides between play, restricted and subscription.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AdvertiseRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository
import com.zalrarex.abceedanalytics.domain.entity.api.advertise.FeedInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.ContentContract
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.EpisodeContentContract
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import com.zalrarex.abceedanalytics.entity.api.movie.VideoLearningLevel
import com.zalrarex.abceedanalytics.entity.api.v1.videos.LevelVideo
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoType
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideosTopRelatedVideo
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Every network call subscribes on Schedulers.io(), so the success callbacks commit to the store
 * from a background thread.
 */
class VideoTopUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val store: VideoTopStore,
    private val movieRep: MovieRepository,
    private val accountRep: AccountRepository,
    private val recordRep: RecordRepository,
    val advertiseRep: AdvertiseRepository,
    val settingRep: StudySettingRepository
): VideoTopUseCase {
    /**
     * Holds the action-log, class-task and direct-play lookup subscriptions, which stay separate
     * from the per-visit top-screen reads.
     */
    private val disposables = CompositeDisposable()
    /**
     * Replaced on each begin; disposing the old one cancels its in-flight top reads so a slower
     * earlier response cannot overwrite newer store state.
     */
    private var readVideoTopDisposables: CompositeDisposable? = null
    /**
     * Null until the first successful top read, and written on an IO thread while changeLevel
     * reads it from the dispatcher, so every access takes synchronized(this).
     */
    private var levelList: List<LevelVideo>? = null
    /**
     * Always written together with levelList inside one synchronized block, so readers taking both
     * at once see a matching pair.
     */
    private var relatedVideos: List<VideosTopRelatedVideo>? = null

    init {
        // Starts the top reads, then the class-task read, then commits the focused class
        // synchronously, before either read has returned.
        dispatcher.register<VideoTopBeginAction> {
            beginUseCase()
            loadClassTask()

            store.commitFocusedClass(accountRep.getFocusedClass())
        }

        dispatcher.register<VideoTopChangeLevelAction> {
            changeLevel(it.selectedLevel)
        }

        dispatcher.register<GetVideoInfoAction> {
            getVideoInfo(it.idBook, it.requestedIdTest, it.lastPositionMs, it.sessionId)
        }

        dispatcher.register<GetDramaInfoAction> {
            getDramaInfo(it.idBook, it.requestedIdTest, it.lastPositionMs, it.sessionId)
        }

        // Uses the test-id overload, so the log names the clicked test and not the screen.
        dispatcher.register<SendDirectPlayActionLog> {
            sendActionLog(it.idTest, userActionType = UserActionType.clickPlayInReature)
        }
    }

    /**
     * Returns silently when the account or its user id is absent; the log result is ignored and
     * errors are only logged.
     */
    private fun sendActionLog() {
        val info = accountRep.syncGetAccountInfo() ?: return
        val idUser = info.id_user ?: return

        recordRep.sendActionLog(idUser, actionType = UserActionType.videoTop)
            .subscribeOn(Schedulers.io())
            .subscribe({

            }, {
                logError(it)
            }).addTo(disposables)
    }

    private fun sendActionLog(
        idTest: String,
        userActionType: UserActionType,
    ) {
        // Takes the user id from the shared basic response rather than from the account info used
        // by the other overload.
        val idUser = accountRep.readSharedUserBasicResponse()?.id_user ?: return
        recordRep.sendActionLog(idUser, idTest, actionType = userActionType)
            .subscribeOn(Schedulers.io())
            .subscribe({

            }, {
                logError(it)
            }).addTo(disposables)
    }

    private fun beginUseCase() {
        // Without a user id the whole begin is skipped, including the disposal of earlier reads.
        val idUser = accountRep.syncGetAccountInfo()?.id_user ?: return

        // 行動ログ送信
        sendActionLog()

        // 共有リソースのリセットをいれる
        readVideoTopDisposables?.dispose()
        // Created before any subscribe, so all three reads below belong to this visit and the next
        // begin cancels them together.
        val readDisposables = CompositeDisposable()
        readVideoTopDisposables = readDisposables

        // 選択されているレベル確認
        val level = settingRep.readVideoTopLearningLevel(idUser) ?: VideoLearningLevel.Normal

        // キャッシュされていたら表示しとく
        val (list, related) = synchronized(this) { levelList to relatedVideos } // 両方そろっている場合に表示しておく
        // Level data only makes sense with related videos to resolve against, so the cache is
        // shown only when both lists exist; level videos wait for the fresh response.
        if (list != null && related != null) {
            store.commitSelectedLevel(level)
            store.commitLevelList(list.map { it.level })
        }

        // 一切合切Apiから取得
        movieRep.readVideoTop(idUser)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // 共通で使うもの
                synchronized(this) {
                    // The cache is written before the commits, so a level change that arrives
                    // during the commits already sees this response's data.
                    this.levelList = it.level_videos
                    this.relatedVideos = it.related_videos
                }

                // カテゴリを構築
                store.commitWatchingVideos(it.watching_videos)
                // Each category holds only ids, which are resolved against related_videos; an id
                // without a related entry drops out of that category.
                store.commitTedTalkRankingVideos(makeRelatedVideos(it.ted_talk_ranking_videos, it.related_videos))
                store.commitFeatureVideos(makeRelatedVideos(it.feature_videos, it.related_videos))
                store.commitRecommendVideos(makeRelatedVideos(it.recommend_videos, it.related_videos))
                store.commitNewVideos(makeRelatedVideos(it.new_videos, it.related_videos))

                // レベル
                store.commitSelectedLevel(level)
                store.commitLevelList(it.level_videos.map { levelList -> levelList.level })
                // When the saved level is missing from the response, the level section is cleared
                // rather than left showing an older list.
                it.level_videos
                    .firstOrNull { levelVideo -> levelVideo.level == level }
                    ?.let { levelViews -> store.commitLevelVideos(makeRelatedVideos(levelViews.id_books, it.related_videos)) }
                    ?: kotlin.run { store.commitLevelVideos(listOf()) }

                // ランキング
                store.commitRankingVideos(makeRelatedVideos(it.ranking_videos, it.related_videos))

                // coming soon
                store.commitComingSoonVideos(it.coming_soon_videos)

                // genre
                store.commitGenres(it.genres)

                // 目的ごとに関連動画をまとめる
                store.commitPurpose(it.purposes.map { chapter -> chapter to makeRelatedVideos(chapter.id_books, it.related_videos) })

                store.commitPurposeContent(it.video_purposes)
            }, { error ->
                logError(error)
            }).addTo(readDisposables)

        // adを取得
        val isClassTask = accountRep.getFocusedClass().id_class != "recommended_toeic_cource"
        val classId = if (isClassTask) {
            accountRep.getFocusedClass().id_class // クラスタスク
        } else {
            null // おすすめコース
        }
        // Falls back to the default tab when no top tab is focused.
        val currentTabId = accountRep.getTopFocusedTab()?.id_tab ?: UserTopTab.default.id_tab
        advertiseRep.readVideoTopAdvertiseFeeds(idUser, "2.0.98", accountRep.syncGetContentsLangType().rawValue, classId, currentTabId)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // クラスタスクでない場合は絞り込み、未登録の場合はアカウントFeedをいれる
                store.commitFeedList(makeFeeds(isClassTask, it.feed_list))
            }, {
                logError(it)
            }).addTo(readDisposables)

        // 紹介を取得
        movieRep.readIntroductionsForVideoTop()
            .subscribeOn(Schedulers.io())
            .subscribe({
                store.commitIntroductions(it.introductions)
            }, {
                logError(it)
            }).addTo(readDisposables)
    }

    /**
     * Served only from the cache: before the first successful top read, or when the level is not
     * in the cache, it returns without saving the choice.
     */
    private fun changeLevel(selectedLevel: VideoLearningLevel) {
        val idUser = accountRep.readSharedUserBasicResponse()?.id_user ?: return

        val (cachedLevels, cachedRelated) = synchronized(this) { levelList to relatedVideos }
        val levels = cachedLevels ?: return

        val levelViews = levels.firstOrNull { it.level == selectedLevel} ?: return
        // The choice is saved before the store is updated, so the next begin reads it back as the
        // selected level.
        settingRep.updateVideoTopLearningLevel(idUser, selectedLevel)
        store.commitSelectedLevel(levelViews.level)
        // A missing related cache yields an empty level list, not a skipped commit.
        store.commitLevelVideos(makeRelatedVideos(levelViews.id_books, cachedRelated ?: listOf()))
    }

    private fun getDramaInfo(idBook: String, requestedIdTest: String?, lastPositionMs: Long, sessionId: DirectPlaySessionId) {
        movieRep.readDrama(idBook)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // 表示用再生
                val idTest = requestedIdTest ?: it.episodes.firstOrNull()?.id_test ?: return@subscribe

                // コンテントコントラクトの構築
                val contract = ContentContract(
                    hasUnlimitedPermission = hasVideoUnlimitedPermission(),
                    isUnlimitedContent = it.is_unlimited,
                    isContractRestricted = accountRep.getFocusedClass().stop_purchase,
                    purchaseProductList = it.product.purchases,
                    rentalProductList = it.product.rentals,
                )

                // 単体
                val episode = it.product.episodes.firstOrNull { episode -> episode.id_test == idTest }
                // An episode found in the product gets its own purchase and rental lists, with the
                // drama contract as parent; otherwise the drama contract alone decides.
                val episodeContentContract = if (episode != null) {
                    EpisodeContentContract(
                        purchaseProductList = episode.purchases,
                        rentalProductList = episode.rentals,
                        parentContract = contract,
                    )
                } else contract

                store.commitFeatureDirectPlay(episodeContentContract.toFeatureDirectPlay(
                    contentType = ContentType.Drama,
                    idTest = idTest,
                    lastPositionMs = lastPositionMs,
                    sessionId = sessionId,
                ))
            }, {
                logError(it)
                // Unlike the top-screen reads, lookup failures also reach the store as well as the
                // log.
                store.commitFailure(it as Exception)
            }).addTo(disposables)
    }

    private fun getVideoInfo(idBook: String, requestedIdTest: String?, lastPositionMs: Long, sessionId: DirectPlaySessionId) {
        movieRep.readMovie(idBook)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // 表示用(こっちは空の場合があるはずなので)
                val idTest = requestedIdTest ?: it.movie.id_test

                // TED Talksはそのまま再生する
                if (it.movie.video_type == VideoType.TedTalk) {
                    // TED talks are committed as playable without building a contract or checking
                    // permissions.
                    store.commitFeatureDirectPlay(FeatureDirectPlay.Play(
                        idTest = idTest,
                        contentType = ContentType.Movie,
                        lastPositionMs = lastPositionMs,
                        sessionId = sessionId,
                    ))
                    return@subscribe
                }

                val contract = ContentContract(
                    hasUnlimitedPermission = hasVideoUnlimitedPermission(),
                    isUnlimitedContent = it.movie.is_unlimited,
                    isContractRestricted = accountRep.getFocusedClass().stop_purchase,
                    purchaseProductList = it.product.purchases,
                    rentalProductList = it.product.rentals,
                )

                store.commitFeatureDirectPlay(contract.toFeatureDirectPlay(
                    contentType = ContentType.Movie,
                    idTest = idTest,
                    lastPositionMs = lastPositionMs,
                    sessionId = sessionId,
                ))
            }, {
                logError(it)
                store.commitFailure(it as Exception)
            }).addTo(disposables)
    }

    /**
     * Returns false when either the application instance or its feature permission is null.
     */
    private fun hasVideoUnlimitedPermission(): Boolean {
        val app = ToeicApplication.getsInstance()
        val permission = app?.featurePermission
        return permission?.hasVideoUnlimitedContent() ?: false
    }

    private fun loadClassTask() {
        val focusedClass = accountRep.getFocusedClass()
        val userID = accountRep.readSharedUserBasicResponse()?.id_user ?: return
        accountRep.findClassTasks(userID, focusedClass.id_class, null)
            .subscribeOn(Schedulers.io())
            .subscribe({
                store.commitUserClassTask(it)
            }, {
                logError(it)
            }).addTo(disposables)
    }

    /**
     * Example, not a class task, unregistered: feeds A(top), B(neither flag), C(top) filter to A,
     * C and become A, account feed, C; when registered the result is just A, C.
     */
    private fun makeFeeds(isClassTask: Boolean, feeds: List<FeedInfo>): List<FeedInfo> {
        val list = ArrayList<FeedInfo>()
        // クラスタスクでない場合はパーソナライズキャンペーンとトップのものだけにする
        val tasks = if (isClassTask) feeds else feeds.filter { it.isPersonalizeCampaign || it.is_top == 1 }

        val isRegister = accountRep.syncGetAccountInfo()?.isRegistered ?: false // アカウントがnullの場合は存在しないので表示で
        // 未登録の場合は1つ目のフィードの後ろにアカウントフィードを入れる
        tasks.forEach {
            list.add(it)
            // The size is 1 only right after the first add, so the account feed is inserted once,
            // directly after the first feed.
            if (list.size == 1 && !isRegister) {
                list.add(FeedInfo.createAccountFeedInfo())
            }
        }

        // An unregistered user with no feeds left after filtering still gets the account feed
        // alone.
        if (list.isEmpty() && !isRegister) {
            list.add(FeedInfo.createAccountFeedInfo())
        }

        return list
    }

    /**
     * Output follows the order of ids, and each id takes the first matching entry. Example: ids x,
     * y, z against a list holding z and x gives x, z. An id listed twice appears twice.
     */
    private fun makeRelatedVideos(ids: List<String>, list: List<VideosTopRelatedVideo>): List<VideosTopRelatedVideo> {
        val newList = ArrayList<VideosTopRelatedVideo>()
        ids.forEach {
            val videos = list.firstOrNull { video ->
                video.id_book == it
            }
            if (videos != null) {
                newList.add(videos)
            }
        }
        return newList
    }

    /**
     * Playability is checked first; restricted is returned only when the content cannot be used
     * and purchase is stopped, and every other case asks for a subscription.
     */
    private fun ContentContract.toFeatureDirectPlay(
        contentType: ContentType,
        idTest: String,
        lastPositionMs: Long,
        sessionId: DirectPlaySessionId
    ): FeatureDirectPlay {
        return if (canUseContent()) {
            FeatureDirectPlay.Play(
                idTest = idTest,
                contentType = contentType,
                lastPositionMs = lastPositionMs,
                sessionId = sessionId,
            )
        } else if (isContractRestricted) {
            // Restricted and Subscription carry no content type or resume position, only the test
            // and session ids.
            FeatureDirectPlay.Restricted(
                idTest = idTest,
                sessionId = sessionId,
            )
        } else {
            FeatureDirectPlay.Subscription(
                idTest = idTest,
                sessionId = sessionId,
            )
        }
    }
}
