/*
 * Shows a bar graph with a summary and a row list for one of three data sets, picked by the
 * VerticalGraphTopTrigger read from the launch intent: study time, question counts or acquire
 * rates. Study time is requested from the injected presenter and drawn in the Output callback
 * showDailyStudyTimeAnalyze, which ends in drawView. Question and acquire data are built by
 * presenter calls inside reloadView, after a short delay. mRange is the shared date range: the
 * range popup changes it, and it is passed to child instances of this same activity and returned
 * from them as a result. Touch dispatch hands gestures inside the graph to the graph and locks
 * page scrolling through vm.
 */
package com.zalrarex.abceedanalytics.presentation.home.verticalgraph

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.ActivityVerticalGraphTopBinding
import com.zalrarex.abceedanalytics.domain.entity.extra.VerticalGraphTopTrigger
import com.zalrarex.abceedanalytics.domain.entity.view.VerticalGraphTopRow
import com.zalrarex.abceedanalytics.domain.model.graph.AcquiresSummaryViewModel
import com.zalrarex.abceedanalytics.domain.model.graph.StudyQuestionAnalyzeSummaryViewModel
import com.zalrarex.abceedanalytics.domain.model.graph.StudyTimeAnalyzeSummaryViewModel
import com.zalrarex.abceedanalytics.domain.value.DateRangeType
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.newtab.OnRoundedTabViewIntaractionListener
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.toStringWithComma
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

/**
 * mPresenter is field-injected through Hilt, so it can be used in onCreate once super.onCreate has
 * run.
 */
