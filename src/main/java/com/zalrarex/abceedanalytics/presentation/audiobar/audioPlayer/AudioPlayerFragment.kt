/*
 * Runs an album audio player screen that shows the album's contents in a
 * ContentsExplanationFragment child while keeping the focused page and the playing audio in step.
 * The owner supplies an AudioPlayerTrigger, the audio list and mPresenter before the view exists.
 * setupAudioData then builds, on a background thread, the maps from content key to audio id and
 * from audio id to content count. When a page changes, the fragment updates the trigger's
 * focusedIndex, the header buttons and the saved playing info, and sends the audio id to the host.
 * When an audio gains focus, the audio id is mapped back to a page index. EventBus header taps are
 * handled only between onStart and onStop.
 */
package com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.databinding.FragmentAudioPlayerBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.AudioPlayerTrigger
import com.zalrarex.abceedanalytics.domain.entity.extra.ContentsExplanationTrigger
import com.zalrarex.abceedanalytics.domain.entity.shared.PlayingAudioInfo
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.PlayingStatusType
import com.zalrarex.abceedanalytics.presentation.account.issue.IssueReportActivity
import com.zalrarex.abceedanalytics.presentation.audiobar.RichAudioBarFragment
import com.zalrarex.abceedanalytics.presentation.audiobar.residentAudioBar.ResidentAudioBarFragment
import com.zalrarex.abceedanalytics.presentation.contents.common.HeaderButtonType
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationFragment
import com.zalrarex.abceedanalytics.presentation.contents.memo.NewAddMemoActivity
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.addBookMark.AddBookMarkActivity
import com.zalrarex.abceedanalytics.presentation.home.newDesign.contentsQuestionHistory.ContentsQuestionHistoryActivity
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningView
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class AudioPlayerFragment : Hilt_AudioPlayerFragment(),
    OnAudioPlayerFragmentChildInteractionListener,
    RichAudioBarFragment.AudioBarInteractionListener,
    ContentsExplanationFragment.OnContentsExplanationFragmentAudioInteractionListener,
    ResidentAudioBarFragment.ResidentAudioBarFragmentInteractionListener {

    // region GLOBAL VARIABLES
    companion object{
        /**
         * Request code for AddBookMarkActivity; onActivityResult re-reads the bookmark state for
         * it whatever the result code.
         */
        const val REQUEST_CODE_ADD_BOOKMARK = 2222

        /**
         * Returns a bare instance; setTrigger and mPresenter must be set on it before the view is
         * created.
         */
        fun newInstance(): AudioPlayerFragment = AudioPlayerFragment()
    }
    /**
     * Set in onAttach only when the host context implements the interface, and cleared in
     * onDetach; every call goes through ?. so a missing host just gets no callbacks.
     */
    private var mListener: OnAudioPlayerFragmentInteractionListener? = null
    /**
     * Album, parts, contents and focusedIndex for this screen; focusedIndex and overView are
     * written back into this object in place.
     */
    var mTrigger: AudioPlayerTrigger? = null
    /**
     * Album audios, matched by id against the ids in mContentAudioIdMap; updateAssetUrl rewrites
     * their file names in place.
     */
    lateinit var mAudios: List<AudioModel>
    /**
     * Last focused content; setTriggerByShuffle looks for this exact object in the new contents
     * list.
     */
    lateinit var mCurrentContent: ContentsStatusViewModel
    /**
     * Inflated on first use from layoutInflater and kept for the fragment's life, so onCreateView
     * always returns the same root.
     */
    private val binding: FragmentAudioPlayerBinding by lazy {
        FragmentAudioPlayerBinding.inflate(layoutInflater)
    }
    /**
     * Contents joined with sound by setupAudioData; being lateinit, reading it before that
     * subscription delivers throws.
     */
    private lateinit var mShowContents: List<ContentsStatusViewModel>
    /**
     * Current explanation child, kept so memo reloads, asset updates, font size and play requests
     * can be forwarded to it.
     */
    private var contentsExplanationFragment : ContentsExplanationFragment? = null
    /**
     * Content uniqueId to audio id, replaced wholesale on each setup; a key listed by two audios
     * keeps the one visited last.
     */
    private var mContentAudioIdMap = hashMapOf<String, Long>()
    /**
     * Audio id to the number of content keys it lists, e.g. an audio with content_key_list [a, b]
     * counts 2; a count above 1 makes the getContentAudio lookups treat it as having no
     * single-content audio.
     */
    private var mAudioContentsCountMap = hashMapOf<Long, Int>()
    /**
     * Holds setup subscriptions; cleared in onDestroy so a late result is not applied to a
     * destroyed fragment.
     */
    private val disposables = CompositeDisposable()
    /**
     * Loaded per album in onViewCreated; when the presenter returns null it stays unset and the
     * rest of view setup is skipped.
     */
    private lateinit var mPlayingInfo : PlayingAudioInfo
    /**
     * Needs to be set before onViewCreated, which calls inject on it unconditionally.
     */
    lateinit var mPresenter : AudioPlayerFragmentPresenter
    /**
     * Index map paired with mShowContents by joinContentOnSound, keyed by acquire primary key;
     * onFocusAudio uses it to turn an audio back into a focusedIndex.
     */
    private lateinit var mSummaryIndexMap : Map<String, Int>
    /**
     * Memo editor launcher, created as a field so it is registered before the fragment starts;
     * only an OK result carrying a MemoViewModel reloads the child's memos.
     */
    private val memoActivityLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result->
                    if(result.resultCode == Activity.RESULT_OK){
                        result.data?.extras?.let {
                            // From API 33 the typed getSerializable is used; older versions use
                            // the untyped call with a safe cast, so a value of another type gives
                            // null and nothing reloads.
                            val memoModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.getSerializable(NewAddMemoActivity.INTENT_MEMO,MemoViewModel::class.java)
                            }else{
                                it.getSerializable(NewAddMemoActivity.INTENT_MEMO) as? MemoViewModel
                            }
                            memoModel?.let {
                                contentsExplanationFragment?.reloadMemos(it)
                            }
                        }
                    }
                }
    /**
     * Runs once the lifecycle reaches CREATED and sets the header bookmark icon for the trigger's
     * current content; does nothing when either is null.
     */
    private fun checkBookmark(){
        lifecycleScope.launchWhenCreated {
            mTrigger?.currentContnet?.let {
                if (mPresenter.isContentBookMarked(it)) {
                    binding.audioPlayerHeader.setBookMark(true)
                } else {
                    binding.audioPlayerHeader.setBookMark(false)
                }
            }
        }
    }
    //endregion
    //region LIFE CYCLE
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.title = ""
        // Back is triggered only after the hide animation completes.
        binding.toolbar.setNavigationOnClickListener {
            hideAnimationIfNeed {
                activity?.onBackPressed()
            }
        }
        // Hands the header's consecutive learning view to the host.
        mListener?.onConsecutiveLearningViewChange(binding.audioPlayerHeader.consecutiveLearningView)
        // Presenter output: opening a memo pauses audio first and then launches the editor for the
        // current content; the result comes back through memoActivityLauncher.
        mPresenter.inject(object : AudioPlayerFragmentPresenter.Output{
            override fun openAddMemo(memo: MemoViewModel?) {
                mTrigger?.currentContnet?.let { content ->
                    context?.let {
                        mListener?.pauseAudio()
                        val intent = NewAddMemoActivity.newIntent(it, content, memo)
                        memoActivityLauncher.launch(intent)
                    }
                }
            }

        })
        // Setup runs only with a current content; a null id_album is looked up as an empty string,
        // and a missing playing info returns here, so no explanation or header buttons are set up.
        mTrigger?.currentContnet?.let{
            mCurrentContent = it
            mPlayingInfo = mPresenter.getPlayingInfo(mTrigger?.id_album ?: "") ?: return@let
            // The explanation is shown only after mShowContents and the maps are filled on the
            // main thread, because the child trigger needs mShowContents.
            setupAudioData {
                showExplanation()
            }
            val audioPlayerHeader = binding.audioPlayerHeader
            audioPlayerHeader.addButton(HeaderButtonType.MY_MEMO){
                mTrigger?.currentContnet?.let{
                    mPresenter.tapMemo(it)
                }
            }
            // Toggle: a bookmarked content is deleted at once by replacedUniqueId; otherwise audio
            // is paused and AddBookMarkActivity opens, with the icon refreshed in
            // onActivityResult.
            audioPlayerHeader.addButton(HeaderButtonType.BOOKMARK) {
                val content = mTrigger?.currentContnet
                content?.let { contentViewModel ->
                    if (mPresenter.isContentBookMarked(contentViewModel)) {
                        mPresenter.deleteBookMark(listOf(contentViewModel.replacedUniqueId))
                        binding.audioPlayerHeader.setBookMark(false)
                    } else {
                        mListener?.pauseAudio()
                        val context = audioPlayerHeader.context
                        val intent = Intent(context, AddBookMarkActivity::class.java)
                        intent.putExtra(
                            "INTENT_BOOKMARK_CONTENT",
                            mPresenter.createBookMarkCategoryContentViewModel(requireContext(), contentViewModel, false)
                        )
                        startActivityForResult(intent, REQUEST_CODE_ADD_BOOKMARK)
                    }
                }
            }
        }
    }
    /**
     * When the view is already gone, completed is never called, so the navigation click triggers
     * no back.
     */
    fun hideAnimationIfNeed(completed:() -> Unit = {}) {
        val view = this.view ?: return
        CommonUtils.hideAnimation(requireActivity(), view) {
            completed.invoke()
        }
    }
    override fun onStart() {
        super.onStart()
        // Subscribe handlers below fire only while this registration is active, from onStart to
        // onStop.
        EventBus.getDefault().register(this)
    }
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Builds the maps off the main thread. Example: an audio in part 1 with content_key_list [k1,
     * k2] maps k1 and k2 to its id and counts 2; a null key list adds nothing. Results are applied
     * and completed invoked on the main thread; with no trigger it returns without calling
     * completed.
     */
    private fun setupAudioData(completed:() -> Unit){
        val trigger = mTrigger ?: return
        val disposable = Observable.just(trigger)
            .subscribeOn(Schedulers.io())
            .map { trigger ->
                val testId = trigger.album?.id_test ?: ""
                // A missing id_test is passed as an empty string.
                val showContents = mPresenter.joinContentOnSound(
                    testId, trigger.partList, trigger.contents)
                var contentAudioIdMap = hashMapOf<String, Long>()
                var audioContentsCountMap = hashMapOf<Long, Int>()
                trigger.partList.forEach { albumPart->
                    albumPart.audio_list.forEach { audio->
                        val audioId = audio.createAudioId(albumPart.num_part, trigger.albumIndex)
                        audio.content_key_list?.forEach { contentKey->
                            contentAudioIdMap[contentKey] = audioId
                            audioContentsCountMap[audioId] = (audioContentsCountMap[audioId] ?: 0) + 1
                        }
                    }
                }
                // Nested pairs so subscribe can destructure contents and both maps in one result.
                showContents to (contentAudioIdMap to audioContentsCountMap)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (showContents, mapset) ->
                mShowContents = showContents.first
                mSummaryIndexMap = showContents.second
                mContentAudioIdMap = mapset.first
                mAudioContentsCountMap = mapset.second
                completed.invoke()
            }
        disposables.add(disposable)
    }
    /**
     * Does nothing unless resumed. A visible child only gets the new trigger; otherwise a new
     * child is created and replaces the container.
     */
    private fun showExplanation() {
        if (!isResumed) return
        mTrigger?.let {
            val inTrigger = ContentsExplanationTrigger(
                contents = mShowContents,
                sourceContents = it.contents,
                focusIndex = it.focusedIndex,
                overview = it.overView,
                fromAudio = true,
                id_album = it.id_album
            )
            // 既にContentsExplanationFragmentが読み込まれている
            if (contentsExplanationFragment != null && contentsExplanationFragment?.isVisible == true){
                contentsExplanationFragment?.setTrigger(inTrigger)
            }else{
                val fragment = ContentsExplanationFragment.newInstance()
                fragment.setTrigger(inTrigger)
                fragment.setListenerFromAudioPlayer(this)
                this.contentsExplanationFragment = fragment
                childFragmentManager.beginTransaction()
                    .replace(binding.audioPlayerContentContainer.id, fragment)
                    .commit()
            }
            // Refresh the icon for whatever page the new trigger focuses.
            checkBookmark()
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }
    override fun onDetach() {
        super.onDetach()
        // Prevents callbacks to a detached host.
        mListener = null
    }
    override fun onDestroy() {
        // Drops pending setup work before the superclass tears down.
        disposables.clear()
        super.onDestroy()
    }
    /**
     * Forwards updated primary keys and their new status to the host.
     */
    fun onSuccessUpdateContent(primaryKeys: List<String>, acquiredStatus: AcquiredStatusType) {
        mListener?.onUpdateContent(primaryKeys, acquiredStatus)
    }

    //endregion
    //region EVENT BUS
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickHistory(tapEvent: ContentsStudyHistoryHeaderView.TapHistory) {
        // Returns while detached so requireContext cannot throw.
        context ?: return
        startActivity(
            ContentsQuestionHistoryActivity.newIntent(requireContext(), tapEvent.content))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickReport(tapEvent: ContentsStudyHistoryHeaderView.TapReport) {
        context ?: return
        startActivity(IssueReportActivity.newIntent(requireContext()))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickUpdateContent(tapEvent: ContentsStudyHistoryHeaderView.TapUpdateContent) {
        // Passes mShowContents, so the tap relies on setupAudioData having completed; this
        // fragment is the last argument.
        mTrigger?.let {
            mPresenter.updateContentsStatus(
                it.id_book,
                tapEvent.content,
                mShowContents,
                tapEvent.status,
                null,
                this)
        }
    }
    //region MAIN
    fun setTrigger(trigger: AudioPlayerTrigger, audios: List<AudioModel>){
        // Only stores the inputs; onViewCreated does the setup, so this must come first.
        mTrigger = trigger
        mAudios = audios
    }
    /**
     * Rebuilds the maps for the new trigger, then finds mCurrentContent by reference in its
     * contents; e.g. as the third element focusedIndex becomes 2, and with no identical object it
     * stays unchanged. The child is not refreshed here.
     */
    fun setTriggerByShuffle(trigger: AudioPlayerTrigger, audios: List<AudioModel>){
        mTrigger = trigger
        mAudios = audios
        setupAudioData {
            var idx = 0
            for (content in trigger.contents) {
                val srcContent = mCurrentContent
                if (srcContent === content){
                    mTrigger?.focusedIndex = idx
                    break
                }
                idx += 1
            }
            android.util.Log.i(LogUtils.TAG(this), "AudioFileName: ${mAudios.map { it.file_name }}")
        }
    }
    /**
     * Stores the new overview on the trigger and reloads the child's pages and status.
     */
    fun reloadPurchaseStatus(overView: BooksContentsOverViewResponse){
        mTrigger?.overView = overView
        contentsExplanationFragment?.reloadPageAndStatus(overView)
    }
    override fun reloadAudioUrl(audio: AudioModel){
        mListener?.reloadAudioUrl(audio)
    }
    /**
     * Audios whose assetId appears in the new list take its file name; others keep theirs, and
     * with duplicate assetIds associateBy keeps the last. Nothing changes while detached.
     */
    fun updateAssetUrl(audios: List<AudioModel>) {
        this@AudioPlayerFragment.context ?: return
        val map = audios.associateBy { it.assetId }
        mAudios.forEach {
            val url = map[it.assetId]
            if (url != null) {
                it.setFileName(url.file_name)
            }
        }

        contentsExplanationFragment?.updateAssetUrl(audios)
    }
    /**
     * False while hidden or without a trigger.
     */
    fun isMyWord(): Boolean {
        if (!isVisible) return false
        val trigger = mTrigger ?: return false
        return trigger.isMyWord
    }
    fun onClickPlay(id_audio: Long) {
        contentsExplanationFragment?.onClickPlay(id_audio)
    }
    //endregion
    //region PAGE INFO
    override fun getAudioBundles(): Bundle? {
        // Extras of the host activity's intent; null when detached.
        return activity?.intent?.extras
    }
    override fun hideOrShowHeader() { }
    /**
     * Sets focusedIndex to the first content with the same uniqueId, leaving it unchanged if none
     * matches; HTML contents get the font size button, others lose it.
     */
    override fun onChangePage(content: ContentsStatusViewModel?, unlock: Boolean) {
        content ?: return
        mTrigger?.let { trigger->
            for ((index, it) in trigger.contents.withIndex()) {
                if (it.uniqueId == content.uniqueId) {
                    mTrigger?.focusedIndex = index
                    break
                }
            }
            checkBookmark()
            if (content.isHTMLUsed) {
                // フォントサイズ変更ボタンをタイトルに追加
                binding.audioPlayerHeader.apply {
                    fontSizeClass = mPresenter.getFontSizeClass()
                    addButton(HeaderButtonType.FONT_SIZE) {
                        contentsExplanationFragment?.setFontSize(fontSizeClass)
                    }
                }
            } else {
                binding.audioPlayerHeader.clearButton(HeaderButtonType.FONT_SIZE)
            }
            onFocusContent(content)
        }
    }

    override fun onFocusContent(content: ContentsStatusViewModel) {
        // Returns early while hidden, so mCurrentContent is not updated either.
        if (!isVisible) return
        // Contents without a mapped audio only become mCurrentContent; mapped ones save the audio
        // id under the album id (empty when null) and tell the host to play it.
        val id = mContentAudioIdMap[content.uniqueId]
        if (id != null){
            mPlayingInfo.playingAudioId = id
            mPresenter.savePlayingInfo((if (mTrigger?.id_album != null) mTrigger?.id_album!! else ""), mPlayingInfo)
            mListener?.onFocusAudio(id, PlayingStatusType.PLAYING)

        }
        mCurrentContent = content

    }
    /**
     * Returns the first audio in mAudios whose id matches the content's mapped id and covers at
     * most one content; otherwise null.
     */
    override fun getContentAudio(cVM: ContentsStatusViewModel): AudioModel? {
        var audioModel: AudioModel? = null

        val audioId = mContentAudioIdMap[cVM.uniqueId]
        if (audioId != null) {
            run audioBreak@{
                mAudios.forEach {
                    if (it.id == audioId &&
                        (mAudioContentsCountMap[it.id] ?: 0) <= 1) {
                        audioModel = it
                        return@audioBreak
                    }
                }
            }
        }
        return audioModel
    }
    /**
     * Returns one audio per input content, in order; a missing mapping, or an audio covering more
     * than one content, is replaced by an AudioModel built from that content with an empty
     * id_book.
     */
    override fun getContentAudios(content: MutableList<ContentsStatusViewModel>): List<AudioModel> {
        // Keyed by audio id; audios sharing an id keep the last one in mAudios.
        val assetIdMap = hashMapOf<Long, AudioModel>()
        mAudios.forEach {
            assetIdMap[it.id] = it
        }

        val result: MutableList<AudioModel> = mutableListOf()
        content.forEach { cVM->
            var audioModel: AudioModel? = null

            val audioId = mContentAudioIdMap[cVM.uniqueId]
            if (audioId != null) {
                audioModel = assetIdMap[audioId]
                    if (audioModel != null &&
                        (mAudioContentsCountMap[audioModel!!.id] ?: 0) <= 1) {
                    } else {
                        audioModel = null
                    }
            }

            if (audioModel != null) {
                result.add(audioModel!!)
            } else {
                result.add(
                    AudioModel(
                        id_book = "",
                        id_test = cVM.id_test,
                        content = cVM,
                        context = requireContext()
                    )
                )
            }
        }
        android.util.Log.i(LogUtils.TAG(this),
            "AudioPlayerFragment.getContentAudios files: ${mAudios.map { it.file_name }}")
        return result
    }
    //endregion
    //region AUDIO EVENT
    override fun onFocusAudio(audioModel: AudioModel, playingStatusType: PlayingStatusType) {
        mTrigger?.let { trigger ->
            trigger.partList.forEach { albumPart->
                albumPart.audio_list.forEach { audio->
                    val ai = audio.createAudioId(albumPart.num_part, trigger.albumIndex)
                    if (ai == audioModel.id) {
                        val testId = trigger.album?.id_test ?: ""
                        val firstKey = audio.getAcquirePrimaryKeys(testId).firstOrNull()
                        if (firstKey != null) {
                            mSummaryIndexMap[firstKey]?.let { index -> mTrigger?.focusedIndex = index }
                        }
                    }
                }
            }

        }

        mListener?.onFocusAudio(audioModel.id, playingStatusType)
    }
    /**
     * Audio bar callbacks this screen does not react to.
     */
    override fun onChangePosition(relativePosition: Int, absolutePosition: Int, duration: Int, min: Int, max: Int) { }

    override fun onChangeShuffle(useShuffle: Boolean) { }

    override fun onChangeDictationSoundPosition(count: Int) {  }

    override fun onChangePlayStatus(playStatus: PlayingStatusType) {  }

    override fun onChangeFileIndex(position: Int) {  }

    override fun onNextNotAudio() {
        // Uses the default implementation from AudioBarInteractionListener.
        super<RichAudioBarFragment.AudioBarInteractionListener>.onNextNotAudio()
    }

    override fun onClickAudioBar(id: Int) { /*do nothing*/ }

    /**
     * Forwarded to the explanation child.
     */
    override fun onChangeAutoExplanation(isAutoExplanation: Boolean) {
        contentsExplanationFragment?.setAutoExplanation(isAutoExplanation)
    }

    /**
     * Forwarded to the host player.
     */
    override fun onChangeShuffleFromExplanation(useShuffle: Boolean) {
        mListener?.onChangeShuffle(useShuffle)
    }
    override fun onErrorLoadingAsset(audio: AudioModel) { }
    //endregion
    override fun onUpdateAcquireStatus(id: Long, newStatus: AcquiredStatusType) { }
    /**
     * Refreshes the icon whether the bookmark screen saved or was cancelled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            REQUEST_CODE_ADD_BOOKMARK->{
                checkBookmark()
            }
        }
    }
    /**
     * A host that does not implement the interface leaves mListener null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnAudioPlayerFragmentInteractionListener) {
            mListener = context
        }
    }
    /**
     * Host callbacks, found by casting the attached context in onAttach.
     */
    interface OnAudioPlayerFragmentInteractionListener {
        fun onFocusAudio(id: Long, status: PlayingStatusType)
        fun onUpdateContent(primaryKeys: List<String>, status: AcquiredStatusType)
        fun reloadAudioUrl(audio : AudioModel)
        fun downloadContentFile(contentsStatusViewModel: ContentsStatusViewModel)
        fun onConsecutiveLearningViewChange(consecutiveLearningView: ConsecutiveLearningView)
        fun onFinishAudioPlayer()
        fun onChangeShuffle(useShuffle: Boolean)
        fun pauseAudio()
    }
}
