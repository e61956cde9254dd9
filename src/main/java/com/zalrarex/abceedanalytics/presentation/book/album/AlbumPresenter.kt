/*
 * AlbumPresenter connects AlbumActivity to a set of use cases for an audio album screen. It
 * filters each album's audios by the saved narrow-down conditions and can shuffle them per part
 * with a seed. It builds the playable AudioModel list with resolved file paths and works out which
 * audio and tab should be playing. Asynchronous use-case results go back to the view through
 * callbacks, and findDetails chains the album-detail and contents lookups. The study-time methods
 * forward directly to StudyTimeUseCase. inject must run before any method that reads mView,
 * because that property is lateinit.
 */
package com.zalrarex.abceedanalytics.presentation.book.album

import android.content.Context
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumAudio
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumInfo
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumPart
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumsUrls
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsBridge
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsPart
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus
import com.zalrarex.abceedanalytics.domain.entity.shared.PlayingAudioInfo
import com.zalrarex.abceedanalytics.domain.entity.view.AcquiredStatusEntity
import com.zalrarex.abceedanalytics.domain.entity.view.contents.AlbumLoadResult
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.domain.model.narrowdown.CachedNarrowDownCondition
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTargetInfo
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.JoinAcquireStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateAcquireStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateDailyStudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.album.FindAlbumsDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.album.GetAlbumDetailsUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.album.GetAlbumDetailsUrlsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.album.SaveAlbumPlayingInfoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.album.SyncManageAlbumPlayingInfoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.FindContentsAllUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendAcquireUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase
import com.zalrarex.abceedanalytics.domain.value.NarrowDownScreenType
import com.zalrarex.abceedanalytics.domain.value.PopupType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.utils.FileUtils
import com.zalrarex.abceedanalytics.utils.extension.shuffle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every dependency is a public constructor property. The presenter creates no use cases itself, so
 * tests can pass in fakes.
 */
