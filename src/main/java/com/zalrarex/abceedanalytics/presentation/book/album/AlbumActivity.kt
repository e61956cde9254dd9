/*
 * Shows a book's audio albums as swipeable tabs of parts and tracks, and keeps a rich audio bar
 * and an optional full-screen audio player in step with them while tracking which items the
 * learner has acquired. onCreate reads the book and album ids from the intent and asks
 * AlbumPresenter for details. onSuccessFindDetails stores albums and contents, then
 * narrowDownAndShowAudios filters or shuffles them, rebuilds the tabs, maps contents to tabs and
 * loads sound models into the bar. Audio URLs are held in several dictionaries, mostly keyed by
 * album id plus file name, and are refreshed in full or in small batches when they stop being
 * valid. Playback state lives in one PlayingAudioInfo that is saved through the presenter and
 * posted to AlbumPartViewModel for the part fragments.
 */
package com.zalrarex.abceedanalytics.presentation.book.album

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.ActivityAlbumBinding
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumAudio
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumInfo
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumsDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumsUrlResponse
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumsUrls
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsPart
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.solve.BooksContentsQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.AlbumListInfo
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailNameAlbumInfo
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.AudioPlayerTrigger
import com.zalrarex.abceedanalytics.domain.entity.extra.BookIndexTrigger
import com.zalrarex.abceedanalytics.domain.entity.extra.NarrowDownTrigger
import com.zalrarex.abceedanalytics.domain.entity.shared.PlayingAudioInfo
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.domain.model.narrowdown.CachedNarrowDownCondition
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningStore
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningUseCase
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionFromScreenType
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.AudioScreenType
import com.zalrarex.abceedanalytics.domain.value.NarrowDownScreenType
import com.zalrarex.abceedanalytics.domain.value.PlayingStatusType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.presentation.audiobar.RichAudioBarFragment
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.AudioPlayerFragment
import com.zalrarex.abceedanalytics.presentation.book.narrowdown.NarrowDownActivity
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter
import com.zalrarex.abceedanalytics.presentation.consecutive.ConsecutiveLearningViewModel
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationFragment
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopBaseActivity
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.bookIndex.BookIndexFragment
import com.zalrarex.abceedanalytics.presentation.myWord.MyWordContentsExplanationActivity
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningManager
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningView
import com.zalrarex.abceedanalytics.ui.view.dialog.bottomsheet.DownloadBottomSheetDialog
import com.zalrarex.abceedanalytics.utils.DialogUtils
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.FileUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils
import com.zalrarex.abceedanalytics.utils.Via
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.Random
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as listener for the audio bar, the part fragments, the audio player, the index sheet,
 * dialogs and the download presenter, and as the Output that AlbumPresenter reports to. Most
 * callbacks funnel into a few shared helpers such as onFocusAudio, onUpdateAcquireStatus and
 * narrowDownAndShowAudios.
 */
@AndroidEntryPoint
class AlbumActivity : Hilt_AlbumActivity(), RichAudioBarFragment.AudioBarInteractionListener, AlbumPartFragment.OnAlbumPartFragmentInteractionListener, AlertDialogFragment.Callback, DownloadablePresenter.CallBack, ContentsExplanationFragment.OnContentsExplanationFragmentInteractionListener, SelectableLabelUtils.SelectableLabelUtilsListener, AudioPlayerFragment.OnAudioPlayerFragmentInteractionListener, BookIndexFragment.BookIndexFragmentListener, DownloadBottomSheetDialog.DownloadSelectPopupFragmentInteractionListener, AlbumPresenter.Output {
  /**
   * Inflated on first access; onCreate passes its root to setContentView before any view is read,
   * so later reads reach the displayed views.
   */
  private val binding: ActivityAlbumBinding by lazy { ActivityAlbumBinding.inflate(layoutInflater) }
  private val consecutiveLearningViewModel: ConsecutiveLearningViewModel by viewModels()
  /**
   * onCreate calls presenter.inject(this, this) before any other presenter call, so results can be
   * reported back through the Output methods.
   */
  @Inject lateinit var presenter: AlbumPresenter
  @Inject lateinit var mDownloadablePresenter: DownloadablePresenter

  // ViewModel for data sharing between Activity and Fragment
  private val partVm: AlbumPartViewModel by viewModels()

  // from intent
  private var mIdBook = ""
  private var mNameBook = ""
  /**
   * First album id from the intent; it keys the saved playing info and the narrow-down state even
   * when several albums are shown.
   */
  private var mIdAlbum = ""
  /**
   * Assigned in onCreate only after the book id, name and album info are found in the intent;
   * reading it before that throws UninitializedPropertyAccessException.
   */
  private lateinit var mIdAlbumList: List<String>
  /**
   * Unfiltered albums from the details response; the pager's current item is used as an index into
   * it, and createAudioId and createUniqueKey are given indexes into this list.
   */
  private var mAlbumList = listOf<AlbumInfo>()
  private var mNameAlbumList = listOf<BookDetailNameAlbumInfo>()
  /**
   * Sound models returned by presenter.loadSound; bar events carry their ids, which come from
   * AlbumAudio.createAudioId, so lookups by id or assetId link the bar back to album audios.
   */
  private var mAudios = listOf<AudioModel>()
  /**
   * All content view models from the details response; narrowDownAndShowAudios joins them per
   * shown album into mShowContents.
   */
  private var mContents = listOf<ContentsStatusViewModel>()
  /**
   * Refilled on each narrow-down in shown-album order; values from mSummaryIndexMapList are used
   * as indexes into it.
   */
  private val mShowContents = mutableListOf<ContentsStatusViewModel>()  // 現在表示しているコンテンツ一覧
  // index of functional info
  private val mSummaryIndexMapList = mutableListOf<Map<String, Int>>()
  private var mFocusedTabIndex = 0
  // index in functional info
  private var mFocusedContentsIndex = 0
  /**
   * Shows the index sheet from the index button and is dismissed from onClickCell and
   * onClickClose.
   */
  private val mIndexFragmentOwner = BookIndexFragment.Owner()
  private var mSourceDictationContents = listOf<ContentsStatusViewModel>()
  /**
   * Content key to the unique key of the audio that lists it; each narrow-down overwrites entries
   * per key rather than clearing the map.
   */
  private var mContentAudioIdMap = hashMapOf<String, String>()
  /**
   * mIdTask, mIdClass and mTask are set only when the intent came from newTaskIntent; otherwise
   * they stay null and are passed to presenter calls as they are.
   */
  private var mIdTask: String? = null
  private var mIdClass: String? = null
  private var mTask: TaskDetailResponse? = null
  /**
   * Per-test details; the position in test_list is treated as the tab index in currentOverView and
   * showAudioPlayer.
   */
  private var mContentsRes: BooksContentsAllResponse? = null
  /**
   * Overview that takes precedence in currentOverView; set from the narrow-down result, from a
   * details response when none is current yet, and from the cache in onResume.
   */
  private var mOverView: BooksContentsOverViewResponse? = null
  private var mShowAlbumList = listOf<AlbumInfo>()   // 現在表示しているアルバム一覧
  /**
   * Read from the presenter in onCreate and replaced by loadSound's info; most playback callbacks
   * return early while it is null.
   */
  private var mPlayingInfo: PlayingAudioInfo? = null

