/*
 * Shows the bookmark categories in a list that has two modes. Outside edit mode, tapping a row
 * opens BookMarkContentsActivity. In edit mode, rows can be renamed, reordered by drag and checked
 * for deletion. The list is loaded through mPresenter in updateAdapterItems and reloaded after
 * every change. Dialogs are shown through AlertDialogFragment, each with a request code, and their
 * results come back through the Callback overrides. Those overrides read state stored earlier:
 * addFolderName, editTargetItem and isDeleteContentWhenCategoryRemoved.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentBookmarkListBinding
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkCategoryViewModel
import com.zalrarex.abceedanalytics.exception.DomainException
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.home.library.v1.CategoryListAdapter
import com.zalrarex.abceedanalytics.presentation.home.library.v1.CategoryListAdapter.ItemData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * ブックマーク機能の一覧画面
 */
@AndroidEntryPoint
class BookMarkListFragment : Hilt_BookMarkListFragment(), AlertDialogFragment.Callback {

    /**
     * The request codes tell onMyDialogSucceeded which dialog the user confirmed.
     */
    companion object {
        /** リクエストコード：カテゴリー追加ダイアログ */
        const val REQUEST_CODE_ADD_FOLDER = 1111

        /** リクエストコード：カテゴリー変更ダイアログ */
        const val REQUEST_CODE_UPDATE_FOLDER = 2222


        /** リクエストコード：削除方法選択ダイアログ */
        const val REQUEST_CODE_DELETE_SELECT = 4444


        @JvmStatic
        fun newInstance(): BookMarkListFragment {
            return BookMarkListFragment()
        }
    }

    /**
     * All reads and writes of categories go through this presenter, and each call is made inside a
     * viewLifecycleOwner coroutine.
     */
    @Inject
    lateinit var mPresenter: BookMarkListPresenter

    /** カテゴリー削除時にコンテンツも削除するか */
    private var isDeleteContentWhenCategoryRemoved = false

    /** カテゴリー名入力値 */
    private var addFolderName = ""

    /** 編集（名前変更）中のアイテム */
    private var editTargetItem: ItemData? = null

    /** レイアウトバインディング */
    private val binding by lazy {
        // The binding is inflated once on first use, so every call to onCreateView returns the
        // same root view.
        FragmentBookmarkListBinding.inflate(layoutInflater)
    }

    /** カテゴリー一覧アダプター */
    private val adapter: CategoryListAdapter by lazy {
        // The listener's behaviour depends on adapter.isEdit: taps rename a row in edit mode and
        // open its contents otherwise.
        CategoryListAdapter().apply {
            listener = object : CategoryListAdapter.Listener {
                override fun onClickItem(item: ItemData) {
                    if (adapter.isEdit) {
                        if (item.isEditable) {
                            // editTargetItem is set here and read later in onMyDialogSucceeded,
                            // when the user confirms the rename.
                            showEditFolderDialog(item.nameCategory, true)
                            editTargetItem = item
                        }
                    } else {
                        context?.also {
                            val intent = Intent(it, BookMarkContentsActivity::class.java).apply {
                                // The tapped row is converted back to a BookMarkCategoryViewModel
                                // and passed under the key INTENT_CATEGORY.
                                putExtra("INTENT_CATEGORY", toViewModel(item))
                            }
                            startActivity(intent)
                        }
                    }
                }

                override fun onClickAdd() {
                    showEditFolderDialog()
                }

                override fun onCheckChanged(item: ItemData, isChecked: Boolean) {
                    // The delete button stays enabled only while at least one row is checked.
                    binding.deleteBtn.isEnabled = adapter.hasCheckedItem()
                }

                override fun onItemMoved(itemList: List<ItemData>) {
                    // Non-editable rows, such as the all-category folder, are dropped, so only
                    // user categories get a saved order.
                    viewLifecycleOwner.lifecycleScope.launch {
                        // 移動後の順番で保存
                        mPresenter.saveSortedCategory(itemList.filter { it.isEditable }.map { toViewModel(it) })
                    }
                }
            }
        }
    }


