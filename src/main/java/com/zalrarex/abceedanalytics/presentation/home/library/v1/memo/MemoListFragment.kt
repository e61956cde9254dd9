/*
 * Shows memo categories as a list where the user can open a category, add or rename one through a
 * text dialog, reorder by dragging, and delete checked entries while in edit mode. The presenter
 * loads categories with their content counts, which are mapped to adapter items and submitted to
 * the list on every resume and after each change. Dialog results come back through the
 * AlertDialogFragment.Callback methods and are told apart by request code. Three fields carry
 * state between a dialog being opened and its answer: the typed name, the item being renamed and
 * whether contents are deleted with a category.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.memo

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
import com.zalrarex.abceedanalytics.domain.viewmodel.MemoCategoryViewModel
import com.zalrarex.abceedanalytics.exception.DomainException
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.home.library.v1.CategoryListAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MemoListFragment : Hilt_MemoListFragment(), AlertDialogFragment.Callback {

    /**
     * Request codes tell onMyDialogSucceeded which dialog returned.
     */
    companion object {
        const val REQUEST_CODE_ADD_FOLDER = 1111
        const val REQUEST_CODE_UPDATE_FOLDER = 2222
        const val REQUEST_CODE_DELETE_SELECT = 4444

        @JvmStatic
        fun newInstance(): MemoListFragment {
            return MemoListFragment()
        }
    }

    @Inject
    lateinit var mPresenter: MemoListPresenter

    private var isDeleteContentWhenCategoryRemoved = false
    private var addFolderName = ""
    /**
     * Set when the rename dialog opens and read and cleared when it is confirmed; a cancelled
     * rename leaves it until the next rename overwrites it.
     */
    internal var editTargetItem: CategoryListAdapter.ItemData? = null

    private val adapter: CategoryListAdapter by lazy {
        CategoryListAdapter().apply {
            setListener(object : CategoryListAdapter.Listener {

                override fun onClickAdd() {
                    showEditFolderDialog()
                }

                override fun onClickItem(item: CategoryListAdapter.ItemData) {
                    // In edit mode only editable rows open the rename dialog, so taps on the
                    // all-category row are ignored; outside edit mode any row opens
                    // MemoContentsActivity for that category.
                    if (adapter.isEdit) {
                        if (item.isEditable) {
                            showEditFolderDialog(text = item.nameCategory, isUpdate = true)
                            editTargetItem = item
                        }
                    } else {
                        context?.let {
                            val intent = Intent(it, MemoContentsActivity::class.java)
                            intent.putExtra("INTENT_CATEGORY", item.toViewModel())
                            startActivity(intent)
                        }
                    }
                }

                override fun onItemMoved(itemList: List<CategoryListAdapter.ItemData>) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Only editable rows are saved, so the all-category row never takes part
                        // in the stored order.
                        mPresenter.saveSortedCategory(itemList.filter { it.isEditable }.map { it.toViewModel() })
                    }

                }

                override fun onCheckChanged(item: CategoryListAdapter.ItemData, isChecked: Boolean) {
                    // The delete button stays enabled only while at least one row is checked.
                    binding.deleteBtn.isEnabled = adapter.hasCheckedItem()
                }

            })
        }
    }

    /**
     * Built lazily and attached to the list only in edit mode, so dragging works only there.
     */
    private val itemTouchHelper: ItemTouchHelper by lazy {
        val callback = CategoryListAdapter.TouchHelper(adapter)
        ItemTouchHelper(callback)
    }

    /**
     * Inflated once on first use; onCreateView returns this same root.
     */
    private val binding: FragmentBookmarkListBinding by lazy {
        FragmentBookmarkListBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            list.layoutManager = LinearLayoutManager(context)
            list.adapter = adapter
            bookmarkEditBtn.setOnClickListener {
                changeEditMode(!adapter.isEdit)
            }
            deleteBtn.setOnClickListener {
                deleteFolder()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updateAdapterItems()
    }

    /**
     * With the defaults this is the new-folder dialog with an empty field; isUpdate switches the
     * title, message and request code to the rename variant.
     */
    internal fun showEditFolderDialog(text: String = "", isUpdate: Boolean = false) {
        val titleId: Int
        val messageId: Int
        val requestCode: Int
        if (isUpdate) {
            titleId = R.string.common_rename
            messageId = R.string.common_change_name_msg
            requestCode = REQUEST_CODE_UPDATE_FOLDER
        } else {
            titleId = R.string.common_make_new_folder
            messageId = R.string.common_make_new_folder_msg
            requestCode = REQUEST_CODE_ADD_FOLDER
        }
        AlertDialogFragment.Builder(this)
            .editView(true, text, "TOEIC")
            .title(titleId)
            .message(messageId)
            .positive(R.string.ok)
            .negative(R.string.cancel)
            .requestCode(requestCode)
            .show()
    }

    private fun changeEditMode(isEdit: Boolean) {
        // Returning early when the mode is unchanged avoids reattaching the touch helper and
        // resetting the panel.
        if (adapter.isEdit == isEdit) {
            return
        }
        itemTouchHelper.attachToRecyclerView(if (isEdit) binding.list else null)
        adapter.isEdit = isEdit
        if (isEdit) {
            binding.bookmarkEditMenuPnl.visibility = View.VISIBLE
            binding.deleteBtn.isEnabled = adapter.hasCheckedItem()
        } else {
            // Leaving edit mode drops every check, so a later edit session starts with nothing
            // selected.
            adapter.clearChecked()
            binding.bookmarkEditMenuPnl.visibility = View.GONE
        }
        binding.bookmarkEditBtn.text = getString(if (isEdit) R.string.common_complete else R.string.common_edit_2)
    }

    /**
     * Deletes at once when no checked category holds content; if any does, the user is asked
     * first. For example, checked A (0 items) and B (3 items) opens the choice dialog, while A
     * alone is deleted straight away.
     */
    private fun deleteFolder() {
        val idCategoryList = adapter.checkedIdList
        val targetItemList = adapter.itemList.filter { idCategoryList.contains(it.idCategory) }
        if (targetItemList.isNotEmpty()) {
            for (item in targetItemList) {
                if (item.contentCount != 0) {
                    showSelectDeleteTypeDialog()
                    return
                }
            }
        }
        execDeleteCategories(idCategoryList)
    }

    private fun showSelectDeleteTypeDialog() {
        // Preset to true because index 0 is preselected in the choice list, so pressing OK without
        // changing the choice still deletes the contents.
        isDeleteContentWhenCategoryRemoved = true
        AlertDialogFragment.Builder(this)
            .title(R.string.common_edit_2)
            .singleChoices(listOf(getString(R.string.common_delete_all), getString(R.string.common_move_to_all)), 0)
            .positive(R.string.ok)
            .negative(R.string.cancel)
            .requestCode(REQUEST_CODE_DELETE_SELECT)
            .show()
    }

    private fun execDeleteCategories(idCategoryList: List<String>) {
        // Runs in the view's lifecycle scope, so the work is cancelled if the view is destroyed.
        // On DomainException the list is not refreshed, and the error alert is shown only while
        // the fragment still has a context.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                mPresenter.deleteCategories(idCategoryList, isDeleteContentWhenCategoryRemoved)
                updateAdapterItems()
            } catch (e: DomainException) {
                context?.let {
                    AlertDialog.Builder(it)
                        .setTitle(R.string.alert_copy_failed_title)
                        .setMessage(R.string.alert_err_common_msg)
                        .setPositiveButton(R.string.ok) { dialog, _ ->
                            dialog.dismiss()
                        }.show()
                }

            }
        }
    }

    private fun updateAdapterItems() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The all-category entry gets a localized name and isEditable false; every other entry
            // keeps its stored name and can be edited.
            val newList = mPresenter.findCategoryWithCount().map {
                if (it.isAllCategory()) {
                    CategoryListAdapter.ItemData(
                        idCategory = it.id_category,
                        nameCategory = getString(R.string.common_all_category),
                        contentCount = it.content_count,
                        numSort = it.num_sort,
                        isEditable = false
                    )
                } else {
                    CategoryListAdapter.ItemData(
                        idCategory = it.id_category,
                        nameCategory = it.name_category,
                        contentCount = it.content_count,
                        numSort = it.num_sort,
                        isEditable = true
                    )
                }
            }
            // True only when the list goes from empty to filled, as on first load, so only then
            // does the list jump to the top.
            val isItemAdded = adapter.itemList.isEmpty() && newList.isNotEmpty()
            adapter.submitList(newList)
            if (isItemAdded) {
                binding.list.scrollToPosition(0)
            }
        }
    }

    override fun onChangeText(requestCode: Int?, text: String) {
        super.onChangeText(requestCode, text)
        // Every keystroke overwrites the name, so the last text typed is the one used when OK is
        // pressed.
        addFolderName = text
    }

    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        when (requestCode) {
            REQUEST_CODE_ADD_FOLDER -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    // A null id creates a new category, and its sort number is the current row
                    // count, placing it after the existing rows; with 5 rows it gets 5.
                    mPresenter.createCategory(null, addFolderName, adapter.itemList.size)
                    updateAdapterItems()
                }
            }
            REQUEST_CODE_UPDATE_FOLDER -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    editTargetItem?.let {
                        // A rename reuses createCategory with the existing id and sort number, so
                        // the category keeps its position; with no target nothing is sent.
                        mPresenter.createCategory(it.idCategory, addFolderName, it.numSort)
                        editTargetItem = null
                        updateAdapterItems()
                    }
                }
            }
            REQUEST_CODE_DELETE_SELECT -> {
                // Checked ids are read again at confirmation time, using the flag set by the
                // choice dialog.
                execDeleteCategories(adapter.checkedIdList)
            }
        }
    }

    override fun onSetSingleChoice(requestCode: Int?, selectedIndex: Int, params: Bundle?) {
        // Index 0 deletes the contents together with the category
        isDeleteContentWhenCategoryRemoved = selectedIndex == 0
        super.onSetSingleChoice(requestCode, selectedIndex, params)
    }

    /**
     * Cancelling leaves all state as it was.
     */
    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
    }

    override fun onMyDialogNeutralled(integer: Int?, bundle: Bundle?) {
        super.onMyDialogNeutralled(integer, bundle)
    }

    /**
     * Copies id, name, sort number and count, in that order, into the view model passed to the
     * presenter and to MemoContentsActivity.
     */
    private fun CategoryListAdapter.ItemData.toViewModel() = MemoCategoryViewModel(
        this.idCategory,
        this.nameCategory,
        this.numSort,
        this.contentCount
    )

}
