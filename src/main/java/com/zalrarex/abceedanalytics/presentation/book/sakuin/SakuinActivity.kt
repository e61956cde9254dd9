/*
 * Shows a book's index as lists of units. The activity asks SakuinPresenter for a contents tree
 * for the test id, and the presenter calls back onSuccessGetContentsTree or
 * onErrorGetContentsTree. On success, the top-level nodes become tabs, which are shown only when
 * there are at least two. The children of the selected node fill a ListView through
 * SakuinListAdapter. mSelectedTab and base_tree_list are the shared state that reloadAllView
 * reads, so a tab click only changes the index and rebuilds the list. Tapping a row opens
 * SakuinQuestionListActivity.
 */
package com.zalrarex.abceedanalytics.presentation.book.sakuin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.view.isVisible
import com.zalrarex.abceedanalytics.databinding.ActivitySakuinBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.tree.BooksContentsTree
import com.zalrarex.abceedanalytics.domain.entity.api.book.tree.BooksContentsTreeTopResponse
import com.zalrarex.abceedanalytics.presentation.book.sakuin.question.SakuinQuestionListActivity
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.newtab.OnRoundedTabViewIntaractionListener
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SakuinActivity :
    Hilt_SakuinActivity(),
    AlertDialogFragment.Callback,
    OnRoundedTabViewIntaractionListener {

    private val binding: ActivitySakuinBinding by lazy { ActivitySakuinBinding.inflate(layoutInflater) }

    /**
     * Hilt fills this during super.onCreate, so it is ready before onCreate uses it for
     * isMyWordTestId and getTopContentsTree.
     */
    @Inject
    // 初期表示用パラメータ
    lateinit var mPresenter: SakuinPresenter
    private var mTestId: String = ""
    private var mOverView: BooksContentsOverViewResponse? = null
    private var mIsMyWord: Boolean = false
    /**
     * Index into base_tree_list that picks whose children are listed; it starts at 0, so the first
     * top-level node shows before any tab click.
     */
    private var mSelectedTab: Int = 0

    // 単元一覧表示用パラメータ
    private var mAdapter: SakuinListAdapter? = null
    private var mUseRanges: List<String> = arrayListOf()
    /**
     * base_tree_list holds one top-level node per tab. child_tree_list is the list currently
     * handed to the adapter, so click positions map to the same rows that are displayed.
     */
    private var base_tree_list: List<BooksContentsTree> = arrayListOf()    // 単元結果のtree
    private var child_tree_list: List<BooksContentsTree> = arrayListOf()    // 単元結果のtree

    companion object {
        private const val INTENT_TEST_ID = "test_id"
        private const val INTENT_OVERVIEW = "overview"
        // The overview may be null. onCreate reads it back with getSerializableExtra and a safe
        // cast, so a missing extra also yields null.
        fun newIntent(context: Context, idTest: String, overview: BooksContentsOverViewResponse?): Intent =
            Intent(context, SakuinActivity::class.java).apply {
                putExtra(INTENT_TEST_ID, idTest)
                putExtra(INTENT_OVERVIEW, overview)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        setSupportActionBar(binding.graphToolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // Without a test id, onCreate returns after setting up the toolbar, so no tree is
        // requested and the spinner is never shown.
        mTestId = intent.getStringExtra(INTENT_TEST_ID) ?: return
        mOverView = intent.getSerializableExtra(INTENT_OVERVIEW) as? BooksContentsOverViewResponse
        // Worked out once here, then passed unchanged to every question list opened from this
        // screen.
        mIsMyWord = mPresenter.isMyWordTestId(mTestId)

        // Only onSuccessGetContentsTree hides the spinner again.
        binding.progressBarLoading.isVisible = true // 読み込み中を有効
        mPresenter.getTopContentsTree(mTestId, this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {}

    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {}

    // 教材ツリーの取得
    fun onSuccessGetContentsTree(response: BooksContentsTreeTopResponse) {
        // The presenter calls this both for my-word test ids and for trees fetched through the use
        // case.
        binding.progressBarLoading.isVisible = false // 読み込み中を無効
        base_tree_list = response.tree_list

        // タブ項目作成
        mUseRanges = base_tree_list.map {
            it.name_tree
        }

        // With zero or one top-level node the tab bar is hidden. For example, names ["A","B"] draw
        // two tabs with tab mSelectedTab marked.
        if (mUseRanges.size > 1) {
            binding.roundedTab.drawTabs(mUseRanges, mSelectedTab, this)
            binding.roundedTab.isVisible = true
        } else {
            binding.roundedTab.isVisible = false
        }
        reloadAllView()
    }

    /**
     * The dialog callbacks of this activity are empty, so closing the dialog triggers nothing
     * more.
     */
    fun onErrorGetContentsTree() {
        AlertDialogFragment.Builder(this)
            .defaultError()
            .show()
    }

    private fun reloadAllView() {
        // getOrNull turns an out-of-range tab, for example an empty tree_list with mSelectedTab 0,
        // into an empty list instead of an exception.
        child_tree_list = base_tree_list.getOrNull(mSelectedTab)?.child_tree_list ?: arrayListOf()
        mAdapter = SakuinListAdapter(child_tree_list, this@SakuinActivity)
        binding.sakuinSakuinList.adapter = mAdapter
        // The lambda reads child_tree_list when a click happens, which is the same list just given
        // to the adapter. Each reload replaces the listener.
        binding.sakuinSakuinList.setOnItemClickListener { parent, view, position, id ->
            val row = child_tree_list.getOrNull(position) ?: return@setOnItemClickListener
            // The last argument records where the row sits as [tab, row]. For example, the second
            // row under the first tab gives [0, 1].
            val intent = SakuinQuestionListActivity.getIntent(
                this@SakuinActivity,
                mTestId,
                mIsMyWord,
                mOverView,
                row.name_tree,
                listOf(mSelectedTab, position)
            )
            startActivity(intent)
        }
    }

    // rounded Tab Listener
    override fun onClickRoundedTab(tabIndex: Int) {
        LogUtils.TAG(this@SakuinActivity)
        mSelectedTab = tabIndex
        reloadAllView()
    }
}
