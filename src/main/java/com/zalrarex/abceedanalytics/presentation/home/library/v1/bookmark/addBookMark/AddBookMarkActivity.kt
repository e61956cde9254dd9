/*
 * Lets the user file one piece of content into a bookmark category, optionally creating a new
 * category first. onCreate resolves the content from the intent and shares one mCategories list
 * with AddBookMarkListAdapter, and row taps come back through onClickItem to move the selection.
 * The add-folder dialog feeds typed text into addFolderName; when the dialog is confirmed, a
 * category is created and the shared list is reloaded. The add button stores the content under the
 * selected category and closes with a result.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.addBookMark

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityAddBookMarkBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkCategoryContentViewModel
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkCategoryViewModel
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddBookMarkActivity : Hilt_AddBookMarkActivity(),
    AddBookMarkListAdapter.AddBookMarkListListener,
    AlertDialogFragment.Callback {

    private val binding by lazy {
        ActivityAddBookMarkBinding.inflate(layoutInflater)
    }
    lateinit var mAddContent : BookMarkCategoryContentViewModel
    /**
     * Stores the tapped row index and pushes it into the adapter, then refreshes every row so the
     * old check mark is hidden and the new one is shown.
     */
    override fun onClickItem(position: Int) {
        mSelectedPosition = position
        (binding.categoryList.adapter as AddBookMarkListAdapter).selectedPosition = mSelectedPosition
        binding.categoryList.adapter?.notifyDataSetChanged()
    }
    @Inject
    lateinit var mPresenter : AddBookMarkPresenter

    /**
     * Starts at 0, so the first category is preselected and is used by the add button unless the
     * user taps another row.
     */
    private var mSelectedPosition = 0
    /**
     * The adapter holds this same list instance, so clearing and refilling it here changes what
     * the adapter shows once it is notified.
     */
    private val mCategories = mutableListOf<BookMarkCategoryViewModel>()
    private var addFolderName = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        // Prefers a ready-made bookmark content extra; otherwise converts a content-status extra
        // through the presenter, passing the my-word flag (false if absent). If neither extra is
        // present, onCreate returns before the toolbar, list and buttons are set up.
        mAddContent  = intent.getSerializableExtra(INTENT_BOOKMARK_CONTENT) as? BookMarkCategoryContentViewModel
            ?: (intent.getSerializableExtra(INTENT_CONTENT) as? ContentsStatusViewModel)
                ?.let {
                    mPresenter.createBookMarkContent(this, it, intent.getBooleanExtra(INTENT_IS_MY_WORD, false))
                } ?: return


        setSupportActionBar( binding.addBookMarkToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
         binding.addBookMarkToolbar.setNavigationOnClickListener { onBackPressed() }

        binding.categoryList.layoutManager = LinearLayoutManager(this)
        mCategories.addAll(mPresenter.findCategories())
        binding.categoryList.adapter = AddBookMarkListAdapter(mCategories, this)
        (binding.categoryList.adapter as AddBookMarkListAdapter).selectedPosition = this.mSelectedPosition

        binding.addNewFolder.setOnClickListener {
            // Cleared before each dialog so that a name typed in an earlier dialog is not reused
            // if the user confirms without typing.
            addFolderName = ""
            AlertDialogFragment.Builder(this)
                .editView(true,"", "TOEIC")
                .title(R.string.dialog_category_title)
                .message(R.string.dialog_category_message)
                .positive(R.string.dialog_create)
                .negative(R.string.dialog_cancel)
                .requestCode(REQUEST_CODE_ADD_FOLDER)
                .show()
        }

        binding.addButton.setOnClickListener {

            val addCategory = mCategories[mSelectedPosition]

            mPresenter.addCategoryContent(addCategory.id_category, mAddContent)
            setResult(20001)
            finish()
        }
    }

    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        when (requestCode) {
            REQUEST_CODE_ADD_FOLDER -> {
                // The new folder's sort number is the current count, so with three categories it
                // gets 3 and sorts after them; the id is passed as null.
                mPresenter.createCategory(null, addFolderName, mCategories.size)
                // Reload the category list after a short delay
                Handler().postDelayed({
                    mCategories.clear()
                    mCategories.addAll(mPresenter.findCategories())
                    binding.categoryList.adapter?.notifyDataSetChanged()
                }, 1000L)
            }
        }
    }

    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {}

    /**
     * Receives the dialog's current text; the latest value becomes the folder name read when the
     * dialog is confirmed.
     */
    override fun onChangeText(requestCode: Int?, text: String) {
        super.onChangeText(requestCode, text)
        addFolderName = text
    }



    companion object {

        private const val INTENT_CONTENT = "INTENT_CONTENT"
        private const val INTENT_IS_MY_WORD = "INTENT_IS_MY_WORD"
        const val INTENT_BOOKMARK_CONTENT = "INTENT_BOOKMARK_CONTENT"

        fun newIntent(context: Context, content: ContentsStatusViewModel, isMyWord: Boolean) =
            Intent(context, AddBookMarkActivity::class.java).apply {
                putExtra(INTENT_CONTENT, content)
                putExtra(INTENT_IS_MY_WORD, isMyWord)
            }

        fun newIntent(context: Context, bookMarkContent: BookMarkCategoryContentViewModel) =
            Intent(context, AddBookMarkActivity::class.java).apply {
                putExtra(INTENT_BOOKMARK_CONTENT, bookMarkContent)
            }
        /**
         * Tags the add-folder dialog so onMyDialogSucceeded can recognise its confirmation; any
         * other request code is ignored there.
         */
        const val REQUEST_CODE_ADD_FOLDER = 1111

    }

}
