/*
 * Shows one album tab's audio rows in a RecyclerView and keeps their download state, playback
 * focus and a first-tab tutorial in step with an activity-scoped view model. onViewCreated reads
 * the tab index and book arguments, then observes three streams from the view model. Album info
 * rebuilds the flattened audio and part-name lists and a new AlbumAudioAdapter. Album name info
 * sets mNameAlbum and rechecks files on disk. Playing info moves the focus. Download progress and
 * completion arrive through the DownloadablePresenter callbacks and are recorded in
 * audioDownloadedDict, keyed by album id plus file name; the host activity answers file checks and
 * play or explanation requests through the listener interface.
 */
package com.zalrarex.abceedanalytics.presentation.book.album

import com.takusemba.spotlight.OnSpotlightListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentAlbumPartBinding
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumAudio
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumInfo
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumPart
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailNameAlbumInfo
import com.zalrarex.abceedanalytics.domain.entity.shared.PlayingAudioInfo
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter
import com.zalrarex.abceedanalytics.ui.view.MiddleDividerItemDecoration
import com.zalrarex.abceedanalytics.ui.view.SpotlightDecorateTextInstructorView
import com.zalrarex.abceedanalytics.ui.view.setInstructor
import com.zalrarex.abceedanalytics.utils.FileUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.min

/**
 * Acts as the adapter's row listener, the download presenter's callback and the alert dialog
 * callback, so row taps, download events and the delete dialog's result all arrive in this class.
 */
