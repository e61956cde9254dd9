/*
 * Lets the user pick a main category and a sub category for a batch of words passed in as
 * LabelSelectionPresenter.Input, and lets them rename, add or delete those categories. The chosen
 * main id and sub num part live on the injected presenter, and the fragment keeps only cached
 * lists and list indexes. Tapping a spinner records the level in type and opens
 * CategoriesFragment. Its edit, add, delete and OK callbacks, plus the AlertDialogFragment results
 * routed by request code, update the presenter and then call reloadCategories to rebuild both
 * labels. presenter.inject must run before any category call.
 */
package com.zalrarex.abceedanalytics.presentation.batchAddToMyWord

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentLabelSelectionBinding
import com.zalrarex.abceedanalytics.domain.entity.view.MyWordRowType
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordMainCategoryViewModel
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordSubCategoryViewModel
import com.zalrarex.abceedanalytics.presentation.common.button.StatefulButton
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.inputTextV3.InputTextView
import com.zalrarex.abceedanalytics.presentation.myWord.CategoryDescriptionFragment
import javax.inject.Inject

class LabelSelectionFragment : Hilt_LabelSelectionFragment(),
    AlertDialogFragment.Callback, CategoriesFragment.Listener, LabelSelectionPresenter.Output {
    @Inject
    lateinit var presenter: LabelSelectionPresenter

    /**
     * Cached by reloadCategories; finishEdit, finishChoice and finishDelete index into these
     * copies, so they reflect the lists as of the last reload.
     */
    private var mainCategories: List<MyWordMainCategoryViewModel> = emptyList()
    private var subCategories: List<MyWordSubCategoryViewModel> = emptyList()
    /**
     * Positions in the cached lists, not ids; a main-category change resets selectedSub to 0 so it
     * never points into another main category's sub list.
     */
    private var selectedMain = 0
    private var selectedSub = 0
    /**
     * Filled only by onChangeText and cleared before each edit or add dialog, then read by
     * finishEdit and finishAdd.
     */
    private var editText = ""
    /**
     * Set by showCategoriesDialog; every later callback branches on it to decide whether it acts
     * on the main or the sub level.
     */
    private var type = MyWordRowType.CATEGORYONE
    /**
     * Lazy, so one binding is inflated on first access and reused for the fragment's lifetime.
     */
    private val binding by lazy { FragmentLabelSelectionBinding.inflate(layoutInflater) }

    companion object {
        @JvmStatic
        fun newInstance() = LabelSelectionFragment()

        @JvmStatic
        fun newInstance(input: LabelSelectionPresenter.Input) = LabelSelectionFragment().apply {
            // The input travels as a Serializable argument; the no-argument newInstance leaves
            // arguments null, so onViewCreated stops before injecting the presenter.
            val args = Bundle()
            args.putSerializable(INTENT_INPUT, input)
            arguments = args
        }

        const val INTENT_INPUT = "INTENT_INPUT"

        /**
         * Routed in onMyDialogSucceeded to finishEdit and finishAdd.
         */
        const val REQUESTCODE_EDIT_DIALOG = 2
        const val REQUESTCODE_ADD_DIALOG = 3

        /**
         * Routed in onSetSingleChoice to update the main or sub index.
         */
        const val REQ_CATEGORY_MAIN = 1001
        const val REQ_CATEGORY_SUB = 1002
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copied to a local so the is-check smart-casts it for the calls below.
        val activity = activity
        if (activity is AppCompatActivity) {
            activity.setSupportActionBar(binding.toolbar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar?.title = ""
            binding.toolbar.setNavigationOnClickListener {
                activity.supportFragmentManager.popBackStack()
            }
        }
        // Without input the method returns here, so the presenter is never injected and no
        // listeners are set.
        val input =
            arguments?.getSerializable(INTENT_INPUT) as? LabelSelectionPresenter.Input ?: return
        presenter.inject(this, input)
        // Restores the previously used ids into the presenter; reloadCategories then turns them
        // into list indexes and label text.
        val (one, part) = presenter.getLastCategoryAndNumPart()
        setCategoryOneId(one)
        setCategorySubNumPart(part)
        reloadCategories()
        binding.spinnerLabel1.setOnClickInputViewListener {
            showCategoriesDialog(
                MyWordRowType.CATEGORYONE
            )
        }
        binding.spinnerLabel2.setOnClickInputViewListener {
            showCategoriesDialog(
                MyWordRowType.CATEGORYTWO
            )
        }
        // The format argument is the word count, e.g. three input words fill the string's
        // placeholder with 3.
        binding.primaryButton.text = getString(R.string.labels_selection_primary_button).format(input.words.size)
        binding.primaryButton.state = StatefulButton.State.ENABLED
        binding.primaryButton.setOnClickListener { presenter.tapPrimaryButton() }
        binding.questionButton.setOnClickListener {
            CategoryDescriptionFragment.newInstance()
                .show(requireFragmentManager(), CategoryDescriptionFragment.TAG)
        }
    }

    private fun reloadCategories() {
        // メインカテゴリ再取得
        mainCategories = presenter.getMainCategories()
        // The last match wins; if no id matches, selectedMain keeps whatever value it had before.
        for ((i, category) in mainCategories.withIndex()) {
            if (category.category_one_id == getCategoryOneId()) {
                selectedMain = i
            }
        }
        // With no stored id the first main category becomes the selection; first() throws
        // NoSuchElementException when the list is empty.
        val main: MyWordMainCategoryViewModel? = if (getCategoryOneId() == null) {
            mainCategories.first().also {
                setCategoryOneId(it.category_one_id)
            }
        } else {
            mainCategories.getOrNull(selectedMain)
        }
        // サブカテゴリ再取得
        subCategories = presenter.getSubCategories(
            getCategoryOneId() ?: ""
        )
        for ((i, category) in subCategories.withIndex()) {
            if (category.num_part == getCategorySubNumPart()) {
                selectedSub = i
            }
        }
        // firstOrNull tolerates an empty sub list: num part becomes null and the second label
        // shows an empty string.
        val sub: MyWordSubCategoryViewModel? = if (getCategorySubNumPart() == null) {
            subCategories.firstOrNull().also {
                setCategorySubNumPart(it?.num_part)
            }
        } else {
            subCategories.getOrNull(selectedSub)
        }

        binding.spinnerLabel1.setup(
            getString(R.string.labels_selection_label1),
            main?.name_category ?: "",
            false
        )
        binding.spinnerLabel2.setup(
            getString(R.string.labels_selection_label2),
            sub?.name_category ?: "",
            false
        )
    }

    /**
     * Records the level before opening the chooser so its callbacks know which list they refer to;
     * names come freshly from the presenter and index preselects the current row.
     */
    private fun showCategoriesDialog(type: MyWordRowType) {
        val names: ArrayList<String>
        val index: Int
        this.type = type
        when (type) {
            MyWordRowType.CATEGORYONE -> {
                val cats = presenter.getMainCategories()
                names = ArrayList(cats.map { it.name_category })
                index = selectedMain
            }
            MyWordRowType.CATEGORYTWO -> {
                val cats = presenter.getSubCategories(
                    getCategoryOneId() ?: ""
                )
                names = ArrayList(cats.map { it.name_category })
                index = selectedSub
            }
            else -> return
        }
        CategoriesFragment.newInstance(names, index)
            .show(childFragmentManager, "CategoriesFragment")
    }

    /**
     * Renames the entry at the current index to editText; returns without calling the presenter
     * when no category exists at that index.
     */
    private fun finishEdit() {
        when (type) {
            MyWordRowType.CATEGORYONE -> {
                val category = mainCategories.getOrNull(selectedMain)
                setCategoryOneId(category?.category_one_id)
                val categoryOneId = getCategoryOneId() ?: return
                presenter.updateMainCategory(categoryOneId, editText)
            }
            MyWordRowType.CATEGORYTWO -> {
                val category = subCategories.getOrNull(selectedSub)
                setCategorySubNumPart(category?.num_part)
                val subNumPart = getCategorySubNumPart() ?: return
                presenter.updateSubCategory(subNumPart, editText)
            }
            else -> return
        }
    }

    /**
     * A new main category becomes the current one and the sub selection is cleared, so the
     * following reload picks the first sub of the new main; adding a sub needs a current main id.
     */
    private fun finishAdd() {
        when (type) {
            MyWordRowType.CATEGORYONE -> {
                setCategoryOneId(presenter.addMainCategory(editText))
                setCategorySubNumPart(null)
            }
            MyWordRowType.CATEGORYTWO -> {
                val categoryOneId = getCategoryOneId() ?: return
                setCategorySubNumPart(
                    presenter.addSubCategory(
                        editText,
                        categoryOneId
                    )
                )
            }
            else -> return
        }
    }

    /**
     * Example: choosing main row 2 sets selectedMain to 2, takes that entry's id, and resets the
     * sub index to 0 and num part to null, so the reload shows the first sub of the new main.
     */
    private fun finishChoice(index: Int) {
        when (type) {
            MyWordRowType.CATEGORYONE -> {
                selectedMain = index
                val category = mainCategories.getOrNull(index)
                setCategoryOneId(category?.category_one_id)
                selectedSub = 0
                setCategorySubNumPart(null)
            }
            MyWordRowType.CATEGORYTWO -> {
                selectedSub = index
                val category = subCategories.getOrNull(index)
                setCategorySubNumPart(category?.num_part)
            }
            else -> return
        }
    }

    /**
     * Points the selection at the row being deleted and asks the presenter to delete it; the
     * selection is only reset later in successDeleteCategory.
     */
    private fun finishDelete(index: Int) {
        when (type) {
            MyWordRowType.CATEGORYONE -> {
                selectedMain = index
                val category = mainCategories.getOrNull(selectedMain)
                setCategoryOneId(category?.category_one_id)
                val categoryOneId = getCategoryOneId() ?: return
                presenter.deleteMyWordCategory(context, categoryOneId)
            }
            MyWordRowType.CATEGORYTWO -> {
                selectedSub = index
                val category = subCategories.getOrNull(selectedSub)

                setCategorySubNumPart(category?.num_part)
                val categoryOneId = getCategoryOneId() ?: return
                val subNumPart = getCategorySubNumPart() ?: return
                presenter.deleteMyWordSubCategory(
                    context,
                    categoryOneId,
                    subNumPart
                )
            }
            else -> {}
        }
    }

    /**
     * These accessors keep the selection on the presenter rather than in the fragment.
     */
    private fun getCategoryOneId(): String? = presenter.categoryOneId


    private fun getCategorySubNumPart(): Int? = presenter.categorySubNumPart

    private fun setCategoryOneId(value: String?) = presenter.run { categoryOneId = value }

    private fun setCategorySubNumPart(value: Int?) {
        presenter.categorySubNumPart = value
    }

    /**
     * Any success result reloads the labels, including codes other than edit and add.
     */
    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        if (requestCode == REQUESTCODE_EDIT_DIALOG) {
            finishEdit()
        } else if (requestCode == REQUESTCODE_ADD_DIALOG) {
            finishAdd()
        }
        reloadCategories()
    }

    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {}
    override fun onMyDialogNeutralled(requestCode: Int?, params: Bundle?) {}
    /**
     * Only stores the index; the labels are not refreshed here.
     */
    override fun onSetSingleChoice(requestCode: Int?, selectedIndex: Int, params: Bundle?) {
        when (requestCode) {
            REQ_CATEGORY_MAIN -> {
                selectedMain = selectedIndex
            }
            REQ_CATEGORY_SUB -> {
                selectedSub = selectedIndex
            }
        }
    }

    override fun onChangeText(requestCode: Int?, text: String) {
        editText = text
    }

    /**
     * Selects the tapped row and pre-fills the edit dialog with its current name, fetched freshly
     * from the presenter.
     */
    override fun onClickEdit(index: Int) {
        val categoryName: String?
        val hint: String?
        when (type) {
            MyWordRowType.CATEGORYONE -> {
                selectedMain = index
                val md = presenter.getMainCategories().getOrNull(selectedMain)
                categoryName = md?.name_category ?: ""
                hint = "TOEIC"
            }
            MyWordRowType.CATEGORYTWO -> {
                selectedSub = index
                val sub = presenter.getSubCategories(
                    getCategoryOneId() ?: ""
                )
                val md = sub.getOrNull(selectedSub)
                categoryName = md?.name_category ?: ""
                hint = "Level 1"
            }
            else -> return
        }
        // Cleared so text from an earlier dialog cannot reach finishEdit; only text reported
        // through onChangeText after this point is used.
        editText = ""
        showEditDialog(categoryName, hint)
    }

    /**
     * The index is not used; the level for the new category comes from type as set by
     * showCategoriesDialog.
     */
    override fun onClickAdd(index: Int) {
        editText = ""
        showAddDialog("TOEIC")
    }

    override fun onClickDelete(index: Int) {
        finishDelete(index)
    }

    /**
     * Applies the chosen row, then rebuilds both labels from the presenter.
     */
    override fun onClickOk(index: Int) {
        finishChoice(index)
        reloadCategories()
    }

    override fun updatePrimaryButton(title: String) {
        binding.primaryButton.text = title
    }

    override fun showLoadingIndicator() {
        binding.primaryButton.state = StatefulButton.State.LOADING
    }

    override fun hideLoadingIndicator() {
        binding.primaryButton.state = StatefulButton.State.ENABLED
    }

    /**
     * The alert is shown only while the fragment is visible; otherwise it is dropped.
     */
    override fun alert(title: String?, message: String) {
        if (isVisible) {
            AlertDialogFragment.Builder(this)
                .defaultError()
                .message(message)
                .also { t ->
                    title?.let { t.title(title) }
                }
                .show()
        }
    }

    /**
     * Re-enables the button and finishes the host; the cast requires the host to be an
     * AppCompatActivity.
     */
    override fun dismiss() {
        binding.primaryButton.state = StatefulButton.State.ENABLED
        (activity as AppCompatActivity).finish()
    }

    /**
     * Deleting a main category clears both levels, while deleting a sub clears only the sub; the
     * reload then falls back to the first entries.
     */
    override fun successDeleteCategory() {
        when (type) {
            MyWordRowType.CATEGORYONE -> {
                selectedMain = 0
                selectedSub = 0
                setCategoryOneId(null)
                setCategorySubNumPart(null)
            }
            MyWordRowType.CATEGORYTWO -> {
                selectedSub = 0
                setCategorySubNumPart(null)
            }
            else -> {}
        }
        reloadCategories()
    }

    /**
     * Its positive result comes back as REQUESTCODE_EDIT_DIALOG and runs finishEdit with the
     * latest editText.
     */
    private fun showEditDialog(text: String?, hint: String?) {
        AlertDialogFragment.Builder(this)
            .title(R.string.my_word_alert_title1)
            .editView(true, text, hint)
            .positive(R.string.common_ok)
            .neutral(R.string.common_delete)
            .negative(R.string.common_cancel)
            .requestCode(REQUESTCODE_EDIT_DIALOG)
            .show()
    }

    /**
     * Its positive result comes back as REQUESTCODE_ADD_DIALOG and runs finishAdd at the level
     * stored in type.
     */
    private fun showAddDialog(hint: String) {
        AlertDialogFragment.Builder(this)
            .title(R.string.my_word_alert_title2)
            .editView(true, hint = hint)
            .positive(R.string.common_ok)
            .negative(R.string.common_cancel)
            .requestCode(REQUESTCODE_ADD_DIALOG)
            .show()
    }
}
