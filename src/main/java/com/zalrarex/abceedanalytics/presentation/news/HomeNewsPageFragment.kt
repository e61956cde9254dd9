/*
 * Shows one news category as a scrolling list and opens an article screen when a row is tapped.
 * newInstance stores the category name in the arguments, and onCreate reads it back. onViewCreated
 * then sets up the divider and layout manager and subscribes to the presenter's stream for that
 * category. Each emitted response swaps in a fresh adapter, and an error shows the default error
 * dialog. Subscriptions collect in one CompositeDisposable that is disposed in onDestroy.
 */
package com.zalrarex.abceedanalytics.presentation.news

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentHomeNewsPageBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.UserTopArticle
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

@AndroidEntryPoint
class HomeNewsPageFragment : Hilt_HomeNewsPageFragment(), HomeFragmentNewsAdapter.Listener {

    /**
     * Filled by Hilt with the presenter built in HomeNewsPageFragmentModule.
     */
    @Inject lateinit var mPresenter: HomeNewsPageFragmentPresenter

    /**
     * Inflated once on first access and kept for the fragment's lifetime, so the same views come
     * back from onCreateView each time.
     */
    private val binding by lazy { FragmentHomeNewsPageBinding.inflate(layoutInflater) }

    private var mCategoryName = ""

    private val disposable = CompositeDisposable()

    /**
     * The tapped article travels as a Serializable extra; a receiver must use the same key to read
     * it back.
     */
    override fun onClickNewsContent(news: UserTopArticle) {
        val intent = Intent(activity, NewsContentBaseActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("INTENT_NEWS_CONTENT", news)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments or the key are absent, the category name stays empty.
        arguments?.let {
            mCategoryName = it.getString(ARG_CATEGORY_NAME).orEmpty()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    /**
     * Disposing cancels any pending news request, so no callback reaches the fragment after it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val newsListView: RecyclerView = binding.newsListView
        val manager = LinearLayoutManager(context)
        val itemDecoration: RecyclerView.ItemDecoration = DividerItemDecoration(
            context,
            manager.orientation
        )
        // If the drawable lookup returns null, the divider keeps its default drawable.
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_horizontal_1dp)?.let {
            (itemDecoration as DividerItemDecoration).setDrawable(it)
        }
        // The binding outlives view recreation, so onViewCreated can run again on the same
        // RecyclerView; this guard stops a second divider from stacking.
        if (binding.newsListView.itemDecorationCount == 0) {
            binding.newsListView.addItemDecoration(itemDecoration)
        }
        newsListView.layoutManager = manager
        // The presenter already delivers on the main thread, so each result can replace the
        // adapter directly, passing this fragment as the click listener.
        mPresenter.findNewsByCategory(mCategoryName)
            .subscribeBy(
                onError = {
                    AlertDialogFragment.Builder(this)
                        .defaultError()
                        .show()
                },
                onNext = {
                    binding.newsListView.adapter = HomeFragmentNewsAdapter(requireContext(), it.article_list, false, this)
                    binding.newsListView.adapter?.notifyDataSetChanged()
                }
            )
            .addTo(disposable)
    }

    companion object {

        const val ARG_CATEGORY_NAME = "ARG_CATEGORY_NAME"

        /**
         * Putting the name in the arguments lets it survive when the framework recreates the
         * fragment.
         */
        @JvmStatic
        fun newInstance(category_name: String): HomeNewsPageFragment {
            return HomeNewsPageFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CATEGORY_NAME, category_name)
                }
            }
        }
    }
}
