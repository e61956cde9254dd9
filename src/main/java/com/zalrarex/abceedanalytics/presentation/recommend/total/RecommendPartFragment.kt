/*
 * Shows the detail of one rated category: current and target rank, an accuracy bar, a
 * rank-transition chart over a date range, child categories and a list of past test records. Data
 * comes from the arguments Bundle read in onViewCreated, and later from updateRating and
 * updateRatingList. Records and date-range changes go through the listener taken from the host
 * context in onAttach. mRating must be set before drawView or drawRankTransitionGraph runs. The
 * record list shows firstShowHistoryRow rows until scrolling past a threshold loads the full
 * history.
 */
package com.zalrarex.abceedanalytics.presentation.recommend.total

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentRecommendPartVcBinding
import com.zalrarex.abceedanalytics.domain.entity.api.user.DailyRating
import com.zalrarex.abceedanalytics.domain.entity.api.user.DailyTestType
import com.zalrarex.abceedanalytics.domain.entity.api.user.DailyWordTestTypes
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.DateRangeType
import com.zalrarex.abceedanalytics.presentation.book.detail.MyBookRecordListAdapter
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.scroll.ScrollViewWithListener
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.LogUtils

class RecommendPartFragment : Fragment(), AlertDialogFragment.Callback, ScrollViewWithListener.OnScrollChangedListener {
    companion object {
        const val RATING_PARAM = "res"
        const val DAILY_TEST_TYPE = "dailyTestType"
        const val DAILY_WORD_TEST_TYPE = "dailyWordTestType"

        /**
         * Each value is stored as Serializable under its key. onViewCreated reads the rating back
         * with a plain cast, so it expects res to be non-null.
         */
        fun newInstance(
            res: UserRating?,
            dailyTestType: DailyTestType?,
            dailyWordTestTypes: DailyWordTestTypes?
        ) =
            RecommendPartFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(RATING_PARAM, res)
                    putSerializable(DAILY_TEST_TYPE, dailyTestType)
                    putSerializable(DAILY_WORD_TEST_TYPE, dailyWordTestTypes)
                }
            }
    }

    /**
     * Inflated once per fragment instance, and onCreateView returns this same hierarchy every
     * time.
     */
    private val binding: FragmentRecommendPartVcBinding by lazy {
        FragmentRecommendPartVcBinding.inflate(layoutInflater)
    }

    private lateinit var mRating: UserRating
    private var mListRes: List<DailyRating>? = null
    /**
     * Index into DateRangeType.displays. onSetSingleChoice updates it before the dialog's OK
     * reaches onMyDialogSucceeded.
     */
    private var rangeSelectedIndex = 0
    private var mListener: RecommendTotalFragment.RecommendBaseChildFragmentInteractionListener? = null
    /**
     * Number of rows shown before the full history is loaded. loadRecord asks for one extra row to
     * learn whether more exist.
     */
    private var firstShowHistoryRow = 50
    /**
     * Set once the full history has been requested. updateRating resets it, so a new rating starts
     * with the short list again.
     */
    private var isLoadHistoryMore = false
    /**
     * True when the limited query returned more than firstShowHistoryRow rows. onScrollChanged
     * loads more only while this is set.
     */
    private var mNeedLoadMoreButton = false
    private lateinit var mRecordListAdapter: MyBookRecordListAdapter

    /**
     * A null argument clears mListRes, and drawRankTransitionGraph then leaves the chart as it is.
     */
    fun updateRatingList(res: DailyTestType?) {
        mListRes = res?.daily_rating_list
        drawRankTransitionGraph()
    }

    fun updateRatingList(res: DailyWordTestTypes?) {
        mListRes = res?.daily_rating_list
        drawRankTransitionGraph()
    }

    /**
     * Clearing isLoadHistoryMore before drawView makes loadRecord fetch the limited list again.
     */
    fun updateRating(rating: UserRating) {
        isLoadHistoryMore = false
        mRating = rating
        drawView()
        drawRankTransitionGraph()
    }

    private fun drawRankTransitionGraph() {
        // Drawing is deferred until the lifecycle is at least CREATED. The first element's date is
        // shown as the start of the range and the last element's date as the end. An empty list
        // gives empty strings for both.
        lifecycleScope.launchWhenCreated {
            mListRes?.let { list ->
                val oldestDate = list.firstOrNull()?.create_day_str.orEmpty()
                val latestDate = list.lastOrNull()?.create_day_str.orEmpty()

                // 日付レンジ表示
                binding.dateRangeLabel.text = CommonUtils.createRangeDateString(oldestDate, latestDate)

                // ロードビューを非表示
                binding.progressBarLoading.visibility = View.GONE

                // チャート作成
                binding.rankTransitionGraph.apply {
                    visibility = View.VISIBLE
                    // Reads mRating, which is initialized once onViewCreated or updateRating has
                    // run.
                    setGraphData(list, mRating.target_rank)
                }
            }
        }
    }

    private fun drawView() {
        // 上部の所属部門・目標ランク
        binding.nowRankMainText.text = mRating.rank
        // If the fragment is detached, context is null and the text is set to null.
        binding.targetRankMainText.text = context?.getString(R.string.sakuteki_mokuhyo_rank_detail_cell_target_rank_format)?.format(mRating.target_rank)

        loadRecord()
    }

    /**
     * Example: with firstShowHistoryRow at 50, the first load asks for 51 rows. If 51 come back,
     * 50 are shown and mNeedLoadMoreButton is set; 50 or fewer are all shown and the flag is
     * cleared. After loadMoreHistory, limit stays null.
     */
    private fun loadRecord() {
        val types = listOf(mRating.testType)
        var limit: Int? = null
        if (!isLoadHistoryMore) {
            limit = firstShowHistoryRow + 1
        }
        // With no listener attached, the record list is empty.
        val records = mListener?.findRecordsByRecommendTypes(types, mRating.tag, limit) ?: ArrayList()

        var displayList: List<TestRecordEntity> = records
        if (!isLoadHistoryMore && records.size > firstShowHistoryRow) {
            mNeedLoadMoreButton = true

            displayList = records.take(firstShowHistoryRow)
        } else {
            mNeedLoadMoreButton = false
        }

        // 履歴レコードの表示
        binding.lvRecord.isFocusable = false
        mRecordListAdapter = MyBookRecordListAdapter(
            "",
            displayList,
            requireContext()
        )
        binding.lvRecord.adapter = mRecordListAdapter

        // displayList is a prefix of records, so a tapped position selects the same entry from
        // either list.
        binding.lvRecord.setOnItemClickListener { parent, view, position, id ->
            mListener?.onClickRecord(records[position])
        }

        // Sets the ListView height from its children via CommonUtils, passing 75 dip converted to
        // pixels. Focus is turned off around the adapter swap and turned back on afterwards.
        CommonUtils.initListViewHeightBasedOnChildren(binding.lvRecord, CommonUtils.convertDipToPix(75))

        binding.lvRecord.isFocusable = true

        // チャート横サイズ
        val graphWidth = Resources.getSystem().displayMetrics.widthPixels - (CommonUtils.convertDpToPixel(context, 15f) * 2)

        // チャート
        if (mRating.testType == ContentsTestType.WORDTEST) {
            // Word tests show estimated words over the base word count, each defaulting to 0 when
            // absent, and chart the word-rank accuracy.
            binding.nowRankTopText.text = context?.getString(R.string.word_list_title) + ":"
            binding.accuracyLabel.text = context?.getString(R.string.recording_sakuteki_progressbar_wordtest) + ":"

            val wordEstimated = mRating.word_estimated ?: 0
            val baseWordCount = mRating.base_word ?: 0
            binding.accuracyValue.text = "$wordEstimated / $baseWordCount"

            binding.accuracyGraph.setRankGraphData(mRating.word_rank_accuracy_estimated ?: 0.0, graphWidth)
        } else {
            binding.nowRankTopText.text = context?.getString(R.string.sakuteki_kekka_kakuryotu)
            binding.accuracyLabel.text = context?.getString(R.string.accuracy_percentage)

            // Shown as a truncated whole percent: 0.873 becomes 87.3 and then 87%. When
            // accuracy_estimated is null, the previous text stays.
            mRating.accuracy_estimated?.let {
                binding.accuracyValue.text = "${(it.toFloat() * 100).toInt()}%"
            }

            binding.accuracyGraph.setRankGraphData(mRating.rank_accuracy_estimated ?: 0.0, graphWidth)
        }
    }

    /**
     * Requests the full history; onScrollChanged calls this once the scroll passes its threshold.
     */
    fun loadMoreHistory() {
        LogUtils.TAG(this)
        isLoadHistoryMore = true
        loadRecord()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is the host context, not a parent fragment. If the host does not implement
        // the interface, mListener stays null and every listener call is skipped.
        if (context is RecommendTotalFragment.RecommendBaseChildFragmentInteractionListener) {
            this.mListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.TAG(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
    }

    /**
     * Puts the chart back into its loading state and asks the listener for the selected range. The
     * progress bar is hidden again when a later updateRatingList call supplies a non-null list.
     */
    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        // ステータスを変える
        binding.progressBarLoading.visibility = View.VISIBLE
        binding.rankTransitionGraph.visibility = View.INVISIBLE
        binding.dateRangeLabel.text = ""
        mListener?.onChangeDateRangeType(DateRangeType.displays[rangeSelectedIndex])
    }

    override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
        if (!isLoadHistoryMore && mNeedLoadMoreButton) {
            // The threshold is the list's top plus half of firstShowHistoryRow rows at 75 dp each.
            // If convertDpToPixel returns 150 for 75 dp, the offset is 25 × 150 = 3750 px.
            // isLoadHistoryMore makes this fire only once per rating.
            val buttonY = binding.lvRecord.y + CommonUtils.convertDpToPixel(context, 75f) * (firstShowHistoryRow / 2)
            if (buttonY < y) {
                loadMoreHistory()
            }
        }
    }

    override fun onSetSingleChoice(requestCode: Int?, selectedIndex: Int, params: Bundle?) {
        rangeSelectedIndex = selectedIndex
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogUtils.TAG(this)

        // パラメータを取得
        val args = arguments
        val dailyTestType: DailyTestType?
        val dailyWordTestTypes: DailyWordTestTypes?
        if (args != null) {
            // A plain cast, so a missing rating argument fails here.
            mRating = args.getSerializable(RATING_PARAM) as UserRating
            dailyTestType = args.getSerializable(DAILY_TEST_TYPE) as? DailyTestType
            dailyWordTestTypes = args.getSerializable(DAILY_WORD_TEST_TYPE) as? DailyWordTestTypes
        } else {
            dailyWordTestTypes = null
            dailyTestType = null
        }
        // Exactly one of the two lists is expected. When both or neither are present, mListRes
        // keeps its previous value.
        if (dailyTestType == null && dailyWordTestTypes != null) {
            mListRes = dailyWordTestTypes.daily_rating_list
        } else if (dailyTestType != null && dailyWordTestTypes == null) {
            mListRes = dailyTestType.daily_rating_list
        }

        // 部門カテゴリー
        val categories = mRating.child_list ?: emptyList()
        // A rating with child ratings gets a header and one row per child. Otherwise both are
        // hidden and the record header takes a different rounded background.
        if (categories.isNotEmpty()) {
            binding.categoryHeader.text = mRating.title + " カテゴリ"
            binding.categories.layoutManager = LinearLayoutManager(context)
            binding.categories.adapter = CategoryAnalysisCellAdapter(categories)
        } else {
            // カテゴリが無い部門
            binding.categoryHeader.visibility = View.GONE
            binding.categories.visibility = View.GONE
            binding.headerRecord.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_header_2)
        }
        // Registers this fragment so onScrollChanged can trigger loading more history.
        binding.scrollView.setOnScrollListener(this)
        // The whole-screen spinner is shown and hidden within this same call, around the first
        // draw.
        binding.wholeProgressBarLoading.visibility = View.VISIBLE

        // 範囲選択ダイアログ
        binding.dateRangeLabel.setOnClickListener {
            showRangePopup()
        }

        // View
        drawView()
        drawRankTransitionGraph()
        binding.wholeProgressBarLoading.visibility = View.GONE
    }

    private fun showRangePopup() {
        val builder = AlertDialogFragment.Builder(this@RecommendPartFragment)
            .title("範囲選択")
        // Options follow the order of DateRangeType.displays, so the chosen index maps straight
        // back to that list in onMyDialogSucceeded.
        builder.singleChoices(DateRangeType.displays.map{it.getDisplayText(requireContext())}.toMutableList() as ArrayList<String>, rangeSelectedIndex)
            .positive("OK")
            .cancelable(true)
            .show()
    }
}
