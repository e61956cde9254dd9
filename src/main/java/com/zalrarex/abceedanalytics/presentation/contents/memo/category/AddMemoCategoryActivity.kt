/*
 * Screen that lets the user pick a memo category, or create a new one, and then saves the memo
 * from its Intent under that category. onCreate reads the MemoViewModel extra, loads categories
 * from the presenter into mCategories, and shows them in a list whose adapter tracks
 * mSelectedPosition. The new-folder button opens an AlertDialogFragment, and onChangeText collects
 * its text in addFolderName; on confirmation the category is created and the list is reloaded. The
 * add button saves the memo under the selected category and finishes with RESULT_OK.
 */
package com.zalrarex.abceedanalytics.presentation.contents.memo.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityAddBookMarkBinding
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.viewmodel.MemoCategoryViewModel
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils.quickEdgeToEdge
import com.zalrarex.abceedanalytics.utils.extension.getSerializableExtraCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddMemoCategoryActivity : Hilt_AddMemoCategoryActivity(),
                                AddMemoCategoryAdapter.AddMemoCategoryListener,
                                AlertDialogFragment.Callback {

  @Inject
  lateinit var mPresenter : AddMemoCategoryPresenter

  /**
   * Index into mCategories; it starts at 0, so the first category is preselected, and onClickItem
   * updates it.
   */
  private var mSelectedPosition = 0
  private val mCategories = mutableListOf<MemoCategoryViewModel>()
  private var addFolderName = ""

  lateinit var mAddContent:MemoViewModel

  private val binding: ActivityAddBookMarkBinding by lazy { ActivityAddBookMarkBinding.inflate(layoutInflater) }

  companion object{
    private const val INTENT_MEMO_CONTENT = "INTENT_MEMO_CONTENT"
    private const val REQUEST_CODE_ADD_FOLDER = 1111
    fun newIntent(context:Context, memoViewData: MemoViewModel):Intent{
      val intent = Intent(context, AddMemoCategoryActivity::class.java)
      intent.putExtra(INTENT_MEMO_CONTENT, memoViewData)
      return intent
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    quickEdgeToEdge(binding.root)
    // Without the memo extra the activity finishes at once and skips the rest of setup, so
    // mAddContent is never assigned.
    val data:MemoViewModel = intent.getSerializableExtraCompat(INTENT_MEMO_CONTENT, MemoViewModel::class.java)
      ?: run {
        finish()
        return
      }
    mAddContent = data

    setSupportActionBar(binding.addBookMarkToolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.title = ""

    binding.addBookMarkToolbar.setNavigationOnClickListener() {
      onBackPressed()
    }

    binding.bookDetailTitle.text = getString(R.string.add_book_mark_title)

    binding.categoryList.layoutManager = LinearLayoutManager(this)
    mCategories.addAll(mPresenter.findCategories())
    binding.categoryList.adapter = AddMemoCategoryAdapter(mCategories, this)
    (binding.categoryList.adapter as AddMemoCategoryAdapter).selectedPosition = mSelectedPosition

    binding.addNewFolder.setOnClickListener {
      // Cleared before each dialog so that a name typed for an earlier folder is not reused.
      addFolderName = ""
      AlertDialogFragment.Builder(this)
        .editView(true, "", "TOEIC")
        .title(R.string.add_book_mark_category_title)
        .message(R.string.add_book_mark_category_message)
        .positive(R.string.add_book_mark_create)
        .negative(R.string.add_book_mark_cancel)
        .requestCode(REQUEST_CODE_ADD_FOLDER)
        .show()
    }

    binding.addButton.setOnClickListener {
      val category = mCategories[mSelectedPosition]
      // Saves the memo with an empty image URL, not as a free memo, and with no unique key.
      mPresenter.createMemo(
        category.id_category,
        mAddContent.id_test,
        mAddContent.num_part,
        mAddContent.num_question,
        mAddContent.text,
        "",
        false, null)
      // Returns the launching intent itself as the result data.
      setResult(RESULT_OK, intent)
      finish()
    }
  }

  override fun onMyDialogSucceeded(
    requestCode: Int?,
    resultCode: Int,
    params: Bundle?
  ) {
    when (requestCode) {
      REQUEST_CODE_ADD_FOLDER -> {
        // Uses the name that onChangeText collected while the dialog was open, and passes the
        // current category count as the last argument.
        mPresenter.createCategory(null, addFolderName, mCategories.size)
        // Reload the category list shortly after the new folder is created
        Handler().postDelayed({
          // Clearing first keeps the list from holding each category twice after the reload.
          mCategories.clear()
          mCategories.addAll(mPresenter.findCategories())
          binding.categoryList.adapter?.notifyDataSetChanged()
        }, 1000)
      }
    }
  }

  override fun onChangeText(requestCode: Int?, text: String) {
    super.onChangeText(requestCode, text)
    // Each edit in the dialog field overwrites addFolderName, so it holds the final text when the
    // user confirms.
    addFolderName = text
  }

  override fun onMyDialogNeutralled(integer: Int?, bundle: Bundle?) {
    super.onMyDialogNeutralled(integer, bundle)
  }

  override fun onSetSingleChoice(integer: Int?, i: Int, bundle: Bundle?) {
    super.onSetSingleChoice(integer, i, bundle)
  }

  override fun onMyDialogCancelled(
    requestCode: Int?,
    params: Bundle?
  ) {
  }

  /**
   * Stores the tapped row and refreshes the whole list so the adapter can redraw both the old and
   * the new selection.
   */
  override fun onClickItem(position: Int) {
    mSelectedPosition = position
    (binding.categoryList.adapter as AddMemoCategoryAdapter).selectedPosition = mSelectedPosition
    binding.categoryList.adapter?.notifyDataSetChanged()
  }
}
