/*
 * Shows the prediction score screen in a fragment and, when the bottom button is tapped, fetches
 * recommended questions for the chosen suggestion and opens the study screen. The fragment reports
 * the selected SuggestType through a listener, which stores it and relabels the button. The tap
 * asks RecommendBasePresenter for questions, and the success callback hands only the files for the
 * first upcoming content to DownloadablePresenter, whose finishDownload callback stores a factory
 * source on the presenter and starts StudyContentsBaseActivity. A second path,
 * onSuccessGetContentsQuestions, sets moveRecord and calls finishDownload directly to reopen an
 * existing record in result-only mode. After a download failure, study can still start through
 * DownloadFailureStudyContinuation, gated on the same state.
 */
package com.zalrarex.abceedanalytics.presentation.learning.fields

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.ActionMode
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.ActivityPredictionScoreBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.purchase.BooksContentsDownloadFile
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsRecommendFactorySource
import com.zalrarex.abceedanalytics.domain.model.learning.fields.SuggestType
import com.zalrarex.abceedanalytics.domain.value.TopTabType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.presentation.account.goal.GoalSettingActivity
import com.zalrarex.abceedanalytics.presentation.common.ActionModeEvent
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadFailureStudyContinuation
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter
import com.zalrarex.abceedanalytics.presentation.common.removeAllItemsExceptCopy
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsBaseActivity
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.presentation.recommend.RecommendBaseChildAdapter
import com.zalrarex.abceedanalytics.presentation.recommend.RecommendBasePresenter
import com.zalrarex.abceedanalytics.presentation.recommend.RecommendBaseView
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.Via
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class PredictionScoreWithRecommendActivity : PredictionScoreBaseActivity(), RecommendBaseView, DownloadablePresenter.CallBack,
    AlertDialogFragment.Callback {
    @Inject
    lateinit var presenter: RecommendBasePresenter

    @Inject
    lateinit var downloadablePresenter: DownloadablePresenter

    private lateinit var adapter: RecommendBaseChildAdapter

    private val binding by lazy {
        ActivityPredictionScoreBinding.inflate(layoutInflater)
    }

    /**
     * Shown when a question request starts and dismissed by each success, failure and download
     * callback below.
     */
    internal var loadingIndicator: Dialog? = null

    private var isConfirmTest = false
    /**
     * Reset to false on every bottom-button tap and passed into the factory source on the
     * fresh-recommendation path.
     */
    private var isResult = false
    private var suggestType: SuggestType? = null
    private var recommendedRes: UserRecommendedQuestionResponse? = null
    private var tab: UserTopTab? = null
    /**
     * Picks the branch in finishDownload: false after onSuccessFindContentsQuestions, true after
     * onSuccessGetContentsQuestions.
     */
    private var moveRecord = false
    private var record: TestRecordEntity? = null
    /**
     * Built on first use and bound to the activity lifecycle. Its callbacks dismiss the loading
     * dialog, try to start study through startStudyOnDownloadFailureIfStillValid, or show the
     * UNKNOWN download error dialog.
     */
    private val downloadFailureContinuation by lazy {
        DownloadFailureStudyContinuation(
            lifecycle = lifecycle,
            dismissLoading = { loadingIndicator?.dismiss() },
            startStudyIfStillValid = ::startStudyOnDownloadFailureIfStillValid,
            showDownloadError = { showDownloadErrorDialog(UseCaseErrorType.UNKNOWN) }
        )
    }

    /**
     * Files not needed for the first upcoming content. They are not downloaded here but are passed
     * into the factory source for the study screen.
     */
    private var otherDownloadList: List<BooksContentsDownloadFile> = emptyList()

    companion object {
        const val INTENT_CONFIRM_RES = "intent_confirm_res"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        setSupportActionBar(binding.activityPredictionScoreRecommendToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // Both presenters get their view before topFocusedTab is read and before any click can
        // reach them.
        presenter.inject(this)
        downloadablePresenter.inject(this)

        binding.activityPredictionScoreRecommendToolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.recommendButton.setOnClickListener {
            onClickBottomButton()
        }

        // A null tab, or any tab type other than eiken, gets the join title.
        tab = presenter.topFocusedTab
        binding.activityPredictionScoreRecommendToolbarText.text = if (tab?.tab_type == TopTabType.eiken) getString(R.string.subscription_eiken_title) else getString(
            R.string.subscription_join_title)

        init()
    }

    /**
     * Replaces the fragment container with a new PredictionScoreFragment. Until its listener
     * fires, suggestType stays null and the bottom button does nothing.
     */
    private fun init() {
        PredictionScoreFragment.newInstance().also {
            it.suggestChangeLister = object : SuggestChangeListener {
                override fun onSuggestChange(suggestType: SuggestType) {
                    this@PredictionScoreWithRecommendActivity.suggestType = suggestType
                    binding.recommendButton.text = getString(R.string.text_prediction_score_result_predict_recommend_button_label, suggestType.displayName)
                }
            }
        }.let {
            supportFragmentManager.beginTransaction().replace(binding.predicationScoreFragmentContainer.id, it).commit()
        }
    }

    /**
     * Returns silently when there is no suggestion, no raw type value or no user basic data. A
     * user without learning-analysis permission gets the subscription popup instead of a request.
     */
    private fun onClickBottomButton() {
        val suggestType = suggestType ?: return
        val rawTypeValue = suggestType.rawTypeValue ?: return
        val tag = suggestType.tag

        val userBasic = ToeicApplication.getsInstance()?.userBasic ?: return
        if (!userBasic.featurePermission.hasLearningAnalysis()) {
            presenter.showSubscriptionPopupIfNeed()
            return
        }

        // Cleared so that the study screen opened later is not limited to results.
        isResult = false

        loadingIndicator = PopupUtils.showCenterLoadingIndicator(this)
        presenter.findRecommendedQuestion(rawTypeValue, tag)

    }

    /**
     * Trims the selection menu down to the copy item and broadcasts the start on EventBus before
     * the default handling runs.
     */
    override fun onActionModeStarted(mode: ActionMode?) {
        mode?.menu?.let { it.removeAllItemsExceptCopy(resources) }
        mode?.invalidateContentRect()
        EventBus.getDefault().post(ActionModeEvent.OnActionModeStarted())
        super.onActionModeStarted(mode)
    }

    override fun onActionModeFinished(mode: ActionMode?) {
        EventBus.getDefault().post(ActionModeEvent.OnActionModeFinished())
        super.onActionModeFinished(mode)
    }

    /**
     * The status argument is not read; the popup is always opened with this class as its Via
     * source.
     */
    override fun showProPopup(status: SubscriptionStatusResponse?) {
        val fragment = SubscriptionFragment.newInstance(Via(PredictionScoreWithRecommendActivity::class.java, null))
        fragment.show(supportFragmentManager, "SubscriptionFragment")
    }

    override fun showAlert(message: String) {
        AlertDialogFragment.Builder(this)
            .message(message)
            .positive(R.string.ok)
            .show()
    }

    /**
     * Splits the response's download files by whether their uniqueId matches the first upcoming
     * content. Example: first content "A" and files A, B, C give currentList [A] and
     * otherDownloadList [B, C].
     */
    override fun onSuccessFindContentsQuestions(res: UserRecommendedQuestionResponse) {
        loadingIndicator?.dismiss()
        recommendedRes = res
        moveRecord = false

        val factory = presenter.createContentsFactoryFromRecommendResponse(res, suggestType?.typeValue, false, false)
        val nextContents = presenter.getFactoryNextContents(factory)

        val downloadList = res.download_file_list ?: emptyList()
        val otherList = mutableListOf<BooksContentsDownloadFile>()
        val currentList = mutableListOf<BooksContentsDownloadFile>()
        // Used as a set; it holds at most the one id of the first upcoming content.
        val currentStudyContentsUniqueIds = HashMap<String, Boolean>()
        val currentContents = nextContents.firstOrNull()

        // When the factory yields no contents, the map stays empty, every file goes to otherList
        // and the download list is empty.
        currentContents?.let { currentStudyContentsUniqueIds[it.uniqueId] = true }

        downloadList.forEach {
            // Each file is given the response-wide zip URL before it is sorted.
            it.zip_file_url = res.zip_file_url ?: ""
            if (currentStudyContentsUniqueIds[it.uniqueId] != null) {
                currentList.add(it)
            } else {
                otherList.add(it)
            }
        }

        otherDownloadList = otherList

        // Only the current content's files are fetched; completion arrives through finishDownload
        // or the failure callbacks.
        downloadablePresenter.downloadContentsFileIfRequired(currentList)
    }

    /**
     * The error type is not inspected; every failure shows the same default error.
     */
    override fun onFailFindContentsQuestions(useCaseErrorType: UseCaseErrorType) {
        loadingIndicator?.dismiss()

        AlertDialogFragment.Builder(this)
            .defaultError()
            .show()
    }

    override fun onErrorGetContentsQuestions() {
        loadingIndicator?.dismiss()
        AlertDialogFragment.Builder(this)
            .defaultError()
            .show()
    }

    override fun onErrorFindRatingList() {
    }

    override fun onSuccessFindRatingList(res: UserRatingListResponse) {
        adapter.updateRatingList(res)
    }

    /**
     * Reopens an existing record. There is no download step: the state is set so that
     * finishDownload takes its record branch.
     */
    override fun onSuccessGetContentsQuestions(record: TestRecordEntity, response: UserRecommendedQuestionResponse) {
        loadingIndicator?.dismiss()
        this.record = record
        recommendedRes = response
        moveRecord = true
        finishDownload(true)
    }

    /**
     * Forwarded so the continuation can track the new request.
     */
    override fun onNewDownloadRequest() {
        downloadFailureContinuation.onNewDownloadRequest()
    }

    override fun progressDownload(progress: Float) {
    }

    /**
     * Refuses once the activity is ending or when the state is not the fresh-recommendation path;
     * otherwise the continuation's claim decides.
     */
    override fun continueStudyOnDownloadFailure(): Boolean {
        if (isFinishing || isDestroyed) return false
        if (!isStudyContinuableOnDownloadFailure()) return false
        return downloadFailureContinuation.claim()
    }

    /**
     * The record branch reopens a stored record in result-only mode. The other branch starts new
     * recommended study with the current suggestion and logs the action.
     */
    override fun finishDownload(soundExists: Boolean) {
        loadingIndicator?.dismiss()

        if (moveRecord) {
            if (recommendedRes != null) {
                val record = record
                // The test type comes from the record's content type, isConfirmTest from the
                // record's flag, and isResult is always true on this path.
                presenter.setContentsRecommendFactorySource(StudyContentsRecommendFactorySource(
                    res = recommendedRes!!,
                    test_type = record?.contents_type?.rawValue ?: "",
                    isConfirmTest = record?.is_confirm_test_result ?: false,
                    isResult = true
                ))

                val intent = Intent(this, StudyContentsBaseActivity::class.java).also {
                    it.putExtra("intent_factory_recommend_source", true)
                    // Prefers the record the presenter finds by id and falls back to the record
                    // that was passed in; if both are missing, the extra is left off.
                    val targetRecord = presenter.findContentRecordById(record?.id_record ?: "") ?: record
                    if (targetRecord != null) {
                        it.putExtra("intent_quiz_record", targetRecord)
                    }

                    // Only that specific test id is marked as coming from a recommendation on this
                    // path.
                    if (record?.id_test == "recommended_toeic_test_1") {
                        it.putExtra("intent_is_from_recommend", true)
                    }

                    it.putExtra("intent_result_only", true)
                }

                startActivity(intent)
            }
        } else {
            // The factory source extra is added only when a response exists.
            val intent = Intent(this, StudyContentsBaseActivity::class.java).also {
                if (recommendedRes != null) {
                    presenter.setContentsRecommendFactorySource(StudyContentsRecommendFactorySource(
                        res = recommendedRes!!,
                        test_type = suggestType?.typeValue,
                        isConfirmTest = isConfirmTest,
                        isResult = isResult,
                        otherDownloadList = otherDownloadList
                    ))
                    it.putExtra("intent_factory_recommend_source", true)
                }

                // The rating extra is sent only when both type values are present, so the non-null
                // assertions inside cannot fail.
                if (suggestType?.typeValue != null && suggestType?.rawTypeValue != null) {
                    it.putExtra("intent_recommend_next",
                        UserRating(suggestType!!.typeValue!!, suggestType!!.rawTypeValue!!, suggestType?.displayName))
                }
                it.putExtra("intent_recommend_test_type", suggestType?.typeValue)

                it.putExtra("intent_is_from_recommend", true)
                it.putExtra("intent_result_only", isResult)
            }

            startActivity(intent)

            // Logged after the activity is launched, only on the fresh-recommendation path.
            presenter.sendActionLog("recommended_toeic_test_1", UserActionType.startRecommendStudy)
        }
    }

    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        // Only request code 9999 reacts; it opens goal setting and tells it whether the account
        // has an email.
        if (requestCode == 9999) {
            val hasEmail = presenter.accountInfo?.email != null
            val intent = Intent(this@PredictionScoreWithRecommendActivity, GoalSettingActivity::class.java).also {
                it.putExtra(GoalSettingActivity.INTENT_HASREGISTEREDMAIL, hasEmail)
                it.putExtra(GoalSettingActivity.INTENT_FROMTUTORIAL, false)
                it.putExtra(GoalSettingActivity.INTENT_FROMHOME, false)
            }
            startActivity(intent)
        }
    }

    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
    }

    /**
     * Both dialog variants use request code 101; error types outside these four show nothing, only
     * dismissing the loading dialog.
     */
    override fun showDownloadErrorDialog(errorType: UseCaseErrorType) {
        loadingIndicator?.dismiss()

        when (errorType) {
            UseCaseErrorType.UNKNOWN, UseCaseErrorType.NEED_SUBSCRIPTION -> {
                AlertDialogFragment.Builder(this)
                    .downloadError()
                    .requestCode(101)
                    .show()
            }

            UseCaseErrorType.INSUFFICIENT_STORAGE, UseCaseErrorType.UNZIP -> {
                AlertDialogFragment.Builder(this)
                    .downloadStorargeError()
                    .requestCode(101)
                    .show()
            }
            else -> {}
        }
    }

    override fun showUnZippingDialog() {
    }

    /**
     * Dismisses the centre loading indicator when a download dialog is requested.
     */
    override fun showDownloadingDialog() {
        loadingIndicator?.dismiss()
    }

    /**
     * Called later by the continuation, so it re-checks the activity and state before starting
     * study without downloaded sound.
     */
    internal fun startStudyOnDownloadFailureIfStillValid(): Boolean {
        if (isFinishing || isDestroyed) return false
        if (!isStudyContinuableOnDownloadFailure()) return false

        finishDownload(false)
        return true
    }

    /**
     * True only on the fresh-recommendation path after a response has arrived, never while
     * reopening a record.
     */
    private fun isStudyContinuableOnDownloadFailure(): Boolean {
        return !moveRecord && recommendedRes != null
    }

}
