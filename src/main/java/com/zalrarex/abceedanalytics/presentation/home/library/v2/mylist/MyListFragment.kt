/*
 * Shows the user's my-list shelf as a list or a three-column grid, and lets the user open, remove,
 * reorder, filter and search its items, passing each action to MyListPresenter. In onViewCreated
 * the fragment gives the presenter its own MyListViewModel, the parent's LibraryViewModel and an
 * Output object for UI effects, then calls beginMyList. Because onViewCreated runs before
 * onResume, inject has always happened before loadMyList is called. Results come back through
 * LiveData: each change in the contents or display options rebuilds the layout manager and creates
 * a fresh adapter. Dialogs from every path share one alertDialog field, so a second dialog is
 * dropped while one is showing.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2.mylist

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.zalrarex.abceedanalytics.presentation.home.library.v1.mybook.addMybook.AddMyBookActivity
import com.zalrarex.abceedanalytics.presentation.home.library.v2.LibraryFilterSheetFragment
import com.zalrarex.abceedanalytics.presentation.home.library.v2.LibraryShelfAdapter
import com.zalrarex.abceedanalytics.presentation.home.library.v2.LibraryShelfInnerHeaderView
import com.zalrarex.abceedanalytics.presentation.home.library.v2.LibraryViewModel
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailActionType
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailActivity
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet

class MyListFragment : Hilt_MyListFragment() {

    /**
     * Must be set before onViewCreated, because that method calls presenter.inject and onResume
     * calls loadMyList on it.
     */
    lateinit var presenter: MyListPresenter

    var adapter: LibraryShelfAdapter? = null
    /**
     * Shared by the item dialogs and the Output alerts; each of them checks isShowing first, so a
     * new message is ignored while an earlier dialog is open.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Inflated on first access and kept for the fragment's lifetime, so every later onCreateView
     * returns this same root view.
     */
    val binding: FragmentLibraryShelfBinding by lazy {
        FragmentLibraryShelfBinding.inflate(
            layoutInflater
        )
    }

    private val vm: MyListViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so its isEdit state is shared with the enclosing library
     * screen. requireParentFragment throws if this fragment is not hosted inside another fragment.
     */
    internal val libraryVm: LibraryViewModel by viewModels(ownerProducer = { requireParentFragment() })

    companion object {
        // Request codes that link each menu row to its branch in onClickActionSheetRow, so the
        // three values must stay distinct.
        private const val REQ_ACTION_CHANGE_LAYOUT = "REQ_ACTION_CHANGE_LAYOUT"
        private const val REQ_ACTION_EDIT = "REQ_ACTION_EDIT"
        private const val REQ_ACTION_ADD_ORIGINAL = "REQ_ACTION_ADD_ORIGINAL"

        fun newInstance(): MyListFragment {
            return MyListFragment()
        }

    }

    private val itemTouchHelper: ItemTouchHelper by lazy {
        // Drag is allowed in all four directions and the swipe flags are 0, so swiping never
        // starts and onSwiped stays empty.
        ItemTouchHelper(object :
            ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0) {
            override fun isLongPressDragEnabled(): Boolean {
                // Long-press drag works only while the shared edit flag is true; a null value
                // counts as not editing.
                return libraryVm.isEdit.value ?: false
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                // Lifts the picked item to 110% size and 80% opacity over 100 ms. clearView below
                // returns it to 1.0 when the gesture ends.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG || actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    viewHolder?.itemView?.apply {
                        animate()
                            ?.setDuration(100)
                            ?.scaleX(1.1f)
                            ?.scaleY(1.1f)
                            ?.alpha(0.8f)
                    }
                }
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.apply {
                    animate()
                        .setDuration(100)
                        .scaleX(1.0f)
                        .scaleY(1.0f)
                        .alpha(1.0f)
                }
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val start = viewHolder.bindingAdapterPosition
                val end = target.bindingAdapterPosition
                // Rejects the move outside edit mode or when either holder is no longer bound to
                // an adapter position.
                if (libraryVm.isEdit.value == false || start == RecyclerView.NO_POSITION || end == RecyclerView.NO_POSITION) {
                    return false
                }

                // Items can only swap with items of the same view type, so rows with different
                // layouts keep their places.
                if (viewHolder.itemViewType != target.itemViewType) {
                    return false
                }

                val adapter = binding.libraryShelfRecyclerview.adapter
                if (adapter !is LibraryShelfAdapter) {
                    return true
                }

                // Each step of a drag reorders the adapter and then sends the full id order. For
                // example, dragging the first of [a, b, c] down one place gives
                // moveItemPosition(0, 1) and then sortMyListOrder([b, a, c]).
                adapter.moveItemPosition(start, end)
                presenter.sortMyListOrder(adapter.itemList.map { it.id_book })
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        })
    }

    private val shelfAdapterListener = object : LibraryShelfAdapter.Listener {
        override fun onClickItem(book: LibraryContent) {
            val context = this@MyListFragment.context ?: return
            // The branches are checked in order. The "myDict" id wins over its content type, and
            // the TED talk case must come before the general Movie case, which would also match
            // it.
            val intent = when {
                book.id_book == "myDict" -> Intent(context, DictTopActivity::class.java)
                book.content_type == ContentType.Movie && book.video_type == VideoType.TedTalk -> VideoDetailActivity.createTedTalkDetailIntent(
                    context,
                    book.id_book,
                    VideoDetailActionType.FromLibrary(VideoDetailNameSolveType.MyList)
                )
                book.content_type == ContentType.Movie -> VideoDetailActivity.createMovieDetailIntent(
                    context,
                    book.id_book,
                    VideoDetailActionType.FromLibrary(VideoDetailNameSolveType.MyList)
                )
                book.content_type == ContentType.Drama -> VideoDetailActivity.createDramaDetailIntent(
                    context,
                    book.id_book,
                    VideoDetailActionType.FromLibrary(VideoDetailNameSolveType.MyList)
                )
                else -> BookDetailActivity.newIntent(context, book.id_book, book.title)
            }
            startActivity(intent)
        }

        override fun onClickRemoveBtn(book: LibraryContent) {
            // Deletion happens only when the user presses OK; Cancel just closes the dialog.
            if (alertDialog?.isShowing == true) return
            alertDialog = AlertDialog.Builder(context)
                .setMessage(R.string.remove_mylist_item_dialog_message)
                .setPositiveButton("OK") { dialogInterface: DialogInterface, _: Int ->
                    presenter.deleteMyListItem(book.id_book)
                    dialogInterface.dismiss()
                }
                .setNegativeButton("キャンセル") { dialogInterface: DialogInterface, _: Int ->
                    dialogInterface.dismiss()
                }
                .show()
        }

        override fun onClickDisabledItem(book: LibraryContent) {
            if (alertDialog?.isShowing == true) return
            // This dialog cannot be cancelled, so its single button is the only way to close it,
            // and that button also asks the presenter to show the subscription popup if needed.
            alertDialog = AlertDialog.Builder(context)
                .setMessage("2件目以降のマイリストにアクセスするためには、有料プランの購入が必要です")
                .setPositiveButton(R.string.free_plan_right_btn_title) { dialogInterface: DialogInterface, _: Int ->
                    presenter.showSubscriptionPopupIfNeed()
                    dialogInterface.dismiss()
                }
                .setCancelable(false)
                .show()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the list reloads after the user returns from a detail or add
        // screen opened here.
        presenter.loadMyList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The Output object is how the presenter changes the UI: the search box, the loading
        // indicator, the subscription popup and the alerts.
        presenter.inject(vm, libraryVm, object : MyListPresenter.Output {

            override fun clearSearchText() {
                binding.libraryShelfFilterInputText.clearText()
            }

            override fun showLoadingIndicator() {
                binding.libraryShelfLoadingIndicator.isVisible = true
            }

            override fun hideLoadingIndicator() {
                binding.libraryShelfLoadingIndicator.isVisible = false
            }

            override fun showProPopup() {
                SubscriptionFragment
                    .newInstance(Via(MyListFragment::class.java, null))
                    .show(childFragmentManager, "SubscriptionFragment")
            }

            override fun alertMessage(message: String) {
                if (alertDialog?.isShowing == true) return
                alertDialog = AlertDialog.Builder(context)
                    .setMessage(message)
                    .setPositiveButton("OK") { dialogInterface: DialogInterface, _: Int -> dialogInterface.dismiss() }
                    .setCancelable(false)
                    .show()
            }

            override fun alertErrorMessage(message: String?) {
                if (alertDialog?.isShowing == true) return
                alertDialog = AlertDialog.Builder(context)
                    .setTitle("エラー")
                    .setMessage(message)
                    .setPositiveButton("OK") { dialogInterface: DialogInterface, _: Int -> dialogInterface.dismiss() }
                    .setCancelable(false)
                    .show()
            }

        })

        presenter.beginMyList()

        itemTouchHelper.attachToRecyclerView(binding.libraryShelfRecyclerview)

        // A fresh LinearLayoutManager is vertical by default, so this builds a vertical divider,
        // and the observer adds it only in list mode.
        val divider = DividerItemDecoration(context, LinearLayoutManager(context).orientation)
        context?.let { c ->
            divider.setDrawable(ContextCompat.getDrawable(c, R.drawable.library_shelf_divider) ?: return)

            // Emits a pair each time either LiveData changes, so toggling grid or edit mode
            // rebuilds the shelf with the current contents.
            LiveDataTransformations
                .combineLatest(vm.myListContents, vm.myListDisplayOptions)
                .observe(viewLifecycleOwner) { (contents, settings) ->
                    with(binding.libraryShelfRecyclerview) {
                        removeItemDecoration(divider)
                        // Clear every decoration, not just this divider, because each emission
                        // rebuilds the layout; otherwise a divider added in list mode would stay
                        // in grid mode or be added again on the next update. The drag helper is an
                        // item decoration too (it moves the dragged item on screen), so it is put back.
                        while (itemDecorationCount > 0) {
                            removeItemDecorationAt(0)
                        }
                        addItemDecoration(itemTouchHelper)
                        if (settings.isGrid) {
                            // Three columns in grid mode. The divider is not added here, so grid
                            // cells have no separators.
                            layoutManager = GridLayoutManager(this@MyListFragment.context, 3)
                        } else {
                            layoutManager = LinearLayoutManager(this@MyListFragment.context)
                            addItemDecoration(divider)
                        }

                        // While editing, the search box and the filter header are hidden so that
                        // only the reorderable items show.
                        if (settings.isEdit) {
                            binding.libraryShelfFilterInputText.visibility = View.GONE
                            binding.libraryShelfHeader.visibility = View.GONE
                        } else {
                            binding.libraryShelfFilterInputText.visibility = View.VISIBLE
                            binding.libraryShelfHeader.visibility = View.VISIBLE
                        }

                        // Inside with(...), adapter means the RecyclerView's own adapter, which
                        // onMove reads back. For example, isGrid=true with isEdit=false picks
                        // LibraryShelfGridAdapter.
                        adapter = when {
                            settings.isGrid && settings.isEdit -> LibraryShelfEditingGridAdapter()
                            settings.isGrid -> LibraryShelfGridAdapter()
                            settings.isEdit -> LibraryShelfEditingListAdapter()
                            else -> LibraryShelfListAdapter()
                        }.apply {
                            // firstIdBook and hasFullAccess are set before setData, so the adapter
                            // has them when the data arrives.
                            firstIdBook = settings.firstIdBook
                            hasFullAccess = settings.hasFullAccess
                            setData(contents)
                            listener = shelfAdapterListener
                        }
                    }
                }

            vm.filterType.observe(viewLifecycleOwner) {
                // Keeps the header's selected filter in step with the view model, including after
                // the presenter changes it.
                binding.libraryShelfHeader.selectedFilter = it
            }
            binding.libraryShelfHeader.listener = (object : LibraryShelfInnerHeaderView.Listener {
                override fun onClickFilterBtn() {
                    // While the filter type is still null, tapping the button opens nothing.
                    val currentFilterType = vm.filterType.value ?: return
                    LibraryFilterSheetFragment.newInstance(currentFilterType)
                        .apply {
                            listener = (object : LibraryFilterSheetFragment.Listener {
                                override fun onClickItem(filterType: LibraryFilterType) {
                                    presenter.changeFilterType(filterType)
                                    // The sheet closes itself after a choice, so one tap both
                                    // applies the filter and dismisses the sheet.
                                    this@apply.dismiss()
                                }
                            })
                        }
                        .showAsBottomSheet(childFragmentManager, this@MyListFragment)
                }

                override fun onClickMenuBtn() {
                    BottomActionSheetFragment.newInstance(
                        mutableListOf(
                            ActionSheetRow(
                                title = "レイアウト変更",
                                requestCode = REQ_ACTION_CHANGE_LAYOUT
                            ),
                            ActionSheetRow(
                                title = "編集",
                                requestCode = REQ_ACTION_EDIT
                            ),
                            ActionSheetRow(
                                title = "オリジナル教材を追加",
                                requestCode = REQ_ACTION_ADD_ORIGINAL
                            ),
                        )
                    )
                        .apply {
                            listener = (object : BottomActionSheetFragment.OnClickEvent {
                                override fun onClickActionSheetRow(requestCode: String) {
                                    // Each branch matches a row's requestCode. Edit mode only
                                    // turns on here; finishEditMode turns it off.
                                    when (requestCode) {
                                        REQ_ACTION_EDIT -> {
                                            presenter.changeEditMode(true)
                                        }
                                        REQ_ACTION_CHANGE_LAYOUT -> {
                                            presenter.changeLayoutMode()
                                        }
                                        REQ_ACTION_ADD_ORIGINAL -> {
                                            // Opens the add-material screen. The onResume reload
                                            // then picks up any new item when the user comes back.
                                            this@MyListFragment.startActivity(Intent(this@MyListFragment.context, AddMyBookActivity::class.java))
                                        }
                                    }
                                }

                                override fun onClickActionSheetCancel() {
                                    this@apply.dismiss()
                                }
                            })
                        }
                        .showAsBottomSheet(childFragmentManager, this@MyListFragment)
                }
            })

            binding.libraryShelfFilterInputText.run {
                setHint("コンテンツを検索")
                listener = (object : SearchInputView.SearchInputListener {
                    override fun onAfterTextChanged(editable: Editable?) {}

                    override fun onSearchClicked(text: Editable?) {
                        // A null text is ignored; an empty string is still sent to the presenter.
                        text?.let {
                            presenter.searchContents(it.toString())
                        }
                    }

                    override fun onCancelClicked(view: View) {
                        // Clears the box and searches with "", which asks the presenter to search
                        // again with no query.
                        binding.libraryShelfFilterInputText.clearText()
                        presenter.searchContents("")
                    }

                    override fun onFocusChanged(view: View, hasFocus: Boolean) {}
                })
            }

        }
    }

    /** Leaves edit mode; the library screen's done button calls this. */
    fun finishEditMode() {
        // This is the counterpart of the menu's edit row, which calls the same method with true.
        presenter.changeEditMode(false)
    }
}