@AndroidEntryPoint
class VerticalGraphTopActivity :
    Hilt_VerticalGraphTopActivity(),
    OnRoundedTabViewIntaractionListener,
    AlertDialogFragment.Callback,
    VerticalGraphTopPresenter.Output {

    internal lateinit var mTrigger: VerticalGraphTopTrigger
    /**
     * Starts from the trigger and changes on tab clicks. It is copied into each child trigger
     * built in the row listeners.
     */
    internal var mSelectedTab: Int = 0
    /**
     * The fallback when the intent carries no INTENT_RANGE. resolveRange overwrites it in onCreate
     * and onActivityResult.
     */
    private var mRange: DateRangeType = DateRangeType.RANGE_7D

    @Inject
    lateinit var mPresenter: VerticalGraphTopPresenter

    private var mModel: StudyTimeAnalyzeSummaryViewModel? = null
    private var mAcquireModel: AcquiresSummaryViewModel? = null
    private var mQuestionModel: StudyQuestionAnalyzeSummaryViewModel? = null
    /**
     * The loading dialog opened by reloadAllView. It is dismissed at the end of drawView or
     * reloadView.
     */
    private var mIndicator: Dialog? = null

    /**
     * Stays null until the first draw. Until then dispatchTouchEvent passes events through
     * untouched.
     */
    private var mGraphView: BarGraphBaseView? = null

    /**
     * An index into DateRangeType.displays. It is the checked item in the range popup and is
     * updated on each pick, before OK is pressed.
     */
    private var mRangeSelectedIndex = 0
    private lateinit var mAdapter: VerticalGraphTopListAdapter

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityVerticalGraphTopBinding.inflate(layoutInflater)
    }

    /**
     * Rounds up so that any partial minute counts. For example, 61 s gives 2, 60 s gives 1 and 0 s
     * gives 0.
     */
    private fun convertToMinute(second: Int): Int {
        return Math.ceil(second / 60.0).toInt()
    }

    /**
     * Final step of the study-time path. range is the already formatted start date. It sets the
     * range label, rebuilds the row list and closes the loading dialog.
     */
    private fun drawView(range: String, array: List<VerticalGraphTopRow>) {
        val now = Date()
        val nowString = CommonUtils.convertDateToDayJpString(now)
        // Gives "start-today▼" with no spaces around the dash, while reloadView writes " - ".
        binding.range.text =
            "$range-$nowString\u25BC"
        binding.range.setOnClickListener { showRangePopup() }

        // All three branches pick the same colour. Only clickability differs: rows are clickable
        // just when neither a target book nor a task is set.
        val listClickable: Boolean
        var listMarksColor = 0
        if (mTrigger.target_id_book == null) {
            if (mTrigger.id_task == null) {
                // Case: target_id_book == null && id_task == null
                listClickable = true
                listMarksColor = ContextCompat.getColor(this@VerticalGraphTopActivity, R.color.graph_graph_down_line)
            } else {
                // Case: target_id_book == null && id_task != null
                listClickable = false
                listMarksColor = ContextCompat.getColor(this@VerticalGraphTopActivity, R.color.graph_graph_down_line)
            }
        } else {
            // Case: target_id_book != null
            listClickable = false
            listMarksColor = ContextCompat.getColor(this@VerticalGraphTopActivity, R.color.graph_graph_down_line)
        }

        // A listener exists only in the all-books case, where the rows come from model.books and
        // carry id_book.
        val clickListener: VerticalGraphTopListAdapter.Listener? =
            if (mTrigger.target_id_book == null) {
                if (mTrigger.id_task == null) {
                    // Case: target_id_book == null && id_task == null
                    binding.listTopLabel.visibility = View.VISIBLE
                    object : VerticalGraphTopListAdapter.Listener {
                        override fun onClickItem(position: Int) {
                            // getOrNull ignores a position outside the current list. The child
                            // trigger names the tapped book, so the child shows that book's
                            // history, and isAcquires is forced to false.
                            val tapped = array.getOrNull(position) ?: return
                            val input =
                                VerticalGraphTopTrigger(mSelectedTab, tapped.id_book, name_book = tapped.name_book, isQuestionAnalyze = mTrigger.isQuestionAnalyze, isAcquires = false)
                            showChild(input)
                        }
                    }
                } else {
                    // Case: target_id_book == null && id_task != null
                    binding.listTopLabel.visibility = View.GONE
                    null
                }
            } else {
                // Case: target_id_book != null
                binding.listTopLabel.visibility = View.GONE
                null
            }

        // A new adapter is built on every draw and replaces the old one with the given rows.
        mAdapter = VerticalGraphTopListAdapter(array, listMarksColor, listClickable, clickListener)
        binding.rowListView.setAdapter(mAdapter)
        // Scrolls back to the top so that a fresh data set is not shown mid-page.
        binding.baseScrollView.smoothScrollTo(0, 0)

        if (mIndicator != null) {
            mIndicator!!.dismiss()
        }
    }

    /**
     * The single refresh entry point. It is used by onCreate, tab clicks, confirmed range changes
     * and results from child screens.
     */
    private fun reloadAllView() {
        // Each call opens a new dialog and overwrites the reference. The draw step later dismisses
        // only the newest one.
        mIndicator = PopupUtils.showCenterLoadingIndicator(this)

        // isQuestionAnalyze is tested first here and in reloadView, so if both flags are set, the
        // question mode wins. The 500 ms post on the main looper lets the loading dialog be shown
        // before reloadView computes its data on the main thread.
        if (mTrigger.isQuestionAnalyze) {
            Handler(mainLooper).postDelayed(Runnable {
                reloadView()
            }, 500)
        } else if (mTrigger.isAcquires) {
            Handler(mainLooper).postDelayed(Runnable {
                reloadView()
            }, 500)
        } else {
            // Study-time mode. Drawing is not done here but in showDailyStudyTimeAnalyze.
            mPresenter.findDailyStudyTimesGraphModel(mRange, mTrigger.target_id_book, id_task = mTrigger.id_task)
        }
    }

    /**
     * Handles only the question and acquire modes. It is reached only through reloadAllView when
     * one of those flags is set. It redraws the graph, labels and list, then closes the dialog.
     */
    private fun reloadView() {
        binding.graphBaseView.removeAllViews()
        val graphView = BarGraphBaseView(this)
        mGraphView = graphView
        // The prefix gets a full-width colon, so a pre text "X" becomes "X：". An empty pre text
        // leaves the prefix empty instead of just a colon.
        var title = mRange.getPreText(this)
        title = "$title："
        if (mRange.getPreText(this).equals("")) title = ""
        var rangeStart = ""
        var array: List<VerticalGraphTopRow> = listOf()

        if (mTrigger.isQuestionAnalyze) {
            val model: StudyQuestionAnalyzeSummaryViewModel = mPresenter.createDailyStudyQuestionGraphDatas(mRange, mTrigger.target_id_book)
            this.mQuestionModel = model
            graphView.setup(model.datas, "問")
            rangeStart = CommonUtils.convertDateToDayJpString(model.start_date)
            binding.leftTopLabel.setText(getString(R.string.toeic_finish_label))
            binding.leftUnitLabel.setText(getString(R.string.toeic_question_unit))
            // The rows that follow are per-date history when one book is targeted, and per-book
            // totals otherwise. Only per-book rows carry id_book and name_book.
            binding.leftMainLabel.setText(model.studied_question_summary.toStringWithComma())

            // 単元を指定した場合
            if (mTrigger.target_id_book != null) {
                // 指定した単元の時系列
                array =
                    model.historyDatas.mapIndexed { _, item ->
                        VerticalGraphTopRow(
                            leftText = CommonUtils.convertDateToDaySimpleString(item.create_at),
                            rightText = item.amount_question.toStringWithComma() + getString(R.string.toeic_question_unit),
                        )
                    }
            } else {
                // 複数の単元指定
                array =
                    model.books.mapIndexed { _, item ->
                        VerticalGraphTopRow(
                            leftText = item.name_book,
                            rightText = item.amount_question.toStringWithComma() + getString(R.string.toeic_question_unit),
                            id_book = item.id_book,
                            name_book = item.name_book,
                        )
                    }
            }
            // A non-zero over_pre is formatted against the previous period by getOverPreString,
            // which also gets question counts through its minute parameter. Zero shows only the
            // prefix and a dash.
            if (model.over_pre != 0) {
                binding.leftBottomLabel.setText(
                    CommonUtils.getOverPreString(
                        userTextLabel = title,
                        minute = model.over_pre,
                        thisPopup = null,
                        activity = this,
                    ),
                )
            } else {
                binding.leftBottomLabel.setText("$title - ")
            }
        } else if (mTrigger.isAcquires) {
            // Copies the trigger's test id list into an ArrayList so that it can be passed as an
            // array.
            val idTestList = ArrayList<String>()
            idTestList.addAll(mTrigger.id_test_list)
            // Totals from the trigger are handed on unchanged. The result is always per-date
            // history rows, never book rows.
            val model: AcquiresSummaryViewModel =
                mPresenter.createDailyAcquireDatas(
                    range = mRange,
                    idTestList = idTestList.toTypedArray(),
                    sumAmountQuestion = mTrigger.sum_amount_question,
                    latestAcquiredQuestion = mTrigger.latest_acquired_question,
                    idTask = mTrigger.id_task,
                )
            this.mAcquireModel = model
            graphView.setup(model.datas, "％")
            rangeStart = CommonUtils.convertDateToDayJpString(model.start_date)
            binding.leftMainLabel.setText(model.latest_acquire.toStringWithComma())
            binding.leftUnitLabel.setText(getString(R.string.achievement_rate_unit))
            binding.leftTopLabel.setText(getString(R.string.achievement_rate))

            array =
                model.historyDatas.mapIndexed { _, item ->
                    VerticalGraphTopRow(
                        leftText = CommonUtils.convertDateToDaySimpleString(item.create_at),
                        rightText = item.acquire_rate.toStringWithComma() + "%",
                    )
                }

            // Same rule as the question branch, but with an empty unit because the figure is a
            // percentage.
            if (model.over_pre != 0) {
                binding.leftBottomLabel.setText(
                    CommonUtils.getOverPreString(
                        userTextLabel = title,
                        minute = model.over_pre,
                        thisPopup = null,
                        activity = this,
                        unit = "",
                    ),
                )
            } else {
                binding.leftBottomLabel.setText("$title - ")
            }
        }

        // -1 is MATCH_PARENT, so the graph fills graphBaseView in both directions.
        graphView.setLayoutParams(RelativeLayout.LayoutParams(-1, -1))
        binding.graphBaseView.addView(graphView)

        val now = Date()
        val nowString = CommonUtils.convertDateToDayJpString(now)
        binding.range.text =
            "$rangeStart - $nowString\u25BC"
        binding.range.setOnClickListener { showRangePopup() }

        // Same clickability rule as in drawView.
        val listClickable: Boolean
        var listMarksColor = 0
        if (mTrigger.target_id_book == null) {
            if (mTrigger.id_task == null) {
                // Case: target_id_book == null && id_task == null
                listClickable = true
                listMarksColor = ContextCompat.getColor(this@VerticalGraphTopActivity, R.color.graph_graph_down_line)
            } else {
                // Case: target_id_book == null && id_task != null
                listClickable = false
                listMarksColor = ContextCompat.getColor(this@VerticalGraphTopActivity, R.color.graph_graph_down_line)
            }
        } else {
            // Case: target_id_book != null
            listClickable = false
            listMarksColor = ContextCompat.getColor(this@VerticalGraphTopActivity, R.color.graph_graph_down_line)
        }

        val clickListener: VerticalGraphTopListAdapter.Listener? =
            if (mTrigger.target_id_book == null) {
                if (mTrigger.id_task == null) {
                    // Case: target_id_book == null && id_task == null
                    binding.listTopLabel.visibility = View.VISIBLE
                    object : VerticalGraphTopListAdapter.Listener {
                        override fun onClickItem(position: Int) {
                            // Unlike drawView's listener, rows whose id_book is empty are ignored.
                            // Rows built without id_book keep the row type's default.
                            val tapped = array.getOrNull(position)?.takeIf { it.id_book.isNotEmpty() } ?: return
                            val input =
                                VerticalGraphTopTrigger(mSelectedTab, tapped.id_book, name_book = tapped.name_book, isQuestionAnalyze = mTrigger.isQuestionAnalyze, isAcquires = false)
                            showChild(input)
                        }
                    }
                } else {
                    // Case: target_id_book == null && id_task != null
                    binding.listTopLabel.visibility = View.GONE
                    null
                }
            } else {
                // Case: target_id_book != null
                binding.listTopLabel.visibility = View.GONE
                null
            }

        mAdapter = VerticalGraphTopListAdapter(array, listMarksColor, listClickable, clickListener)
        binding.rowListView.setAdapter(mAdapter)
        binding.baseScrollView.smoothScrollTo(0, 0)

        if (mIndicator != null) {
            mIndicator!!.dismiss()
        }
    }

    /**
     * Opens another instance of this activity with the current range and the given trigger. It is
     * started for a result, so a range chosen in the child comes back through onActivityResult.
     */
    internal fun showChild(input: VerticalGraphTopTrigger) {
        val intent = Intent(this, VerticalGraphTopActivity::class.java)
        intent.putExtra(INTENT_RANGE, mRange)
        intent.putExtra(INTENT_TRIGGER, input)
        startActivityForResult(intent, REQUEST_CODE_VERTICAL_GRAPH_TOP)
    }

    /**
     * Lists every DateRangeType.displays entry with mRangeSelectedIndex checked. A pick arrives in
     * onSetSingleChoice and OK arrives in onMyDialogSucceeded. This dialog is told apart from
     * showAlert's dialog only by REQURST_ALERT.
     */
    private fun showRangePopup() {
        AlertDialogFragment.Builder(this)
            .title("範囲選択")
            .singleChoices(DateRangeType.displays.map { it.getDisplayText(this) }.toMutableList() as ArrayList<String>, mRangeSelectedIndex)
            .positive("OK")
            .cancelable(true)
            .show()
    }

    /**
     * Presenter Output for study time. It sets up the graph in minutes, fills the summary labels
     * and bottom text, builds the rows, then hands over to drawView.
     */
    override fun showDailyStudyTimeAnalyze(model: StudyTimeAnalyzeSummaryViewModel) {
        this.mModel = model

        binding.graphBaseView.removeAllViews()

        val graphView = BarGraphBaseView(this)
        // Layout params are set before the view is added, so the graph fills its container.
        graphView.setLayoutParams(RelativeLayout.LayoutParams(-1, -1))
        mGraphView = graphView
        binding.graphBaseView.addView(graphView)

        var start_date_text = mRange.getPreText(this)
        start_date_text = "$start_date_text："
        if (mRange.getPreText(this).equals("")) start_date_text = ""

        val array: List<VerticalGraphTopRow> = listOf()

        graphView.setup(model.datas, "分")

        val range = CommonUtils.convertDateToDayJpString(model.start_date)

        binding.leftTopLabel.setText(getString(R.string.toeic_study_label))
        binding.leftUnitLabel.setText(getString(R.string.toeic_minute_unit))
        // Total seconds are rounded up to minutes, so 3599 s shows as 60.
        val study_time_summary = convertToMinute(model.study_time_summary)
        binding.leftMainLabel.setText(study_time_summary.toStringWithComma())

        // Book rows appear only when neither a target book nor a task is set. These are the same
        // conditions under which drawView makes rows clickable. Otherwise the rows are per-date
        // history.
        val array2 =
            if (mTrigger.target_id_book == null && mTrigger.id_task == null) {
                model.books.mapIndexed { _, item ->
                    VerticalGraphTopRow(
                        leftText = item.name_book,
                        rightText = convertToMinute(item.study_time_second).toStringWithComma() + getString(R.string.toeic_minute_unit),
                        id_book = item.id_book,
                        name_book = item.name_book,
                    )
                }
            } else {
                model.historyDatas.mapIndexed { _, item ->
                    VerticalGraphTopRow(
                        leftText = CommonUtils.convertDateToDaySimpleString(item.create_at),
                        rightText = convertToMinute(item.study_time_second).toStringWithComma() + getString(R.string.toeic_minute_unit),
                    )
                }
            }

        // A non-zero over_pre gets the comparison text. Zero shows only the prefix and a dash, as
        // in reloadView.
        if (model.over_pre != 0) {
            binding.leftBottomLabel.setText(
                CommonUtils.getOverPreString(
                    userTextLabel = start_date_text,
                    minute = model.over_pre,
                    thisPopup = null,
                    activity = this,
                ),
            )
        } else {
            binding.leftBottomLabel.setText("$start_date_text - ")
        }

        drawView(range, array2)
    }

    /**
     * Opens the subscription sheet, tagged with this activity as its source. onMyDialogSucceeded
     * uses it when a range is locked.
     */
    fun showProPopup() {
        val fragment = SubscriptionFragment.newInstance(Via(VerticalGraphTopActivity::class.java, null))
        fragment.show(supportFragmentManager, "SubscriptionFragment")
    }

    /**
     * Holds the scrollable flag shared by dispatchTouchEvent and the scroll view's touch listener.
     */
    val vm: VerticalGraphTopViewMode by viewModels()

    /**
     * Order matters: the trigger is checked before any view or presenter work, the presenter is
     * given its output, the view is set up, mTrigger and the range are set, and only then does
     * reloadAllView use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.TAG(this)
        super.onCreate(savedInstanceState)
        // An extra that is missing or of the wrong type finishes the screen before mTrigger would
        // be read.
        val trigger = resolveTrigger(intent)
        if (trigger == null) {
            logError("VerticalGraphTopActivity started without valid INTENT_TRIGGER extra")
            finish()
            return
        }
        // Hands this activity to the presenter before reloadAllView asks it for data.
        mPresenter.inject(this)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)
        setSupportActionBar(binding.graphToolBar)
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()?.title = ""
        this.mTrigger = trigger
        this.mRange = resolveRange(intent, mRange)
        // indexOf returns -1 for a range not in displays, so the index falls back to 0.
        this.mRangeSelectedIndex = DateRangeType.displays.indexOf(mRange).coerceAtLeast(0)
        this.mSelectedTab = this.mTrigger.selectedTab

        // Without a name, the toolbar title stays as the layout sets it. The action bar title was
        // cleared just above.
        if (mTrigger.name_book != null) {
            binding.tvTitleToolbar.text = mTrigger.name_book
        }
        reloadAllView()

        // Returning true consumes the event, so the page does not scroll while the graph owns the
        // gesture. A value not yet posted, null, is not false and so allows scrolling.
        binding.baseScrollView.setOnTouchListener(OnTouchListener { v, event ->
            if (vm.scrollable.value == false) {
                return@OnTouchListener true
            }
            false
        })
    }

    override fun onResume() {
        LogUtils.TAG(this)
        super.onResume()
    }

    override fun onPause() {
        LogUtils.TAG(this)
        super.onPause()
    }

    override fun onDestroy() {
        LogUtils.TAG(this)
        super.onDestroy()
    }

    /**
     * Runs before any child view sees the event, so the graph can be fed touches even while the
     * scroll view would take them.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // グラフビュー内のタッチはグラフに渡し、その間は画面のスクロールを止める
        val graphView = mGraphView

        if (graphView == null) return super.dispatchTouchEvent(ev)
        if (ev == null) return super.dispatchTouchEvent(ev)
        ev.toString()
        // グラフビューのウィンドウ上の表示領域
        val location = IntArray(2)
        // The graph's bounds in window coordinates. They are compared with the event's x and y as
        // received at the activity.
        graphView.getLocationInWindow(location)
        val x1 = location[0]
        val y1 = location[1]

        val parentLeft = x1
        val parentRight = x1 + graphView.width
        val parentTop = y1
        val parentBottom = y1 + graphView.height
        when (ev.action) {
            // Up and cancel always reach the graph and re-enable scrolling, even for a gesture
            // that began outside the graph.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                mGraphView?.onTouchGraph(ev)
                // スクロールを有効にする
                vm.postScrollable(true)
                return super.dispatchTouchEvent(ev)
            }
            // Strict comparisons: a touch exactly on an edge does not count as inside. Only a down
            // inside the graph locks scrolling.
            MotionEvent.ACTION_DOWN -> if (parentLeft < ev.x && ev.x < parentRight && parentTop < ev.y && ev.y < parentBottom) {
                mGraphView?.onTouchGraph(ev)
                // スクロールを無効にする
                vm.postScrollable(false)
            }
            // Moves reach the graph only while scrolling is locked, that is, after a down inside
            // it.
            MotionEvent.ACTION_MOVE ->
                // 無効になっている時のみ実行
                if (vm.scrollable.value == false) {
                    mGraphView?.onTouchGraph(ev)
                }
        }
        // Every event still goes through normal dispatch, whether or not the graph saw it.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Only mSelectedTab is updated before reloading. The load calls in this class do not pass it,
     * and it is carried only into child triggers.
     */
    override fun onClickRoundedTab(tabIndex: Int) {
        LogUtils.TAG(this)
        this.mSelectedTab = tabIndex
        reloadAllView()
    }

    /**
     * Only records the pick. Nothing is applied until OK reaches onMyDialogSucceeded.
     */
    override fun onSetSingleChoice(
        requestCode: Int?,
        selectedIndex: Int,
        params: Bundle?,
    ) {
        this.mRangeSelectedIndex = selectedIndex
    }

    /**
     * Range gate: the 7-day range is always allowed, and other ranges need the learning analysis
     * permission. Without it, a class with stop_purchase gets an alert and others get the
     * subscription sheet. mRange stays unchanged in both cases.
     */
    override fun onMyDialogSucceeded(
        requestCode: Int?,
        resultCode: Int,
        params: Bundle?,
    ) {
        // OK on the alert from showAlert ends here with no effect.
        if (requestCode != null && requestCode == REQURST_ALERT) {
        } else {
            val days = DateRangeType.displays[mRangeSelectedIndex]
            // With no application instance or no user data, the pick is dropped without applying a
            // range.
            val userBasic = ToeicApplication.getsInstance()?.userBasic ?: return
            if (days == DateRangeType.RANGE_7D) {
            } else if (userBasic.featurePermission.hasLearningAnalysis()) {
            } else {
                if (userBasic._focusedClass().stop_purchase) {
                    showAlert("この機能はお使いのプランでは利用することができません。管理者の方に問い合わせてください。")
                } else {
                    showProPopup()
                }
                return
            }
            mRange = days
            // The result lets a parent instance adopt the same range when this screen finishes.
            setResult(RESULT_OK, Intent().putExtra(INTENT_RANGE, days))
            reloadAllView()
        }
    }

    override fun onStart() {
        LogUtils.TAG(this)
        super.onStart()
    }

    /**
     * The request code is not checked. Any OK result carrying INTENT_RANGE changes the range and
     * reloads.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (data != null) {
                val bundle = data.extras
                if (bundle != null) {
                    if (bundle.containsKey(INTENT_RANGE)) {
                        this.mRange = resolveRange(data, mRange)
                        this.mRangeSelectedIndex = DateRangeType.displays.indexOf(mRange).coerceAtLeast(0)
                        reloadAllView()
                    }
                }
            }
        }
    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Marks dialogs opened by showAlert, so onMyDialogSucceeded can tell them apart from the range
     * popup.
     */
    private val REQURST_ALERT: Int = 10000

    override fun onMyDialogCancelled(
        requestCode: Int?,
        params: Bundle?,
    ) {
    }

    fun showAlert(message: String) {
        AlertDialogFragment.Builder(this).message(message).positive(R.string.acmi_ok).requestCode(REQURST_ALERT).show()
    }

    companion object {
        /**
         * The request code used for child instances started by showChild.
         */
        const val REQUEST_CODE_VERTICAL_GRAPH_TOP: Int = 10001
        const val INTENT_RANGE: String = "INTENT_RANGE"
        const val INTENT_TRIGGER: String = "intent_trigger"

        /**
         * Study-time screen for one book, with tab 0. It puts no INTENT_RANGE, so the screen
         * starts at the 7-day default.
         */
        fun makeIntent(
            context: Context,
            idBook: String,
            name: String,
        ): Intent {
            val input = VerticalGraphTopTrigger(0, idBook, name_book = name, isQuestionAnalyze = false, isAcquires = false)
            val intent = Intent(context, VerticalGraphTopActivity::class.java)
            intent.putExtra(INTENT_TRIGGER, input)
            return intent
        }

        /**
         * General entry point. The flags pick the mode (question, acquire, or study time when both
         * are false). targetIdBook and idTask together decide between book rows and history rows.
         */
        fun makeIntent(
            context: Context,
            selectedTab: Int,
            targetIdBook: String?,
            nameBook: String?,
            isQuestionAnalyze: Boolean,
            isAcquires: Boolean,
            idTestList: List<String> = ArrayList(),
            sumAmountQuestion: Int = 0,
            latestAcquiredQuestion: Int = 0,
            idTask: String? = null,
        ): Intent {
            val input =
                VerticalGraphTopTrigger(
                    selectedTab = selectedTab,
                    target_id_book = targetIdBook,
                    id_test_list = idTestList,
                    sum_amount_question = sumAmountQuestion,
                    name_book = nameBook,
                    isQuestionAnalyze = isQuestionAnalyze,
                    isAcquires = isAcquires,
                    latest_acquired_question = latestAcquiredQuestion,
                    id_task = idTask,
                )
            val intent = Intent(context, VerticalGraphTopActivity::class.java)
            intent.putExtra(INTENT_TRIGGER, input)
            return intent
        }

        /**
         * Acquire-rate screen for one book. id_test_list and id_task are left at the trigger's
         * defaults, and those are what reloadView passes to createDailyAcquireDatas.
         */
        fun makeAcquireIntent(
            context: Context,
            idBook: String,
            name: String,
            sumAmountQuestion: Int,
            latestAcquiredQuestion: Int,
        ): Intent {
            val input =
                VerticalGraphTopTrigger(
                    0,
                    idBook,
                    sum_amount_question = sumAmountQuestion,
                    name_book = name,
                    isQuestionAnalyze = false,
                    isAcquires = true,
                    latest_acquired_question = latestAcquiredQuestion,
                )
            val intent = Intent(context, VerticalGraphTopActivity::class.java)
            intent.putExtra(INTENT_TRIGGER, input)
            return intent
        }

        /**
         * Safe cast: a missing extra or a value of another type gives the default.
         */
        internal fun resolveRange(
            intent: Intent,
            default: DateRangeType,
        ): DateRangeType = intent.getSerializableExtra(INTENT_RANGE) as? DateRangeType ?: default

        /**
         * Returns null when the extra is absent or has another type. onCreate finishes the screen
         * in that case.
         */
        internal fun resolveTrigger(intent: Intent): VerticalGraphTopTrigger? = intent.getSerializableExtra(INTENT_TRIGGER) as? VerticalGraphTopTrigger
    }
}
