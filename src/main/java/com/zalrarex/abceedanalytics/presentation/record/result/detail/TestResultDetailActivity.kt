/*
 * Shows a saved test result split by part in a tabbed pager, with an audio bar below it and an
 * explanation overlay that can slide over it. onCreate reads the required result and average-score
 * extras (or closes quietly) and asks the presenter for detail rows. The presenter answers through
 * onSuccessLoadDetailList, which stores the per-part rows, contents and overview and then calls
 * narrowDownAndShowRecords to filter the parts, join contents onto them, build the pager and load
 * the audio list. Tapping a record's explanation checks or fetches its files and ends in
 * finishDownload, which puts a ContentsExplanationFragment into fragmentContainer; back then
 * closes that overlay and restores the audio bar before it would finish the screen. mPausing and
 * mNeedShowErrorType hold download errors that arrive while paused until onResume.
 */
package com.zalrarex.abceedanalytics.presentation.record.result.detail

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.ActionMode
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.ActivityTestResultDetailBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.avgscore.BookDetailAvgScoreResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.solve.BooksContentsQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.BookExamDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.ContentsExplanationTrigger
import com.zalrarex.abceedanalytics.domain.entity.extra.NarrowDownTrigger
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.domain.model.narrowdown.CachedNarrowDownCondition
import com.zalrarex.abceedanalytics.domain.model.sqlite.DetailPartResultDB
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDB
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDetailDB
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionFromScreenType
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.AudioScreenType
import com.zalrarex.abceedanalytics.domain.value.NarrowDownScreenType
import com.zalrarex.abceedanalytics.domain.value.PlayingStatusType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.presentation.audiobar.RichAudioBarFragment
import com.zalrarex.abceedanalytics.presentation.book.narrowdown.NarrowDownActivity
import com.zalrarex.abceedanalytics.presentation.common.ActionModeEvent
import com.zalrarex.abceedanalytics.presentation.common.removeAllItemsExceptCopy
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationFragment
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopBaseActivity
import com.zalrarex.abceedanalytics.presentation.myWord.MyWordContentsExplanationActivity
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.presentation.record.result.detail.part.TestResultDetailPartFragment
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.DialogUtils
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.Via
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class TestResultDetailActivity : Hilt_TestResultDetailActivity()
    , RichAudioBarFragment.AudioBarInteractionListener
    , DownloadablePresenter.CallBack
    , TestResultDetailPartFragment.OnResultDetailPartFragmentInteractionListener
    , AlertDialogFragment.Callback
    , ContentsExplanationFragment.OnContentsExplanationFragmentInteractionListener {

    companion object {
        /**
         * Extra keys: the record and average score are required by onCreate, while the URL
         * response is optional and may stay null.
         */
        val INTENT_RECORD = "intent_record"
        val INTENT_AVGSCORE = "intent_avgscore"
        val INTENT_URL_RES = "INTENT_URL_RES"

        /**
         * Yields null when the intent has no extras or the stored value is not a TestResultDB;
         * onCreate treats that null as a reason to close.
         */
        fun resolveRecord(intent: Intent): TestResultDB? {
            return intent.extras?.let {
                it.getSerializable(INTENT_RECORD) as? TestResultDB
            }
        }

        fun resolveAvgScore(intent: Intent): BookDetailAvgScoreResponse? {
            return intent.extras?.let {
                it.getSerializable(INTENT_AVGSCORE) as? BookDetailAvgScoreResponse
            }
        }
        /**
         * A null result is kept as-is and later handed to loadSound unchanged.
         */
        fun resolveUrlRes(intent: Intent): BookExamDetailResponse? {
            return intent.extras?.let {
                it.getSerializable(INTENT_URL_RES) as? BookExamDetailResponse
            }
        }

    }

    @Inject
    lateinit var mPresenter: TestResultDetailPresenter
    @Inject
    lateinit var mDownloadablePresenter: DownloadablePresenter

    // Lazy so the inflater is only used once onCreate reaches setContentView, after the extras
    // check has passed.
    private val binding by lazy { ActivityTestResultDetailBinding.inflate(layoutInflater) }
    // Built anew by each narrowDownAndShowRecords call; while null, the adapter?.let blocks in the
    // audio callbacks do nothing.
    private var adapter: TestResultDetailAdapter? = null
    // Both lateinit fields are set only after both extras resolve; when either is missing the
    // activity finishes before any later code reads them.
    private lateinit var mResult: TestResultDB
    private lateinit var mAvgScore: BookDetailAvgScoreResponse
    private var mUrlRes: BookExamDetailResponse? = null
    // Empty string when the record has no idTest, and it is used as such in key lookups and
    // presenter calls.
    var mIdTest:String = ""
    // Part ids in the record's list order; the audio loops use each position here as the adapter
    // page index.
    private var mPartIdList:List<Int> = emptyList()
    // Keyed by part id; replaced whole by onSuccessLoadDetailList, and a missing part reads back
    // as an empty list.
    private var mPartDetailMap = SparseArray<List<TestResultDetailDB>>()
    // Parts left after narrowing; the adapter pages and onUpdateContent work on this list.
    private var mShowedPartList: List<DetailPartResultDB> = emptyList()
    private var mAudios: List<AudioModel> = mutableListOf()
    private var mRichAudioBar: RichAudioBarFragment? = null
    // -1 until loadSound returns a focused id; back navigation restores the bar to this id.
    private var mFocusedId: Long = -1
    private var mContents: List<ContentsStatusViewModel> = mutableListOf()
    // Contents joined onto the shown records; mSummaryIndexMap maps a record's acquire primary key
    // to its index here.
    internal var mShowContents: List<ContentsStatusViewModel> = mutableListOf()
    private var mSummaryIndexMap: Map<String, Int> = mutableMapOf()
    // Position inside mShowContents passed to the explanation trigger; set in
    // onClickGoExplanation.
    private var mFocusedContentsIndex = 0
    private var mContentsExplanationFragment: ContentsExplanationFragment? = null
    private var mIsShowingExplanation = false
    private var mOverView: BooksContentsOverViewResponse? = null
    // Replaced only inside loadBrowsingHistory.
    private var mBrowsingHistoryMap: Map<String, Boolean> = mutableMapOf()
    // Download error kept while paused so onResume can show it.
    private var mNeedShowErrorType: UseCaseErrorType? = null
    // True from onPause until onResume; finishDownload and showDownloadErrorDialog check it so no
    // fragment or dialog is shown while paused.
    private var mPausing: Boolean = false
    internal var loadingIndicator: Dialog? = null

    // First updates the matching audio model and the bar. Then, for every part, the first record
    // with this audio id gets the new status and is saved through the record overload below.
    // return@let only ends that inner lambda, so the page at the same position is notified for
    // every part, matched or not.
    override fun onUpdateAcquireStatus(id: Long, newStatus: AcquiredStatusType) {
        var targetAudioModel = mAudios.find { it.id == id }
        if (targetAudioModel != null) {
            targetAudioModel.acquireStatus = newStatus
            mRichAudioBar?.updateAcquireStatus(targetAudioModel)
        }
        adapter?.let { it ->
            mPartIdList.forEachIndexed{ index, idPart ->
                val targetPartDetailList: List<TestResultDetailDB> = mPartDetailMap.get(idPart, mutableListOf())
                targetPartDetailList.firstOrNull { it.getAudioId() == id }?.let {
                    it.status = newStatus
                    onUpdateAcquireStatus(it)
                    return@let
                }
                val fragment = it.getRegisteredFragment(index)
                fragment?.notifyDataSetChanged()
            }
        }
    }

    // The loading indicator is dismissed even when nothing opens. The overlay opens only when an
    // overview exists and the screen is not paused. The old fragment's page is hidden before a
    // fresh fragment with the current contents and focus index replaces it in fragmentContainer.
    override fun finishDownload(soundExists: Boolean) {
        LogUtils.TAG(this)
        loadingIndicator?.dismiss()
        val overView = mOverView
        if (overView != null && !mPausing) {
            val trigger = ContentsExplanationTrigger(mShowContents, mContents, mFocusedContentsIndex, overView, false, false, false, true)
            mContentsExplanationFragment?.hidePage()
            mContentsExplanationFragment = ContentsExplanationFragment.newInstance()
            mContentsExplanationFragment?.setTrigger(trigger)
            mContentsExplanationFragment?.let {
                supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, it).commit()
            }
            showExplanationView()
        }
    }

    // Saves the status through the presenter only when the result has an idTest, passing "" for a
    // missing book name. It then copies the status into the matching mShowContents entry.
    override fun onUpdateAcquireStatus(record: TestResultDetailDB) {

        // DB
        mResult.idTest?.let {
            mPresenter.updateAcquireStatus(mResult.nameBook ?: "", it, record, mPartDetailMap, null)
        }

        // ContentsList in Activity
        val primaryKey = record.getAcquirePrimaryKey(mIdTest)
        // A null key, or a key absent from mSummaryIndexMap, leaves mShowContents unchanged.
        primaryKey?.let {
            val indexOfSummary = mSummaryIndexMap[it]
            indexOfSummary?.let {
                mShowContents[it].acquire_status = record.status
            }
        }
    }

    // Nothing is shown when the application has no userBasic. If the focused class stops
    // purchases, only the stopped-purchase dialog appears. Otherwise the subscription sheet opens,
    // tagged with this screen and the caller's screen type name.
    override fun onClickShowPurchase(fromScreenType: SubscriptionFromScreenType?) {
        val activity = this
        val userBasic = ToeicApplication.getsInstance()?.userBasic
        if (userBasic != null) {
            val focusedClass = userBasic._focusedClass()
            if (focusedClass.stop_purchase) {
                DialogUtils.purchaseStoppedDialog(activity).let {
                    it.show()
                    return@onClickShowPurchase
                }
            }
            SubscriptionFragment.newInstance(Via(TestResultDetailActivity::class.java, fromScreenType?.name))
                .show(supportFragmentManager, "SubscriptionFragment")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.TAG(this)
        super.onCreate(savedInstanceState)

        //必須のextraが取れない場合はwarningログを出し、
        // ユーザーにエラーを見せず画面を閉じる
        val record = resolveRecord(intent)
        val avgScore = resolveAvgScore(intent)
        if (record == null || avgScore == null) {
            Log.w(
                LogUtils.TAG(this),
                "onCreate: required extra missing. hasRecord=${record != null}, hasAvgScore=${avgScore != null}",
            )
            finish()
            return
        }

        // Assigned only after the null check, so the lateinit fields are never read unset on the
        // normal path.
        mResult = record
        mAvgScore = avgScore
        mUrlRes = resolveUrlRes(intent)

        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        // ToolBar
        setSupportActionBar(binding.toolbarTR)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = ""
        }
        binding.tvTitle.text = resources.getText(R.string.res_detail_transaction)

        // OnBackPressed : Replace from DetailView.
        onBackPressedDispatcher.addCallback(this) {
            // While the overlay is open, back closes it instead of finishing. The audio bar gets
            // the list back, with its focus restored to mFocusedId and its fragment reattached.
            // The focused row is marked stopped, and the narrow-down icon and browsing history are
            // refreshed, because the explanation screen may have changed both.
            if (mIsShowingExplanation) {
                showRecordView()
                intent.extras?.let { extras ->
                    mRichAudioBar?.setAudios(
                        context = this@TestResultDetailActivity,
                        audios = mAudios,
                        screenType = AudioScreenType.RESULT,
                        extra = extras,
                    )
                }
                mRichAudioBar?.setInitAudioId(mFocusedId)
                mRichAudioBar?.reattachFromParent()
                _onFocusAudio(mFocusedId, PlayingStatusType.STOP)
                setNavigationBar()
                loadBrowsingHistory()
                return@addCallback
            }
            finish()
        }

        // Both presenters must have this view before getRecordDetailList below, since their
        // results come back through this activity's methods.
        mPresenter.inject(this)
        mDownloadablePresenter.inject(this)
        // The cast throws if the audioBar container holds any other fragment type.
        mRichAudioBar = binding.audioBar.getFragment<Fragment>() as RichAudioBarFragment

        // Navigation
        binding.frameNarrowDown.setOnClickListener {
            mRichAudioBar?.pauseAudio()
            // A null part list becomes an empty list, so the presenter always gets a list.
            val narrowDownTarget = mPresenter.createNarrowDownTargets(mResult.list ?: mutableListOf(), mPartDetailMap, mAvgScore)
            val intent = Intent(this@TestResultDetailActivity, NarrowDownActivity::class.java).apply {
                val narrowDownTrigger = NarrowDownTrigger(mResult.id.toString(), NarrowDownScreenType.MARKSHEET_RESULT)
                putExtra("INTENT_NARROWDOWN_TRIGGER", narrowDownTrigger)
                putExtra("intent_narrowdown_target", narrowDownTarget)
            }
            // The answer comes back in onActivityResult, which tells the cases apart by extra key
            // rather than by this request code.
            startActivityForResult(intent, 10001)
        }

        // Request
        mPartIdList = mResult.list?.map { it.id } ?: mutableListOf()
        mIdTest = mResult.idTest ?: ""
        // The spinner stays up until onSuccessLoadDetailList hides it.
        binding.progressBarLoading.visibility = View.VISIBLE
        mPresenter.getRecordDetailList(mIdTest, mPartIdList, null)

    }

    // cached is null on first load and holds the chosen condition when the narrow-down screen
    // returns one. narrowDown returns a pair: its first value goes to loadSound and its second is
    // the list of parts to show. Every call builds a new adapter, replacing the pages.
    private fun narrowDownAndShowRecords(cached: CachedNarrowDownCondition? = null) {
        // Narrow down
        val narrowDownStatus = mPresenter.narrowDown(mResult.id.toString(), mResult.list ?: mutableListOf(), mPartDetailMap, mAvgScore, cached)
        mShowedPartList = narrowDownStatus.second

        // inflate records
        val showData = mPresenter.joinContentOnRecord(mIdTest, mShowedPartList, mContents)
        // The join yields the contents shown plus the key-to-index map that onUpdateAcquireStatus
        // relies on.
        mShowContents = showData.first
        mSummaryIndexMap = showData.second

        // Setup View
        setNavigationBar()
        adapter = TestResultDetailAdapter(supportFragmentManager, mShowedPartList, mAvgScore)
        // Keeps up to six pages on each side alive, so getRegisteredFragment can still reach pages
        // for parts that are off screen.
        binding.vpagerTR.offscreenPageLimit = 6
        binding.vpagerTR.adapter = adapter
        binding.tabLayoutTR.setupWithViewPager(binding.vpagerTR)
        // With more than four tabs the strip scrolls: seven parts scroll, while four stay
        // fixed-width.
        if (binding.tabLayoutTR.tabCount > 4) {
            binding.tabLayoutTR.tabMode = TabLayout.MODE_SCROLLABLE
        }

        // Audio Data
        val audioData =
            mPresenter.loadSound(
                mResult.nameBook ?: "",
                mResult.idTest ?: "",
                mResult.nameBookName ?: "",
                mPartIdList,
                mPartDetailMap,
                mFocusedId,
                narrowDownStatus.first,
                mUrlRes
            )
        // loadSound returns the focused id and the audio list; the previous mFocusedId is passed
        // in, so focus can carry over after re-narrowing.
        mFocusedId = audioData.first
        mAudios = audioData.second

        // Start Audio View
        if (mAudios.isNotEmpty()) {
            val extras = intent.extras

            // Without intent extras the audio list is not handed to the bar, but the initial id
            // and focus are still set.
            if (extras != null) {
                mRichAudioBar?.setAudios(
                    context = this@TestResultDetailActivity,
                    audios = mAudios,
                    screenType = AudioScreenType.RESULT,
                    extra = extras,
                )
            }

            mRichAudioBar?.setInitAudioId(mFocusedId)
            _onFocusAudio(mFocusedId, PlayingStatusType.STOP)
            return
        } else {
            hideRichAudioBar()
        }
    }

    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
    }

    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
    }

    // The icon shows as selected while the presenter reports an active narrow-down condition for
    // this result id.
    private fun setNavigationBar() {
        val isNarrowDownValid = mPresenter.isNarrowDownValid(mResult.id.toString())
        binding.imageNarrowDown.isSelected = isNarrowDownValid
    }

    // Audio is stopped before the overlay appears, and the narrow-down button is hidden while it
    // is shown.
    private fun showExplanationView() {
        mIsShowingExplanation = true
        mRichAudioBar?.stopAudio()
        binding.fragmentContainer.visibility = View.VISIBLE
        CommonUtils.showAnimation(this@TestResultDetailActivity, binding.fragmentContainer)
        binding.imageNarrowDown.visibility = View.GONE
    }

    // The container becomes GONE only in the hide-animation callback, so it stays visible while
    // the animation runs.
    private fun showRecordView() {
        mIsShowingExplanation = false
        CommonUtils.hideAnimation(this@TestResultDetailActivity, binding.fragmentContainer) {
            binding.fragmentContainer.visibility = View.GONE
        }
        binding.tvTitle.text = resources.getText(R.string.res_detail_transaction)
        binding.imageNarrowDown.visibility = View.VISIBLE
    }

    fun loadBrowsingHistory() {
        // The map is replaced only when an overview exists and isPurchaseOrTrial is false for the
        // current subscription status.
        val overView = mOverView ?: return
        if (overView.isPurchaseOrTrial(mPresenter.getSubscriptionStatus()))
            return
        mBrowsingHistoryMap = mPresenter.getContentsBrowsingHistories(mIdTest).toMap()
    }

    override fun onActionModeFinished(mode: ActionMode?) {
        EventBus.getDefault()
            .post(ActionModeEvent.OnActionModeFinished())
        super.onActionModeFinished(mode)
    }

    // Trims the selection menu to copy only and re-lays out its rectangle before telling listeners
    // through EventBus.
    override fun onActionModeStarted(mode: ActionMode?) {
        mode?.let {
            it.menu?.let {
                it.removeAllItemsExceptCopy(resources)
            }
        }
        mode?.invalidateContentRect()
        EventBus.getDefault()
            .post(ActionModeEvent.OnActionModeStarted())
        super.onActionModeStarted(mode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with extras is handled. intent_overview is checked first, so when both
        // keys are present the narrow-down condition is ignored.
        if (data != null && resultCode == Activity.RESULT_OK) {
            val extras = data.extras
            if (extras != null) {
                if (extras.containsKey("intent_overview")) {
                    mOverView = extras.getSerializable("intent_overview") as BooksContentsOverViewResponse
                    if (mIsShowingExplanation) {
                        // The open overlay reloads with the new overview; when it is closed, the
                        // overview is only stored.
                        mContentsExplanationFragment?.reloadPageAndStatus(mOverView!!)
                    }
                } else if (extras.containsKey("intent_narrowdown_condition")) {
                    narrowDownAndShowRecords(extras.getSerializable("intent_narrowdown_condition") as CachedNarrowDownCondition)
                }
            }
        }
    }

    // These audio-bar and explanation callbacks need no action on this screen.
    override fun onChangeAutoExplanation(isAutoExplanation: Boolean) {
    }

    override fun onChangeDictationSoundPosition(ind: Int) {
    }

    override fun onChangeFileIndex(index: Int) {
    }

    override fun onChangePosition(
        start: Int,
        end: Int,
        current: Int,
        startRange: Int,
        endRange: Int
    ) {
    }

    override fun onChangeShuffle(isShuffle: Boolean) {
    }

    // Leaves the overlay, clears the explanation fragment's arguments and opens the study top
    // screen for this book and test.
    override fun onClickGoContentFromPage() {
        mRichAudioBar?.pauseAudio()
        showRecordView()

        // Reset Arguments
        mContentsExplanationFragment?.arguments?.clear()

        val intent = Intent(this@TestResultDetailActivity, ContentsStudyTopBaseActivity::class.java).apply {
            this.putExtra("book_id", mResult.nameBook)
            this.putExtra("name_book", mResult.nameBookName)
            this.putExtra("test_id", mIdTest)
        }

        startActivity(intent)
    }

    // Runs in lifecycleScope and reacts to each value the download check emits. The focus index
    // becomes the last mShowContents entry whose summary id matches the record's key, and keeps
    // its old value if none match. true opens the overlay at once; otherwise a loading indicator
    // shows while the presenter looks up file URLs.
    override fun onClickGoExplanation(record: TestResultDetailDB) {
        lifecycleScope.launch {
            mDownloadablePresenter.asyncCheckHasAllContentsFile(contents = mShowContents, allowRemote = true)
                .collect { result ->
                    // Index of Showing Summary
                    mShowContents.forEachIndexed { index, it ->
                        if (it.summaryUniqueId == record.getAcquirePrimaryKey(mIdTest)) {
                            mFocusedContentsIndex = index
                        }
                    }
                    if (result == true) {
                        finishDownload(soundExists = true)
                    } else {
                        loadingIndicator = PopupUtils.showCenterLoadingIndicator(this@TestResultDetailActivity)
                        mPresenter.findContentsQuestionsUrl(mShowContents)
                    }
                }
        }
    }

    override fun onClickGoQuestion(contents: List<ContentsStatusViewModel>) {
    }

    // Toggles playback of the record's audio id in the bar.
    override fun onClickPlay(record: TestResultDetailDB) {
        mRichAudioBar?.flipPlayingStatus(record.getAudioId())
    }

    override fun onDestroy() {
        LogUtils.TAG(this)
        super.onDestroy()
        // Disposed after super.onDestroy.
        mRichAudioBar?.dispose()
    }

    // Closes the indicator opened in onClickGoExplanation before the generic error shows.
    fun onErrorFindContentsQuestionsUrl() {
        loadingIndicator?.dismiss()
        AlertDialogFragment.Builder(this)
            .defaultError()
            .show()
    }

    override fun onErrorLoadingAsset(model: AudioModel) {
        AlertDialogFragment.Builder(this)
            .message(R.string.file_download_error)
            .positive(R.string.button_ok)
            .show()
    }

    // Closes the indicator opened by showReferencePopup before the message shows.
    fun onFailFindContentsQuestion() {
        loadingIndicator?.dismiss()
        AlertDialogFragment.Builder(this)
            .message(R.string.book_contents_dialog_might_ended_service_message)
            .positive(R.string.button_close)
            .show()
    }

    override fun onFocusAudio(model: AudioModel, status: PlayingStatusType) {
        _onFocusAudio(model.id, status)
    }

    // mFocusedId updates even when there is no adapter. Each part page holding a record with this
    // id gets focusAudio (true for PLAYING, false for STOP), other statuses leave it alone, and
    // pages without the id are unfocused. Example: parts [1,2,3] with the id in part 2 and PLAYING
    // give page 0 unfocused, page 1 focused and playing, page 2 unfocused.
    private fun _onFocusAudio(id: Long, status: PlayingStatusType) {
        LogUtils.TAG(this)

        mFocusedId = id
        adapter?.let {
            mPartIdList.forEachIndexed{ index, idPart ->
                val targetPartDetailList: List<TestResultDetailDB> = mPartDetailMap.get(idPart, mutableListOf())
                val targetRecord = targetPartDetailList.firstOrNull { it.getAudioId() == id }
                if (targetRecord != null) {
                    when (status) {
                        PlayingStatusType.PLAYING -> {
                            val fragment = it.getRegisteredFragment(index)
                            fragment?.focusAudio(id, true)
                            return@forEachIndexed
                        }
                        PlayingStatusType.STOP -> {
                            val fragment = it.getRegisteredFragment(index)
                            fragment?.focusAudio(id, false)
                            return@forEachIndexed
                        }
                        else -> return@forEachIndexed
                    }
                }
                val fragment = it.getRegisteredFragment(index)
                fragment?.unFocusAllAudio()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == android.R.id.home -> {
                // Goes through the dispatcher so the up button also closes the overlay first.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        LogUtils.TAG(this)
        super.onPause()
        mPausing = true
    }

    override fun onResume() {
        LogUtils.TAG(this)
        super.onResume()
        mPausing = false

        // Replays an error deferred while paused; showDownloadErrorDialog clears it once shown.
        if (mNeedShowErrorType != null) {
            showDownloadErrorDialog(mNeedShowErrorType!!)
        }

        // When a cached overview exists it replaces mOverView. The open overlay reloads only if
        // the purchase-or-trial answer differs between the old overview and the cached one under
        // the current subscription status.
        if (mOverView != null) {
            val currentSubStatus = mPresenter.getSubscriptionStatus()
            val needShowSubscribeButton = mOverView!!.isPurchaseOrTrial(currentSubStatus)
            val contentsOverView = mPresenter.getContentsOverviewCache(mIdTest)
            if (contentsOverView != null) {
                val isUpdated = contentsOverView.isPurchaseOrTrial(currentSubStatus)
                mOverView = contentsOverView
                if (mIsShowingExplanation && needShowSubscribeButton != isUpdated) {
                    mContentsExplanationFragment?.reloadPageAndStatus(contentsOverView)
                }
            }
        }
    }

    override fun onStart() {
        LogUtils.TAG(this)
        super.onStart()
    }

    // Missing part or bridge lists become empty lists. Contents built from the response open the
    // word explanation screen, and the focused word is added only when non-null.
    fun onSuccessFindContentsQuestion(res: BooksContentsQuestionResponse, id_test: String, focusedWord: String?) {
        loadingIndicator?.dismiss()

        val partList = (res.part_list ?: emptyArray()).toList()
        val contentList = mPresenter.createContentsStatusViewModel(id_test, partList, res.overview?.bridge_list ?: mutableListOf(), null)
        val intent = Intent(this@TestResultDetailActivity, MyWordContentsExplanationActivity::class.java).apply {

            this.putExtra("INTENT_ID_TEST", id_test)
            focusedWord?.let {
                this.putExtra("INTENT_FOCUSED_WORD", focusedWord)
            }
            this.putExtra("INTENT_CONTENT_LIST", contentList.toTypedArray())
            this.putExtra("INTENT_OVERVIEW", res.overview)
        }

        startActivity(intent)
    }

    // Rewrites mShowContents with file URLs from the question list (empty if absent), then opens
    // the overlay.
    fun onSuccessFindContentsQuestionsUrl(contents: List<ContentsStatusViewModel>, response: UserRecommendedQuestionResponse) {
        mShowContents = mPresenter.updateFileUrls(contents = mShowContents, question_list = response.question_list ?: mutableListOf(), context = this)
        finishDownload(true)
    }

    // Contents and overview replace the stored values only when non-null, and loading an overview
    // also refreshes browsing history. The pager is then built with no cached condition.
    fun onSuccessLoadDetailList(partDetailsMap: SparseArray<List<TestResultDetailDB>>, contents: List<ContentsStatusViewModel>?, overview: BooksContentsOverViewResponse?) {
        LogUtils.TAG(this)
        binding.progressBarLoading.visibility = View.GONE
        mPartDetailMap = partDetailsMap
        contents?.let {
            mContents = it
        }
        overview?.let {
            mOverView = it
            loadBrowsingHistory()
        }
        narrowDownAndShowRecords()
    }

    override fun onUpdateContent(primary_keys: List<String>, status: AcquiredStatusType) {
        // Marks every record in the shown parts whose key appears in primary_keys; mShowContents
        // is not changed here.
        val isAcquiredMap = primary_keys.associateWith { true }
        primary_keys.forEach {
            mShowedPartList.forEach { part ->
                part.details.forEach { record ->
                    val primaryKey = record.getAcquirePrimaryKey(mIdTest)
                    if (primaryKey != null) {
                        if (isAcquiredMap[primaryKey] == true) {
                            record.status = status
                        }
                    }
                }
            }
        }
    }

    override fun progressDownload(progress: Float) {
    }

    fun showAlert(message: String) {
        AlertDialogFragment.Builder(this)
            .message(message)
            .positive(R.string.button_ok)
            .show()
    }

    override fun showDownloadErrorDialog(errorType: UseCaseErrorType) {
        loadingIndicator?.dismiss()

        // While paused the error is only stored. Otherwise storage and unzip errors share the
        // storage dialog, UNKNOWN gets the general download dialog, and any other type shows
        // nothing.
        if (!mPausing) {
            mNeedShowErrorType = null

            when (errorType) {
                UseCaseErrorType.INSUFFICIENT_STORAGE,
                UseCaseErrorType.UNZIP -> {
                    AlertDialogFragment.Builder(this)
                        .downloadStorargeError()
                        .show()
                }
                UseCaseErrorType.UNKNOWN -> {
                    AlertDialogFragment.Builder(this)
                        .downloadError()
                        .show()
                }
                else -> Unit
            }
        } else {
            mNeedShowErrorType = errorType
        }
    }

    override fun showDownloadingDialog() {
        // Only closes the indicator; no separate downloading dialog is shown here.
        loadingIndicator?.dismiss()
    }

    private fun hideRichAudioBar() {
        binding.mediaWrapper.visibility = View.GONE
    }

    override fun showReferencePopup(
        ref_test_id: String,
        num_part: Int,
        num_question: Int,
        focusedWord: String?
    ) {
        // onSuccessFindContentsQuestion and onFailFindContentsQuestion each dismiss this
        // indicator.
        loadingIndicator = PopupUtils.showCenterLoadingIndicator(this@TestResultDetailActivity)
        mPresenter.findContentsQuesition(ref_test_id, num_part, num_question, focusedWord)
    }

    override fun showUnZippingDialog() {
    }


}