  /**
   * Created in onCreate; getRegisteredFragment is treated as nullable at every call, so missing
   * fragments are simply skipped.
   */
  private var adapter: AlbumPartAdapter? = null

  // view for audiobar
  private var mRichAudioBar: RichAudioBarFragment? = null
  /**
   * Non-null only while the full-screen player exists; created in showAudioPlayer and set back to
   * null in onFinishAudioPlayer.
   */
  private var mAudioPlayerFragment: AudioPlayerFragment? = null
  /**
   * Detached and replaced on every narrow-down so tab titles follow the newest shown list.
   */
  private var mediator: TabLayoutMediator? = null

  /**
   * A single slot for the center loading dialog; each show overwrites it, so later dismiss calls
   * reach only the latest one.
   */
  private var loadingIndicator: Dialog? = null

  // state and dialogs
  private var mPausing = false
  private var mIsShowingDictation = false
  /**
   * Download error kept while paused; onResume shows it, and showDownloadErrorDialog clears it
   * once it is displayed.
   */
  private var mNeedShowErrorType: UseCaseErrorType? = null

  // consecutive learning
  @Inject lateinit var readingConsecutiveLearningStore: ReadingConsecutiveLearningStore
  @Inject lateinit var readingConsecutiveLearningUseCase: ReadingConsecutiveLearningUseCase
  @Inject lateinit var consecutiveLearningManager: ConsecutiveLearningManager

  /**
   * Ignores models that belong to another book, then delegates with the model's id.
   */
  override fun onFocusAudio(model: AudioModel, status: PlayingStatusType) {
    if (mIdBook != model.id_book) return

    onFocusAudio(model.id, status)
  }

  /**
   * Finds the album audio whose createAudioId(part number, tab index) equals id, sets its status
   * and forwards it to the AlbumAudio overload; the search stops at the first match, and nothing
   * happens when none matches.
   */
  override fun onUpdateAcquireStatus(
    id: Long,
    newStatus: AcquiredStatusType,
  ) {
    for ((tabIndex, mAlbumInfo) in mAlbumList.withIndex()) {
      for (mPartInfo in mAlbumInfo.part_list) {
        for (audio in mPartInfo.audio_list) {
          if (audio.createAudioId(mPartInfo.num_part, tabIndex) != id) continue

          audio.status = newStatus
          onUpdateAcquireStatus(audio)
          return
        }
      }
    }
  }

  /**
   * Only closes the loading indicator.
   */
  override fun finishDownload(soundExists: Boolean) {
    LogUtils.TAG(this)
    loadingIndicator?.dismiss()
  }

  /**
   * Called when the focused audio of the audio bar changes
   */
  override fun onFocusAudio(
    id: Long,
    status: PlayingStatusType,
  ) {
    // Nothing is recorded until onCreate or loadSound has supplied playing info.
    val info = mPlayingInfo ?: return
    info.playingAudioId = id
    LogUtils.TAG(this)
    // The consecutive-learning view gets the bar's own status, not the status passed in.
    val isPlaying = mRichAudioBar?.getPlayingStatus() == PlayingStatusType.PLAYING
    consecutiveLearningViewModel.updateAudioPlayingStatus(isPlaying)

    // リスニング時間の記録を切り替え
    if (mPausing) {
      // Only while paused, between onPause and onResume, do status changes resume or pause the
      // presenter's listening time; in the foreground these calls are skipped.
      when (status) {
        PlayingStatusType.PLAYING -> {
          presenter.resumeHearing()
        }

        PlayingStatusType.STOP -> {
          presenter.pauseHearing()
        }

        else -> {}
      }
    }

    // On play, each tab's fragment is asked to focus the id; the first that reports true gives the
    // tab, and the pager scrolls there. Unregistered fragments count as false.
    if (status == PlayingStatusType.PLAYING) {
      // tabIndexを計算
      val tabIndex = mAlbumList.indices.firstOrNull { i ->
        adapter?.getRegisteredFragment(supportFragmentManager, i)?.focusAudio(info.playingAudioId, true, false) ?: false
      }
      if (tabIndex != null) {
        info.tab = tabIndex
        binding.viewPagerAudioVc.setCurrentItem(info.tab, true)
      }
    }
    // Saved and posted on every call, including when no tab matched.
    presenter.savePlayingInfo(mIdAlbum, info)
    // 再生状態をViewModelに通知
    partVm.postPlayingAudioInfo(info)
    LogUtils.TAG(this)
  }

  /**
   * Works on the pager's current tab only: records acquire history through the presenter, moves
   * the focused content index, updates that content's status and the matching bar model, and
   * redraws the current part fragment. It stops early when the tab has no album or the audio has
   * no acquire primary key for that test.
   */
  override fun onUpdateAcquireStatus(audio: AlbumAudio) {
    LogUtils.TAG(this)
    audio.id_audio
    val currentTabIndex = binding.viewPagerAudioVc.currentItem
    val currentAlbum = mAlbumList.getOrNull(currentTabIndex) ?: return
    val firstAcquirePrimaryKey = audio.getAcquirePrimaryKeys(currentAlbum.id_test).firstOrNull() ?: return
    // update acquire history
    presenter.updateAcquireStatus(mIdBook, currentAlbum.id_test, audio, currentAlbum.part_list, 0, mTask)
    // Only the first primary key is looked up; a key missing from this tab's map leaves
    // mFocusedContentsIndex as it was.
    val contentIndex = mSummaryIndexMapList.getOrNull(currentTabIndex)?.get(firstAcquirePrimaryKey)
    if (contentIndex != null) {
      mFocusedContentsIndex = contentIndex
    }
    // A null status ends here, after the presenter update but before any view change.
    val newStatus = audio.status ?: return
    // update current content array
    contentIndex?.let {
      mShowContents.getOrNull(it)?.updateStatus(newStatus)
    }
    // update audio view model
    loop@ for (part in currentAlbum.part_list) {
      if (!part.audio_list.any { it.id_audio == audio.id_audio }) continue

      val targetId = audio.createAudioId(part.num_part, currentTabIndex)
      val targetAudio = mAudios.firstOrNull { it.id == targetId }
      targetAudio?.let {
        it.acquireStatus = newStatus
        mRichAudioBar?.updateAcquireStatus(it)
      }
      break@loop
    }
    adapter?.getRegisteredFragment(supportFragmentManager, currentTabIndex)?.notifyDataSetChanged()
  }

  /**
   * Prefers mOverView; otherwise takes the overview of the test at the pager's current index, or
   * null when contents are not loaded or the index is out of range.
   */
  private val currentOverView: BooksContentsOverViewResponse?
    get() {
      mOverView?.let {
        return it
      }
      if (binding.viewPagerAudioVc == null) return null
      return mContentsRes?.test_list?.getOrNull(binding.viewPagerAudioVc.currentItem)?.overview
    }

  // 音声のURLの辞書データを初期化。assetUrlDictにすでにあるものは消さない
  private fun initAssetUrlDict() {
    // Entries are written by assetId only for models whose file_name is a URL; same-id entries are
    // overwritten and local names are skipped.
    for (model in mAudios) {
      val url = model.file_name
      if (FileUtils.isURL(url)) {
        assetUrlDict[model.assetId] = url
      }
    }
  }

