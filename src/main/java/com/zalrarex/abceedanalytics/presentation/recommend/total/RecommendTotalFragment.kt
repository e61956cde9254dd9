/*
 * Shows a user's score results: a predicted-score label, a section score graph, a rank graph, a
 * line graph of daily estimated scores and a list below them. newInstance packs the inputs into
 * arguments, and onViewCreated unpacks them, then defers all drawing by 50 ms behind a
 * whole-screen progress bar. The host activity, through
 * RecommendBaseChildFragmentInteractionListener, supplies records and contents, receives clicks
 * and date-range changes, and pushes fresh data back through updateRating and updateRatingList.
 * The list shows either the contents just answered (isFromConfirmTest) or past test records, first
 * capped and then complete once the user scrolls far enough.
 */
package com.zalrarex.abceedanalytics.presentation.recommend.total

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentRecommendTotalVcBinding
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.model.graph.Rank
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.DateRangeType
import com.zalrarex.abceedanalytics.domain.value.TopTabType
import com.zalrarex.abceedanalytics.presentation.book.detail.MyBookRecordListAdapter
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.scroll.ScrollViewWithListener
import com.zalrarex.abceedanalytics.presentation.contents.study.result.StudyResultListAdapter
import com.zalrarex.abceedanalytics.presentation.home.newDesign.RankGraphView
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.ceiledAverage
import com.zalrarex.abceedanalytics.utils.extension.fadeIn

/**
 * Acts as its own dialog callback, so the range popup reports back here, and as its own scroll
 * listener, which drives the switch from a capped to a full record history.
 */
class RecommendTotalFragment : Fragment(), AlertDialogFragment.Callback, ScrollViewWithListener.OnScrollChangedListener {
    //ToDO ここで読み込む最終結果データを制御する
    private var firstShowHistoryRow: Int = 50

    /**
     * The first access inflates the layout, and every later access, including each onCreateView,
     * returns that same binding.
     */
    private val binding by lazy { FragmentRecommendTotalVcBinding.inflate(layoutInflater) }
    /**
     * Assigned only in onViewCreated or updateRating, and any draw before that fails because the
     * property is uninitialized; the RES_PARAM argument must therefore be non-null.
     */
    private lateinit var mRes: UserRatingResponse
    /**
     * While this stays null, drawLineGraph returns early and the line graph keeps its progress
     * bar.
     */
    private var mListRes: UserRatingListResponse? = null
    /**
     * Only eiken changes the labels; every other tab uses the predicted-score layout.
     */
    private var mTab: TopTabType = TopTabType.toeic
    private var isFromConfirmTest: Boolean = false
    private var targetTotalScore: Int = 0
    /**
     * Index into DateRangeType.displays. The popup preselects it, onSetSingleChoice updates it,
     * and onMyDialogSucceeded reads it.
     */
    private var rangeSelectedIndex: Int = 0
    /**
     * Stays null when the host context does not implement the interface; every listener call is
     * then skipped and the record list is built from an empty list.
     */
    private var mListener: RecommendBaseChildFragmentInteractionListener? = null
    /**
     * False shows at most firstShowHistoryRow records. loadMoreHistory sets it to true, and
     * updateRating resets it to false.
     */
    private var isLoadHistoryMore = false
    private var mRecordListAdapter : MyBookRecordListAdapter? = null

    //MARK: view method
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host implementing the listener is kept; a parent fragment is not considered.
        if (context is RecommendBaseChildFragmentInteractionListener) { mListener = context }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.TAG(this)
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LogUtils.TAG(this)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogUtils.TAG(this)

        arguments?.let {
            mRes = it.getSerializable(RES_PARAM) as UserRatingResponse
            mListRes = it.getSerializable(RATING_LIST_RES) as? UserRatingListResponse
            val tab = it.getSerializable(TOP_TAB_RES) as? UserTopTab
            // Identity comparison on enum constants. A null tab or an unmatched tab_type falls
            // back to toeic.
            mTab = TopTabType.values().firstOrNull { type -> type === tab?.tab_type } ?: TopTabType.toeic
            isFromConfirmTest = it.getBoolean(FROM_CONFIRM_PARAM, false)
            // Absent in the bundle reads as 0.
            targetTotalScore = it.getInt(TARGET_TOTAL_SCORE)
        }

