/*
 * Shows the user's score history as a list and a transition graph for a selectable date range. The
 * presenter must be bound with inject before any fetch, because it reports results back through
 * onSuccessFindScoreHistory, which hands them to reload. Tapping a row or the add button opens the
 * edit screen for a result, and a returned response goes through reload again. A range change runs
 * through a single-choice dialog: onSetSingleChoice only stores the tapped index, and
 * onMyDialogSucceeded turns it into a DateRangeType and fetches again.
 */
package com.zalrarex.abceedanalytics.presentation.account.toeic_score

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityToeicScoreBinding
import com.zalrarex.abceedanalytics.domain.entity.api.user.DailyEstimateScore
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistory
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryResponse
import com.zalrarex.abceedanalytics.domain.value.DateRangeType
import com.zalrarex.abceedanalytics.presentation.account.toeic_score.add_toeic_score.EditScoreHistoryActivity
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.home.newDesign.ScoreTransitionGraphView
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ToeicScoreActivity : Hilt_ToeicScoreActivity(), ScoreTransitionGraphView.ScoreTransitionGraphViewListener, AlertDialogFragment.Callback {

    private val binding by lazy { ActivityToeicScoreBinding.inflate(layoutInflater)}

    @Inject
    lateinit var mPresenter: ToeicScorePresenter

    /**
     * Range used for every fetch; its rawValue is also passed to the edit screen.
     */
    private var mRange = DateRangeType.RANGE_ALL
    // 詳細でつかう

    private var mRangeSelectedIndex = 2
    /**
     * Replaced on each reload so the row click listener maps a tapped position to the entry that
     * is currently shown.
     */
    private var mAllScoreList = listOf<UserScoreHistory>()

    companion object {
        // Request code shared by both edit-screen launches; onActivityResult acts only on this
        // code.
        const val RANGE_CODE = 999
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root, false)
        setSupportActionBar(binding.toeicScoreToolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        binding.toeicScoreToolBar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Must run before findScoreHistory, since the presenter's view reference is lateinit and
        // its success callback would fail without it.
        mPresenter.inject(this)

        mPresenter.findScoreHistory(mRange)
        binding.scoreTransitionGraph.isNowLoading = true
    }

    /**
     * The graph and the list are fed from two separate lists of the response: daily_score_list for
     * the graph and all_daily_score_list for the rows.
     */
    private fun reload(res: UserScoreHistoryResponse) {
        val ret = res.daily_score_list.map {
            DailyEstimateScore(it.create_day_str, it.score, it.listening_score, it.reading_score)
        }
        mAllScoreList = res.all_daily_score_list

        val adapter = ToeicScoreListAdapter(res.all_daily_score_list, this)
        binding.toeicScoreList.adapter = adapter
        // Runs after the adapter is set, because the height is measured from the adapter's rows.
        setListViewHeight(binding.toeicScoreList)
        binding.toeicScoreList.setOnItemClickListener { _, _, i, _ ->
            val intent = Intent(this, EditScoreHistoryActivity::class.java)
            // An out-of-range position makes getOrNull return null, so the listener returns early
            // and nothing is launched.
            intent.putExtra("INTENT_SCORE_HISTORY", mAllScoreList.getOrNull(i) ?: return@setOnItemClickListener)
            intent.putExtra("INTENT_RANGE", mRange.rawValue)
            startActivityForResult(intent, RANGE_CODE)
        }

        binding.addButton.setOnClickListener {
            // No history extra is sent here, so the edit screen receives only the range.
            val intent = Intent(this, EditScoreHistoryActivity::class.java)
            intent.putExtra("INTENT_RANGE", mRange.rawValue)
            startActivityForResult(intent, RANGE_CODE)
        }


        binding.scoreTransitionGraph.setGraphData(getString(R.string.score_history), ret, this)
    }

    /**
     * Makes the ListView tall enough to show every row at once by measuring each row unconstrained
     * and adding the dividers, for example 3 rows of 100px with 2px dividers give 300 + 2·2 = 304.
     */
    private fun setListViewHeight(listView: ListView) {
        // ListViewのアイテムを表示するためのアダプターを取得
        val listAdapter = listView.adapter ?: return

        // 初期化
        var totalHeight = 0

        // 全ての子ビューの高さを計算
        for (i in 0 until listAdapter.count) {
            // 子ビューを取得
            val listItem = listAdapter.getView(i, null, listView)

            // 子ビューのサイズを測定
            listItem.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )

            // 高さを加算
            totalHeight += listItem.measuredHeight
        }

        // ListViewのレイアウトパラメータを取得して、高さを設定
        val params = listView.layoutParams
        // With an empty adapter, count − 1 is −1, and coerceAtLeast(0) keeps the divider term at
        // 0, so the height becomes 0.
        params.height = totalHeight + listView.dividerHeight * (listAdapter.count - 1).coerceAtLeast(0)
        listView.layoutParams = params
    }

    /**
     * The dialog preselects mRangeSelectedIndex. The tapped choice comes back through
     * onSetSingleChoice and the OK press through onMyDialogSucceeded.
     */
    private fun showRangePopup() {
        // 期間を選択したいので、期間を選択するポップアップを表示する
        AlertDialogFragment.Builder(this)
            .title("範囲選択")
            .singleChoices(DateRangeType.scoreDisplays
                .map {
                    it.getDisplayText(this)
                }.toMutableList() as ArrayList<String>, mRangeSelectedIndex)
            .positive("OK")
            .cancelable(true)
            .show()
    }

    fun onSuccessFindScoreHistory(res: UserScoreHistoryResponse) {
        reload(res)
    }

    /**
     * The edit screen's result carries a full response, so the screen redraws from it without a
     * new fetch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RANGE_CODE) {
            data?.extras?.let {
                // A result without the response extra leaves the list and graph as they are.
                if (data.extras!!.containsKey("INTENT_SCORE_HISTORY_RES")) {
                    val res = data.getSerializableExtra("INTENT_SCORE_HISTORY_RES") as UserScoreHistoryResponse
                    // スコア編集から戻ってきた
                    reload(res)
                }
            }
        }
    }

    override fun onChangeRangeType() {
        showRangePopup()
    }

    /**
     * The stored index is committed to mRange only here, on OK, and then used to fetch again with
     * the graph marked as loading.
     */
    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        binding.scoreTransitionGraph.isNowLoading = true
        mRange = DateRangeType.scoreDisplays[mRangeSelectedIndex]
        mPresenter.findScoreHistory(mRange)
    }

    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {

    }

    /**
     * Only records the choice; nothing is fetched until OK.
     */
    override fun onSetSingleChoice(requestCode: Int?, selectedIndex: Int, params: Bundle?) {
        mRangeSelectedIndex = selectedIndex
    }
}