  // 絞り込み＞表示データ更新＞AlbumPartFragmentへ変更を通知
  private fun narrowDownAndShowAudios(triggeredByShuffle: Boolean, cached: CachedNarrowDownCondition? = null) {
    // Does nothing until playing info exists, because narrowDownAndShuffle needs it.
    val info = mPlayingInfo ?: return

    // Returns the albums to load sounds from and the list shown in tabs; cached is a condition
    // just returned by NarrowDownActivity, or null when none was.
    val (showingAlbums, showingAlbumList) = presenter.narrowDownAndShuffle(
      mIdAlbum,
      mAlbumList,
      cached,
      info,
    )
    mShowAlbumList = showingAlbumList
    partVm.postShowingAlbumList(mShowAlbumList)

    // reset and setup tablayout (album list)
    mediator?.detach()
    // The old mediator must be detached before a new one is attached to the same TabLayout and
    // ViewPager2; titles come from the shown list, and positions beyond it leave the tab text
    // unset.
    mediator = TabLayoutMediator(
      binding.tabLayoutAudioVc,
      binding.viewPagerAudioVc,
    ) { tab, position ->
      val showingAlbumInfo = showingAlbumList.getOrNull(position) ?: return@TabLayoutMediator
      tab.text = showingAlbumInfo.name_test
    }.also {
      it.attach()
    }
    // Tabs are hidden when there is a single album, judged on the unfiltered list.
    binding.tabLayoutAudioVc.visibility = if (mAlbumList.size > 1) View.VISIBLE else View.GONE
    adapter?.setAlbumList(mShowAlbumList)
    // 表示しているicl一覧
    mShowContents.clear()
    // 実際のcontentsとICLの順番をindexでマッピング
    mSummaryIndexMapList.clear()
    // Rebuilt in shown-album order so map i belongs to tab i; map is used only for its side
    // effects.
    showingAlbumList.map { album ->
      val result = presenter.joinContentOnSound(album.id_test, album.part_list, mContents)
      mShowContents.addAll(result.first)
      mSummaryIndexMapList.add(result.second)
    }

    // ICLとの紐付を設定
    val s = mAlbumList.flatMapIndexed { tabIndex, album ->
      album.part_list.flatMap { part ->
        part.audio_list.flatMap { audio ->
          val uniqueKey = audio.createUniqueKey(album.id_test, part.num_part, tabIndex)
          audio.content_key_list?.map { it to uniqueKey } ?: emptyList()
        }
      }
    }
    s.forEach { mContentAudioIdMap[it.first] = it.second }
    setNavigationBar()

    // 音声読み込み
    val loadResult = presenter.loadSound(
      mIdBook,
      mNameBook,
      mAlbumList,
      showingAlbums,
      info,
      triggeredByShuffle,
      assetUrlDict,
      audioUrlDict,
      this,
      audioAssetDict,
    )
    mAudios = loadResult.models
    audioAssetDict = loadResult.urlDict

    // While the full player is open the bar is left with it; otherwise it is reattached here
    // before the new models are set.
    if (isActiveAudioPlayer.not()) {
      mRichAudioBar?.reattachFromParent()
    }

    setSoundToAudioBar(loadResult.info)
    binding.progressBarLoading.visibility = View.GONE

    presenter.resumeSeeing()

    // Only a shuffle started from the open player rebuilds the player's trigger; the album id
    // comes from the saved tab in mAlbumList, falling back to mIdAlbum.
    if (triggeredByShuffle && isActiveAudioPlayer) {
      // AudioPlayerへ反映
      val tabIndex = binding.viewPagerAudioVc.currentItem
      val currentAlbum = mShowAlbumList.getOrNull(tabIndex) ?: return
      val overView = this.currentOverView ?: return
      val child = AudioPlayerTrigger(
        mIdBook,
        currentAlbum,
        mAlbumList.getOrNull(info.tab)?.id_album ?: mIdAlbum,
        mNameBook,
        mShowContents,
        mSourceDictationContents,
        currentAlbum.part_list,
        mFocusedContentsIndex,
        false,
        overView,
        mTask,
        info.tab,
      )
      mAudioPlayerFragment?.setTriggerByShuffle(child, mAudios)
    }

    // Closes the indicator shown by onChangeShuffle or other callers.
    loadingIndicator?.dismiss()
  }

  // 絞込アイコン設定
  private fun setNavigationBar() {
    if (binding.imageNarrowDown == null) return

    // Blue icon while the presenter reports a valid narrow-down condition for this album, dark
    // otherwise.
    if (presenter.isNarrowDownValid(mIdAlbum)) {
      binding.imageNarrowDown.setImageResource(R.drawable.favorite_blue)
    } else {
      binding.imageNarrowDown.setImageResource(R.drawable.favorite_dark)
    }
  }

  // 音声ファイルURLが更新されました。urlから音声データまで更新
  private fun parseResponse(res: AlbumsUrlResponse) {
    // Each returned URL is matched by album id plus file name, the same key checkAudioFileExists
    // uses; unknown keys are skipped. For a match every model under that key gets the new URL, and
    // audioUrlDict records it.
    var updateAudios = mutableListOf<AudioModel>()
    val assetIdMap = hashMapOf<String, String>()
    res.audio_url_list.map {
      val key = it.id_album + FileUtils.getFileName(it.sound_file_url)
      val model = audioAssetDict[key] ?: return@map
      // update urlDict
      for (element in model.values) {
        // update url
        audioUrlDict[key] = it.sound_file_url
        // update list
        element.setFileName(it.sound_file_url)
        updateAudios.add(element)
        // update url dict
        audioAssetDict[key]!![element.assetId] = element
        assetIdMap[element.assetId] = it.sound_file_url
      }
    }
    // update current array
    val updateModelIdMap = updateAudios.associateBy { it.assetId }
    for (model in mAudios) {
      updateModelIdMap[model.assetId]?.let { updateModel ->
        model.setFileName(updateModel.file_name)
      }
    }
    // update audio Bar and Player
    mRichAudioBar?.updateAssetUrl(updateAudios)
    // update in child
    mAudioPlayerFragment?.updateAssetUrl(updateAudios)
  }

  // 音声URLの有効期限を確認し、必要なら再取得
  private fun renewAudioUrl() {
    // URLs count as valid only if the asset dictionary is non-empty and every model has a valid
    // URI at this moment; then the reload flag is cleared. Otherwise all albums' URLs are
    // requested once, and isNowReloadUrl blocks repeat requests until a later check finds
    // everything valid.
    val now = Date()
    // check all urls are valid
    var isValid = false
    if (audioAssetDict.size != 0) {
      isValid = true
      for (dict in audioAssetDict.values) {
        val isInvalid = dict.values.any { model ->
          model.getValidUriIfExist(this, now) == null
        }
        if (isInvalid) {
          isValid = false
        }
      }
    }
    if (isValid) {
      isNowReloadUrl = false
      return
    }
    if (isNowReloadUrl) {
      return
    }
    isNowReloadUrl = true
    val id_album_list = mutableListOf<String>()
    for (album in mAlbumList) {
      id_album_list.add(album.id_album)
    }
    presenter.findDetailUrls(id_album_list)
  }