@AndroidEntryPoint
class AlbumPartFragment() :
    Hilt_AlbumPartFragment(),
    AlbumAudioAdapter.AlbumAudioAdapterInteractionListener,
    DownloadablePresenter.CallBack,
    AlertDialogFragment.Callback {

    /**
     * Implemented by the host context, which onAttach stores only when it implements this; without
     * it every mListener call is skipped, and checkAudioFileExists then counts as not downloaded.
     */
    interface OnAlbumPartFragmentInteractionListener {
        fun checkAudioFileExists(id_album: String, audio: AlbumAudio): Boolean
        fun onClickPlay(id_audio: Long)
        fun onClickGoExplanation(audio: AlbumAudio)
        fun onUpdateAcquireStatus(audio: AlbumAudio)
        fun showConfirmDownloadPopupIfRequired(nameAlbum: BookDetailNameAlbumInfo?)
    }

    /**
     * Built once per fragment instance and returned from every onCreateView, so a recreated view
     * reuses the same tree; the divider guard in onViewCreated relies on this.
     */
    private val binding by lazy { FragmentAlbumPartBinding.inflate(layoutInflater) }
    /**
     * Shared by all tabs of the activity; each tab picks its own element from the lists by
     * mAlbumIndex.
     */
    private val vm: AlbumPartViewModel by activityViewModels()
    /**
     * Index of this tab; it selects the element from the view model lists and is also an input to
     * createAudioId.
     */
    private var mAlbumIndex = 0
    private var mIdBook = ""
    /**
     * Set from the arguments in onViewCreated, which returns before registering any observer when
     * it is missing, so the adapter is never built without it.
     */
    private lateinit var mNameBook: String

    /**
     * 音声のリスト
     */
    var mAudioList: MutableList<AlbumAudio> = ArrayList()

    /**
     * 節の名前のリスト
     */
    private var mNameList: MutableList<String> = ArrayList()

    /**
     * 節のリスト
     */
    private var mParts: List<AlbumPart>? = null

    /**
     * 再生中の情報
     */
    private var mPlayingInfo: PlayingAudioInfo? = null

    /**
     * リスナー
     */
    private var mListener: OnAlbumPartFragmentInteractionListener? = null

    /**
     * アダプター
     */
    private var mAdapter: AlbumAudioAdapter? = null

    /**
     * Reads and stores whether the row tutorial is done and whether an album's audio is marked
     * downloaded.
     */
    @Inject
    lateinit var mPresenter: AlbumPartFragmentPresenter

    /**
     * Receives this fragment as its callback through inject at the start of onViewCreated, before
     * any download can be started from here.
     */
    @Inject
    lateinit var mDownloadablePresenter: DownloadablePresenter

    /**
     * 音声ファイルのURL
     */
    private var mSoundFileUrl: String = ""

    /**
     * 表示中のチュートリアル
     */
    private var spotlight: Spotlight? = null

    /**
     * 音声ファイルのダウンロード状況
     */
    private var audioDownloadedDict: HashMap<String, Boolean> = HashMap()

    /**
     * アルバムのダウンロード状況
     */
    private var hadDownloadFinished = false

    /**
     * ダウンロードボタンの進捗
     */
    private var nowButtonProgress: Float? = null

    /**
     * 解説表示を行う View のリスト
     *
     * <解説表示させたいメッセージ, ViewHolder内の対象View>
     */
    val spotlightMessageViewDict: MutableMap<String, View> = linkedMapOf()

    /**
     * 問題集の名前
     */
    private var mNameAlbum: BookDetailNameAlbumInfo? = null

    /**
     * 音声の購入状態
     */
    private var mPaidSound = 0;

    /**
     * 複数の部(ex:1部/2部)に分かれている場合
     */
    private var mHasMultiplePart = false;

    /**
     * Marks every audio of the current list as downloaded, then clears the progress so the header
     * row at position 0 redraws without it.
     */
    override fun finishDownload(soundExists: Boolean) {
        for (audio in mAudioList) {
            // Key is the album id followed by FileUtils.getFileName of the sound file, e.g. "A12"
            // plus that name; with no album name info yet, the prefix is empty.
            audioDownloadedDict["${mNameAlbum?.id_album ?: ""}${FileUtils.getFileName(audio.sound_file_name)}"] =
                true
        }
        nowButtonProgress = null

        mAdapter?.nowButtonProgress = nowButtonProgress
        // Position 0 is the header row; audio rows start at 1, as in progressDownload and
        // scrollByUniqueId.
        mAdapter?.notifyItemChanged(0)
    }

    /**
     * 音声がダウンロード済みか確認
     */
    private fun checkDownloaded() {
        // An empty list means nothing to check, so no state changes and no download popup.
        if (mAudioList.size == 0) {
            return
        }
        // すべてダウンロード済みかどうかチェック
        var allDownloaded = true
        // Filled into a fresh map and then swapped in, so keys from a previously shown album drop
        // out.
        val temp: HashMap<String, Boolean> = HashMap()
        for (audio in mAudioList) {
            // A missing listener makes this false, so the file counts as not downloaded.
            val downloaded = (mListener?.checkAudioFileExists(
                mNameAlbum?.id_album ?: "",
                audio
            ) == true)
            if (!downloaded) {
                allDownloaded = false
            }
            temp["${mNameAlbum?.id_album ?: ""}${FileUtils.getFileName(audio.sound_file_name)}"] = downloaded
        }
        audioDownloadedDict = temp
        mAdapter?.audioDownloadedDict = audioDownloadedDict
        mAdapter?.notifyDataSetChanged()

        // すべてダウンロード済みならダウンロード状態へ
        if (allDownloaded) {
            updateDownloaded(allDownloaded)
        } else if (allDownloaded) {
            startDownload()
        } else {
            // Any missing file leaves hadDownloadFinished as it is and lets the host decide
            // whether to prompt; mNameAlbum may still be null here.
            mListener?.showConfirmDownloadPopupIfRequired(mNameAlbum)
        }
    }

    /**
     * チュートリアルを作成
     *
     * @param view View
     * @param decorateText チュートリアルで表示させる文字列
     * @param onFinishedSpotlight チュートリアル終了時に実行される関数
     */
    private fun makeSpotlight(
        view: View,
        decorateText: String,
        onFinishedSpotlight: () -> Unit = {},
    ): Spotlight? {
        // Returns null when detached, and openSpotlight then simply starts nothing.
        val context = context ?: return null

        // 説明用文字の用意
        val textView = SpotlightDecorateTextInstructorView(context).apply {
            this.decorateText = decorateText
            gravity = Gravity.START

            // NEXTボタン無し
            needNext = false

            // タップでチュートリアル終了
            setOnClickListener {
                // Finishing triggers onEnded below, which runs the caller's continuation.
                spotlight?.finish()
            }
        }

        // チュートリアルの作成
        val instructor = Target.Builder().setInstructor(view, textView).build()

        // Kept in the field so the tap handler above finishes whichever spotlight is current; each
        // call replaces the previous reference.
        spotlight = Spotlight.Builder(requireActivity())
            .setTargets(listOf(instructor))
            .setBackgroundColorRes(R.color.spotlight_background)
            .setDuration(200L)
            .setAnimation(DecelerateInterpolator(2f))
            .setOnSpotlightListener(object : OnSpotlightListener {
                override fun onStarted() {}
                // openSpotlight passes a continuation here that either opens the next message or
                // marks the tutorial done.
                override fun onEnded() {
                    onFinishedSpotlight()
                }

            })
            .build()
        return spotlight
    }

    /**
     * チュートリアルを開始
     *
     * @param messageList チュートリアルの種類リスト
     */
    fun openSpotlight(messageList: List<String>) {
        // Shows one message at a time and chains the rest. For [A, B, C] it shows A, and when A
        // ends it opens [B, C], then [C], and finally marks the tutorial done and clears the map.
        // An empty list or a message with no stored view stops without marking it done.
        val firstMessage = messageList.firstOrNull() ?: return
        val firstView = spotlightMessageViewDict[firstMessage] ?: return

        // Drops every entry equal to the first; the list from startTutorial comes from map keys,
        // so it holds no duplicates.
        val remainingMessageList = messageList.filter { it != firstMessage }
        val spotlight = makeSpotlight(
            firstView, firstMessage
        ) {
            if (remainingMessageList.isEmpty()) {
                mPresenter.doneAlbumListRowTutorial()
                spotlightMessageViewDict.clear()
            } else {
                // 残ったチュートリアルがあれば開始
                openSpotlight(remainingMessageList)
            }
        }
        spotlight?.start()
    }

    /**
     * ダウンロード開始
     */
    private fun startDownload() {
        // With no album name info the test id and album id are sent as empty strings.
        mDownloadablePresenter.downloadAudio(
            requireContext(),
            mIdBook,
            mNameAlbum?.id_test ?: "",
            mPaidSound,
            mNameAlbum?.id_album ?: "",
            mSoundFileUrl
        )
    }

    /**
     * アルバムのダウンロード状況の更新
     */
    private fun updateDownloaded(hadDownloadFinished: Boolean) {
        // Acts only on a change, so repeated calls with the same value neither store the flag
        // again nor rebind rows; starting from false, a call with false does nothing.
        if (this.hadDownloadFinished != hadDownloadFinished) {
            this.hadDownloadFinished = hadDownloadFinished
            mPresenter.setAudioDownloaded(mNameAlbum?.id_album ?: "", hadDownloadFinished)
            mAdapter?.isDownloaded = hadDownloadFinished
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 指定した音声をフォーカスする
     *
     * @param id 音声ID
     * @param needScroll スクロールするか
     * @param needAnimation スクロール時にアニメーション有りか無しか
     * @return Boolean フォーカスしたのであればtrueを返す
     */
    fun focusAudio(id: Long, needScroll: Boolean, needAnimation: Boolean): Boolean {
        LogUtils.TAG(this)
        // Without a part list no id can match.
        mParts ?: return false
        // フォーカス処理実行
        var i = 0
        var focusIndex = -1
        var audio: AlbumAudio? = null
        for (part in mParts!!) {
            for (partAudio in part.audio_list) {
                // The id is built from the part number and this tab's index; every other audio is
                // reset, so at most the matched one stays playing.
                if (partAudio.createAudioId(part.num_part, mAlbumIndex) == id) {
                    partAudio.isPlaying = true
                    audio = partAudio
                    focusIndex = i
                } else {
                    partAudio.isPlaying = false
                }
                i += 1
            }
        }
        if (audio == null) {
            return false
        }
        // 音声フォーカス時の処理
        val myAudio = mAudioList.firstOrNull { myAudio ->
            myAudio.id_audio == audio.id_audio
        }
        myAudio?.isPlaying = true
        mAdapter?.notifyDataSetChanged()
        val count = i
        // Adds one for the header row and caps at the audio count, which is the last row position.
        // With 10 audios, focusIndex 2 gives position 3, and the last audio (index 9) gives 10.
        val targetIndex = min(count, focusIndex + 1)

        if (needScroll && targetIndex >= 0) {
            if (needAnimation) {
                binding.lvAllQuestionAudioVc.smoothScrollToPosition(targetIndex)
            } else {
                binding.lvAllQuestionAudioVc.scrollToPosition(targetIndex)
            }
        }
        return true
    }

    /**
     * データが変わった時に呼ぶ
     */
    fun notifyDataSetChanged() {
        LogUtils.TAG(this)
        mAdapter?.notifyDataSetChanged()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnAlbumPartFragmentInteractionListener) {
            mListener = context
        }
    }

    /**
     * Switching on while not yet downloaded marks the album downloaded at once and starts the
     * download. Switching off only asks for confirmation; deletion happens in onMyDialogSucceeded.
     */
    override fun onChangeSwitch(isOn: Boolean) {
        if (isOn) {
            if (hadDownloadFinished != isOn) {
                updateDownloaded(isOn)
                startDownload()
            }
        } else {
            // Delete is placed on the negative button and Cancel on the positive one.
            AlertDialogFragment.Builder(this)
                .requestCode(REQUESTCODE_DELETE_FILES)
                .message(R.string.toast_explain_howto_delete_sound)
                .cancelable(true)
                .negative(R.string.word_delete)
                .positive(R.string.word_cancel)
                .show()
        }
    }

    fun onClickGoExplanation(audio: AlbumAudio) {
        mListener?.onClickGoExplanation(audio)
    }

    /**
     * The audio id needs the number of the part that holds this audio. break leaves only the inner
     * loop, so the remaining parts are still scanned.
     */
    fun onClickPlay(audio: AlbumAudio) {
        // 音声が含まれる節の番号から音声IDを作成
        mParts?.let { parts ->
            for (part in parts) {
                for (partAudio in part.audio_list) {
                    if (partAudio.id_audio == audio.id_audio) {
                        mListener?.onClickPlay(audio.createAudioId(part.num_part, mAlbumIndex))
                        break
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.TAG(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }


    /**
     * Rebinding all rows lets them redraw from the adapter's current state, which the cancelled
     * dialog left unchanged.
     */
    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
        if (requestCode == REQUESTCODE_DELETE_FILES) {
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Order: store not-downloaded, stop any running download, then delete files for this book and
     * test id.
     */
    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        if (requestCode == REQUESTCODE_DELETE_FILES) {
            updateDownloaded(false)
            mDownloadablePresenter.stopDownload()
            mDownloadablePresenter.deleteMarkSheetFiles(
                mIdBook,
                mNameAlbum?.id_test ?: "",
                requireContext()
            )
        }
    }

    fun onUpdateAcquireStatus(audio: AlbumAudio) {
        LogUtils.TAG(this)
        Objects.toString(audio)
        mListener?.onUpdateAcquireStatus(audio)
    }

    /**
     * Any missing argument returns before observers are registered, leaving the list empty for
     * this view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mDownloadablePresenter.inject(this)
        arguments?.let {
            mAlbumIndex = it.getInt(ARG_ALBUM_INDEX)
        } ?: return
        mIdBook = arguments?.getString(ARG_ID_BOOK) ?: return
        mNameBook = arguments?.getString(ARG_NAME_BOOK) ?: return
        // チュートリアルが必要か
        val needIntroduction = mAlbumIndex == 0 && !mPresenter.isAlbumListRowTutorialFinished()

        // PlayingAudioInfo
        vm.playingAudioInfo.observe(viewLifecycleOwner) { info: PlayingAudioInfo ->
            // 自分のタブでは無い
            if (info.tab != mAlbumIndex) {
                return@observe
            }
            mPlayingInfo = info
            focusAudio(info.playingAudioId, true, false)
        }
        // 音声情報
        vm.showingAlbumList.map { list ->
            list.elementAtOrNull(mAlbumIndex)
        }.distinctUntilChanged().observe(viewLifecycleOwner) { info: AlbumInfo? ->
            info?.let { albumInfo ->
                mPaidSound = albumInfo.paid_sound
                mSoundFileUrl = albumInfo.sound_file_url
                mHasMultiplePart = albumInfo.part_list.size > 1

                // Runs before the adapter is built so the lists passed to it are already filled.
                setPartList(albumInfo.part_list)
                // アダプター生成
                val adapter = AlbumAudioAdapter(
                    this,
                    requireContext(),
                    mNameList,
                    albumInfo.id_album,
                    mAudioList,
                    nowButtonProgress,
                    audioDownloadedDict,
                    hadDownloadFinished,
                    this,
                    mHasMultiplePart,
                    mNameBook
                )
                binding.lvAllQuestionAudioVc.adapter = adapter
                mAdapter = adapter
                // Keys need the album id; if name info has not arrived yet, its observer runs
                // checkDownloaded itself.
                if (mNameAlbum != null) {
                    checkDownloaded()
                }

                // Spotlight targets come from the first bound row, and only when needIntroduction
                // is true.
                if (needIntroduction) {
                    // チュートリアルの対象Viewを格納
                    mAdapter?.onBindListener = (object : AlbumAudioAdapter.OnBindListener {
                        override fun onBindFirstAlbumViewHolder(
                            infoView: View,
                            statusView: View,
                            arrowView: View,
                        ) {
                            // Fills the map only when one of the first five audios has contents.
                            // The linked map keeps insertion order, so the tutorial runs play,
                            // then status, then explanation.
                            mAudioList.take(5).takeIf { it.isNotEmpty() }?.let { slicedAudios ->
                                for (audio in slicedAudios) {
                                    if (audio.has_contents) {
                                        spotlightMessageViewDict["この領域を<red>タップ</red>で<red>再生</red>"] =
                                            infoView
                                        spotlightMessageViewDict["この領域を<red>タップ</red>で<red>ステータス変更</red>"] =
                                            statusView
                                        spotlightMessageViewDict["この領域を<red>タップ</red>で<red>解説画面</red>へ<red>遷移</red>"] =
                                            arrowView
                                        break
                                    }
                                }
                            }
                        }

                    })
                }
            }

        }
        // 問題集の名前
        vm.albumNameList.map { list ->
            list.elementAtOrNull(mAlbumIndex)
        }.distinctUntilChanged().observe(viewLifecycleOwner) { info: BookDetailNameAlbumInfo? ->
            mNameAlbum = info
            // Restores the stored flag for this album; checkDownloaded may then set it to true
            // when every file exists.
            updateDownloaded(mPresenter.getAudioDownloaded(info?.id_album ?: ""))
            checkDownloaded()
        }

        binding.lvAllQuestionAudioVc.apply {
            // The binding is reused across view recreation, so this keeps a second divider from
            // being added.
            if (itemDecorationCount == 0) {
                addItemDecoration(MiddleDividerItemDecoration(requireContext(), 1))
            }
        }

        // Returns at once while mAudioList is still empty.
        checkDownloaded()
    }

    /**
     * Only the visible tab reacts to shared download progress.
     */
    override fun progressDownload(progress: Float) {
        // このタブが表示されているときのみ
        if (isVisible) {
            // The header is refreshed only when progress rises by more than 0.01 over the last
            // stored value; the shown percent is capped at 99, so 0.996 shows 99.
            if ((progress - (nowButtonProgress ?: 0f)) > 0.01) {
                nowButtonProgress = progress
                mAdapter?.nowButtonProgress = progress

                // ヘッダアイテムのテキストを更新
                val header =
                    binding.lvAllQuestionAudioVc.findViewHolderForAdapterPosition(0) as? AlbumAudioAdapter.HeaderViewHolder
                header?.mText?.text = getString(R.string.album_start_download_audio).format(
                    min(99f, (progress * 100)).toInt()
                )
            }
            // Marks a share of rows in proportion to progress: 20 audios at 0.42 gives ceil(8.4) =
            // 9, so indices 0 to 8.
            val indexMax = ceil(mAudioList.size.toDouble() * progress).toInt()
            // ダウンロードが進んだ音声をダウンロード済みにする
            for ((index, audio) in mAudioList.withIndex()) {
                if (index < indexMax) {
                    val downloaded =
                        audioDownloadedDict["${mNameAlbum?.id_album ?: ""}${FileUtils.getFileName(audio.sound_file_name)}"]
                            ?: false
                    val key = "${mNameAlbum?.id_album ?: ""}${FileUtils.getFileName(audio.sound_file_name)}"
                    audioDownloadedDict[key] = true
                    // Only newly marked rows with index up to 10 get a redraw, at index+1 because
                    // of the header; later rows pick up the map when next bound.
                    if (!downloaded && index <= 10) {
                        mAdapter?.audioDownloadedDict = audioDownloadedDict
                        mAdapter?.notifyItemChanged(index+1)
                    }
                }
            }
            // Hands the updated map to the adapter even when no row was notified.
            mAdapter?.audioDownloadedDict = audioDownloadedDict
        }
    }

    /**
     * Shown only while attached to an activity.
     */
    override fun showDownloadErrorDialog(errorType: UseCaseErrorType) {
        if (activity != null) {
            AlertDialogFragment.Builder(this)
                .downloadError()
                .show()
        }
    }

    override fun showDownloadingDialog() {

    }

    override fun showUnZippingDialog() {

    }

    /**
     * バインドしたものを対象にチュートリアルをスタートする
     *
     */
    fun startTutorial() {
        // Starts only when this tab is visible and a bound row has stored its target views.
        if (isVisible && spotlightMessageViewDict.keys.size > 0) {
            // 存在する対象のみチュートリアルを開始する
            openSpotlight(spotlightMessageViewDict.keys.toList())
        }
    }

    /**
     * 全ての音声のフォーカスを解除
     */
    fun unFocusAllAudio() {
        // Only the entries in mAudioList are reset, not the part lists.
        mAudioList.forEach {
            it.isPlaying = false
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * 節のリストを設定
     *
     * @param parts List<AlbumPart> 節のリスト
     */
    fun setPartList(parts: List<AlbumPart>) {
        // Flattens parts into mAudioList and a parallel mNameList that repeats the part name for
        // each audio. A part with 3 audios and one with 2 give 5 entries in each list. Both lists
        // are cleared and refilled in place rather than replaced.
        mParts = parts
        mAudioList.clear()
        mNameList.clear()
        for (part in mParts ?: listOf()) {
            for (audio in part.audio_list) {
                mAudioList.add(audio)
                mNameList.add(part.name_part)
            }
        }
    }

    /**
     * ユニークIDから対応する音声の位置までスクロールする
     */
    fun scrollByUniqueId(id: String) {
        // Compares the string form of each computed id; a match scrolls to i+1, past the header,
        // with the row at the top. break ends only the inner loop.
        var i = 0
        for (part in mParts ?: listOf()) {
            for (audio in part.audio_list) {
                if (audio.createAudioId(part.num_part, mAlbumIndex).toString() == id) {
                    (binding.lvAllQuestionAudioVc.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        i + 1,
                        0
                    )
                    break
                }
                i += 1
            }
        }
    }

    companion object {

        private const val ARG_ALBUM_INDEX = "ARG_ALBUM_INDEX"
        private const val ARG_ID_BOOK = "ARG_ID_BOOK"
        private const val ARG_NAME_BOOK = "ARG_NAME_BOOK"


        /**
         * Lets the dialog callbacks tell delete-confirmation results from others.
         */
        private const val REQUESTCODE_DELETE_FILES = 10001

        /**
         * Has no arguments, so onViewCreated returns before setting anything up.
         */
        fun newInstance() = AlbumPartFragment()

        /**
         * These arguments are what onViewCreated reads; each one is required there.
         */
        fun newInstance(
            albumIndex: Int,
            idBook: String,
            nameBook: String
        ) = AlbumPartFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_ALBUM_INDEX, albumIndex)
                putString(ARG_ID_BOOK, idBook)
                putString(ARG_NAME_BOOK, nameBook)
            }
        }
    }
}
