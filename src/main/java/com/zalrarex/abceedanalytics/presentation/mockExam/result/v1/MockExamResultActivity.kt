/*
 * Shows the result of one mock exam: a predicted score or pass judgement, a per-category rank
 * graph, per-part correct-answer rates, answer-time charts and a list of answered questions.
 * onCreate reads the task and record ids from the intent and asks the presenter to load them. The
 * presenter calls back through drawAnalyze, showQuestions and startTutorial. drawGraph runs a
 * chain of animations and then builds the accuracy and time graphs. A tutorial queue walks
 * spotlight overlays over those views and ends by opening the explanation screen, which replaces
 * the main container until back is pressed.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.v1

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.DisplayMetrics
import android.view.ActionMode
import android.view.Gravity
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.addCallback
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityMockExamResultBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamResultResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.ContentsExplanationTrigger
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.graph.Rank
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.domain.model.sqlite.DetailPartResultDB
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDB
import com.zalrarex.abceedanalytics.domain.value.TopTabType
import com.zalrarex.abceedanalytics.presentation.common.ActionModeEvent
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.result.StudyResultAnswerListViewAdapter
import com.zalrarex.abceedanalytics.presentation.home.newDesign.RankGraphView
import com.zalrarex.abceedanalytics.presentation.record.result.TestResultTimeFragment
import com.zalrarex.abceedanalytics.presentation.record.result.graph.GraphUtils
import com.zalrarex.abceedanalytics.ui.view.SpotlightDecorateTextInstructorView
import com.zalrarex.abceedanalytics.ui.view.setInstructor
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils
import com.zalrarex.abceedanalytics.utils.extension.ceiledAverage
import com.zalrarex.abceedanalytics.utils.extension.getLocationInfoInWindow
import com.zalrarex.abceedanalytics.utils.extension.isNightUiActive
import com.zalrarex.abceedanalytics.presentation.common.removeAllItemsExceptCopy
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.touches
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.OnSpotlightListener
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class MockExamResultActivity : Hilt_MockExamResultActivity(), MockExamResultPresenter.Output, AlertDialogFragment.Callback, SelectableLabelUtils.SelectableLabelUtilsListener {

    /**
     * Intent extra keys; the task id is required to load anything, the record id is optional and
     * passed as null when absent.
     */
    companion object{
        const val INTENT_MOCK_EXAM_ID_TASK = "INTENT_MOCK_EXAM_ID_TASK"
        const val INTENT_MOCK_EXAM_ID_RECORD = "INTENT_MOCK_EXAM_ID_RECORD"
    }

    private val binding by lazy {
        ActivityMockExamResultBinding.inflate(layoutInflater)
    }

    /**
     * True while the explanation fragment covers the main container; the back callback reads it to
     * choose between closing the overlay and finishing.
     */
    private var mIsShowingExplanation = false
    private var mContentsExplanationFragment: ContentsExplanationFragment? =
        null

   @Inject
   lateinit var presenter:  MockExamResultPresenter

    /**
     * Holds the spotlight touch and click subscriptions so they are released in onDestroy.
     */
    private val disposable = CompositeDisposable()

    /**
     * Question rows shown in the list; the same list is handed to the explanation screen, so
     * adapter positions and focusIndex refer to the same items.
     */
    private var results = listOf<ContentsStatusViewModel>()

    /**
     * Set by drawAnalyze before drawGraph runs, because drawGraph returns early when it is null.
     */
    private var response: MockExamResultResponse? = null

    /**
     * The most recently built tutorial overlay; finishing it fires its onEnded, which moves the
     * tutorial on.
     */
    private var spotlight: Spotlight? = null

    /**
     * startTutorial queues these in declaration order. StartExplanation must stay last, because
     * its spotlight ends the tutorial instead of showing the next entry.
     */
    enum class TestResultTutorialType{
        EstimatedScore,
        DetailedEvaluation,
        PercentageOfCorrectAnswers,
        AnswerTime,
        StartExplanation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.TAG(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)
        // Back first closes an open explanation and only finishes the activity when none is
        // showing.
        onBackPressedDispatcher.addCallback(this) {
            if (mIsShowingExplanation) {
                hideExplanation()
            } else {
                finish()
            }
        }

        // The presenter needs its context and output before the load request below can report
        // back.
        presenter.inject(context = this, output = this)

        setSupportActionBar(binding.graphToolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        if (intent.hasExtra(INTENT_MOCK_EXAM_ID_TASK)){
            intent.getStringExtra(INTENT_MOCK_EXAM_ID_TASK).orEmpty().let { taskId ->
                val recordId = if (intent.hasExtra(INTENT_MOCK_EXAM_ID_RECORD)){ intent.getStringExtra(INTENT_MOCK_EXAM_ID_RECORD) } else { null }

                // The scroll content stays hidden until drawAnalyze makes it visible, so
                // half-filled results are never shown.
                binding.scrollView.visibility = View.GONE

                presenter.findMockExamResult(idTask = taskId, idRecord = recordId)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }

    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) { }

    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) { }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun showExplanation(position: Int) {
        // Committing a fragment transaction after state has been saved throws, so the tap is
        // ignored in that window.
        if (!this.supportFragmentManager.isStateSaved) {
            this.mIsShowingExplanation = true

            // Both contents and sourceContents are the full result list; focusIndex picks which
            // question opens first.
            val contentsExplanationTrigger = ContentsExplanationTrigger(
                contents = this.results,
                sourceContents = this.results,
                focusIndex = position,
                overview = BooksContentsOverViewResponse(),
                fromStudy = true,
                )

            // The main content is hidden rather than removed, so hideExplanation can bring it back
            // with its scroll position.
            binding.mainContainer.visibility = View.GONE
            binding.supplemetFragmentContainer.visibility = View.VISIBLE

            this.mContentsExplanationFragment = ContentsExplanationFragment.newInstance()

            this.mContentsExplanationFragment?.setTrigger(contentsExplanationTrigger)

            if (mContentsExplanationFragment != null){
                supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.from_bottom_in, R.anim.from_bottom_out)
                    .replace(
                        R.id.supplemet_fragment_container,
                        mContentsExplanationFragment!!
                    ).commit()
            }
        }
    }

    private fun hideExplanation() {
        this.mIsShowingExplanation = false

        binding.supplemetFragmentContainer.visibility =
            View.GONE
        // The fragment is disposed before it is removed, and the reference is cleared so a later
        // showExplanation starts from a new instance.
        mContentsExplanationFragment?.dispose()
        mContentsExplanationFragment?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
        mContentsExplanationFragment = null
        binding.mainContainer.visibility = View.VISIBLE
    }


    /**
     * Swaps in a listener that does nothing, so the callback set by smoothScrollYTo cannot fire
     * again.
     */
    private fun clearOnScrollChangeListener(scrollView: View) {
        scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY -> })
    }

    private fun smoothScrollYTo(
        scrollView: NestedScrollView,
        destinationY: Int,
        scrollFinished: () -> Unit = {}
    ){
        // The reachable range is the content height minus the visible height without padding. For
        // example, a 2000 px child in an 800 px view with no padding gives maxY 1200, so a request
        // for 1500 scrolls to 1200.
        val child = binding.scrollView.getChildAt(0)
        val maxY = if (child == null) 0 else (child.height - (binding.scrollView.height - binding.scrollView.paddingTop - binding.scrollView.paddingBottom)).coerceAtLeast(0)
        val targetY = destinationY.coerceIn(0, maxY)
        // When no scroll is needed no scroll events will arrive, so the callback is run at once.
        if (binding.scrollView.scrollY == targetY) {
            scrollFinished.invoke()
            return
        }
        // Scrolls over 150 ms; the listener below detects arrival.
        binding.scrollView.smoothScrollTo(0, targetY, 150)
        // The callback runs only when scrollY equals the reachable destination exactly. The
        // listener then replaces itself with a no-op, so scrollFinished runs at most once per call.
        binding.scrollView.setOnScrollChangeListener(
            View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (targetY == scrollY) {
                    clearOnScrollChangeListener(binding.scrollView)
                    scrollFinished.invoke()
                }
            }
        )
    }


    /**
     * Takes the next step off the shared queue. Steps with a scroll position wait for the scroll
     * to finish before their spotlight starts, and the others start at once. Each row spotlight
     * calls this again with the same queue when it ends.
     */
    fun showTutorial(tutorialQueue: ArrayDeque<TestResultTutorialType>){
        tutorialQueue.removeFirst().also { current ->
            scrollTop(current)?.let { top ->
                // スクロっていい感じのTOPになったらtutorial
                smoothScrollYTo(binding.scrollView, top){
                    createTutorialSpotlight(tutorialQueue, current)?.start()
                }
            } ?:run {
                // そのまま表示できるのでそのままSpotlight
                createTutorialSpotlight(tutorialQueue, current)?.start()
            }
        }
    }

    private fun createTutorialSpotlight(tutorialQueue: ArrayDeque<TestResultTutorialType>, current: TestResultTutorialType): Spotlight?{
        // When the target view cannot be found, for example no list row laid out at position 0,
        // null is returned and no further tutorial step runs.
        targetView(current)?.let { target ->
            return if (current == TestResultTutorialType.StartExplanation){
                // The last step needs a real tap on the first question row; when it ends, the
                // presenter is told the tutorial is finished and the first question's explanation
                // opens.
                createForceTapSpotlight(target, spotlightText(current)){
                    presenter.finishTutorial()
                    showExplanation(0) // 一番上の問題を表示させる
                }
            } else {
                createTestResultRowSpotlight(target, spotlightText(current)){
                    showTutorial(tutorialQueue)
                }
            }
        }?: return null
    }

    /**
     * Builds an overlay without a next button that is closed only by a tap inside the target.
     */
    private fun createForceTapSpotlight(target: View, decorateText: String, onFinishedSpotlight: () -> Unit = {}): Spotlight{
        val testResultRowInstructorView = SpotlightDecorateTextInstructorView(context = this@MockExamResultActivity).apply {
            this.decorateText = decorateText
            gravity = Gravity.START
            needNext = false
        }

        // Only finger-up events count. delay moves emission off the main thread, which is why the
        // check runs inside runOnUiThread.
        disposable.add (
            testResultRowInstructorView.touches()
                .filter{ it.action == MotionEvent.ACTION_UP }
                .delay(200, TimeUnit.MILLISECONDS)
                .subscribe{
                    runOnUiThread {
                        val targetRect = target.getLocationInfoInWindow()
                        // The check is strict, so touches exactly on the target's edges are
                        // ignored. A hit finishes the spotlight and forwards the tap as a click on
                        // the target.
                        if (targetRect.left < it.x && it.x < targetRect.right &&
                            targetRect.top  < it.y && it.y < targetRect.bottom
                        ){
                            spotlight?.finish()
                            target.performClick()
                        }
                    }
                })

        return Spotlight.Builder(this@MockExamResultActivity)
            .setTargets( listOf(Target.Builder().setInstructor(target, testResultRowInstructorView).build()))
            .setBackgroundColorRes(R.color.colorDarkAlpha)
            .setDuration(200)
            .setAnimation(DecelerateInterpolator(2f))
            .setOnSpotlightListener(object : OnSpotlightListener {
                override
                fun onStarted() { }
                override
                fun onEnded() = onFinishedSpotlight.invoke()
            }).build().also {
                // Kept so the touch handler above and the next-button handler can finish this
                // overlay.
                spotlight = it
            }
    }

    /**
     * Builds a step overlay with a next button; the first click finishes it, and onEnded then runs
     * the caller's continuation.
     */
    private fun createTestResultRowSpotlight(target: View, decorateText: String, onFinishedSpotlight: () -> Unit = {}): Spotlight {
        val testResultRowInstructorView = SpotlightDecorateTextInstructorView(context = this).also { it.decorateText = decorateText
            it.gravity = Gravity.START
            it.needNext = true
        }

        disposable.add(
            testResultRowInstructorView.clicks()
                .take(1)
                .subscribe {
                spotlight?.finish()
            }
        )

        return Spotlight.Builder(this)
            .setTargets( listOf(Target.Builder().setInstructor(target, testResultRowInstructorView).build()))
            .setBackgroundColorRes(R.color.colorDarkAlpha)
            .setDuration(200)
            .setAnimation(DecelerateInterpolator(2f))
            .setOnSpotlightListener(object : OnSpotlightListener {
                override
                fun onStarted() { }
                override
                fun onEnded() = onFinishedSpotlight.invoke()
            }).build().also {
                spotlight = it
            }
    }

    /**
     * Gives the y position to scroll to before highlighting; null means the view is shown without
     * scrolling.
     */
    private fun scrollTop(type: TestResultTutorialType): Int? {
        val top: Int? = when (type) {
            TestResultTutorialType.EstimatedScore -> null
            TestResultTutorialType.DetailedEvaluation -> binding.rankGraph.top
            TestResultTutorialType.PercentageOfCorrectAnswers -> binding.mockExamResultCorrectAnswerRateContainer.top
            TestResultTutorialType.AnswerTime -> binding.consumedTimeGraph.top
            TestResultTutorialType.StartExplanation -> null
        }
        return top
    }

    private fun targetView(type: TestResultTutorialType): View? {
        return when(type){
            TestResultTutorialType.EstimatedScore -> binding.recommendScoreContainer
            TestResultTutorialType.DetailedEvaluation -> binding.rankGraph
            TestResultTutorialType.PercentageOfCorrectAnswers -> binding.mockExamResultCorrectAnswerRateContainer
            TestResultTutorialType.AnswerTime -> binding.consumedTimeGraph
            // Only a row already laid out by the list's layout manager can be found; an off-screen
            // or missing row gives null.
            TestResultTutorialType.StartExplanation -> {
                val layoutManager = binding.lvResult.layoutManager
                val viewAtPosition = layoutManager?.findViewByPosition(0)

                viewAtPosition
            }
        }
    }

    /**
     * The returned text contains markup tags and line breaks, which are left to the instructor
     * view to render.
     */
    private fun spotlightText(type: TestResultTutorialType): String{
        return when(type){
            TestResultTutorialType.EstimatedScore -> "あなたの現在の予測スコアです。<br>\n            |                <small><gray>予測スコアと本番の誤差は6%（±59点）</gray></small>"
            TestResultTutorialType.DetailedEvaluation -> "各Partの詳細な評価です。<br>\n                        カッコ内に表示されている%は、今のあなたが本番を受験した際の予想正答率です。"
            TestResultTutorialType.PercentageOfCorrectAnswers -> "今回のテストにおける各Partの正答率です。"
            TestResultTutorialType.AnswerTime -> "今回のテストの解答時間です。<br>\n                                        目標解答時間以内に解答することを目指しましょう。"
            TestResultTutorialType.StartExplanation -> "タップして、各問題の解説を確認しましょう。"
        }
    }

    // MyWordをタップした際のcallback
    override fun onClickAddMyWord(
        selectedWord: String?,
        phrase: String?,
        content: ContentsStatusViewModel?
    ) { presenter.tapAddMyWord(selectedWord.orEmpty(), phrase.orEmpty(), content) }

    // MyDictをタップした際のcallback
    override fun onClickMyDict(selectedWord: String?, content: ContentsStatusViewModel?) { PopupUtils.showMyDict(this, selectedWord.orEmpty(), content) }

    /**
     * Toggles the full-screen loading indicator between GONE and VISIBLE.
     */
    override fun setLoadingHidden(isHidden: Boolean) {
        if (isHidden) {
            binding.loadingIndicator.visibility = View.GONE
        } else {
            binding.loadingIndicator.visibility = View.VISIBLE
        }
    }

    /**
     * Same toggle for the indicator over the question list, which loads separately.
     */
    override fun setQuestionsLoadingHidden(isHidden: Boolean) {
        if (isHidden) {
            binding.questionsLoading.visibility = View.GONE
        } else {
            binding.questionsLoading.visibility = View.VISIBLE
        }
    }

    override fun drawAnalyze(
        response: MockExamResultResponse,
        isShowRecommendScore: Boolean,
        tab: TopTabType,
    ) {
        // Stored first because drawGraph and its animation end callback read it.
        this.response = response

        binding.scrollView.visibility = View.VISIBLE

        // レーダーチャートの表示
        drawGraph(isShowRecommendScore = isShowRecommendScore, tab)

        // shareHtmlUrl の有無の判定
        val shareHtmlUrl = response.share_html_url

        // The share page gets an isDarkMode=true query parameter only when the night UI is active;
        // otherwise the URL is used unchanged.
        val shareUri = if (shareHtmlUrl != null){
            val shareUri = Uri.parse(shareHtmlUrl)
            val uriBuilder = shareUri.buildUpon()

            val currentNightMode = resources.configuration.isNightUiActive()

            if (currentNightMode) {
                uriBuilder.appendQueryParameter("isDarkMode", "true")
            }

            uriBuilder.build()
        }else{
            null
        }

        // The share panel is shown only with a usable URL, and its button opens the page with an
        // ACTION_VIEW intent.
        if (shareUri != null){
            binding.mockExamResultShareBtn.apply {
                setOnClickListener {
                    startActivity(Intent(Intent.ACTION_VIEW, shareUri))
                }
            }
            binding.mockExamResultSharePnl.visibility = View.VISIBLE
        }else{
            binding.mockExamResultSharePnl.visibility = View.GONE
        }
    }

    override fun errorDefault() {
        AlertDialogFragment.Builder(this).defaultError().show()
    }

    override fun showAlert(message: String) {
        AlertDialogFragment.Builder(this)
            .message(message)
            .positive(R.string.close).show()
    }

    /**
     * Replaces the list and builds a new adapter over it, so each call redraws the whole list.
     */
    override fun showQuestions(result: List<ContentsStatusViewModel>) {
        results = result
        setUpResultListView()
    }

    /**
     * 結果一覧ListViewのセットアップ
     */
    private fun setUpResultListView()
    {
        val lvResult: RecyclerView = binding.lvResult
        // A new layout manager and adapter are set on every call rather than updating the old
        // adapter.
        lvResult.layoutManager = LinearLayoutManager(this)
        val adapter = StudyResultAnswerListViewAdapter(
            results,
            true,
            false,
            true,
            false,
            false,
            null,
        )
        // Tapping row N opens the explanation focused on results[N]; the tutorial's forced tap
        // reaches here through performClick.
        adapter.addItemClickListener { _, position -> showExplanation(position) }
        lvResult.adapter = adapter
    }

    override fun showMyWord(myWordVM: MyWordViewModel) {
        PopupUtils.showMyWord(this, myWordVM)
    }

    /**
     * Queues every tutorial step in enum order and starts the first.
     */
    override fun startTutorial() { showTutorial(tutorialQueue = ArrayDeque(TestResultTutorialType.values().toList())) }

    /**
     * 各Partの正解率を見て偏りがないかレーダーチャートの表示
     */
    private fun drawCorrectAnswerRateRow(data: List<DetailPartResultDB>) {
        // リーディングセクション合計点数
        val readingSum = data.filter { it.type == "READ" }
            .map { e -> e.score?.toInt() ?: 0 }
            .reduceOrNull { sum, score -> sum + score } ?: 0

        // リスニングセクション合計点数
        val listeningSum = data.filter { it.type != "READ"}
            .map { e -> e.score?.toInt() ?: 0 }
            .reduceOrNull { sum, score -> sum + score } ?: 0

        // 回答数はセクション合計点数と同等とみなしてOK
        val answerCount = data.map { e -> e.maxScore?.toInt() ?: 0 }
            .reduceOrNull{ sum, count -> sum + count } ?: 0

        val correctAnswerCount = readingSum.plus(listeningSum)

        val correctAnswerRate = correctAnswerCount.toFloat() / answerCount * 100

        binding.mockExamResultCorrectAnswerRate.text = "${correctAnswerRate.roundToInt()}%"
        // File.separator is used as the slash between the correct count and the total.
        binding.mockExamResultCorrectAnswerRateScore.text = "($correctAnswerCount ${File.separator} $answerCount)"

        binding.mockExamResultCorrectAnswerRateGraph.let {
            // Old graph views are removed first so repeated calls do not stack graphs.
            it.removeAllViews()
            it.addView(GraphUtils.makeCorrectAnswerRateGraph(it.context, data))
        }
    }

    /**
     * レーダーチャートの表示
     */
    private fun drawGraph(isShowRecommendScore: Boolean = false, tab: TopTabType){
        val response = this.response ?: return
        val dm = DisplayMetrics() // 端末の情報を設定してくれるクラス
        windowManager.defaultDisplay.getMetrics(dm)

        // The estimated score needs both listening and reading results. If either is missing, or
        // the presenter turned the score off, the score and rank views are hidden and the accuracy
        // and time graphs are built at once without animation.
        val withScore = response.is_listening_exist && response.is_reading_exist

        if (!withScore || !isShowRecommendScore) {
            // リスニングとリーディング両方の得点がなければ、スコアの推定表示も行わない
            binding.recommendScoreContainer.visibility = View.GONE
            binding.rankGraph.visibility = View.GONE
            binding.rankBottomBorder.visibility = View.GONE
            setupAccuracyAndConsumedTimeGraph(response)
            return
        }

        // The bar width is the screen width less 40 dp, converted to pixels.
        val recommendScoreListeningWidth =
            dm.widthPixels - CommonUtils.convertDpToPixel(this, 40f)

        val recommendScoreNumberAnimator = binding.toeicScoreGraphView.getBarWidthAnimator(
            listeningScore = response.total_score_listening,
            readingScore = response.total_score_reading,
            fullScoreListening = response.full_score_listening,
            fullScoreReading = response.full_score_reading,
            baseWidth = recommendScoreListeningWidth,
            tab = tab,
        ).setDuration(800)

        val wordEnglishCategories = RankGraphView.Model.makeCategoriesByRatings(response.rating_list)

        // Each rating's target rank is turned into its raw value, the values are averaged with
        // ceiledAverage, and the result is turned back into a Rank for the graph.
        val ranks = response.rating_list.map { Rank.make(it.target_rank).rawValue }
        val rank = Rank.make(ranks.ceiledAverage())

        val rankGraphModel = RankGraphView.Model(
            isRankValueHidden = false,
            total_accuracy = response.total_accuracy,
            categories = wordEnglishCategories,
            averageTargetRank = rank,
        )

        // The graph starts from a zeroed copy of the model so the animator below can grow it to
        // the real values.
        binding.rankGraph.setModel(rankGraphModel.makeZero())
        binding.rankGraph.visibility = View.VISIBLE
        val categoriesAnimatorSet = binding.rankGraph.getAnimator(rankGraphModel, 800)

        val animators: MutableList<Animator>

        // For this tab the main label shows a pass-rate rank instead of a counted-up number, so no
        // number animator is added. For other tabs the score counts up from 0 before the bars and
        // categories animate.
        if (tab == TopTabType.eiken) {
            binding.scoreLabel.text = "判定: "
            binding.leftMainLabel.text = response.passRateRank()
            binding.passRateLabel.text = SpannableStringBuilder(" - 合格率 ${response.passRatePercent()}% / 予測CSEスコア: ${response.total_score_estimated}")
            binding.eikenAnnotation.text = "※弊社オリジナルの採点基準です。英検®\uFE0Eの実際の試験とは基準が異なります。"
            animators = mutableListOf(recommendScoreNumberAnimator, categoriesAnimatorSet)
        } else {
            binding.scoreLabel.text = "予測スコア: "
            val scoreEstimatedAnimator =
                getNumberAnimator(fromNumber = 0, toNumber = response.total_score_estimated)
            binding.eikenAnnotation.visibility = View.GONE
            animators = mutableListOf(
                scoreEstimatedAnimator,
                recommendScoreNumberAnimator,
                categoriesAnimatorSet
            )
        }

        val animatorSet = AnimatorSet()
        // The animators run one after another in list order, and the end listener fires only after
        // the last one.
        animatorSet.playSequentially(animators)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) { /* no-op */ }
            override fun onAnimationEnd(animation: Animator) {
                // The animation can end after the activity is gone; building graphs and a fragment
                // then is skipped. Only this animated path calls presenter.finishGraphDrawing.
                if (!this@MockExamResultActivity.isDestroyed) {
                    // 目標レベルと正答率のアニメーションが終わった後に動かす
                    setupAccuracyAndConsumedTimeGraph(response)
                    presenter.finishGraphDrawing()
                }
            }
            override fun onAnimationCancel(animation: Animator) { /* no-op */ }
            override fun onAnimationRepeat(animation: Animator) { /* no-op */ }
        })
        animatorSet.start()
    }

    private fun setupAccuracyAndConsumedTimeGraph(response: MockExamResultResponse){
        // Converts each part to a row object whose numbers are stored as strings, as the graph
        // helpers read them.
        val data = response.part_info_list.map { info ->
            DetailPartResultDB().apply {
                this.titlePart = info.title
                this.score = info.score.toString()
                this.maxScore = info.full_score.toString()
                this.timeTest = info.consumed_second.toString()
                this.estimateTimePart = info.estimated_second ?: 0

                // 解答時間と目標解答時間が両方ある場合のみREADとする
                val type = if (info.consumed_second != null && info.estimated_second != null) {
                    "READ"
                } else {
                    ""
                }

                this.type = type
            }
        }

        drawCorrectAnswerRateRow(data) // 各Partの正答率を見て偏りがないかレーダーチャートの表示

        // The time chart is shown only when the exam has a reading section.
        if (response.is_reading_exist) {
            setupConsumedTimeGraph(data)
        } else {
            binding.consumedTimeGraph.visibility = View.GONE
        }
    }

    /**
     * 回答時間グラフの表示
     * @param data 各Partのデータ（READのものだけを表示する）
     */
    private fun setupConsumedTimeGraph(data: List<DetailPartResultDB>){
        val testResultDb = TestResultDB().apply {
            // Only parts marked READ become rows of the time chart.
            this.list = data.filter { it.type == "READ" }
        }

        val fragment = TestResultTimeFragment.newInstance(testResultDb)

        // Allows state loss because this can run from an animation end after the activity state
        // has been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.consumed_time_graph, fragment)
            .commitAllowingStateLoss()
    }

    private fun getNumberAnimator(fromNumber: Int, toNumber: Int): ValueAnimator {
        // Each animation frame writes the current integer into the main label.
        val valueAnimator = ValueAnimator.ofInt(fromNumber, toNumber)
        valueAnimator.addUpdateListener { valueAnimator ->
            binding.leftMainLabel.text  = (valueAnimator.animatedValue as Int).toString()
        }
        return valueAnimator
    }

    override fun onActionModeStarted(mode: ActionMode?) {
        // The text selection menu keeps only the copy item, and the menu area is recalculated
        // after the change.
        mode?.menu?.removeAllItemsExceptCopy(resources = resources)
        mode?.invalidateContentRect()
        // Other components are told through the event bus that text selection started or finished,
        // before the framework handles it.
        EventBus.getDefault().post(ActionModeEvent.OnActionModeStarted())
        super.onActionModeStarted(mode)
    }

    override fun onActionModeFinished(mode: ActionMode?) {
        EventBus.getDefault().post(ActionModeEvent.OnActionModeFinished())
        super.onActionModeFinished(mode)
    }
}