class AlbumPresenter(
    val mSendAcquireUseCase: SendAcquireUseCase,
    val mSyncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
    val accountUseCase: SyncAccountManageUseCase,
    val mPlayingUseCase: SyncManageAlbumPlayingInfoUseCase,
    val mSaveAlbumPlayingInfoUseCase: SaveAlbumPlayingInfoUseCase,
    val mJoinAcquireStatusUseCase: JoinAcquireStatusUseCase,
    val mUpdateAcquireStatusUseCase: UpdateAcquireStatusUseCase,
    val mManageNarrowDownConditionUseCase: ManageNarrowDownConditionUseCase,
    val mNarrowDownUseCase: NarrowDownUseCase,
    val updateDailyStudyTimeUseCase: UpdateDailyStudyTimeUseCase,
    val mUpdateContentsStatusUseCase: UpdateContentsStatusUseCase,
    val findContentsQuestionUseCase: FindContentsQuestionUseCase,
    val wordUseCase: SyncMyWordManageUseCase,
    val mSendActionLogUseCase: SendActionLogUseCase,
    val mFindAlbumsDetailUseCase: FindAlbumsDetailUseCase,
    val mFindContentsAllUseCase: FindContentsAllUseCase,
    val mGetAlbumDetailsUrlUseCase: GetAlbumDetailsUrlUseCase,
    val mGetAlbumDetailsUrlsUseCase: GetAlbumDetailsUrlsUseCase,
    val studyTimeUseCase: StudyTimeUseCase,
    val mUseCaseHandler: UseCaseHandler
) {
    private var output: Output? = null
    /**
     * Set only by inject. Reading it earlier throws UninitializedPropertyAccessException.
     * loadSound, registerDailyStudyQuestion, isNeedShowNarrowDownIntroductionPopup and every
     * callback that reports to the view read it.
     */
    lateinit var mView: AlbumActivity

    /**
     * Opens a study-time session keyed by book and task. finishPresentation closes it, and the
     * pause and resume pairs below split the time into hearing and seeing while the session is
     * open.
     */
    fun startPresentation(
        idBook: String, nameBook: String, idTask: String?
    ) {
        studyTimeUseCase.startStudy(idBook, idTask)
    }

    fun finishPresentation() {
        studyTimeUseCase.finishStudy()
    }

    fun pauseHearing() {
        studyTimeUseCase.pauseHearing()
    }

    fun resumeHearing() {
        studyTimeUseCase.resumeHearing()
    }

    fun pauseSeeing() {
        studyTimeUseCase.pauseSeeing()
    }

    fun resumeSeeing() {
        studyTimeUseCase.resumeSeeing()
    }

    /**
     * Flattens every audio of every part of every album into one target list for the narrow-down
     * use cases. tab is the album's index in the list. With two albums, the audios of the first
     * get tab 0 and those of the second get tab 1.
     */
    fun createNarrowDownTargets(
        albums: List<AlbumInfo>
    ): NarrowDownTargetInfo {
        var tab = 0
        val targets = mutableListOf<NarrowDownTarget>()
        albums.forEach { album ->

            album.part_list.forEach { part ->

                var name_part = part.name_part
                // With more than one album, the label comes from the album's name_test instead of
                // the part's name_part. This groups targets by album rather than by part.
                if (albums.count() > 1) {
                    name_part = album.name_test
                }
                targets.addAll(part.audio_list.map {
                    it.convertToNarrowDownTarget(album.id_test, part.num_part, name_part, tab)
                })
            }
            // Incremented only after all parts of an album are done, so tab always equals the
            // album's list index. narrowDownAndShuffle and loadSound derive audio ids from the
            // same index, and their lookup keys match only while this stays true.
            tab++
        }
        return NarrowDownTargetInfo(targets)
    }

    /**
     * Returns the narrow-down result map, keyed by id_test plus audio id, paired with album copies
     * that keep only the audios whose key maps to true. The surviving audios are shuffled within
     * each part when useShuffle is on.
     */
    fun narrowDownAndShuffle(
        id_album: String,
        albums: List<AlbumInfo>,
        cached: CachedNarrowDownCondition?,
        playingAudioInfo: PlayingAudioInfo
    ): Pair<Map<String, Boolean>, List<AlbumInfo>> {

        val targetInfo = createNarrowDownTargets(albums)

        // Sets up the conditions for this album on the AUDIO screen from the cached condition, if
        // there is one. Only the first element of the result drives the filtering.
        val narrowDownConditions = mManageNarrowDownConditionUseCase.initNarrowDownCondition(
            id_album, NarrowDownScreenType.AUDIO, targetInfo.targets, cached
        )

        val narrowedDict =
            mNarrowDownUseCase.narrowDown(narrowDownConditions.first, targetInfo.targets)

        var tab = 0
        val group = albums.map { album ->
            val outAlbum = album.copy()
            val outParts = mutableListOf<AlbumPart>()

            album.part_list.forEach { part ->
                val outPart = part.copy()
                val outAudios = mutableListOf<AlbumAudio>()

                part.audio_list.forEach { audio ->
                    val tempAudioId = audio.createAudioId(part.num_part, tab)
                    // The key is the album's id_test concatenated with the audio id built from
                    // num_part and tab. A missing entry counts the same as false and drops the
                    // audio.
                    if (narrowedDict[album.id_test.plus(tempAudioId)] == true) {
                        outAudios.add(audio)
                    }
                }
                // Shuffling happens inside each part only, so audios never move between parts and
                // parts keep their order.
                if (playingAudioInfo.useShuffle) {
                    outPart.audio_list = outAudios.shuffle(playingAudioInfo.seed)
                } else {
                    outPart.audio_list = outAudios
                }
                outParts.add(outPart)
            }
            outAlbum.part_list = outParts
            tab++
            outAlbum
        }

        return Pair(narrowedDict, group)
    }

    /**
     * Builds an AudioModel for every audio with a non-empty sound_file_name and registers it in
     * audioAssetDict. Only audios that pass narrowDownedMap go into the returned playlist. It also
     * moves the playing position to the first playable audio at or after the saved one. Requires
     * mView, which is passed to each AudioModel.
     */
    fun loadSound(
        id_book: String,
        name_book: String,
        album_list: List<AlbumInfo>,
        narrowDownedMap: Map<String, Boolean>,
        playingAudioInfo: PlayingAudioInfo,
        triggeredByShuffle: Boolean,
        assetUrlDict: HashMap<String, String>,
        audioUrlDict: HashMap<String, String>,
        context: Context,
        audioAssetDict: java.util.HashMap<String, java.util.HashMap<String, AudioModel>>,
    ): AlbumLoadResult {
        val out = playingAudioInfo.copy()
        val result = mutableListOf<AudioModel>()
        // Set when an audio's id equals the saved playingAudioId. Cleared once a narrowed-in audio
        // takes the playing position. It is not reset between parts or albums. If saved audio A is
        // filtered out and the next file-bearing audio B passes, B's id and tab become the playing
        // position, even when B is in a later part or album.
        var foundAbleToPlay = false
        album_list.forEachIndexed { tab, album_info ->
            album_info.part_list.forEach { part ->
                val audios: MutableList<AudioModel> = mutableListOf<AudioModel>()
                // set when the playing audio was found within this part
                var foundInPart = false
                part.audio_list.forEachIndexed { index, _ ->
                    val audio = part.audio_list[index]
                    if (!audio.sound_file_name.isEmpty()) {
                        // The raw next entry in the part, whether or not it has a sound file or
                        // passes the filter. It is null for the last audio.
                        val nextAudio = part.audio_list.getOrNull(index + 1)
                        val audioId = audio.createAudioId(part.num_part, tab)
                        val primary = album_info.id_test + audioId
                        // Only the audio id is compared, without id_test, so an audio in another
                        // album with an equal id and tab would also match.
                        if (audioId == playingAudioInfo.playingAudioId) {
                            foundAbleToPlay = true
                        }
                        val albumAsset = AudioModel(
                            mView,
                            id_book,
                            album_info.id_test,
                            album_info.id_album,
                            name_book,
                            part.num_part,
                            audio,
                            nextAudio,
                            tab
                        )

                        // Path resolution happens in two steps. First the asset-level URL keyed by
                        // assetId is applied, then the album-level URL keyed by id_album plus file
                        // name, which wins if both exist.
                        assetUrlDict[albumAsset.assetId]?.let { path ->
                            albumAsset.setFileName(path)
                        }

                        // Computed after the asset-level lookup, so the file name used here may
                        // already be the replaced path.
                        val uniquePath = album_info.id_album + FileUtils.getFileName(albumAsset.file_name)

                        audioUrlDict[uniquePath]?.let { path ->
                            albumAsset.setFileName(path)
                        }

                        // Groups models by shared file path (uniquePath), then by assetId. Audios
                        // pointing at the same file land in one bucket. A repeated assetId
                        // replaces the earlier model. The caller's map is changed in place and
                        // also returned.
                        var fullDict = audioAssetDict[uniquePath]
                        if (fullDict == null) {
                            fullDict = HashMap<String, AudioModel>()
                        }
                        fullDict.put(albumAsset.assetId, albumAsset)
                        audioAssetDict.put(uniquePath, fullDict)

                        if (narrowDownedMap[primary] == true) {
                            audios.add(albumAsset)
                            if (foundAbleToPlay) {
                                out.playingAudioId = audioId
                                out.tab = tab
                                foundInPart = true
                                foundAbleToPlay = false
                            }
                        }
                    }
                }
                // Each part is shuffled after it is fully collected, so the playing position found
                // above refers to the audio's place before shuffling.
                val partAudios = if(playingAudioInfo.useShuffle) {audios.shuffle(playingAudioInfo.seed).toMutableList() } else{ audios }
                result.addAll(partAudios)
                // After a reshuffle, playback restarts at the head of the part holding the playing
                // audio, and tab is set to 0. partAudios cannot be empty here because foundInPart
                // is only set right after an add.
                if(foundInPart && triggeredByShuffle){
                    out.playingAudioId = partAudios.first().id
                    out.tab = 0
                }
            }
        }

        // The playlist is flat, in album order and then part order, with the shuffled part
        // contents when shuffle is on.
        return AlbumLoadResult(out, result, audioAssetDict)
    }

    /**
     * The view is passed along with the tests and their book names.
     */
    fun registerDailyStudyQuestion(
        id_test_list: List<String>,
        name_book_map: Map<String, String>
    ) {
        mSyncManageContentsStatusUseCase.registerDailyStudyQuestion(
            id_test_list, name_book_map, mView
        )
    }

    /**
     * Reports whether the narrow-down introduction popup should be shown, using the view in the
     * account check.
     */
    fun isNeedShowNarrowDownIntroductionPopup(): Boolean {
        return accountUseCase.isNeedIntroducePopup(mView, PopupType.narrowDownIntroduce)
    }


    /**
     * Reports whether the saved conditions currently narrow the AUDIO screen for this album.
     */
    fun isNarrowDownValid(id_album: String): Boolean {
        return mManageNarrowDownConditionUseCase.isNarrowDowned(
            id_album, NarrowDownScreenType.AUDIO
        )
    }

    //Book Audio Download Popup
    fun getBookAudioDownloadPopupShown(id_album: String): Boolean {
        // Reports whether the audio download popup has already been shown for this album. The
        // setter below records that it has.
        return accountUseCase.getBookAudioDownloadPopupShown(id_album)
    }

    fun setBookAudioDownloadPopupShown(id_album: String) {
        accountUseCase.setBookAudioDownloadPopupShown(id_album)
    }

    fun getPlayingInfo(id_album: String): PlayingAudioInfo {
        return mPlayingUseCase.getPlayingInfo(id_album)
    }

    /**
     * Fire and forget. Both callbacks are empty, so a failed save is not reported.
     */
    fun savePlayingInfo(id_album: String, playingInfo: PlayingAudioInfo) {

        val values = SaveAlbumPlayingInfoUseCase.RequestValues(id_album, playingInfo)
        mUseCaseHandler.execute(mSaveAlbumPlayingInfoUseCase, values, object :
            UseCase.UseCaseCallback<SaveAlbumPlayingInfoUseCase.ResponseValue> {
            override fun onSuccess(response: SaveAlbumPlayingInfoUseCase.ResponseValue) {
            }

            override fun onError(errorType: UseCaseErrorType) {
            }
        })
    }

    /**
     * Collects a status entry for every audio in partList that has a status and linked questions.
     * Entries are keyed by the acquire primary key from id_test, num_part and num_question. A
     * question linked from several audios keeps the last one's status. The update is only sent
     * when the given audio has a status; otherwise nothing happens.
     */
    fun updateAcquireStatus(
        id_book: String, id_test: String, audio: AlbumAudio, partList: List<AlbumPart>, is_vocab: Int,
        task: TaskDetailResponse?
    ) {
        val acquireDict = HashMap<String, AcquiredStatusEntity>()

        partList.forEach { part ->
            part.audio_list.forEach { audio ->
                val status = audio.status
                if (status != null && audio.connect_question_list.size > 0) {
                    audio.connect_question_list.forEach { question ->
                        val primary =
                            AcquiredStatus.generatePrimaryKey(
                                id_test, question.num_part, question.num_question
                            )
                        val entity = AcquiredStatusEntity(
                            primary, question.num_part, question.num_question, status
                        )
                        acquireDict[primary] = entity
                    }
                }
            }
        }
        // The keys of the chosen audio's own questions, sent apart from the collected status
        // dictionary.
        val ids = audio.getAcquirePrimaryKeys(id_test)

        audio.status?.let {
            val values = UpdateAcquireStatusUseCase.RequestValues(
                id_book, id_test, ids, it, acquireDict, is_vocab, task
            )
            mUseCaseHandler.execute(mUpdateAcquireStatusUseCase, values, object :
                UseCase.UseCaseCallback<UpdateAcquireStatusUseCase.ResponseValue> {
                override fun onSuccess(response: UpdateAcquireStatusUseCase.ResponseValue) {

                }

                override fun onError(errorType: UseCaseErrorType) {
                }
            })
        }
    }

    /**
     * Reads the account property on the IO dispatcher, so callers must be in a coroutine.
     */
    suspend fun getSubscriptionStatus(): SubscriptionStatusResponse {
        return withContext(Dispatchers.IO) {
            accountUseCase.subscriptionStatusResponse
        }
    }

    // NOTE: Contents
    fun createContentsStatusViewModel(
        id_test: String,
        parts: List<BooksContentsPart>,
        bridges: List<BooksContentsBridge>,
        task: TaskDetailResponse?
    ): List<ContentsStatusViewModel> {
        return mSyncManageContentsStatusUseCase.createContentsStatusViewModel(
            id_test, parts, bridges, true, task
        )
    }

    /**
     * Reads the cached overview for the test and task on the IO dispatcher. It may return null.
     */
    suspend fun getContentsOverviewCache(id_test: String, id_task: String?): BooksContentsOverViewResponse? {
        return withContext(Dispatchers.IO) {
            mSyncManageContentsStatusUseCase.getCachedOverView(
                id_test, id_task
            )
        }
    }

    /**
     * Delegates attaching the contents status models to the album parts.
     */
    fun joinContentOnSound(
        id_test: String,
        part_list: List<AlbumPart>,
        contents: List<ContentsStatusViewModel>
    ) = mSyncManageContentsStatusUseCase.joinContentsOnSound(id_test, part_list, contents)

    fun createWordViewModel(
        word: String,
        phrase: String?,
        content: ContentsStatusViewModel?,
        name_book: String?,
        isFromMyWord: Boolean
    ): MyWordViewModel {
        return wordUseCase.createWordViewModel(
            word,
            phrase,
            content,
            name_book,
            isFromMyWord
        )
    }

    /**
     * Looks up one question by test, part and number. focusedWord is not used in the lookup and is
     * handed back with the result so the view can highlight it.
     */
    fun findContentsQuesition(id_test: String, num_part: Int, num_question: Int, focusedWord: String?) {
        val values = FindContentsQuestionUseCase.RequestValues(id_test, num_part, num_question)
        mUseCaseHandler.execute(findContentsQuestionUseCase, values, object :
            UseCase.UseCaseCallback<FindContentsQuestionUseCase.ResponseValue> {
            override fun onSuccess(response: FindContentsQuestionUseCase.ResponseValue) {
                mView.onSuccessFindContentsQuestion(response.res, id_test, focusedWord)
            }

            override fun onError(errorType: UseCaseErrorType) {
                mView.onFailFindContentsQuestion()
            }
        })
    }

    /**
     * Fire and forget. Errors are ignored.
     */
    fun sendActionLog(id_test: String, action_type: UserActionType) {
        val values = SendActionLogUseCase.RequestValues(id_test, "", action_type)
        mUseCaseHandler.execute(mSendActionLogUseCase, values, object :
            UseCase.UseCaseCallback<SendActionLogUseCase.ResponseValue> {
            override fun onSuccess(response: SendActionLogUseCase.ResponseValue) {

            }

            override fun onError(errorType: UseCaseErrorType) {
            }
        })
    }

    /**
     * Sends with empty request values. The outcome is not reported.
     */
    fun sendAcquire() {
        val values = SendAcquireUseCase.RequestValues()
        mUseCaseHandler.execute(mSendAcquireUseCase, values, object :
            UseCase.UseCaseCallback<SendAcquireUseCase.ResponseValue> {
            override fun onSuccess(response: SendAcquireUseCase.ResponseValue) {
            }

            override fun onError(errorType: UseCaseErrorType) {
            }
        })
    }

    /**
     * Runs two lookups in sequence. The second starts only after the album details succeed, and
     * the view gets onSuccessFindDetails only when both succeed. Either failure calls
     * onErrorFindDetails.
     */
    fun findDetails(
        id_book: String,
        id_album_list: List<String>,
        id_class: String? = null,
        id_task: String? = null,
        task: TaskDetailResponse?
    ) {
        val params = FindAlbumsDetailUseCase.RequestValues(
            id_book,
            id_album_list,
            id_class,
            id_task
        )
        mUseCaseHandler.execute(mFindAlbumsDetailUseCase, params, object : UseCase.UseCaseCallback<FindAlbumsDetailUseCase.ResponseValue>{
            override fun onSuccess(albumRes: FindAlbumsDetailUseCase.ResponseValue) {
                // Merges acquire status into the album audio, taking the task into account, before
                // contents are fetched.
                val detail = mJoinAcquireStatusUseCase.joinOnAudio(albumRes.detail, task)
                // A null class or task id becomes an empty string for the contents request.
                val params2 = FindContentsAllUseCase.RequestValues(id_book, id_class ?: "", id_task ?: "", false)

                mUseCaseHandler.execute(mFindContentsAllUseCase, params2, object: UseCase.UseCaseCallback<FindContentsAllUseCase.ResponseValue>{
                    override fun onSuccess(contentsRes: FindContentsAllUseCase.ResponseValue) {
                        val contentsStatusList: MutableList<ContentsStatusViewModel> = mutableListOf()
                        // A null test_list leaves the list empty and still counts as success. A
                        // test without id_test is processed under an empty id.
                        contentsRes.response.test_list?.forEach {
                            val contentsStatusItems = mSyncManageContentsStatusUseCase.createContentsStatusViewModel(it.id_test ?: "", it.part_list, it.overview?.bridge_list ?: listOf(), task = task)
                            contentsStatusItems.forEach { joinedContents ->
                                joinedContents.can_dictation = it.overview?.can_dictation ?: 0
                            }
                            contentsStatusList.addAll(contentsStatusItems)
                        }
                        mView.onSuccessFindDetails(detail, contentsRes.response, contentsStatusList)
                    }

                    override fun onError(errorType: UseCaseErrorType) {
                        mView.onErrorFindDetails()
                    }
                })
            }

            override fun onError(errorType: UseCaseErrorType) {
                mView.onErrorFindDetails()
            }
        })

    }

    /**
     * Errors are swallowed here: the view gets no failure callback, unlike findPartialDetailUrls.
     */
    fun findDetailUrls(id_album_list: List<String>) {
        val params = GetAlbumDetailsUrlUseCase.RequestValues(id_album_list)
        mUseCaseHandler.execute(mGetAlbumDetailsUrlUseCase, params, object :
            UseCase.UseCaseCallback<GetAlbumDetailsUrlUseCase.ResponseValue> {
            override fun onSuccess(response: GetAlbumDetailsUrlUseCase.ResponseValue) {
                mView.onSuccessFindDetailUrls(response.detail)
            }

            override fun onError(errorType: UseCaseErrorType) {

            }
        })
    }

    /**
     * needAssetId plays no part in the request. It is echoed back with the result so the view
     * knows which asset triggered the call.
     */
    fun findPartialDetailUrls(album_list: List<AlbumsUrls>, needAssetId: Long) {
        val params = GetAlbumDetailsUrlsUseCase.RequestValues(album_list)
        mUseCaseHandler.execute(mGetAlbumDetailsUrlsUseCase, params, object :
            UseCase.UseCaseCallback<GetAlbumDetailsUrlsUseCase.ResponseValue> {
            override fun onSuccess(response: GetAlbumDetailsUrlsUseCase.ResponseValue) {
                mView.onSuccessFindPartialDetailUrls(response.detail, needAssetId)
            }

            override fun onError(errorType: UseCaseErrorType) {
                mView.onErrorFindPartialDetailUrls()
            }
        })
    }

    /**
     * Must be called before any method that touches mView.
     */
    fun inject(output: Output, view: AlbumActivity) {
        this.output = output
        this.mView = view
    }

    /**
     * Lets the presenter's owner show an alert message.
     */
    interface Output {
        fun showAlert(message: String)
    }
}
