/*
 * Shows a user's rating results as swipeable pages: an overall page first, then one page for each
 * rating entry. From those pages it starts recommended study. The bottom button or a tapped record
 * asks RecommendBasePresenter for recommended questions, and the reply is stored in
 * mRecommendedRes. finishDownload then turns that reply into a factory source and opens
 * StudyContentsBaseActivity. The button path first hands only the next content's files to
 * DownloadablePresenter, while the record path skips downloading, and mMoveRecord (set by
 * whichever success callback ran last) picks finishDownload's branch.
 */
package com.zalrarex.abceedanalytics.presentation.recommend

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.ActionMode
import android.view.View
import androidx.activity.addCallback
import androidx.viewpager.widget.ViewPager
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityRecommendBaseBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.purchase.BooksContentsDownloadFile
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.entity.extra.ContentsExplanationTrigger
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.recommend.ConfirmTestResultViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsRecommendFactorySource
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.DateRangeType
import com.zalrarex.abceedanalytics.domain.value.TopTabType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.presentation.account.goal.GoalSettingActivity
import com.zalrarex.abceedanalytics.presentation.common.ActionModeEvent
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadFailureStudyContinuation
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter
import com.zalrarex.abceedanalytics.presentation.common.removeAllItemsExceptCopy
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsBaseActivity
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.presentation.recommend.total.RecommendPartFragment
import com.zalrarex.abceedanalytics.presentation.recommend.total.RecommendTotalFragment
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.Via
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class RecommendBaseActivity : Hilt_RecommendBaseActivity(),
    RecommendBaseView,
    DownloadablePresenter.CallBack,
    RecommendTotalFragment.RecommendBaseChildFragmentInteractionListener,
    AlertDialogFragment.Callback {
    /**
     * Inflated on first access in onCreate, before setContentView, and reused on every later
     * access.
     */
    private val binding: ActivityRecommendBaseBinding by lazy {
        ActivityRecommendBaseBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var mPresenter: RecommendBasePresenter
    @Inject
    lateinit var mDownloadablePresenter: DownloadablePresenter
    private lateinit var mAdapter: RecommendBaseChildAdapter
    /**
     * Created on first use with the lifecycle, the check that decides whether study may still
     * start, the action that starts it, and a fallback that shows the generic download error.
     */
    private val downloadFailureContinuation: DownloadFailureStudyContinuation by lazy {
        DownloadFailureStudyContinuation(
            lifecycle,
            ::isStudyContinuableOnDownloadFailure,
            ::startStudyOnDownloadFailureIfStillValid,
            { showDownloadErrorDialog(UseCaseErrorType.UNKNOWN) },
        )
    }
    /**
     * Read from the intent in the delayed setup and replaced by the cached rating in onResume;
     * page 0 reads rating_list_sorted, other pages read rating_list.
     */
    private var mRes: UserRatingResponse? = null
    private var mTab: UserTopTab? = null
    private var mIsFromConfirmTest: Boolean = false
    /**
     * Stays false until the delayed setup in onCreate has finished, so onResume does not touch
     * mAdapter before it is assigned.
     */
    private var mHasLoaded: Boolean = false
    /**
     * Rating chosen by the bottom button; its test type goes into the factory source and the study
     * intent.
     */
    private var mTestType: UserRating? = null
    /**
     * Filled from INTENT_RESULT_CONTENTS when that extra is present, otherwise stays empty; feeds
     * the explanation overlay.
     */
    private var mResults: List<ContentsStatusViewModel> = emptyList()

    private var mRecommendLoadTargetIndex = 1

    /**
     * Latest recommended-question reply from either success callback; on the record branch
     * finishDownload starts nothing while it is null.
     */
    private var mRecommendedRes: UserRecommendedQuestionResponse? = null


    private var mIsConfirmTest = false

    // DL済みはここが作動
    override fun finishDownload(soundExists: Boolean) {
        // DLの直後移動
        loadingIndicator?.dismiss()

        // Record branch: opens study as result-only, with the confirm flag taken from the record
        // and the fourth factory argument true. The else branch serves the bottom button, passes
        // the deferred file list and logs the start of recommended study; it opens the study
        // screen even without a reply, only then lacking the factory flag.
        if (mMoveRecord) {
            if (mRecommendedRes != null) {
                mPresenter.setContentsRecommendFactorySource(
                    StudyContentsRecommendFactorySource(
                        mRecommendedRes!!,
                        mRecord?.contents_type?.rawValue ?: "",
                        mRecord?.is_confirm_test_result ?: false,
                        true
                    )
                )

                val intent = Intent(this, StudyContentsBaseActivity::class.java)
                intent.putExtra(
                    "intent_factory_recommend_source",
                    true
                )
                // Prefers the record the presenter finds by id and falls back to the clicked
                // record; the extra is left out only when both are null.
                val record = mPresenter.findContentRecordById(mRecord?.id_record ?: "") ?: mRecord
                if (record != null) {
                    intent.putExtra("intent_quiz_record", record)
                }

                // Only a record whose test id equals this literal is also flagged as coming from
                // the recommend screen.
                if (mRecord?.id_test == "recommended_toeic_test_1") {
                    intent.putExtra("intent_is_from_recommend", true)
                }

                intent.putExtra("intent_result_only", true)
                startActivity(intent)
            }
        } else {
            val intent = Intent(this, StudyContentsBaseActivity::class.java)
            if (mRecommendedRes != null) {
                mPresenter.setContentsRecommendFactorySource(
                    StudyContentsRecommendFactorySource(
                        mRecommendedRes!!,
                        mTestType?.testType?.rawValue,
                        mIsConfirmTest,
                        mIsResult,
                        mOtherDownloadList,
                    )
                )
                intent.putExtra(
                    "intent_factory_recommend_source",
                    true
                )
            }
            intent.putExtra("intent_recommend_next", mTestType)
            intent.putExtra("intent_recommend_test_type", mTestType?.testType?.rawValue)
            intent.putExtra("intent_is_from_recommend", true)
            intent.putExtra("intent_result_only", mIsResult)
            startActivity(intent)

            mPresenter.sendActionLog(
                "recommended_toeic_test_1",
                UserActionType.startRecommendStudy
            )
        }
    }

    /**
     * Refuses while the activity is finishing or destroyed, on the record branch, or before any
     * reply arrives; otherwise downloadFailureContinuation.claim() decides.
     */
    override fun continueStudyOnDownloadFailure(): Boolean {
        if (isFinishing || isDestroyed) return false
        if (!isStudyContinuableOnDownloadFailure()) return false
        return downloadFailureContinuation.claim()
    }

    /**
     * Forwards each new download request to the continuation helper.
     */
    override fun onNewDownloadRequest() {
        downloadFailureContinuation.onNewDownloadRequest()
    }

    /**
     * Only the bottom-button branch qualifies; a record selection sets mMoveRecord and is never
     * continued this way.
     */
    private fun isStudyContinuableOnDownloadFailure(): Boolean {
        if (mMoveRecord) return false
        return mRecommendedRes != null
    }

    /**
     * Re-checks the same conditions when it actually runs, since the activity may have closed or
     * the state changed after the claim. When they still hold, it takes finishDownload's
     * non-record branch and returns true.
     */
    internal fun startStudyOnDownloadFailureIfStillValid(): Boolean {
        if (isFinishing || isDestroyed) return false
        if (!isStudyContinuableOnDownloadFailure()) return false
        finishDownload(false)
        return true
    }


    /**
     * Only the toeic tab shows the goal-achieved dialog, while eiken and other tabs show nothing.
     * A null mTab falls back to UserTopTab.default.
     */
    private fun showAchievedGoal() {
        when ((mTab ?: UserTopTab.default).tab_type) {
            TopTabType.toeic -> {
                AlertDialogFragment.Builder(this)
                    .message(R.string.achieved_toeic_message)
                    .positive(R.string.ok)
                    .negative(R.string.cancel)
                    .requestCode(9999)
                    .show()
            }
            TopTabType.eiken -> {
            }
            else -> {
            }
        }
    }

    private var loadingIndicator: Dialog? = null
    /**
     * Request code 9999 ties this to the dialog from showAchievedGoal. A positive answer opens
     * goal setting, marked as not from tutorial or home, and tells it whether an email is
     * registered.
     */
    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        if (requestCode == 9999) {
            val hasRegisteredEmail = mPresenter.accountInfo?.email != null
            val intent = Intent(this, GoalSettingActivity::class.java)
            intent.putExtra(GoalSettingActivity.INTENT_HASREGISTEREDMAIL, hasRegisteredEmail)
            intent.putExtra(GoalSettingActivity.INTENT_FROMTUTORIAL, false)
            intent.putExtra(GoalSettingActivity.INTENT_FROMHOME, false)
            startActivity(intent)
        }
    }

    /**
     * Intent extra keys read in the delayed setup of onCreate.
     */
    companion object {
        val INTENT_FROM_CONFIRM = "intent_from_confirm"
        val INTENT_CONFIRM_RES = "intent_confirm_res"
        val INTENT_RESULT_CONTENTS = "intent_result_contents"
    }

    private var mRecord: TestRecordEntity? = null
    /**
     * Reset to false by the bottom button before each search and sent to the study screen as the
     * result-only flag.
     */
    private var mIsResult = false
    /**
     * Shows a loader and asks for the record's questions; the reply comes back in
     * onSuccessGetContentsQuestions or onErrorGetContentsQuestions.
     */
    override fun onClickRecord(record: TestRecordEntity) {
        loadingIndicator = PopupUtils.showCenterLoadingIndicator(this)
        mPresenter.getContentsQuestionsByRecord(record)
    }

    /**
     * True after a record's questions load and false after a bottom-button search; selects the
     * branch in finishDownload.
     */
    private var mMoveRecord = false
    /**
     * Opens the explanation overlay above the pager, with a trigger built from mResults at the
     * given index and an empty overview. The bottom button stays unclickable while the overlay is
     * up, and the back handler makes it clickable again.
     */
    override fun goExplanations(contents: List<ContentsStatusViewModel>, index: Int) {
        val trigger = ContentsExplanationTrigger(
            mResults,
            mResults,
            index,
            BooksContentsOverViewResponse(),
            fromRecommend = true
        )
        mContentsExplanationFragment = ContentsExplanationFragment.newInstance().apply {
            setTrigger(trigger)
        }
        binding.fragmentContainer.visibility = View.VISIBLE
        mContentsExplanationFragment?.let {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragmentContainer, it)
                .commit()
        }
        val fragment = binding.fragmentContainer
        CommonUtils.showAnimation(this, fragment)
        binding.recommendButton.isClickable = false
    }

    private var mContentsExplanationFragment: ContentsExplanationFragment? = null

    /**
     * Returns the result contents read from the intent, empty when none were passed.
     */
    override fun getContents(): List<ContentsStatusViewModel> {
        return mResults
    }

    /**
     * Tells subscribers of the default EventBus that text selection mode has ended.
     */
    override fun onActionModeFinished(mode: ActionMode?) {
        EventBus.getDefault().post(ActionModeEvent.OnActionModeFinished())
        super.onActionModeFinished(mode)
    }

    /**
     * Trims the selection menu down to copy before announcing the start on the default EventBus.
     */
    override fun onActionModeStarted(mode: ActionMode?) {
        mode?.menu?.removeAllItemsExceptCopy(resources)
        mode?.invalidateContentRect()
        EventBus.getDefault().post(ActionModeEvent.OnActionModeStarted())
        super.onActionModeStarted(mode)
    }

    // bottomを更新
    private fun drawBottomButton() {
        // Page 0 is the overall page and uses the first sorted rating. Page n uses rating_list[n -
        // 1], so currentItem 2 shows rating_list[1]. A missing rating hides the button.
        val rating = if (binding.viewRecommendBaseVC.currentItem == 0) {
            // 結果画面
            mRes?.rating_list_sorted?.firstOrNull()

        } else {
            mRes?.rating_list?.getOrNull(binding.viewRecommendBaseVC.currentItem - 1)
        }
        if (rating == null) {
            binding.recommendButton.visibility = View.GONE
            return
        }
        // Label is the quick-check text plus the rating title in parentheses, or the test type's
        // display text when the title is null.
        val toeic = getString(R.string.quick_check) + "(${rating.title ?: rating.getTestTypeDisplayText()})"
        binding.recommendButton.text = toeic
        binding.recommendButton.isAllCaps = false
        binding.recommendButton.visibility = View.VISIBLE
    }

    /**
     * Files not needed for the next content, kept from the last search and handed to the factory
     * source in finishDownload.
     */
    private var mOtherDownloadList: List<BooksContentsDownloadFile> = emptyList()

    /**
     * When the button text equals the find-my-score label, a click only redraws the button.
     * Otherwise it picks the rating the same way drawBottomButton does.
     */
    private fun onClickBottomButton() {
        if (binding.recommendButton.text == getString(R.string.find_my_score)) {
            // スコア更新化
            drawBottomButton()
            return
        }
        val rating: UserRating?
        val tag: String?
        if (binding.viewRecommendBaseVC.currentItem == 0) {
            rating = mRes?.rating_list_sorted?.firstOrNull()
            tag = rating?.tag

        } else {
            rating = mRes?.rating_list?.getOrNull(binding.viewRecommendBaseVC.currentItem - 1)
            tag = rating?.tag
        }

        // A null status or a null flag counts as not unlimited, so only the subscription popup is
        // offered and no search starts.
        if (mPresenter.subscriptionStatus?.isUnlimitedValid != true) {
            mPresenter.showSubscriptionPopupIfNeed()
            return
        }
        // Stored before the search so the reply handling and finishDownload use this rating's test
        // type.
        mTestType = rating
        mIsResult = false
        loadingIndicator = PopupUtils.showCenterLoadingIndicator(this)
        mPresenter.findRecommendedQuestion(rating, tag)
    }

    /**
     * Clears mMoveRecord so finishDownload takes the bottom-button branch once the download
     * presenter reports completion.
     */
    override fun onSuccessFindContentsQuestions(res: UserRecommendedQuestionResponse) {
        loadingIndicator?.dismiss()
        mRecommendedRes = res
        mMoveRecord = false
        val factory = mPresenter.createContentsFactoryFromRecommendResponse(
            res,
            mTestType?.testType?.rawValue,
            false,
            false
        )
        // Only the first content of the next factory is downloaded now. With next contents [A, B]
        // and files [A, B, C], current is [A] and other is [B, C].
        val nextFactory = mPresenter.getFactoryNextContents(factory)

        // 次のコンテンツのファイルのみ先にダウンロードする
        val downloadFiles = res.download_file_list ?: emptyList()
        val downloadFilesCurrent = arrayListOf<BooksContentsDownloadFile>()
        val downloadFilesOther = arrayListOf<BooksContentsDownloadFile>()
        val downloadFilesNext = hashMapOf<String, Boolean>()
        nextFactory.firstOrNull()?.let {
            downloadFilesNext[it.uniqueId] = true
        }
        // Every file gets the reply's zip URL before it is sorted, so the deferred files carry it
        // too.
        downloadFiles.forEach {
            it.zip_file_url = res.zip_file_url ?: ""
            if (downloadFilesNext[it.uniqueId] != null) {
                downloadFilesCurrent.add(it)
            } else {
                downloadFilesOther.add(it)
            }
        }
        mOtherDownloadList = downloadFilesOther
        // Only the current files are requested; the outcome comes back through the
        // DownloadablePresenter.CallBack methods implemented here.
        mDownloadablePresenter.downloadContentsFileIfRequired(downloadFilesCurrent)
    }

    override fun onFailFindContentsQuestions(useCaseErrorType: UseCaseErrorType) {
        loadingIndicator?.dismiss()
        AlertDialogFragment.Builder(this)
            .defaultError()
            .show()
    }

    /**
     * Delegates to the presenter, passing types, tag and limit through unchanged.
     */
    override fun findRecordsByRecommendTypes(
        types: List<ContentsTestType>,
        tag: String?,
        limit: Int?
    ): List<TestRecordEntity> {
        return mPresenter.findRecommendTypeRecords(types, tag, limit)
    }

    /**
     * No download is requested on the record path: mMoveRecord is set and finishDownload is called
     * directly.
     */
    override fun onSuccessGetContentsQuestions(
        record: TestRecordEntity,
        response: UserRecommendedQuestionResponse
    ) {
        loadingIndicator?.dismiss()
        mRecord = record
        mRecommendedRes = response
        mMoveRecord = true
        finishDownload(true)
    }

    override fun onErrorGetContentsQuestions() {
        loadingIndicator?.dismiss()
        AlertDialogFragment.Builder(this)
            .defaultError()
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this@RecommendBaseActivity, binding.root)
        setSupportActionBar(binding.recommendBaseToolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // Both presenters receive this view before any listener can call into them.
        mPresenter.inject(this)
        mDownloadablePresenter.inject(this)

        // With no overlay open, back finishes the screen, or starts HomeActivity in a cleared new
        // task when the screen came from a confirm test. With the overlay open, back only closes
        // the overlay.
        onBackPressedDispatcher.addCallback(this) {
            if (mContentsExplanationFragment == null) {
                if (mIsFromConfirmTest) {
                    val intent = Intent(
                        this@RecommendBaseActivity,
                        HomeActivity::class.java
                    ).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                    startActivity(intent)
                } else {
                    finish()
                }
            } else {
                // The fragment is removed and the reference cleared only when the hide animation
                // ends, so further back presses before then take this branch again.
                binding.recommendButton.isClickable = true
                CommonUtils.hideAnimation(
                    this@RecommendBaseActivity,
                    binding.fragmentContainer
                ) {
                    mContentsExplanationFragment?.let {
                        supportFragmentManager
                            .beginTransaction()
                            .remove(it)
                            .commit()
                    }
                    mContentsExplanationFragment = null
                    binding.fragmentContainer.visibility = View.GONE
                }

            }
        }
        binding.recommendBaseToolBar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.recommendButton.setOnClickListener {
            onClickBottomButton()
        }

        binding.progressBarLoading.visibility = View.VISIBLE

        // Eiken tabs get one toolbar title and all other tabs the other; confirm-test mode
        // replaces it later.
        mTab = mPresenter.topFocusedTab
        binding.textToolBar.text = if (mTab?.tab_type == TopTabType.eiken) {
            "合格率"
        } else {
            "予測スコア"
        }

        // Setup runs 50 ms later on the main thread, so onResume of the first launch runs before
        // it; the loading bar stays visible until then.
        Handler().postDelayed({
            mIsFromConfirmTest = intent.getBooleanExtra(INTENT_FROM_CONFIRM, false)
            mRes = intent.getSerializableExtra(INTENT_CONFIRM_RES) as UserRatingResponse
            if (intent.extras?.containsKey(INTENT_RESULT_CONTENTS) == true) {
                mResults =
                    (intent.getSerializableExtra(
                        INTENT_RESULT_CONTENTS
                    ) as ConfirmTestResultViewModel).results
            }

            // The adapter gets the rating list for its pages, the full response, the confirm flag,
            // this activity as listener, the target score (0 when unknown) and the tab.
            mAdapter = RecommendBaseChildAdapter(
                supportFragmentManager,
                mRes?.rating_list ?: emptyList(),
                mRes,
                mIsFromConfirmTest,
                this,
                mPresenter.accountInfo?.target_score ?: 0,
                mTab
            )

            // The 7-day list reaches mAdapter through onSuccessFindRatingList, which relies on the
            // adapter already being assigned, as it is here.
            mPresenter.findRatingList(DateRangeType.RANGE_7D)

            binding.viewRecommendBaseVC.adapter = mAdapter
            // Keeps up to three pages on each side of the current one alive.
            binding.viewRecommendBaseVC.offscreenPageLimit = 3
            binding.tabs.setupWithViewPager(binding.viewRecommendBaseVC)
            binding.tabs.tabMode = TabLayout.MODE_SCROLLABLE
            binding.viewRecommendBaseVC.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

                }

                override fun onPageSelected(position: Int) {
                    binding.viewRecommendBaseVC.currentItem = position
                    drawBottomButton()
                }

                override fun onPageScrollStateChanged(p0: Int) {

                }
            })

            binding.progressBarLoading.visibility = View.GONE

            // Confirm-test mode hides the tabs and the button; onEndAnimation later makes the
            // button visible again.
            if (mIsFromConfirmTest) {
                // 合格率と予測点を表示
                binding.textToolBar.text = getString(R.string.analysis_result)
                binding.tabs.visibility = View.GONE
                binding.recommendButton.visibility = View.GONE
            } else {
                drawBottomButton()
            }

            // Marks setup as complete so onResume starts refreshing pages.
            mHasLoaded = true
        }, 50)
    }

    override fun showAlert(message: String) {
        AlertDialogFragment.Builder(this)
            .message(message)
            .positive(R.string.ok)
            .show()
    }

    override fun onErrorFindRatingList() {
    }

    /**
     * Ignores the passed status and always shows the subscription fragment with this activity as
     * its origin.
     */
    override fun showProPopup(status: SubscriptionStatusResponse?) {
        SubscriptionFragment.newInstance(Via(RecommendBaseActivity::class.java, null))
            .show(supportFragmentManager, "SubscriptionFragment")
    }

    /**
     * Pushes each new rating list into the adapter.
     */
    override fun onSuccessFindRatingList(res: UserRatingListResponse) {
        mAdapter.updateRatingList(res)
    }

    /**
     * Each change of date range requests a fresh list from the presenter.
     */
    override fun onChangeDateRangeType(type: DateRangeType) {
        mPresenter.findRatingList(type)
    }

    /**
     * Closes only the search loader and shows no progress dialog.
     */
    override fun showDownloadingDialog() {
        loadingIndicator?.dismiss()
    }

    override fun progressDownload(progress: Float) {
    }

    override fun showUnZippingDialog() {
    }

    /**
     * Unzip and storage errors show the storage dialog, while unknown and subscription errors show
     * the generic download dialog. Other types show nothing. Both dialogs use request code 101,
     * which onMyDialogSucceeded does not act on.
     */
    override fun showDownloadErrorDialog(errorType: UseCaseErrorType) {
        loadingIndicator?.dismiss()
        when (errorType) {
            UseCaseErrorType.UNZIP, UseCaseErrorType.INSUFFICIENT_STORAGE -> AlertDialogFragment.Builder(
                this
            )
                .downloadStorargeError()
                .requestCode(101)
                .show()
            UseCaseErrorType.UNKNOWN, UseCaseErrorType.NEED_SUBSCRIPTION -> {
                AlertDialogFragment.Builder(this)
                    .downloadError()
                    .requestCode(101)
                    .show()
            }
            else -> {

            }
        }
    }

    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
    }

    /**
     * The goal dialog appears only when the estimate is strictly above the target: 705 against 700
     * shows it, but 700 against 700 does not. Missing values count as 0.
     */
    override fun onEndAnimation() {
        val total = mRes?.total_score_estimated ?: 0
        val target = mPresenter.accountInfo?.target_score ?: 0
        LogUtils.TAG(this)
        if (total > target) {
            showAchievedGoal()
        }
        binding.recommendButton.visibility = View.VISIBLE
        drawBottomButton()
    }

    override fun onResume() {
        super.onResume()

        // Skipped before the delayed setup has run and in confirm-test mode; otherwise every page
        // is refreshed from the cached rating.
        if (mHasLoaded && !mIsFromConfirmTest) {
            // キャッシュの評価で各タブを更新する
            val res = mPresenter.findRatingFromCache()
            res?.let {
                LogUtils.TAG(this)
                it.toString()
                mRes = it
                val ratings = it.rating_list ?: emptyList()
                var index = 0
                // Walks pages 0 to count - 1, and the body runs once even when count is 0. Pages
                // without a registered fragment are skipped. The overall page gets the whole
                // response and the target score, and a part page at index i gets rating_list[i -
                // 1], as in drawBottomButton.
                do {
                    val header = mAdapter.getRegisteredFragment(index)
                    if (header != null) {
                        if (header is RecommendTotalFragment) {
                            header.updateRating(it, mPresenter.accountInfo?.target_score ?: 0)
                        }
                        if (header is RecommendPartFragment) {
                            ratings.getOrNull(index - 1)?.let { rating ->
                                header.updateRating(rating)
                            }
                        }
                    }
                    index++
                } while (index < mAdapter.count)
            }
        }
    }
}
