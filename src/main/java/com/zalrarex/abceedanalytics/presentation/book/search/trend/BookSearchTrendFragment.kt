/*
 * Shows the list of search trends and passes a tapped trend to the host Activity. On view creation
 * it wraps its own mTrends list in the adapter, then asks the presenter to load. The presenter
 * calls back onSuccessLoadTrend, which refills that same list in place and notifies the adapter,
 * or onErrorLoadTrend, which shows a retry dialog whose confirmation loads again. mPresenter must
 * be set before onViewCreated, because loadTrend uses it there.
 */
package com.zalrarex.abceedanalytics.presentation.book.search.trend

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView.OnItemClickListener

import com.zalrarex.abceedanalytics.databinding.FragmentSearchTrendBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.trend.SearchTrend
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.utils.LogUtils

class BookSearchTrendFragment : Hilt_BookSearchTrendFragment(), AlertDialogFragment.Callback {

    lateinit var mPresenter: BookSearchTrendPresenter

    /**
     * Lazy, so the same binding and root view are returned if onCreateView runs again on this
     * instance.
     */
    private val binding: FragmentSearchTrendBinding by lazy {
        FragmentSearchTrendBinding.inflate(layoutInflater)
    }

    // Activity とやりとりするためのリスナーオブジェクト
    private var mListener: OnBookSearchTrendFragmentInteractionListener? = null

    // アダプター
    private lateinit var mListAdapter: BookSearchTrendAdapter

    /**
     * The adapter holds this same list object, so it must be changed in place, not reassigned, or
     * the rows would keep showing the old data.
     */
    private var mTrends = ArrayList<SearchTrend>()


    companion object {

        fun newInstance(): BookSearchTrendFragment {
            return BookSearchTrendFragment()
        }
    }

    // ****************************** Activity本体からのリクエスト ****************************** //

    // リソースの読み込み 1
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the listener, mListener stays null and taps are ignored.
        if (context is OnBookSearchTrendFragmentInteractionListener) {
            mListener = context
        }
    }

    // リソースの読み込み 2
    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.TAG(this)
        super.onCreate(savedInstanceState)
    }

    // View の作成
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LogUtils.TAG(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list: List<SearchTrend> = mTrends
        mListAdapter = BookSearchTrendAdapter(list, requireContext())

        binding.lvSearchTrend.adapter = mListAdapter

        binding.lvSearchTrend.onItemClickListener = OnItemClickListener { _, _, position, _ ->
            LogUtils.TAG(this@BookSearchTrendFragment)
            // getOrNull skips a position past the current list, e.g. position 5 when only 3 trends
            // are loaded.
            val trend = mTrends.getOrNull(position)
            if (trend != null) {
                mListener?.onClickTrend(trend)
            }
        }

        loadTrend()
    }

    // リスナー
    interface OnBookSearchTrendFragmentInteractionListener {
        fun onClickTrend(trend: SearchTrend)
    }

    // ****************************** Trend を読み込み ****************************** //
    /**
     * Trend を読み込む
     */
    private fun loadTrend() {
        mPresenter.loadTrend(this)
    }

    // Trend 読み込み成功
    fun onSuccessLoadTrend(trends: List<SearchTrend>) {
        // Clearing before adding replaces the data instead of appending, so repeated loads such as
        // a retry don't duplicate entries.
        mTrends.clear()
        mTrends.addAll(trends)
        // mListAdapter is only set in onViewCreated, so this callback must arrive after the view
        // is created.
        mListAdapter.notifyDataSetChanged()
    }

    // Trend 読み込みエラー
    fun onErrorLoadTrend() {
        AlertDialogFragment.Builder(this)
            .defaultRetry()
            .show()
    }

    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
    }

    // AlertDialog クリック時
    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        // Any positive dialog result retries the load, whatever the requestCode.
        mPresenter.loadTrend(this)
    }
}