        binding.scrollView.setOnScrollListener(this)
        binding.wholeProgressBarLoading.visibility = View.VISIBLE
        binding.ScoreLineGraphArea.visibility = View.GONE
        // The no-argument Handler posts to the current thread's looper. Because the block runs 50
        // ms later, it first checks isAdded so that nothing is drawn into a detached fragment.
        Handler().postDelayed(
                {
                    if (!isAdded) return@postDelayed
                    binding.ScoreLineGraphArea.visibility = View.VISIBLE
                    binding.progressBarLoading.visibility = View.VISIBLE
                    // INVISIBLE keeps the graph's layout space until drawLineGraph makes it
                    // visible.
                    binding.lineGraph.visibility = View.INVISIBLE

                    if (isFromConfirmTest) {
                        binding.headerRecord.text = getString(R.string.label_current_score)
                    }
                    // drawGraph sets this label again, so the second call wins.
                    setTargetScoreLabel(mRes, targetTotalScore)
                    binding.dateRangeLabel.setOnClickListener { showRangePopup() }
                    drawGraph(isFromConfirmTest)
                    drawLineGraph()

                    binding.wholeProgressBarLoading.visibility = View.GONE
                },
                50
        )
    }
    override fun onResume() {
        LogUtils.TAG(this)
        super.onResume()
    }

    //MARK: public
    fun updateRating(res: UserRatingResponse, targetScore: Int = 0) {
        // New rating data restarts the history at the capped row count.
        isLoadHistoryMore=false
        mRes = res
        // The server value takes precedence: target_score 800 gives 800 whatever targetScore is,
        // and a null target_score with targetScore 730 gives 730.
        targetTotalScore = res.target_score ?: targetScore

        setTargetScoreLabel(mRes, targetTotalScore)
        drawGraph(isFromConfirmTest)
        drawLineGraph()
    }

    /**
     * Only the line graph depends on the list response, so nothing else is redrawn.
     */
    fun updateRatingList(res: UserRatingListResponse) {
        mListRes = res
        drawLineGraph()
    }


    //MARK: private
    private fun setTargetScoreLabel(res: UserRatingResponse, targetScore: Int) {
        if (mTab === TopTabType.eiken) {
            binding.leftTopLabel.text = "判定: "
            binding.leftMainLabel.text = res.passRateRank()
            // A null pass rate is shown as 0%.
            binding.targetScoreLabel.text = " - 合格率 ${res.passRatePercent() ?: 0}% / 予測CSEスコア: ${res.total_score_estimated}"
            binding.eikenAnnotation.text = "※弊社オリジナルの採点基準です。英検®\uFE0Eの実際の試験とは基準が異なります。"
        } else {
            binding.leftTopLabel.text = "予測スコア: "
            binding.leftMainLabel.text = "${res.total_score_estimated}"
            binding.targetScoreLabel.text = "（目標: ${targetScore}）"
            // Hidden only here; the eiken branch never sets it back to VISIBLE.
            binding.eikenAnnotation.visibility = View.GONE
        }
        binding.targetScoreLabel.fadeIn(400)
    }
    private fun drawLineGraph() {
        if (binding.dateRangeLabel == null) return
        // Without a daily list the progress bar stays visible and the graph stays invisible.
        val list = mListRes?.daily_estimate_score_list ?: return

        // The first and last day strings feed the range label; an empty list passes two empty
        // strings.
        val first = list.firstOrNull()?.create_day_str
        val last = list.lastOrNull()?.create_day_str
        // Each create_day_str must parse as yyyy-MM-dd, or SimpleDateFormat.parse throws; the
        // result is reformatted as MM/dd for the x label.
        val sdf1 = java.text.SimpleDateFormat("yyyy-MM-dd")
        val sdf2 = java.text.SimpleDateFormat("MM/dd")

        binding.dateRangeLabel.text = CommonUtils.createRangeDateString(first ?: "", last ?: "")

        val allList = java.util.ArrayList<com.zalrarex.abceedanalytics.domain.model.graph.LineGraphDotViewModel>()
        val listenList = java.util.ArrayList<com.zalrarex.abceedanalytics.domain.model.graph.LineGraphDotViewModel>()
        val readList = java.util.ArrayList<com.zalrarex.abceedanalytics.domain.model.graph.LineGraphDotViewModel>()
        // Tracks the largest total estimate only; section scores are not considered, and a null
        // score counts as 0.
        var maxScore = 0
        list.forEach {
            if (maxScore < it.score_estimated ?: 0) {
                maxScore = it.score_estimated ?: 0
            }
            // Every dot gets x = 0 and an empty labelY; only y and the date label vary.
            val dateTitle = sdf2.format(sdf1.parse(it.create_day_str))
            allList.add(com.zalrarex.abceedanalytics.domain.model.graph.LineGraphDotViewModel(
                    y = it.score_estimated ?: 0,
                    x = 0,
                    labelX = dateTitle,
                    labelY = ""
            ))
            // isTopLabel is set for the higher of the two section scores, and for both when they are
            // equal. A null score counts as 0 in the comparison, so reading null with listening 0
            // marks only listening.
            if (it.score_reading == it.score_listening) {
                readList.add(com.zalrarex.abceedanalytics.domain.model.graph.LineGraphDotViewModel(
                        y = it.score_reading ?: 0,
                        x = 0,
                        labelX = dateTitle,
                        labelY = "",
                        isTopLabel = true
                ))
                listenList.add(com.zalrarex.abceedanalytics.domain.model.graph.LineGraphDotViewModel(
                        y = it.score_listening ?: 0,
                        x = 0,
                        labelX = dateTitle,
                        labelY = "",
                        isTopLabel = true
                ))
            } else {
                // Example: reading 300 and listening 420 lead to the else branch, where only the
                // listening dot gets the top label.
                if ((it.score_reading ?: 0) > (it.score_listening ?: 0)) {
                    readList.add(com.zalrarex.abceedanalytics.domain.model.graph.LineGraphDotViewModel(
                            y = it.score_reading ?: 0,
                            x = 0,
                            labelX = dateTitle,
                            labelY = "",
                            isTopLabel = true
                    ))
                    listenList.add(com.zalrarex.abceedanalytics.domain.model.graph.LineGraphDotViewModel(
                            y = it.score_listening ?: 0,
                            x = 0,
                            labelX = dateTitle,
                            labelY = "",
                            isTopLabel = false
                    ))
                } else {
                    readList.add(com.zalrarex.abceedanalytics.domain.model.graph.LineGraphDotViewModel(
                            y = it.score_reading ?: 0,
                            x = 0,
                            labelX = dateTitle,
                            labelY = "",
                            isTopLabel = false
                    ))
                    listenList.add(com.zalrarex.abceedanalytics.domain.model.graph.LineGraphDotViewModel(
                            y = it.score_listening ?: 0,
                            x = 0,
                            labelX = dateTitle,
                            labelY = "",
                            isTopLabel = true
                    ))
                }
            }
        }

        // Adds 100 of headroom above the highest total, so a peak of 850 gives an axis maximum of
        // 950, and an empty list gives 100.
        val maxYAxisScore = maxScore + 100

        val datas = java.util.ArrayList<com.zalrarex.abceedanalytics.domain.model.graph.LineGraphViewModel>()
        // All three series share one maxY so they are drawn on the same scale; they are added in
        // the order Total, Listening, Reading.
        datas.add(com.zalrarex.abceedanalytics.domain.model.graph.LineGraphViewModel(
                graphName = "Total",
                dots = allList,
                maxY = maxYAxisScore,
                color = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        ))
        datas.add(com.zalrarex.abceedanalytics.domain.model.graph.LineGraphViewModel(
                graphName = "Listening",
                dots = listenList,
                maxY = maxYAxisScore,
                color = ContextCompat.getColor(requireContext(), R.color.orange3)
        ))
        datas.add(com.zalrarex.abceedanalytics.domain.model.graph.LineGraphViewModel(
                graphName = "Reading",
                dots = readList,
                maxY = maxYAxisScore,
                color = ContextCompat.getColor(requireContext(), R.color.orange2)
        ))
        // Only this point ends the loading state that onViewCreated and onMyDialogSucceeded set.
        binding.progressBarLoading.visibility = View.GONE
        binding.lineGraph.visibility = View.VISIBLE
        binding.lineGraph.setGraphData(datas)
    }
    private fun drawGraph(isFromConfirmTest: Boolean) {
        // A detached fragment has no context for the dp conversion or the adapters, so nothing is
        // drawn.
        if (context == null) return

        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // Graph width is the screen width minus 40 dp; for example, 1080 px at density 3 gives
        // 1080 − 120 = 960.
        val scale = dm.widthPixels - CommonUtils.convertDpToPixel(context, 40f)

        // A null rating list draws empty categories and averages over nothing.
        val rating_list = mRes.rating_list ?: listOf()

        val rankGraphViewModel = RankGraphView.Model(
                false,
                categories = RankGraphView.Model.makeCategories(rating_list),
                averageTargetRank = Rank.make(rating_list.map { Rank.make(it.target_rank).rawValue }.ceiledAverage())
        )

        setTargetScoreLabel(mRes, targetTotalScore)
        binding.toeicScoreGraphView.setGraphData(
                mRes.total_score_listening,
                mRes.total_score_reading,
                scale,
                mRes,
                mTab
        )


        binding.rankGraph.setModel(rankGraphViewModel)

        binding.rankGraph.visibility = View.VISIBLE

        binding.recordArea.visibility = View.VISIBLE

        binding.ScoreLineGraphArea.visibility = View.VISIBLE

        // Every redraw also rebuilds the list below, using the current isLoadHistoryMore.
        loadRecord()
    }
    private fun loadRecord() {

        // After a confirm test, the list shows the contents just answered, taken from the
        // listener, and a tap opens their explanations.
        if (isFromConfirmTest) {
            if (binding.lvRecord != null) {
                binding.lvRecord.isFocusable = false
                // When the listener or its contents are null, no adapter is set, but the height is
                // still recalculated below.
                mListener?.getContents()?.let { contents ->
                    val adapter = StudyResultListAdapter(
                        results = contents,
                        isRecommend = true,
                        mIsFromHistory = false,
                        mAllowShowAnswer = true,
                        needWaitSpeakingGrading = false,
                        needShowSpeakingProgress = false,
                        recognitionViewData = null,
                        context = requireContext()
                    )
                    binding.lvRecord.isFocusable = false
                    binding.lvRecord.adapter = adapter
                    binding.lvRecord.isFocusable = true
                    binding.lvRecord.fadeIn()
                    binding.lvRecord.setOnItemClickListener { parent, view, position, id ->
                        mListener?.goExplanations(contents, position)
                    }
                }
               // Sizes the list for 55 dip per row so that it can sit inside the outer scroll
               // view.
               CommonUtils.initListViewHeightBasedOnChildren(binding.lvRecord, CommonUtils.convertDipToPix(55))
                binding.lvRecord.isFocusable = true
            }
        } else {
            // Records are filtered by the test types of the current rating list.
            val types = mRes.rating_list?.map { it.testType } ?: listOf()
            // Asks for one row more than is shown, 51 with the default of 50, and a null limit
            // requests everything once more history has been asked for.
            val limit = if (isLoadHistoryMore) null else (firstShowHistoryRow+1)
            val records = mListener?.findRecordsByRecommendTypes(types, null, limit) ?: arrayListOf()
            // Example: 51 records returned while capped show the first 50, and 30 returned show
            // all 30.
            val showRecords = if (!isLoadHistoryMore && records.count()>firstShowHistoryRow) records.take(firstShowHistoryRow) else records
            if (binding.lvRecord != null) {
                binding.lvRecord.isFocusable = false

                val adapter = MyBookRecordListAdapter("", showRecords, requireContext())

                mRecordListAdapter = adapter
                binding.lvRecord.adapter = adapter
                // Indexes records rather than showRecords; the positions match because showRecords
                // is a prefix of records.
                binding.lvRecord.setOnItemClickListener { parent, view, position, id ->
                    mListener?.onClickRecord(records[position])
                }
                // 75 dip per row; the scroll threshold in onScrollChanged assumes the same row
                // height.
                CommonUtils.initListViewHeightBasedOnChildren(binding.lvRecord, CommonUtils.convertDipToPix(75))
            }
        }
    }
    //MARK: ScrollViewWithListener.OnScrollChangedListener
    override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
        //ToDO ここで読み込む最終結果データを制御する
        if(!isLoadHistoryMore){
            // load the full history once the scroll passes about half of the initially shown rows
            val recordListHeight = (CommonUtils.convertDpToPixel(
                context,
                75f
            )*(firstShowHistoryRow/2).toFloat()).toInt()
            // lvRecord.y is the list's offset in its parent. At density 2 the threshold is 150 px
            // × 25 = 3750 px below the list top, and the flag set by loadMoreHistory keeps this
            // from firing twice.
            if (binding.lvRecord.y + recordListHeight < y) {
                loadMoreHistory()
            }

        }
    }
    //ToDO ここで読み込む最終結果データを制御する
    fun loadMoreHistory(){
        LogUtils.TAG(this)
        // The flag must be set before loadRecord so that the query runs without a limit and
        // nothing is trimmed.
        isLoadHistoryMore=true
        loadRecord()
    }
    //MARK: Dialog
    private fun showRangePopup() {
        // Passing this fragment as the builder target routes the choice and OK events to the
        // callbacks below, with rangeSelectedIndex preselected.
        AlertDialogFragment.Builder(this)
                .title("範囲選択")
                .singleChoices(DateRangeType.displays.map { it.getDisplayText(requireContext()) }.toMutableList() as ArrayList<String>,  rangeSelectedIndex)
                .positive("OK")
                .cancelable(true)
                .show()
    }
    override fun onMyDialogNeutralled(requestCode: Int?, params: Bundle?) {
        super.onMyDialogNeutralled(requestCode, params)
    }
    /**
     * Cancelling requests no new data.
     */
    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {

    }
    override fun onChangeText(requestCode: Int?, text: String) {
        super.onChangeText(requestCode, text)
    }
    /**
     * Clears the graph and range label and hands the chosen range to the host; drawLineGraph,
     * reached through updateRatingList, shows the graph again.
     */
    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        binding.progressBarLoading.visibility = View.VISIBLE
        binding.lineGraph.visibility = View.INVISIBLE
        binding.dateRangeLabel.text = ""
        mListener?.onChangeDateRangeType(DateRangeType.displays[rangeSelectedIndex])
    }
    override fun onSetSingleChoice(requestCode: Int?, selectedIndex: Int, params: Bundle?) {
        // Records the choice as soon as it is picked; the range is applied only when OK is
        // pressed.
        rangeSelectedIndex = selectedIndex
    }

    //MARK: interface
    interface RecommendBaseChildFragmentInteractionListener {
        /**
         * loadRecord passes a null tag, and a null limit stands for no cap.
         */
        fun findRecordsByRecommendTypes(types: List<ContentsTestType>, tag: String?, limit: Int?): List<TestRecordEntity>
        fun getContents(): List<ContentsStatusViewModel>?
        fun goExplanations(contents: List<ContentsStatusViewModel>, index: Int)
        fun onEndAnimation()
        fun onChangeDateRangeType(type: DateRangeType)
        fun onClickRecord(record: TestRecordEntity)
    }

    companion object {
        const val RES_PARAM = "res"
        const val RATING_LIST_RES = "ratingListRes"
        const val TOP_TAB_RES = "topTabRes"
        const val FROM_CONFIRM_PARAM = "FROM_CONFIRM"
        const val TARGET_TOTAL_SCORE = "targetTotalScore"

        /**
         * Every input goes into the arguments bundle under the keys above; although res is
         * nullable here, onViewCreated casts it to a non-null type.
         */
        fun newInstance(res: UserRatingResponse?, isFromConfirmTest: Boolean, targetTotalScore: Int, ratingListRes: UserRatingListResponse?, tab: UserTopTab?) = RecommendTotalFragment().apply {
            arguments = Bundle().apply {
                putSerializable(RES_PARAM, res)
                putBoolean(FROM_CONFIRM_PARAM, isFromConfirmTest)
                putInt(TARGET_TOTAL_SCORE, targetTotalScore)
                putSerializable(RATING_LIST_RES, ratingListRes)
                putSerializable(TOP_TAB_RES, tab)
            }
        }
    }


}