  /**
   * Set while a full refresh is pending; cleared only when renewAudioUrl finds all URLs valid.
   */
  private var isNowReloadUrl = false
  /**
   * Set while a partial refresh is pending; cleared by its success or error callback, or when
   * nothing needed loading.
   */
  private var isNowReloadPartialUrl = false
  /**
   * assetId to the time the last partial refresh started for it; onErrorLoadingAsset skips retries
   * within 300 seconds of it.
   */
  private var assetLastLoadDict = hashMapOf<String, Date>()
  /**
   * assetId to remote URL, filled from models whose file name is a URL.
   */
  private var assetUrlDict = hashMapOf<String, String>()
  /**
   * Album id plus file name to the latest URL returned by the presenter.
   */
  private var audioUrlDict = hashMapOf<String, String>()
  /**
   * Album id plus file name to models keyed by assetId; replaced by loadSound and updated in
   * parseResponse.
   */
  private var audioAssetDict = hashMapOf<String, HashMap<String, AudioModel>>()
  /**
   * Walks mAudios from the failed asset onward and gathers up to 10 files without a valid URI,
   * grouped per album, then requests only those. Example: if the failed asset is 4th of 30 and
   * audios 4, 5 and 9 are invalid, one request carries those 3 names; audios before the 4th are
   * never checked.
   */
  private fun renewPartialAudioUrl(needLoadAsset: AudioModel) {
    if (isNowReloadPartialUrl) {
      return
    }
    isNowReloadPartialUrl = true
    val albums = mutableListOf<AlbumsUrls>()
    // create test&album dict
    val albumDict = hashMapOf<String, AlbumsUrls>()
    // start tracing
    var trace = false
    // 取得カウント
    var count = 0
    val now = Date()
    // get partial file
    for (audio in mAudios) {
      if (audio.assetId == needLoadAsset.assetId) {
        trace = true
      }
      if (!trace) {
        continue
      }
      val isInvalid = audio.getValidUriIfExist(this@AlbumActivity) == null
      if (isInvalid) {
        // An album entry is created on first need, kept in insertion order in albums, and its file
        // list is copied, extended and reassigned.
        if (albumDict[audio.id_album] == null) {
          val model = AlbumsUrls(audio.id_test, audio.id_album, mutableListOf())
          albumDict[audio.id_album] = model
          albums.add(model)
        }
        val fileArray = albumDict[audio.id_album]?.sound_file_list?.toMutableList() ?: mutableListOf()
        fileArray.add(FileUtils.getFileName(audio.file_name))
        albumDict[audio.id_album]?.sound_file_list = fileArray
        count += 1
      }
      if (count >= 10) {
        break
      }
    }
    // With no invalid files there is no request, so the flag and indicator are reset here instead
    // of in a callback.
    if (albums.size > 0) {
      assetLastLoadDict[needLoadAsset.assetId] = now
      presenter.findPartialDetailUrls(albums, needLoadAsset.id)
    } else {
      isNowReloadPartialUrl = false
      loadingIndicator?.dismiss()
    }
  }

  /**
   * get from presenter
   */
  private fun setSoundToAudioBar(info: PlayingAudioInfo) {
    // Stored first so the onFocusAudio call below can use it.
    mPlayingInfo = info

    // 再生状態をViewModelに通知
    partVm.postPlayingAudioInfo(info)

    // A stopped bar receives the new model list; a playing bar keeps its list and only refocuses
    // its playing id so the tabs follow. With no intent extras the stopped bar is not given
    // models.
    if (mRichAudioBar?.getPlayingStatus() == PlayingStatusType.STOP) {
      intent.extras?.let { mRichAudioBar?.setAudios(this, mAudios, AudioScreenType.AUDIO, it) }
    } else if (mRichAudioBar?.getPlayingStatus() == PlayingStatusType.PLAYING) {
      mRichAudioBar?.getFocusedAudioId()?.let { playingAudioId ->
        onFocusAudio(playingAudioId.toLong(), PlayingStatusType.PLAYING)
      }
    }

    // 最後の再生状況
    if (info.playingAudioId >= 0) {
      // Reached for a saved id of 0 or more: the last track is preselected and the pager returns
      // to its saved tab.
      mRichAudioBar?.setInitAudioId(info.playingAudioId)
      binding.viewPagerAudioVc.setCurrentItem(info.tab, true)
    } else {
      // A negative id means nothing was saved; the first model is preselected, or none when the
      // list is empty.
      val firstAudio = mAudios.firstOrNull()
      firstAudio?.let {
        mRichAudioBar?.setInitAudioId(it.id)
      }
    }
  }

  // CL設定
  private fun setupConsecutiveLearning() {
    // ViewModelにstoreを設定
    consecutiveLearningViewModel.setStore(readingConsecutiveLearningStore)
    // ConsecutiveLearningManagerを初期化
    consecutiveLearningManager.initializeObservers(this, consecutiveLearningViewModel)
    // XMLに既存のビューをバインド
    val existingView = binding.consecutiveLearningView
    consecutiveLearningManager.bindToView(existingView)
  }

  /**
   * Lets a child screen hand over its own view for the manager to draw into; onFinishAudioPlayer
   * rebinds the activity's view.
   */
  override fun onConsecutiveLearningViewChange(view: ConsecutiveLearningView) {
    consecutiveLearningManager.bindToView(view)
  }

  // AudioPlayerを表示中かどうか
  private var isActiveAudioPlayer = false

  /**
   * Opens the full-screen player for an audio on the current tab; the purchase flag of this tab's
   * overview is refreshed from the cached overview of the first test before the trigger is built.
   */
  private fun showAudioPlayer(playingAudio: AlbumAudio) {
    val tabIndex = binding.viewPagerAudioVc.currentItem
    val currentAlbum = mShowAlbumList.getOrNull(tabIndex) ?: return
    // Returns without opening anything when contents or this tab's test are missing.
    val currentOverView = mContentsRes?.test_list?.getOrNull(tabIndex)?.overview ?: return

    // 購入済みかどうかチェックして更新
    lifecycleScope.launch {
      val subscriptionStatus = presenter.getSubscriptionStatus()
      val mainTestId = mContentsRes?.test_list?.firstOrNull()?.id_test ?: ""
      val cachedOverview = presenter.getContentsOverviewCache(mainTestId, mIdTask)
      cachedOverview?.let {
        currentOverView.has_purchased = it.isPurchaseOrTrial(subscriptionStatus)
      }

      // update and hand over to child view
      val pk = playingAudio.getAcquirePrimaryKeys(currentAlbum.id_test).firstOrNull() ?: ""
      val contentIndex = mSummaryIndexMapList.getOrNull(tabIndex)?.get(pk)
      contentIndex?.let { mFocusedContentsIndex = it }
      val child = AudioPlayerTrigger(
        mIdBook,
        currentAlbum,
        currentAlbum.id_album,
        currentAlbum.name,
        mShowContents,
        mSourceDictationContents,
        currentAlbum.part_list,
        mFocusedContentsIndex,
        false,
        currentOverView,
        mTask,
        tabIndex,
      )
      // focus the audio matching the selected one in each part
      for (part in currentAlbum.part_list) {
        // Every part containing the audio is focused in turn; break leaves only the inner loop, so
        // the last such part decides the saved playing id.
        for (audio in part.audio_list) {
          if (audio.id_audio == playingAudio.id_audio) {
            val focusAudioId = audio.createAudioId(part.num_part, child.albumIndex)
            onFocusAudio(focusAudioId, PlayingStatusType.PLAYING)
            break
          }
        }
      }

      // The coroutine resumes after suspending calls, so the activity may be finishing or have
      // saved its state by now; committing a transaction after state is saved throws.
      if (isFinishing || supportFragmentManager.isStateSaved) {
        return@launch
      }

      // Set before the transaction so back presses are routed to the player.
      isActiveAudioPlayer = true

      // replace fragment
      mAudioPlayerFragment = AudioPlayerFragment.newInstance()
      // 子供に渡す
      mAudioPlayerFragment?.setTrigger(child, mAudios)
      // Replaces the container's content with slide animations for enter, exit and pop; nothing is
      // added to the back stack, so closing goes through onFinishAudioPlayer.
      mAudioPlayerFragment?.let {
        supportFragmentManager
          .beginTransaction()
          .setCustomAnimations(
            R.anim.slide_up_in,
            R.anim.slide_down_out,
            R.anim.slide_up_in_pop,
            R.anim.slide_down_out_pop,
          )
          .replace(binding.fragmentContainer.id, it)
          .commit()
      }
      // 親の属性を変更
      binding.fragmentContainer.visibility = View.VISIBLE
    }
  }

