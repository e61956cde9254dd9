/*
 * Shows one MarkSheetChoiceFragment page per test in the BookDetailResponse passed in the intent,
 * with tabs only when there is more than one test. A fragment reports a chosen solve type through
 * onChoice, which stores the choice, shows a loading indicator and asks the presenter for the exam
 * detail. onLoadMarkSheetDetail then sends that response, plus a ChoicedMarkSheetInfo built from
 * the stored choice, to MarkSheetActivity. Fragments look up their exam and book id through
 * resolveExam and resolveIdBook. The trash menu item deletes break points through the presenter,
 * and onSuccessDeleteBreakPoint reloads them in every page fragment that is still registered.
 */
package com.zalrarex.abceedanalytics.presentation.book.marksheetchoice

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityTestChoiceBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailExam
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.BookExamDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.ChoicedMarkSheetInfo
import com.zalrarex.abceedanalytics.presentation.book.marksheet.MarkSheetActivity
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MarkSheetChoiceActivity : NetworkMyActivity(), AlertDialogFragment.Callback,
    MarkSheetChoiceFragment.OnMarkSheetChoiceFragmentInteractionListener {

    @Inject
    lateinit var mPresenter: MarkSheetChoicePresenter

    private val binding by lazy { ActivityTestChoiceBinding.inflate(layoutInflater) }

    /**
     * Read once in onCreate from the intent; every later path expects it to be non-null.
     */
    private var mDetail: BookDetailResponse? = null
    /**
     * These fields hold the last choice made in onChoice, and onLoadMarkSheetDetail reads them
     * back to build ChoicedMarkSheetInfo.
     */
    private var mExam: BookDetailExam? = null
    private var mSolveType = 0

    private lateinit var mAdapter: MarkSheetChoiceBaseChildAdapter

    private var loadingIndicator: Dialog? = null

    private var mItemSelected: Int = 0
    private var mNameSolveType: String = ""
    private var mSoundExists: Boolean = false

    // MarkSheetChoiceFragment.OnMarkSheetChoiceFragmentInteractionListener
    override fun onChoice(test: BookDetailExam, solve_type: Int, hasDownloaded: Boolean, position: Int, soundExist: Boolean) {
        mExam = test
        mSolveType = solve_type
        // If position is past the end of solve_type_list, the name becomes "". For example,
        // position 2 with two solve types gives "".
        mNameSolveType = test.solve_type_list.getOrNull(position)?.name_solve_type ?: ""
        mItemSelected = position
        mSoundExists = soundExist
        // The indicator is kept so that the load, error and unresolvable handlers can dismiss it.
        loadingIndicator = PopupUtils.showCenterLoadingIndicator(this)
        // mExam was just set from test, so it is non-null here. The last argument is 0 when the
        // exam is already downloaded and 1 when it is not.
        mPresenter.getExamDetail(mExam!!.id_test, solve_type, if (hasDownloaded) 0 else 1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        LogUtils.TAG(this)

        // Extract intent extras
        val extras: Bundle? = intent.extras
        // The extra is read before super.onCreate, but it is only checked for null after
        // super.onCreate has run.
        mDetail = extras?.getSerializableCompat(INTENT_DETAIL, BookDetailResponse::class.java)

        super.onCreate(savedInstanceState)

        // Without a detail there are no pages to build, so the activity finishes before inflating
        // any views.
        if (null == mDetail) {
            Log.w(LogUtils.TAG(this), "missing detail extra")
            finish()
            return
        }

        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        setSupportActionBar(binding.testChoiceToolBar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }

        binding.tvTitle.text = resources.getString(R.string.TTL_ANSWER_CHOICE)

        // The presenter gets this activity before the pager adapter creates any fragments.
        mPresenter.inject(this)
        mAdapter = MarkSheetChoiceBaseChildAdapter(supportFragmentManager, this, mDetail!!)
        binding.viewAnalyzeBase.adapter = mAdapter
        binding.tabs.setupWithViewPager(binding.viewAnalyzeBase)

        // Tabs appear only for two or more tests. A book with a single test shows its one page
        // with no tab strip.
        if (mDetail!!.test_list.size > 1)
            binding.tabs.visibility = View.VISIBLE
        else
            binding.tabs.visibility = View.GONE

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_book_break_point, menu)
        return true
    }

    override fun onDestroy() {
        LogUtils.TAG(this)
        super.onDestroy()
    }

    fun onErrorMarkSheetDetail(solve_type: Int) {
        loadingIndicator?.dismiss()
        AlertDialogFragment.Builder(this).defaultError().show()
    }

    override fun onExamUnresolvable(pageIndex: Int, idTest: String?) {
        Log.w(LogUtils.TAG(this), "close: exam unresolvable pageIndex=$pageIndex idTest=$idTest")
        // Several pages may report an unresolvable exam; after the first one calls finish, the
        // rest return here.
        if (isFinishing) return
        loadingIndicator?.dismiss()
        finish()
    }

    fun onLoadMarkSheetDetail(res: BookExamDetailResponse, solve_type: Int) {
        loadingIndicator?.dismiss()
        // The indicator is dismissed before this early return, so a missing detail still clears
        // the loading state.
        val detail = mDetail ?: return
        // If no exam was chosen, its id and name become empty strings.
        val choicedInfo = ChoicedMarkSheetInfo(detail.id_book, detail.name_book, mExam?.id_test ?: "", mExam?.name_test ?: "", mSolveType, mNameSolveType, mSoundExists, mItemSelected)
        val intent = Intent(this, MarkSheetActivity::class.java)
        intent.putExtra(MarkSheetActivity.INTENT_EXAMDETAIL, res)
        intent.putExtra(MarkSheetActivity.INTENT_CHOICEDINFO, choicedInfo)
        startActivity(intent)
    }

    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
    }

    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.BookBreakPointTrash -> {
                // Does nothing when no detail is loaded, but the menu item still counts as
                // handled.
                mDetail?.let { mPresenter.deleteBookBrakPoints(it) }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        LogUtils.TAG(this)
        super.onPause()
    }

    override fun onResume() {
        LogUtils.TAG(this)
        super.onResume()
    }

    override fun onStart() {
        LogUtils.TAG(this)
        super.onStart()
    }

    fun onSuccessDeleteBreakPoint() {

        val detail = this.mDetail ?: return

        // The loop covers every test index, but the pager only keeps some fragments registered.
        // Indexes with no live fragment give null and are skipped.
        detail.test_list.forEachIndexed { index, _ ->
            // Refresh break point data by the fragment at same position.
            val fragment = mAdapter.getRegisteredFragment(index)
            (fragment as? MarkSheetChoiceFragment)?.loadBreakPoint()
        }

        AlertDialogFragment.Builder(this)
            .message(R.string.MSH_DELETE_BREAK_POINT)
            .positive(R.string.COMMON_OK)
            .show()

    }

    override fun resolveExam(pageIndex: Int, idTest: String): BookDetailExam? {
        // Returns the exam only when the page index is in range and still has the same id_test.
        // For example, page 1 asked with id "B" while test_list[1] has id "C" gives null.
        return mDetail?.test_list?.getOrNull(pageIndex)?.takeIf { it.id_test == idTest }
    }

    override fun resolveIdBook(): String? {
        return mDetail?.id_book
    }

    companion object {

        private const val INTENT_DETAIL = "detail"

        /**
         * A null bookDetail is still put in the intent, and onCreate then finishes the activity.
         */
        fun newIntent(context: Context, bookDetail: BookDetailResponse?): Intent {
            return Intent(context, MarkSheetChoiceActivity::class.java)
                .apply { putExtra(INTENT_DETAIL, bookDetail) }
        }
    }

}