    /** タッチヘルパー */
    private val itemTouchHelper by lazy {
        // Built once around the adapter; changeEditMode attaches it to the list only while edit
        // mode is on.
        ItemTouchHelper(CategoryListAdapter.TouchHelper(adapter))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter

        binding.bookmarkEditBtn.setOnClickListener {
            changeEditMode(!adapter.isEdit)
        }

        binding.deleteBtn.setOnClickListener {
            deleteFolder()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded on every resume, so changes made in the contents screen show when
        // the user returns.
        updateAdapterItems()
    }



    /**
     * 編集モードの切替
     */
    private fun changeEditMode(isEdit: Boolean) {
        // Returning early when the mode is unchanged avoids re-attaching the touch helper or
        // clearing checks for nothing.
        if (adapter.isEdit == isEdit) {
            return
        }

        // Passing null detaches the touch helper, which turns off drag reordering outside edit
        // mode.
        itemTouchHelper.attachToRecyclerView(if (isEdit) binding.list else null)

        adapter.isEdit = isEdit

        if (isEdit) {
            binding.bookmarkEditMenuPnl.visibility = View.VISIBLE
            binding.deleteBtn.isEnabled = adapter.hasCheckedItem()
        } else {
            // Checks are cleared on leaving edit mode, so the next edit session starts with
            // nothing selected.
            adapter.clearChecked()
            binding.bookmarkEditMenuPnl.visibility = View.GONE
        }

        binding.bookmarkEditBtn.text = if (isEdit) {
            getString(R.string.bookmark_category_list_edit_btn_done)
        } else {
            getString(R.string.bookmark_category_list_edit_btn_edit)
        }
    }

    /**
     * 選択カテゴリーの削除
     */
    private fun deleteFolder() {
        // A dialog about contents is needed only if a checked category still holds something. For
        // example, with A (0 items) and B (3 items) checked, the choice dialog opens. With only A
        // checked, deletion runs at once and passes whatever value the flag last held.
        val checkedIdList = adapter.checkedIdList
        val deleteIdSet = checkedIdList.toSet()
        val list = adapter.itemList.filter { deleteIdSet.contains(it.idCategory) }
        if (list.isNotEmpty()) {
            for (item in list) {
                if (item.contentCount != 0) {
                    // 選択カテゴリー内にコンテンツがあったら削除方法選択ダイアログ
                    showSelectDeleteTypeDialog()
                    return
                }
            }
        }

        execDeleteCategories(checkedIdList)
    }

    /**
     * カテゴリー一覧削除実行
     */
    private fun execDeleteCategories(idCategoryList: List<String>) {
        // A DomainException shows an error dialog and skips the reload, so the list stays as it
        // was.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                mPresenter.deleteCategories(idCategoryList, isDeleteContentWhenCategoryRemoved)
                updateAdapterItems()
            } catch (e: DomainException) {
                context?.also {
                    AlertDialog.Builder(it)
                        .setTitle(R.string.bookmark_category_delete_error_title)
                        .setMessage(R.string.bookmark_category_delete_error_message)
                        .setPositiveButton(R.string.ok) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                }
            }
        }
    }

    /**
     * フォルダ追加・更新のダイアログ
     */
    private fun showEditFolderDialog(text: String = "", isUpdate: Boolean = false) {
        // isUpdate picks the title, the hint and the request code, and the request code decides
        // which branch of onMyDialogSucceeded handles the OK.
        val title: Int
        val hint: Int
        val requestCode: Int
        if (isUpdate) {
            title = R.string.bookmark_category_edit_title_update
            hint = R.string.bookmark_category_edit_hint_update
            requestCode = REQUEST_CODE_UPDATE_FOLDER
        } else {
            title = R.string.bookmark_category_edit_title_add
            hint = R.string.bookmark_category_edit_hint_add
            requestCode = REQUEST_CODE_ADD_FOLDER
        }

        // The initial text is the current name when renaming and empty when adding. Each edit
        // reaches onChangeText, which stores it in addFolderName.
        AlertDialogFragment.Builder(this)
            .editView(true, text, "TOEIC")
            .title(title)
            .message(hint)
            .positive(R.string.ok)
            .negative(R.string.cancel)
            .requestCode(requestCode)
            .show()
    }


    /**
     * フォルダ内削除方法の選択ダイアログ
     */
    private fun showSelectDeleteTypeDialog() {
        // Reset before every prompt so an earlier answer does not carry over. The flag changes
        // only in onSetSingleChoice, so pressing OK without a choice event deletes with the flag
        // true, matching the preselected index 0.
        isDeleteContentWhenCategoryRemoved = true
        // Index 0 deletes the contents as well and index 1 deletes only the category. Index 0 is
        // preselected.
        AlertDialogFragment.Builder(this)
            .title(R.string.bookmark_category_list_edit_btn_edit)
            .singleChoices(
                listOf(
                    getString(R.string.bookmark_category_delete_all),
                    getString(R.string.bookmark_category_delete_only_category)
                ),
                0
            )
            .positive(R.string.ok)
            .negative(R.string.cancel)
            .requestCode(REQUEST_CODE_DELETE_SELECT)
            .show()
    }

    /**
     * 変換
     */
    private fun toViewModel(item: ItemData): BookMarkCategoryViewModel {
        // Copies the four fields one to one, so a row can be saved or passed on as a view model.
        return BookMarkCategoryViewModel(
            id_category = item.idCategory,
            name_category = item.nameCategory,
            num_sort = item.numSort,
            content_count = item.contentCount
        )
    }

    /**
     * Adapterの内容を更新
     */
    private fun updateAdapterItems() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The all-category row gets a localized name and isEditable = false. That keeps it out
            // of renaming and out of the sort order that onItemMoved saves.
            val categoryList = mPresenter.findCategoryWithCount().map { viewModel ->
                if (viewModel.isAllCategory()) {
                    // 全カテゴリーフォルダ
                    ItemData(
                        idCategory = viewModel.id_category,
                        nameCategory = getString(R.string.bookmark_category_list_all_category_folder),
                        contentCount = viewModel.content_count,
                        numSort = viewModel.num_sort,
                        isEditable = false
                    )
                } else {
                    // 通常カテゴリー
                    ItemData(
                        idCategory = viewModel.id_category,
                        nameCategory = viewModel.name_category,
                        contentCount = viewModel.content_count,
                        numSort = viewModel.num_sort,
                        isEditable = true
                    )
                }
            }
            // isFirstLoading is true only when the adapter was empty and the new list is not. For
            // example, going from 0 to 5 rows scrolls to the top, but going from 5 to 6 rows does
            // not.
            val isFirstLoading = adapter.itemList.isEmpty() && categoryList.isNotEmpty()
            adapter.submitList(categoryList)
            if (isFirstLoading) {
                binding.list.scrollToPosition(0)
            }
        }
    }

    // AlertDialogFragment.Callback
    override fun onSetSingleChoice(requestCode: Int?, selectedIndex: Int, params: Bundle?) {
        // Only index 0 sets the flag; any other index clears it.
        isDeleteContentWhenCategoryRemoved = selectedIndex == 0
        // The flag set above is read later, when REQUEST_CODE_DELETE_SELECT is confirmed.
        super.onSetSingleChoice(requestCode, selectedIndex, params)
    }

    override fun onChangeText(requestCode: Int?, text: String) {
        super.onChangeText(requestCode, text)
        // Keeps the latest text typed; both the add branch and the rename branch of
        // onMyDialogSucceeded use it as the category name.
        addFolderName = text
    }

    override fun onMyDialogNeutralled(requestCode: Int?, params: Bundle?) {
        super.onMyDialogNeutralled(requestCode, params)
    }

    /**
     * Cancelling changes no state, so editTargetItem and the delete flag keep their values.
     */
    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
    }

    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        when (requestCode) {
            REQUEST_CODE_ADD_FOLDER -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    // A null id creates a new category. num_sort is the current row count,
                    // all-category row included, so with 4 rows the new one gets 4.
                    mPresenter.createCategory(id_category = null,
                        name_category = addFolderName,
                        num_sort = adapter.itemList.size)
                    updateAdapterItems()
                }
                return
            }

            REQUEST_CODE_UPDATE_FOLDER -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    // If there is no rename target, the coroutine ends without saving anything.
                    val item = editTargetItem ?: return@launch
                    // Renaming reuses createCategory with the existing id and numSort, so only the
                    // name changes.
                    mPresenter.createCategory(id_category = item.idCategory,
                        name_category = addFolderName,
                        num_sort = item.numSort)
                    // The target is cleared after saving, so a later confirm without a new tap
                    // saves nothing.
                    editTargetItem = null
                    updateAdapterItems()
                }
                return
            }
            REQUEST_CODE_DELETE_SELECT -> {
                // Deletes the checked ids currently in the adapter, using the flag set by the
                // single-choice dialog.
                execDeleteCategories(adapter.checkedIdList)
                return
            }

        }
    }
}