  /**
   * Restores the list layout: pager and media area shown, player container hidden, title reset,
   * and every registered part fragment redrawn.
   */
  private fun showAudioView() {
    LogUtils.TAG(this)
    mIsShowingDictation = false
    binding.viewPagerAudioVc.visibility = View.VISIBLE
    binding.mediaWrapperAudioVc.visibility = View.VISIBLE
    binding.fragmentContainer.visibility = View.GONE
    binding.tvTitleBarAudioVc.text = getString(R.string.sound)
    binding.imageNarrowDown.visibility = View.VISIBLE

    // notify all album fragments
    for (i in mAlbumList.indices) {
      adapter?.getRegisteredFragment(supportFragmentManager, i)?.notifyDataSetChanged()
    }
  }

  /**
   * Looks up models by album id plus the audio's file name and returns true if any currently has a
   * valid URI; an unknown key gives false.
   */
  override fun checkAudioFileExists(id_album: String, audio: AlbumAudio): Boolean {
    val key = id_album + FileUtils.getFileName(audio.sound_file_name)
    val audios = audioAssetDict[key] ?: return false

    return audios.values.any { it.getValidUriIfExist(this) != null }
  }

  /**
   * Handles the narrow-down screen's result: an overview extra replaces mOverView, and a condition
   * extra re-runs narrowing without shuffle. Canceled results or missing extras change nothing.
   */
  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    if (resultCode == Activity.RESULT_OK && data != null) {
      val extras = data.extras
      if (extras != null) {
        if (extras.containsKey("intent_overview")) {
          val uOverView = extras.getSerializable("intent_overview") as BooksContentsOverViewResponse
          mOverView = uOverView
        }
        if (extras.containsKey("intent_narrowdown_condition")) {
          val cached = extras.getSerializable("intent_narrowdown_condition") as CachedNarrowDownCondition
          narrowDownAndShowAudios(false, cached)
        }
      }
    }
  }

  // AudioPlayerで音声切り替え
  override fun onChangeFileIndex(index: Int) {
  }

  // AudioPlayerで音声位置変更
  override fun onChangePosition(
    start: Int,
    end: Int,
    current: Int,
    startRange: Int,
    endRange: Int,
  ) {
  }

  // AudioPlayerで解説切り替え
  override fun onChangeDictationSoundPosition(ind: Int) {
  }

  // AudioPlayerで解説のオートプレイ設定を変更
  override fun onChangeAutoExplanation(isAutoExplanation: Boolean) {
  }

  // AudioPlayerでシャッフル設定
  override fun onChangeShuffle(useShuffle: Boolean) {
    // Pauses the bar and sets its shuffle flag, draws a fresh random seed when shuffle is turned
    // on, saves the info, then re-runs narrowing with shuffle after 50 ms. Turning shuffle off
    // keeps the old seed in the info.
    val info = mPlayingInfo ?: return
    mRichAudioBar?.setUseShuffle(useShuffle)
    mRichAudioBar?.pauseAudio()
    info.useShuffle = useShuffle
    if (info.useShuffle) {
      info.seed = Random().nextLong()
    }
    presenter.savePlayingInfo(mIdAlbum, info)
    loadingIndicator = PopupUtils.showCenterLoadingIndicator(this)
    // 少し後に実行＞VCの同期を待つ
    Handler().postDelayed({ narrowDownAndShowAudios(true) }, 50)
  }

  // インデックスでCellを選択
  override fun onClickCell(uniqueKey: String) {
    // Closes the index and scrolls the current tab's fragment to the cell with that unique key.
    LogUtils.TAG(this)
    mIndexFragmentOwner.dismiss()
    adapter?.getRegisteredFragment(
      supportFragmentManager,
      binding.viewPagerAudioVc.currentItem,
    )?.scrollByUniqueId(uniqueKey)
  }

  // インデックスを閉じる
  override fun onClickClose() {
    mIndexFragmentOwner.dismiss()
  }

  /**
   * Pauses audio and returns to the list layout before opening the study screen for the first
   * test.
   */
  override fun onClickGoContentFromPage() {
    mRichAudioBar?.pauseAudio()
    showAudioView()
    val intent = Intent(this, ContentsStudyTopBaseActivity::class.java)
    intent.putExtra("book_id", mIdBook)
    intent.putExtra("name_book", mNameBook)
    val idTest = mContentsRes?.test_list?.firstOrNull()?.id_test ?: ""
    intent.putExtra("test_id", idTest)
    startActivity(intent)
  }

  // 解説ボタン押下でAudioPlayerを表示
  override fun onClickGoExplanation(audio: AlbumAudio) {
    showAudioPlayer(audio)
  }

  override fun onClickGoQuestion(contents: List<ContentsStatusViewModel>) {
  }

  /**
   * Records the current tab and the tapped id before flipping, so saved state points at that track
   * even before the bar reports focus.
   */
  override fun onClickPlay(id_audio: Long) {
    val info = mPlayingInfo ?: return
    info.tab = binding.viewPagerAudioVc.currentItem
    info.playingAudioId = id_audio
    mRichAudioBar?.flipPlayingStatus(id_audio)
  }

  override fun onClickAddMyWord(
    selectedWord: String?,
    phrase: String?,
    content: ContentsStatusViewModel?,
  ) {
    // Both strings are asserted non-null, so a null from the caller throws here.
    startMyWordEdit(selectedWord!!, phrase!!, content)
  }

  override fun onClickMyDict(
    selectedWord: String?,
    content: ContentsStatusViewModel?,
  ) {
    PopupUtils.showMyDict(this, selectedWord!!, content)
  }

  /**
   * Returns silently without application user data; when purchases are stopped for the focused
   * class a dialog replaces the subscription sheet.
   */
  override fun onClickShowPurchase(fromScreenType: SubscriptionFromScreenType?) {
    val application = ToeicApplication.getsInstance() ?: return
    val userBasic = application.userBasic ?: return
    if (userBasic._focusedClass().stop_purchase) {
      DialogUtils.purchaseStoppedDialog(this).show()
    } else {
      SubscriptionFragment.newInstance(Via(AlbumActivity::class.java, fromScreenType?.name))
        .show(supportFragmentManager, "SubscriptionFragment")
    }
  }

  /**
   * Turns on the download switch of the current tab's fragment.
   */
  override fun onClickStartDownload() {
    LogUtils.TAG(this)
    val tabIndex = binding.viewPagerAudioVc.currentItem
    adapter?.getRegisteredFragment(supportFragmentManager, tabIndex)?.onChangeSwitch(true)
  }

  /**
   * After the download sheet closes, the tutorial starts on the first tab's fragment whatever tab
   * is current.
   */
  override fun onDismissDownloadSelect() {
    LogUtils.TAG(this)
    adapter?.getRegisteredFragment(supportFragmentManager, 0)?.startTutorial()
  }

  /**================================
   * 単語を追加する
   * =================================
   */
  private fun startMyWordEdit(
    word: String,
    phrase: String,
    content: ContentsStatusViewModel?,
  ) {
    // Book name from the current overview, which is null before details load.
    val book_name = currentOverView?.name_book
    val vm = presenter.createWordViewModel(word, phrase, content, book_name, false)
    PopupUtils.showMyWord(this, vm)
  }

  override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
  }

  /**
   * Only the details retry dialog's success re-runs findDetails with the same intent data; other
   * dialogs are ignored.
   */
  override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
    if (requestCode == REQUESTCODE_DETAIL) {
      binding.progressBarLoading.visibility = View.VISIBLE
      // 失敗した場合はもう一回実行
      presenter.findDetails(mIdBook, mIdAlbumList, mIdClass, mIdTask, mTask)
    }
  }

  /**
   * Order matters: the presenter is injected before any call, the content view is set before views
   * are used, and intent data is read before the adapter and presenter requests. Missing book id,
   * name or album info returns early, leaving the screen without a details request.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    presenter.inject(this, this)
    mDownloadablePresenter.inject(this)
    setContentView(binding.root)
    // EdgeToEdge対応
    EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

    // modern back press
    onBackPressedDispatcher.addCallback(this) {
      // With the player open, back closes it through its animation and then onFinishAudioPlayer;
      // otherwise the bar detaches its audio and the activity finishes.
      if (isActiveAudioPlayer) {
        // トランザクションステータスに合わせてアニメーションを適用
        mAudioPlayerFragment?.hideAnimationIfNeed { onFinishAudioPlayer() }
      } else {
        mRichAudioBar?.detachAudio()
        finish()
      }
    }

    // toolbar back press
    setSupportActionBar(binding.albumVCToolbar)
    supportActionBar?.let {
      it.setDisplayHomeAsUpEnabled(true)
    }
    supportActionBar?.let {
      it.title = ""
    }
    // get from intent
    mRichAudioBar = supportFragmentManager.findFragmentById(R.id.richAudioBar) as? RichAudioBarFragment
    mIdBook = intent.getStringExtra(INTENT_IDBOOK) ?: return
    mNameBook = intent.getStringExtra(INTENT_NAMEBOOK) ?: return
    val info = (intent.getSerializableExtra(INTENT_ALBUMS) as? AlbumListInfo) ?: return
    mNameAlbumList = info.album_list ?: return
    // Null album ids become empty strings; an empty album list ends onCreate.
    mIdAlbumList = mNameAlbumList.map { it.id_album ?: "" }
    mIdAlbum = mIdAlbumList.firstOrNull() ?: return
    partVm.postAlbumNameList(mNameAlbumList)
    // get from task
    mIdTask = intent.getStringExtra(INTENT_IDTASK)
    mTask = intent.getSerializableExtra(INTENT_TASKDETAIL) as? TaskDetailResponse
    mIdClass = intent.getStringExtra(INTENT_IDCLASS)
    // setup audio player
    mRichAudioBar?.setCanUseShuffle(true)
    mRichAudioBar?.setCanAutoExplanation(false)
    // Shuffle is restored from the saved playing info of the first album.
    mRichAudioBar?.setUseShuffle(presenter.getPlayingInfo(mIdAlbum).useShuffle)
    mPlayingInfo = presenter.getPlayingInfo(mIdAlbum)
    partVm.postPlayingAudioInfo(mPlayingInfo!!)

    adapter = AlbumPartAdapter(this, mIdBook, mNameBook)
    binding.viewPagerAudioVc.adapter = adapter
    binding.tabLayoutAudioVc.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab) {
        mFocusedTabIndex = tab.position
        LogUtils.TAG(this)
        mFocusedTabIndex
      }

      override fun onTabUnselected(tab: TabLayout.Tab) {}
      override fun onTabReselected(tab: TabLayout.Tab) {}
    })
    // set button onClick event
    binding.frameNarrowDown.setOnClickListener {
      LogUtils.logTrace("id_book:$mIdBook, name_book:$mNameBook, id_album_list:$mIdAlbumList")
      // pause sound when transit to narrow down
      mRichAudioBar?.pauseAudio()
      // The result of this screen arrives in onActivityResult.
      val intent = Intent(this, NarrowDownActivity::class.java)
      val trigger = NarrowDownTrigger(mIdAlbum, NarrowDownScreenType.AUDIO, mIdBook, mIdAlbumList, mIdClass, mIdTask, mTask)
      intent.putExtra("INTENT_NARROWDOWN_TRIGGER", trigger)
      startActivityForResult(intent, 10001)
    }
    binding.frameContentIndex.setOnClickListener {
      // The index sheet lists the parts of the current tab's unfiltered album, or none if details
      // are not loaded.
      val currentTabIndex = binding.viewPagerAudioVc.currentItem
      val partList = mAlbumList.getOrNull(currentTabIndex)?.part_list ?: emptyList()
      val param = BookIndexTrigger(listOf(), listOf(), partList, false)
      mIndexFragmentOwner.show(supportFragmentManager, param)
    }
    // The spinner stays until narrowDownAndShowAudios finishes or details fail.
    binding.progressBarLoading.visibility = View.VISIBLE
    showAudioView()
    setupConsecutiveLearning()
    presenter.startPresentation(mIdBook, mNameBook, mIdTask)
    presenter.findDetails(mIdBook, mIdAlbumList, mIdClass, mIdTask, mTask)
  }

  /**
   * Toolbar home goes through the back dispatcher so it behaves like a back press.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      onBackPressedDispatcher.onBackPressed()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  // app teardown
  override fun onDestroy() {
    // A still showing indicator is dismissed before the presenter is finished.
    val isLoading = loadingIndicator?.isShowing ?: false
    if (isLoading) {
      loadingIndicator?.dismiss()
    }
    presenter.finishPresentation()
    super.onDestroy()
  }

  /**
   *==========================================
   * Events of Activity and Component
   * ============================================
   */
  override fun onPause() {
    // Marks the screen paused so dialogs are deferred and listening time is tracked in
    // onFocusAudio, then sends acquire logs and registers daily study once per album, each with a
    // one-test list and the book name.
    LogUtils.TAG(this)
    super.onPause()
    mPausing = true
    presenter.pauseSeeing()

    // 取得ログ送信
    presenter.sendAcquire()
    for (album in mAlbumList) {
      val testList = listOf(album.id_test)
      val nameBookMap = hashMapOf<String, String>()
      nameBookMap[album.id_test] = mNameBook
      presenter.registerDailyStudyQuestion(testList, nameBookMap)
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray,
  ) {
    // Forwarded to the player first so its own permission requests are handled.
    mAudioPlayerFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
  }

  /**
   * Clears the pause flag, shows any deferred download error, and when an overview exists compares
   * purchase status before and after the cached overview; the player reloads only when it changed,
   * while mOverView takes the cached value either way.
   */
  override fun onResume() {
    super.onResume()
    mPausing = false
    presenter.resumeSeeing()

    mNeedShowErrorType?.let { showDownloadErrorDialog(it) }
    currentOverView?.let { beforeOverView: BooksContentsOverViewResponse ->
      lifecycleScope.launch {
        val mainTestId = mContentsRes?.test_list?.firstOrNull()?.id_test ?: ""
        val subscriptionStatus = presenter.getSubscriptionStatus()
        val before = beforeOverView.isPurchaseOrTrial(subscriptionStatus)
        presenter.getContentsOverviewCache(mainTestId, mIdTask)?.let {
          val after = it.isPurchaseOrTrial(subscriptionStatus)
          mOverView = it
          if (before == after) return@launch
          mAudioPlayerFragment?.reloadPurchaseStatus(it)
        }
      }
    }
    // send open sound log in all
    val mainTestId = mContentsRes?.test_list?.firstOrNull()?.id_test ?: ""
    presenter.sendActionLog(mainTestId, UserActionType.openSound)
  }

  /**
   * Rebinds the consecutive-learning view at once, but removes the player and restores the bar
   * only when not paused; while paused isActiveAudioPlayer stays true.
   */
  override fun onFinishAudioPlayer() {
    presenter.resumeSeeing()

    // 既存のビューに再バインド
    val existingView = binding.consecutiveLearningView
    consecutiveLearningManager.bindToView(existingView)

    if (!mPausing) {
      isActiveAudioPlayer = false
      // remove fragment
      mAudioPlayerFragment?.let {
        supportFragmentManager.beginTransaction().remove(it).commit()
      }
      mRichAudioBar?.reattachFromParent()
      mRichAudioBar?.setCanAutoExplanation(false)

      // A stopped bar reloads this screen's models and the last saved id; a playing bar keeps its
      // tracks.
      if (mRichAudioBar?.getPlayingStatus() == PlayingStatusType.STOP) {
        intent.extras?.let { mRichAudioBar?.setAudios(this, mAudios, AudioScreenType.AUDIO, it) }
        mPlayingInfo?.playingAudioId?.let {
          mRichAudioBar?.setInitAudioId(it)
        }
      }
      mAudioPlayerFragment = null
      // 絞込が有効な場合のみ音声リロード
      if (presenter.isNarrowDownValid(mIdAlbum)) {
        narrowDownAndShowAudios(false)
      }
    }
  }

  /**
   *==========================================
   * API Request Session
   * ============================================
   */
  override fun showReferencePopup(
    ref_test_id: String,
    num_part: Int,
    num_question: Int,
    focusedWord: String?,
  ) {
    // 成功したら改めて画面に飛ぶ & ダイアログ閉じる
    loadingIndicator = PopupUtils.showCenterLoadingIndicator(this)
    // The indicator shown above is dismissed by onSuccessFindContentsQuestion or
    // onFailFindContentsQuestion.
    presenter.findContentsQuesition(ref_test_id, num_part, num_question, focusedWord)
  }

  /**
   * Builds content view models for the referenced question and opens the explanation screen with
   * them; a missing part list becomes an empty array.
   */
  fun onSuccessFindContentsQuestion(
    res: BooksContentsQuestionResponse,
    id_test: String,
    focusedWord: String?,
  ) {
    loadingIndicator?.dismiss()
    val parts = res.part_list ?: arrayOf<BooksContentsPart>()
    val contents = presenter.createContentsStatusViewModel(
      id_test,
      parts.toList(),
      res.overview?.bridge_list ?: emptyList(),
      mTask,
    )
    val intent = Intent(this, MyWordContentsExplanationActivity::class.java)
    intent.putExtra("INTENT_ID_TEST", id_test)
    if (focusedWord != null) {
      intent.putExtra("INTENT_FOCUSED_WORD", focusedWord)
    }
    intent.putExtra("INTENT_CONTENT_LIST", contents.toTypedArray())
    intent.putExtra("INTENT_OVERVIEW", res.overview)
    startActivity(intent)
  }

  /**
   * The failure alert is shown only in the foreground; while paused it is dropped, unlike download
   * errors, which are deferred.
   */
  fun onFailFindContentsQuestion() {
    loadingIndicator?.dismiss()
    if (!mPausing) {
      AlertDialogFragment.Builder(this).message(R.string.load_data_failed_message).positive(R.string.lbl_ok).show()
    }
  }

  override fun progressDownload(progress: Float) {
  }

  override fun showDownloadingDialog() {
    LogUtils.TAG(this)
    loadingIndicator?.dismiss()
  }

  override fun showUnZippingDialog() {
  }

  /**
   * Shown only in the foreground and only for the current tab's album when that tab has a name
   * entry; the shown-once flag is keyed by the first album's id. Example: on tab 1 whose entry is
   * album C, a request for album B does nothing.
   */
  override fun showConfirmDownloadPopupIfRequired(nameAlbum: BookDetailNameAlbumInfo?) {
    if (!mPausing) {
      var currentAlbumId = ""
      val albumId = nameAlbum?.id_album ?: ""
      val curTabIndex = binding.viewPagerAudioVc.currentItem
      val nameIndex = mNameAlbumList.getOrNull(curTabIndex)
      if (nameIndex != null) {
        val nameAlbumId = nameIndex.id_album ?: ""
        if (nameAlbumId != albumId) return
      }

      mNameAlbumList.firstOrNull()?.let { firstNameAlbum ->
        firstNameAlbum.id_album?.let {
          currentAlbumId = it
        }
      }
      val shown = presenter.getBookAudioDownloadPopupShown(currentAlbumId)
      if (!shown) {
        DownloadBottomSheetDialog.newInstance(this, this).show()
        presenter.setBookAudioDownloadPopupShown(currentAlbumId)
      }
    }
  }

  /**
   * Unknown errors get a generic dialog, storage and unzip errors a storage dialog, other types
   * nothing; while paused the type is stored for onResume instead.
   */
  override fun showDownloadErrorDialog(errorType: UseCaseErrorType) {
    LogUtils.TAG(this)
    loadingIndicator?.dismiss()
    if (!mPausing) {
      mNeedShowErrorType = null
      when (errorType) {
        UseCaseErrorType.UNKNOWN -> AlertDialogFragment.Builder(this).downloadError().show()
        UseCaseErrorType.INSUFFICIENT_STORAGE, UseCaseErrorType.UNZIP -> AlertDialogFragment.Builder(this).downloadStorargeError().show()
        else -> {}
      }
    } else {
      mNeedShowErrorType = errorType
    }
  }

  /**
   * Stores albums, contents and overview, shows the index button when there is more than one album
   * or any album has more than one part, then loads sounds, fills the URL dictionary and checks
   * URL validity on the IO dispatcher.
   */
  fun onSuccessFindDetails(
    res: AlbumsDetailResponse,
    contentsRes: BooksContentsAllResponse,
    contents: List<ContentsStatusViewModel>,
  ) {
    var enableIndex = false
    mAlbumList = res.album_list
    mContentsRes = contentsRes
    mContents = contents
    mAlbumList.forEach { album ->
      if (mAlbumList.size > 1 || album.part_list.size > 1) {
        enableIndex = true
        return@forEach
      }
    }
    binding.frameContentIndex.visibility = if (enableIndex) View.VISIBLE else View.GONE
    // アップデート
    contentsRes.test_list?.forEach {
      val overview = it.overview
      currentOverView?.let {
        if (overview?.has_purchased ?: false) {
          currentOverView?.has_purchased = overview?.has_purchased ?: false
        }
      } ?: run {
        mOverView = overview
      }
    }
    // start sound load
    narrowDownAndShowAudios(false)
    // Runs after narrowDownAndShowAudios so mAudios already holds the new models.
    initAssetUrlDict()

    lifecycleScope.launch(Dispatchers.IO) {
      renewAudioUrl()
    }
  }

  /**
   * Without details the spinner hides and, in the foreground, a retry dialog with
   * REQUESTCODE_DETAIL appears; its success goes through onMyDialogSucceeded.
   */
  fun onErrorFindDetails() {
    binding.progressBarLoading.visibility = View.GONE
    if (mPausing) {
      return
    }
    // 成功するまで再表示
    AlertDialogFragment.Builder(this).requestCode(REQUESTCODE_DETAIL).defaultRetry().show()
  }

  fun onSuccessFindDetailUrls(res: AlbumsUrlResponse) {
    parseResponse(res)
  }

  /**
   * After patching URLs, retries the model id that was passed to findPartialDetailUrls through the
   * bar or the open player.
   */
  fun onSuccessFindPartialDetailUrls(res: AlbumsUrlResponse, needAssetId: Long) {
    loadingIndicator?.dismiss()
    isNowReloadPartialUrl = false
    parseResponse(res)

    if (isActiveAudioPlayer.not()) {
      onClickPlay(needAssetId)
    } else {
      mAudioPlayerFragment?.onClickPlay(needAssetId)
    }
  }

  fun onErrorFindPartialDetailUrls() {
    // error
    loadingIndicator?.dismiss()
    isNowReloadPartialUrl = false
  }

  /**
   * A reload request is handled the same way as a failed asset.
   */
  override fun reloadAudioUrl(model: AudioModel) {
    onErrorLoadingAsset(model)
  }

  /**
   * Skips while a partial refresh runs or when this asset was refreshed under 300 seconds ago.
   * Example: a retry 120 s after the last gives 120.0 < 300, so nothing happens; at 301 s an
   * indicator shows, the following files are refreshed and a full check runs on the IO dispatcher.
   */
  override fun onErrorLoadingAsset(model: AudioModel) {
    if (isNowReloadPartialUrl) {
      return
    }

    // 同じ音声の再取得は300秒以内なら行わない
    val assetDate = assetLastLoadDict[model.assetId]
    if (assetDate != null) {
      val d = Date().time - assetDate.time
      val diff = d / 1000.toDouble()
      if (diff < 300) {
        return
      }
    }
    loadingIndicator = PopupUtils.showCenterLoadingIndicator(this)
    renewPartialAudioUrl(model)
    lifecycleScope.launch(Dispatchers.IO) {
      renewAudioUrl()
    }
  }

  /**
   * Gives the new status to audios of the current tab's album whose acquire keys are in
   * primary_keys, then swaps that album into the view model's shown list so fragments observe it.
   * The pass is repeated once per key with the same result.
   */
  override fun onUpdateContent(
    primary_keys: List<String>,
    status: AcquiredStatusType,
  ) {
    // コンテンツが更新された
    LogUtils.TAG(this)
    primary_keys.size
    status
    val filtered = HashMap<String, Boolean?>()
    for (element in primary_keys) {
      filtered.put(element, true)
    }
    // change data
    val currentTabIndex = binding.viewPagerAudioVc.currentItem
    mAlbumList.getOrNull(currentTabIndex)?.let { album ->
      // update data
      for (pk in primary_keys) {
        for (part in album.part_list) {
          for (audio in part.audio_list) {
            val acquirePrimaryKeys = audio.getAcquirePrimaryKeys(album.id_test)
            for (acqPk in acquirePrimaryKeys) {
              if (filtered[acqPk] != true) continue

              audio.status = status
              break
            }
          }
        }
      }
      // showingAlbumListの該当albumを最新のmAlbumListの内容に差し替え
      val currentShowing = partVm.showingAlbumList.value
      if (currentShowing != null) {
        val updatedShowing = currentShowing.map { existingAlbum ->
          if (existingAlbum.id_album == album.id_album) album else existingAlbum
        }
        partVm.postShowingAlbumList(updatedShowing)
      }
    }
  }

  override fun pauseAudio() {
    mRichAudioBar?.pauseAudio()
  }

  override fun downloadContentFile(content: ContentsStatusViewModel) {
  }

  override fun showAlert(message: String) {
    AlertDialogFragment.Builder(this).message(message).positive(R.string.do_ok).show()
  }

  companion object {
    const val INTENT_ALBUMS = "INTENT_ALBUMS"
    const val INTENT_IDTASK = "intent_task"
    const val INTENT_IDCLASS = "intent_idclass"
    const val INTENT_TASKDETAIL = "intent_taskdetail"
    const val INTENT_IDBOOK = "idBook"
    const val INTENT_NAMEBOOK = "nameBook"
    const val INTENT_NAMETEST = "nameTest"
    const val INTENT_IDTEST = "idTest"
    const val INTENT_ISVOCAB = "isvocab"

    /**
     * Request code of the details retry dialog, matched in onMyDialogSucceeded.
     */
    const val REQUESTCODE_DETAIL = 101

    /**
     * Carries only the extras onCreate requires; without task extras the task fields stay null.
     */
    fun newIntent(
      context: Context,
      idBook: String,
      nameBook: String,
      albumList: List<BookDetailNameAlbumInfo>,
    ): Intent {
      val intent = Intent(context, AlbumActivity::class.java)
      intent.putExtra(INTENT_IDBOOK, idBook)
      intent.putExtra(INTENT_NAMEBOOK, nameBook)
      intent.putExtra(INTENT_ALBUMS, AlbumListInfo(albumList))
      return intent
    }

    /**
     * Adds task and class extras on top of newIntent's; onCreate reads the task id, task detail
     * and class id from them.
     */
    fun newTaskIntent(
      context: Context,
      idBook: String,
      nameBook: String,
      albumList: List<BookDetailNameAlbumInfo>,
      idClass: String,
      taskDetail: TaskDetailResponse,
    ): Intent {
      val intent = newIntent(context, idBook, nameBook, albumList)
      intent.putExtra(INTENT_NAMETEST, taskDetail.task_info.name_test)
      intent.putExtra(INTENT_IDTEST, taskDetail.task_info.id_test)
      intent.putExtra(INTENT_ISVOCAB, taskDetail.task_info.is_vocab)
      intent.putExtra(INTENT_IDTASK, taskDetail.task_info.id_task)
      intent.putExtra(INTENT_TASKDETAIL, taskDetail)
      intent.putExtra(INTENT_IDCLASS, idClass)
      return intent
    }
  }
}
