/*
 * Shows the user's purchased library shelf as a list or a three-column grid, with search, a layout
 * menu and routing from a tapped item to its detail screen. In onViewCreated the fragment first
 * hands PurchasedPresenter the view model and an Output callback object, then calls
 * beginPurchased; afterwards the presenter reloads the data on every onResume. Display is driven
 * by combining the view model's purchased contents with its grid flag, so a change to either
 * rebuilds the layout manager and adapter. Header, bottom-sheet and search callbacks pass user
 * actions back to the presenter, which updates the view model that the observers read.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2.purchased

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentLibraryShelfBinding
import com.zalrarex.abceedanalytics.domain.entity.api.library.LibraryContent
import com.zalrarex.abceedanalytics.domain.entity.api.record.VideoDetailNameSolveType
import com.zalrarex.abceedanalytics.domain.usecase.library.LibraryFilterType
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoType
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailActivity
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.SearchInputView
import com.zalrarex.abceedanalytics.presentation.common.dialog.ActionSheetRow
import com.zalrarex.abceedanalytics.presentation.common.dialog.BottomActionSheetFragment
import com.zalrarex.abceedanalytics.presentation.dict.top.DictTopActivity
import com.zalrarex.abceedanalytics.presentation.home.library.v2.LibraryFilterSheetFragment
import com.zalrarex.abceedanalytics.presentation.home.library.v2.LibraryShelfAdapter
import com.zalrarex.abceedanalytics.presentation.home.library.v2.LibraryShelfInnerHeaderView
import com.zalrarex.abceedanalytics.presentation.home.library.v2.mylist.LibraryShelfGridAdapter
import com.zalrarex.abceedanalytics.presentation.home.library.v2.mylist.LibraryShelfListAdapter
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailActionType
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailActivity
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PurchasedFragment: Hilt_PurchasedFragment() {

    companion object {

        /**
         * Request code of the single row in the layout menu; onClickActionSheetRow matches on it
         * to call changeLayoutMode.
         */
        private const val REQ_ACTION_CHANGE_LAYOUT = "REQ_ACTION_CHANGE_LAYOUT"

        fun newInstance(): PurchasedFragment {
            return PurchasedFragment()
        }
    }

    @Inject lateinit var presenter: PurchasedPresenter
    /**
     * Inflated lazily and only once per fragment instance, so if the view is recreated
     * onCreateView returns the same root and views.
     */
    val binding: FragmentLibraryShelfBinding by lazy {
        FragmentLibraryShelfBinding.inflate(layoutInflater)
    }
    private val vm: PurchasedViewModel by viewModels()
    /**
     * Kept so alertMessage can tell whether a dialog is already on screen and skip opening a
     * second one.
     */
    private var alertDialog: AlertDialog? = null
    var adapter: LibraryShelfAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume means the shelf is refreshed when the user comes back from a
        // detail screen opened below.
        presenter.loadPurchased()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The filter button is hidden on this shelf, although the header listener below still
        // handles its click.
        binding.libraryShelfHeader.binding.itemLibraryShelfHeaderFilterBtn.visibility = View.GONE

        // Setup presenter
        presenter.inject(vm, object: PurchasedPresenter.Output {
            // A message that arrives while a dialog is visible is dropped, not queued; the dialog
            // cannot be cancelled and closes only through its OK button.
            override fun alertMessage(message: String) {
                if (alertDialog != null && alertDialog!!.isShowing) {
                    return
                }
                alertDialog = AlertDialog.Builder(context)
                    .setMessage(message)
                    .setPositiveButton("OK") { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                    .setCancelable(false)
                    .show()
            }

            override fun clearSearchText() {
                binding.libraryShelfFilterInputText.clearText()
            }

            override fun hideLoadingIndicator() {
                binding.libraryShelfLoadingIndicator.visibility = View.GONE
            }

            override fun showLoadingIndicator() {
                binding.libraryShelfLoadingIndicator.visibility = View.VISIBLE
            }
        })
        // Called after inject, so the presenter already has the view model and Output when it
        // begins.
        presenter.beginPurchased()

        // Setup view
        val linearLayoutManager = LinearLayoutManager(context)
        // One divider instance is built here and reused by every emission below, so add and remove
        // both act on the same object.
        val dividerItemDecoration = DividerItemDecoration(context, linearLayoutManager.orientation)
        // The rest of the setup only runs when the divider drawable is available
        val currentContext = context ?: return
        // If there is no context or the drawable is missing, onViewCreated returns here, and none
        // of the observers or listeners below are set up.
        val drawable = ContextCompat.getDrawable(currentContext, R.drawable.divider) ?: return
        dividerItemDecoration.setDrawable(drawable)

        // Each emission is a pair with the contents first and the grid flag second. A change to
        // either value rebuilds the shelf below.
        val mergedData = LiveDataTransformations.combineLatest(vm.purchasedContents, vm.isGrid())
        mergedData.observe(viewLifecycleOwner) {
            val data = it.first
            val isGridLayout = it.second
            val isEmpty = data.isEmpty()
            // An empty list hides the recycler view and shows the empty message instead; the
            // layout below is still rebuilt.
            binding.libraryShelfRecyclerview.visibility = if (isEmpty) View.GONE else View.VISIBLE
            binding.libraryShelfEmptyMessage.visibility = if (isEmpty) View.VISIBLE else View.GONE

            // Dividers left by earlier runs or earlier views are removed first, so list mode holds
            // a single divider.
            val recyclerView = binding.libraryShelfRecyclerview
            // The loop runs from the last index down, so removing a decoration never shifts an
            // index that is still to be visited.
            for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
                if (recyclerView.getItemDecorationAt(i) is DividerItemDecoration) recyclerView.removeItemDecorationAt(i)
            }
            if (isGridLayout) {
                // A grid has three columns per row and no divider line.
                binding.libraryShelfRecyclerview.layoutManager = GridLayoutManager(context, 3)
                binding.libraryShelfRecyclerview.removeItemDecoration(dividerItemDecoration)
            } else {
                binding.libraryShelfRecyclerview.layoutManager = LinearLayoutManager(context)
                binding.libraryShelfRecyclerview.addItemDecoration(dividerItemDecoration)
            }

            // A fresh adapter is created on each emission and given the full data and the shared
            // click listener. For example, toggling the layout swaps the adapter type as well as
            // the layout manager.
            binding.libraryShelfRecyclerview.adapter = if (isGridLayout) {
                LibraryShelfGridAdapter()
            } else {
                LibraryShelfListAdapter()
            }
                .apply {
                    setData(data)
                    listener = shelfAdapterListener
                }
        }

        // Keeps the header's shown filter in step with the view model's current filter type.
        vm.filterType.observe(viewLifecycleOwner) {
            binding.libraryShelfHeader.selectedFilter = it
        }

        binding.libraryShelfHeader.listener = (object: LibraryShelfInnerHeaderView.Listener {
            override fun onClickFilterBtn() {
                // The filter sheet only opens once the view model holds a filter type.
                val value = vm.filterType.value ?: return
                val fragment = LibraryFilterSheetFragment.newInstance(value)
                fragment.listener = (object: LibraryFilterSheetFragment.Listener {
                    override fun onClickItem(filterType: LibraryFilterType) {
                        // The presenter is told about the new filter before the sheet is
                        // dismissed.
                        presenter.changeFilterType(filterType)
                        fragment.dismiss()
                    }
                })
                fragment.showAsBottomSheet(childFragmentManager, this@PurchasedFragment)
            }

            // Opens a bottom action sheet with one row that toggles between grid and list layout.
            override fun onClickMenuBtn() {
                val fragment = BottomActionSheetFragment.newInstance(
                    listOf(
                        ActionSheetRow(
                            title = "レイアウト変更",
                            requestCode = REQ_ACTION_CHANGE_LAYOUT
                        )
                    )
                )
                fragment.listener = (object: BottomActionSheetFragment.OnClickEvent {
                    override fun onClickActionSheetRow(requestCode: String) {
                        when (requestCode) {
                            REQ_ACTION_CHANGE_LAYOUT -> presenter.changeLayoutMode()
                        }
                    }

                    // Cancel only closes the sheet; nothing is sent to the presenter.
                    override fun onClickActionSheetCancel() {
                        fragment.dismiss()
                    }
                })
                fragment.showAsBottomSheet(childFragmentManager, this@PurchasedFragment)
            }
        })

        binding.libraryShelfFilterInputText.apply {
            // Sets the placeholder text shown in the search field for this shelf.
            setHint(getString(R.string.search_hint_input_search_purchased))
            listener = (object: SearchInputView.SearchInputListener {
                override fun onFocusChanged(view: View, hasFocus: Boolean) {

                }

                override fun onAfterTextChanged(s: Editable?) {

                }

                override fun onSearchClicked(s: Editable?) {
                    // A search runs only when the search button is pressed, not as the user types;
                    // a null Editable is ignored.
                    s?.toString()?.let { presenter.searchContents(it) }
                }

                override fun onCancelClicked(view: View) {
                    binding.libraryShelfFilterInputText.clearText()
                    // Cancelling clears the field and then searches with an empty string.
                    presenter.searchContents("")
                }
            })
        }
    }

    /**
     * Created when the fragment is constructed, so it already exists when the observer above
     * attaches it to each new adapter.
     */
    private var shelfAdapterListener = object: LibraryShelfAdapter.Listener {
        override fun onClickItem(book: LibraryContent) {
            // A tap while the fragment has no context opens nothing.
            val context = context ?: return
            // Cases are checked in order: the "myDict" id wins over any type. For example, Movie
            // content whose video type is neither Movie nor TedTalk falls through to the book
            // detail screen.
            val intent = if (book.id_book == "myDict") {
                // マイ辞書
                Intent(context, DictTopActivity::class.java)
            } else if (book.content_type == ContentType.Movie && book.video_type == VideoType.Movie) {
                // ムービー
                VideoDetailActivity.createMovieDetailIntent( context, book.id_book, VideoDetailActionType.FromLibrary(
                    VideoDetailNameSolveType.Purchased))
            } else if (book.content_type == ContentType.Movie && book.video_type == VideoType.TedTalk) {
                // TEDトーク
                VideoDetailActivity.createTedTalkDetailIntent(context, book.id_book, VideoDetailActionType.FromLibrary(
                    VideoDetailNameSolveType.Purchased))
            } else if (book.content_type == ContentType.Drama) {
                // ドラマ
                VideoDetailActivity.createDramaDetailIntent(context, book.id_book, VideoDetailActionType.FromLibrary(
                    VideoDetailNameSolveType.Purchased))
            } else {
                // 書籍
                BookDetailActivity.newIntent(context, book.id_book, book.title)
            }
            startActivity(intent)
        }

        override fun onClickDisabledItem(book: LibraryContent) {
        }

        override fun onClickRemoveBtn(book: LibraryContent) {
        }
    }
}
