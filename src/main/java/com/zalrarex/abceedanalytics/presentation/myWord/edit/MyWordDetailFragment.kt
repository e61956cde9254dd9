/*
 * Shows a screen for creating or editing one vocabulary entry: the word, its main and sub
 * category, and its meanings. The screen is stored as an ordered list of sections that a list
 * adapter draws. Edits from the adapter are written straight back into those sections, and a word
 * model is rebuilt from them whenever saving, dictionary lookup or meaning editing needs it.
 * Storage, dictionary and category work goes through the injected presenter, which reports back
 * through the public onSuccess and onFail methods; a loading indicator is shown before each of
 * those requests. Popups, navigation and closing are passed to a listener taken from the host
 * activity or the parent fragment when the fragment is attached.
 */
package com.zalrarex.abceedanalytics.presentation.myWord.edit

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentMywordDetailBinding
import com.zalrarex.abceedanalytics.databinding.ItemAlertEditTextBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsPart
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.solve.BooksContentsQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.AddMyWordInfo
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaning
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaningViewModel
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory
import com.zalrarex.abceedanalytics.domain.entity.view.CategoryRowData
import com.zalrarex.abceedanalytics.domain.entity.view.DetailRowData
import com.zalrarex.abceedanalytics.domain.entity.view.MyWordRowType
import com.zalrarex.abceedanalytics.domain.entity.view.MyWordSection
import com.zalrarex.abceedanalytics.domain.entity.view.MyWordSectionType
import com.zalrarex.abceedanalytics.domain.entity.view.SectionDataMutator
import com.zalrarex.abceedanalytics.domain.entity.view.WordRowData
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.domain.value.PosType
import com.zalrarex.abceedanalytics.presentation.common.dialog.ActionSheetRow
import com.zalrarex.abceedanalytics.presentation.common.dialog.BottomActionSheetFragment
import com.zalrarex.abceedanalytics.presentation.myWord.addMyWordInfo.AddMyWordInfoActivity
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.utils.DialogUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import com.zalrarex.abceedanalytics.utils.extension.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment that keeps the word being edited in mData and rebuilds the adapter whenever that list
 * is replaced. The view binding is inflated lazily, once per fragment instance, so onCreateView
 * hands back the same root view each time it is called.
 */
@AndroidEntryPoint
class MyWordDetailFragment : Hilt_MyWordDetailFragment(), MyWordDetailListAdapterListener, OnKeyboardVisibilityListener {

    // region Constants
    private val binding by lazy { FragmentMywordDetailBinding.inflate(layoutInflater) }

    /**
     * Argument keys, action sheet request codes and the two category levels. CATEGORY_NO_0NE (0)
     * selects the main category and CATEGORY_NO_TWO (1) selects the sub category; the Triple built
     * in onClickCategoryField uses the same 0 and 1 values.
     */
    companion object {
        private const val ARG_WORD = "ARG_WORD"
        private const val ARG_IS_UPDATE = "ARG_IS_UPDATE"
        private const val REQ_ADD_MEANING_SELF = "REQUEST_CODE_ADD_MEANING_SELF"
        private const val REQ_ADD_MEANING_DICT = "REQUEST_CODE_ADD_MEANING_DICT"

        private const val CATEGORY_NO_0NE = 0
        private const val CATEGORY_NO_TWO = 1

        /**
         * Stores the word model as a Serializable argument together with the update flag.
         * onViewCreated reads both back, but it applies the flag only when a matching word is
         * already in storage.
         */
        fun newInstance(word: MyWordViewModel, isUpdate: Boolean = false): MyWordDetailFragment =
            MyWordDetailFragment().apply {
                val args = Bundle()
                args.putSerializable(ARG_WORD, word)
                args.putBoolean(ARG_IS_UPDATE, isUpdate)
                arguments = args
            }
    }
    // endregion

    // region Variables
    @Inject
    lateinit var mPresenter: MyWordDetailPresenter

    /**
     * Set in onAttach: the host activity is checked first, then the parent fragment. If neither
     * implements the interface this stays null, and every listener call is silently skipped.
     */
    private var mListener: OnMyWordDetailFragmentInteractionListener? = null
    private var mAdapter: MyWordDetailListAdapter? = null

    /**
     * Sections in display order: WORD, CATEGORY, zero or more MEANING sections, then ADDNEWMEANING
     * last (see createTableData). Adapter positions index straight into this list.
     */
    private var mData: MutableList<MyWordSection>? = null
    /**
     * Most recently shown loading dialog. It is replaced on each request and dismissed by the
     * matching callback or in onDestroyView.
     */
    private var mIndicator: Dialog? = null
    /**
     * Stored word whose text matched the entered one. createFromDuplicate loads it once the
     * duplicate prompt is confirmed.
     */
    private var mDuplicateModel: MyWordViewModel? = null
    /**
     * True when an existing stored word is being edited. It decides between updateWord and addWord
     * on registration, and it turns off the automatic dictionary lookup in initLoad.
     */
    private var mIsUpdate = false
    /**
     * Level returned by the last dictionary lookup. It is passed into every word model built by
     * createWordFromMData, and inputMean clears it before a new lookup.
     */
    private var mWordLevel: Int? = null
    private val mMutator = SectionDataMutator()

    /**
     * Category and part the edited word had when it was loaded. Registration compares them with
     * the current selection to choose between a plain update and an update that also deletes
     * status.
     */
    private var old_category_one_id = ""
    private var old_num_part = 0

    /**
     * Word text whose meanings were last loaded or fetched. It is used to skip repeated lookups
     * and to detect that the word was changed after its meanings were filled in.
     */
    private var last_searched_word = ""
    // endregion

    // region Listener Interface
    override fun onAttach(context: Context) {
        LogUtils.TAG(this)
        super.onAttach(context)
        // Read into a local because parentFragment is a property, so the type check can smart-cast
        // it.
        val parentFragment = parentFragment

        if (context is MyWordDetailFragment.OnMyWordDetailFragmentInteractionListener) {
            mListener = context
        } else if (parentFragment is MyWordDetailFragment.OnMyWordDetailFragmentInteractionListener) {
            mListener = parentFragment
        }
    }

    override fun onDetach() {
        LogUtils.TAG(this)
        super.onDetach()
        // Asks the presenter to send the word data every time the fragment leaves its host.
        mPresenter.sendMyWord()
    }
    // endregion

    // region Listener Interface[MyWordDetailListAdapterListener]
    override fun didEndEditing(text: String) {
        // Called when word entry finishes. Empty text and text equal to last_searched_word cause
        // no lookup at all.
        if (text.isEmpty()) return

        if (last_searched_word != text) {
            var isDuplicate = false

            // If the typed word is already stored, the user is asked whether to open it instead.
            // The answer comes back to the host under REQUESTCODE_WORD_DUPLICATE_CONFIRM_DIALOG.
            val duplicate_word = mPresenter.getByWord(text)
            if (duplicate_word != null) {
                mDuplicateModel = MyWordViewModel.createFromMyWord(duplicate_word)
                mListener?.let { listener ->
                    listener.showOKCancelPopupWithCustomText(
                        getString(R.string.word_duplicate_title),
                        getString(R.string.word_duplicate_ok),
                        getString(R.string.word_duplicate_cancel),
                        MyWordDetailActivity.REQUESTCODE_WORD_DUPLICATE_CONFIRM_DIALOG
                    )
                    // Set only when a listener exists to show the prompt. Without a listener the
                    // code falls through to the dictionary path as if there were no duplicate.
                    isDuplicate = true
                }
            }
            if (!isDuplicate) {
                inputMeanIfRequired(inputText = text)
            }
        }
    }

    /**
     * Copies adapter text into the section at the given position, so mData always holds the latest
     * input. Row types not listed here are ignored, and a null mData ignores every change.
     */
    override fun onTextChanged(text: String, position: Int, type: MyWordRowType) {
        when(type) {
            MyWordRowType.WORD -> mData?.get(position)?.wordRowData?.word?.eng_word = text
            MyWordRowType.MEANING -> mData?.get(position)?.detailRowData?.meaning = text
            MyWordRowType.EXAMPLEPHRASE -> mData?.get(position)?.detailRowData?.examplePhrase = text
            MyWordRowType.EXAMPLEPHRASEJPN -> mData?.get(position)?.detailRowData?.examplePhraseJpn = text
            MyWordRowType.REMARKS -> mData?.get(position)?.detailRowData?.remarks = text
            else -> {}
        }
    }

    /**
     * Opens an action sheet offering manual entry or dictionary lookup for a new meaning. Either
     * choice starts AddMyWordInfoActivity, and its result is handled by
     * addMyWordInfoActivityLauncher.
     */
    override fun onClickAddNewMeaning() {
        LogUtils.TAG(this)

        // The new meaning's index equals the current meaning count. For example, with meanings 0
        // and 1 present, the new one gets index 2.
        val num_of_meaning = getMeanListFromData().size
        mData?.let {
            val word = createWordFromMData(it)
            // Map of meanings the word already has, passed along so the add screen can leave those
            // out.
            val exist_meaning_dict: Map<String, Boolean> = mPresenter.createExceptMeaningDict(word)

            val myActionSheetDataList = listOf(
                ActionSheetRow(title = "手入力で追加する", requestCode = REQ_ADD_MEANING_SELF),
                ActionSheetRow(title = "辞書から追加する", requestCode = REQ_ADD_MEANING_DICT)
            )

            var frag = BottomActionSheetFragment.newInstance(myActionSheetDataList)
            frag.listener = (object : BottomActionSheetFragment.OnClickEvent {
                override fun onClickActionSheetRow(requestCode: String) {
                    // Any request code other than the dictionary code counts as manual entry.
                    val is_from_dict = when (requestCode) {
                        REQ_ADD_MEANING_DICT -> true
                        REQ_ADD_MEANING_SELF -> false
                        else -> false
                    }
                    val intent = Intent(frag.context, AddMyWordInfoActivity::class.java).apply {
                        val info = AddMyWordInfo(
                            word = word.eng_word,
                            meaning = MyWordMeaningViewModel(),
                            meaningIndex = num_of_meaning,
                            exceptMeaningDict = exist_meaning_dict,
                            isFindDict = is_from_dict
                        )
                        putExtra("INTENT_ADD_MYWORD_INFO", info)
                    }
                    addMyWordInfoActivityLauncher.launch(intent)
                }

                override fun onClickActionSheetCancel(){

                }
            })

            frag.showAsBottomSheet(this@MyWordDetailFragment.childFragmentManager, this@MyWordDetailFragment)
        }
    }

    /**
     * Opens the editor for the tapped meaning. A section with no meaning_num, or an index outside
     * the rebuilt word's mean_list, does nothing.
     */
    override fun onClickMeaning(item: MyWordSection) {
        mData?.let {
            val word = createWordFromMData(it)
            val exist_meaning_dict: Map<String, Boolean> = mPresenter.createExceptMeaningDict(word)

            val meaning_num = item.meaning_num ?: return@let

            word.mean_list.getOrNull(meaning_num)?.let{
                mListener?.goEditMeaning(
                    word = word.eng_word,
                    meaning = it,
                    meaningIndex = meaning_num,
                    exceptMeaningDict = exist_meaning_dict
                )
            }
        }
    }

    override fun onClickAboutAddMyWord() {
        mListener?.showMyWordExplanationPopup()
    }

    /**
     * Shows a choice dialog for either category level. Its buttons select, rename, delete or add a
     * category at that level.
     */
    override fun onClickCategoryField(position: Int, categoryType: MyWordRowType) {

        // 変える元になる現在選択されているカテゴリー
        mData?.get(position)?.categoryRowData?.let { data: CategoryRowData ->

            val (category_no: Int, listNames, index: Int) = when(categoryType){
                MyWordRowType.CATEGORYONE -> {
                    // TOEIC などの大分類に変える
                    var index = -1
                    val mainCategory = mPresenter.getCategoryOne()
                    for (i in mainCategory.indices){

                        val category: MyWordMainCategory = mainCategory[i]

                        // The current main category is matched by id.
                        if (category.category_one_id == data.category_one?.category_one_id){
                            index = i
                            break
                        }
                    }
                    Triple(
                        first = 0,
                        second = mainCategory.map { it.name_category }
                            .toTypedArray(),
                        third = index
                    )
                }
                MyWordRowType.CATEGORYTWO -> {
                    // Level 1 などの小分類に変える
                    var index = -1

                    // A sub category list depends on the current main category, so with no main
                    // category id the dialog is not shown.
                    val mainCategoryId = data.category_one?.category_one_id ?: return@let
                    val subCategory = mPresenter.getCategoryTwo(mainCategoryId)
                    for (i in subCategory.indices) {
                        val category: MyWordSubCategory = subCategory[i]
                        // The current sub category is matched by num_part within the chosen main
                        // category.
                        if (category.num_part == data.category_two?.num_part) {
                            index = i
                            break
                        }
                    }

                    Triple(
                        first = 1,
                        second = subCategory.map { it.name_category }
                            .toTypedArray(),
                        third = index
                    )
                }
                else -> return
            }

            val frag = MyBookLabelChoiceDialogFragment.newInstance(listNames, index)

            // Choosing a row applies that index at the level picked above (0 for main, 1 for sub).
            frag.setPrimaryButton { _, selectedIndex: Int ->
                changeCategory(category_no, selectedIndex)
            }

            frag.setEditButton { _, selectedIndex: Int ->
                listNames.getOrNull(selectedIndex)?.let{
                    val makeAlert = makeEditCategoryAlertDialog(
                        rowType = categoryType,
                        selectedIndex = selectedIndex,
                        name_category = it
                    )
                    makeAlert.show()
                }
            }

            // showDeleteCategoryConfirmDialog ignores a negative index, which covers the -1 used
            // when nothing was preselected.
            frag.setDeleteButton { _, selectedIndex: Int ->

                showDeleteCategoryConfirmDialog(
                    categoryNo = category_no,
                    index = selectedIndex
                )
            }

            frag.setAddButton { _, _ ->
                val makeAlert = makeAddCategoryAlertDialog(
                    rowType = categoryType
                )
                makeAlert.show()
            }

            frag.show(this@MyWordDetailFragment.childFragmentManager)
        }
    }

    override fun onClickClickableArea() {
        mListener?.showCategoryExplanationPopup()
    }

    /**
     * Validation runs in a fixed order: the word must not be empty, at least one meaning must
     * exist, and the first meaning must not be empty. Only then is the word saved.
     */
    fun onClickRegistrationButton() {
        mData?.let {
            val word = createWordFromMData(it)

            if (word.eng_word == "") {
                // 登録ボタンを押しましたが、単語入力が空の場合
                mListener?.showMessagePopup(num = R.string.word_no_input_popup)
            }else{
                if (word.mean_list.size > 0) {
                    if (word.mean_list.first().meaning.isEmpty()){
                        // 登録ボタンを押しましたが、【意味】入力が空の場合
                        mListener?.showMessagePopup(num = R.string.word_meaning_not_selected_popup)
                    }else{
                        if (mIsUpdate) {
                            // 既存の単語を更新している時
                            val myword = MyWord.createFromViewModel(word)
                            // A change of category or part after loading goes through
                            // updateWordAndDeleteStatus behind an indicator. Closing the screen
                            // then waits for onSuccessUpdateWordAndDeleteStatus. An unchanged
                            // category updates at once and closes.
                            if (myword.category_one_id != old_category_one_id || myword.num_part != old_num_part) {
                                mIndicator = PopupUtils.showCenterLoadingIndicator(this@MyWordDetailFragment.requireContext())
                                mPresenter.updateWordAndDeleteStatus(word)
                            } else {
                                mPresenter.updateWord(myword)
                                mListener?.willDismiss()
                            }
                        } else {
                            // 新しい単語を追加している時
                            val myword = MyWord.createFromViewModel(word)

                            // A false result from addWord leads to the subscription or
                            // purchase-stopped popup, and the screen stays open.
                            val add_success = mPresenter.addWord(myword)

                            if (!add_success) {
                                showSubscriptionPopupIfNeed()
                            } else {
                                mListener?.willDismiss()
                            }
                        }
                    }
                }else{
                    // 意味を一つも選択していない場合
                    mListener?.showMessagePopup(num = R.string.word_meaning_not_selected_popup)
                }
            }
        }
    }
    // endregion

    // region Listener Interface[OnKeyboardVisibilityListener]
    override fun onVisibilityChanged(visible: Boolean) {
    }

    /**
     * Requests the soft keyboard for the given field; nothing happens when the fragment has no
     * context.
     */
    override fun showKeyboard(view: EditText){
        val inputMethodManager = this@MyWordDetailFragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.showSoftInput(view, 0)
    }
    // endregion

    // region Fragment's Functions
    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.TAG(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LogUtils.TAG(this)
        return binding.root
    }

    /**
     * Injects the presenter into this fragment before anything else runs, because initLoad and the
     * lookups below all use the presenter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogUtils.TAG(this)

        mPresenter.inject(this)

        setKeyboardVisibilityListener(view, this)

        // The argument is only used as a key. If a matching word exists in storage, the stored
        // copy is shown instead, and its category, part and text are recorded as the starting
        // values.
        arguments?.let { args: Bundle ->
            var add_info = args.getSerializable(ARG_WORD) as MyWordViewModel

            // 引数のaddInfoを使わず、一旦Realmに保存されているデータを検索
            val already_myword: MyWord? = mPresenter.findWord(
                add_info.eng_word,
                add_info.category_one_id,
                add_info.num_part
            )

            if (already_myword != null) {

                // The update flag from the arguments is honoured only when the word already
                // exists. Otherwise mIsUpdate stays false and the screen adds a new word.
                mIsUpdate = args.getBoolean(ARG_IS_UPDATE)
                old_category_one_id = already_myword.category_one_id
                old_num_part = already_myword.num_part
                last_searched_word = already_myword.eng_word

                add_info = MyWordViewModel.createFromMyWord(already_myword)
            }

            initLoad(add_info)
        }

        // last_searched_word is non-blank here only when a stored word was found. So this prompt
        // appears when a stored match exists but the caller did not ask for update mode.
        if (!mIsUpdate && !last_searched_word.isBlank()) {
            val duplcate_word = mPresenter.getByWord(last_searched_word)
            if (duplcate_word != null) {
                mDuplicateModel = MyWordViewModel.createFromMyWord(duplcate_word)
                mListener?.showOKCancelPopupWithCustomText(
                    getString(R.string.word_duplicate_title),
                    getString(R.string.word_duplicate_ok),
                    getString(R.string.word_duplicate_cancel),
                    MyWordDetailActivity.REQUESTCODE_WORD_DUPLICATE_CONFIRM_DIALOG
                )
            }
        }
    }

    override fun onResume() {
        LogUtils.TAG(this)
        super.onResume()
    }

    override fun onPause() {
        LogUtils.TAG(this)
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes any loading indicator still open so it does not outlive the view.
        mIndicator?.dismiss()
    }
    // endregion

    private var mPosition: Int = -1

    // region Internal Functions
    fun changePos(index: Int, position: Int){
        // Converts the chosen part-of-speech index to its name and stores it in the meaning row; a
        // null name is stored as an empty string.
        val pos = PosType.get_pos_name(index)
        mData?.get(position)?.detailRowData?.let {
            it.pos = pos ?: ""
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Always runs a fresh dictionary lookup for the current word text, clearing the stored level
     * first. The result arrives in onSuccessFindWordDict or onFailFindWordDict.
     */
    fun inputMean() {
        val word = mData?.let { createWordFromMData(it) } ?: return
        mWordLevel = null

        mIndicator = PopupUtils.showCenterLoadingIndicator(this@MyWordDetailFragment.requireContext())
        mPresenter.findWordDict(word.eng_word ?: "")
    }

    /**
     * Stores the looked-up word and level, fills the meaning sections through the mutator, and
     * sets a new adapter over mData.
     */
    fun onSuccessFindWordDict(mean_list: Array<MyWordMeaning>, word: String, level: Int?){
        // 画面遷移後の時に実行しない
        val context = this@MyWordDetailFragment.context ?: return
        mIndicator?.dismiss()
        last_searched_word = word

        mWordLevel = level

        mData?.let {
            mMutator.set_mean_list(it, mean_list)
            mAdapter = MyWordDetailListAdapter(this, it, this, context, mIsUpdate)
            binding.lvMyWord.adapter = mAdapter
        }
    }

    fun onFailFindWordDict(){
        mIndicator?.dismiss()
    }

    /**
     * Switches the screen to the stored duplicate in update mode. Its category and part become the
     * baseline for registration, and because mIsUpdate is true, initLoad starts no lookup.
     */
    fun createFromDuplicate(){
        mDuplicateModel?.let {
            mIsUpdate = true

            old_category_one_id = it.category_one_id
            old_num_part = it.num_part
            initLoad(it)
        }
    }

    // 意味が未入力の場合は辞書から意味を取得する
    fun inputMeanIfRequired(inputText: String = "") {

        // inputText, when given, replaces the word text in the rebuilt model before the checks.
        // Only the first meaning is checked for emptiness.
        mData?.let {

            val word = createWordFromMData(it)

            var word_str = word.eng_word ?: ""
            if (inputText != ""){
                word_str = inputText
                word.eng_word = inputText
            }

            val meaning = word.mean_list.firstOrNull()?.meaning ?: ""

            if (word_str.isEmpty()) {
                return
            }

            // With no meaning yet, meanings are fetched from the dictionary. If meanings exist and
            // the word text differs from the one they came from, the user is asked to confirm
            // under REQUESTCODE_WORD_CHANGE_CONFIRM_DIALOG.
            if (meaning.isEmpty()) {
                // 登録済みの意味はない場合は、辞書から意味を取得
                mIndicator =
                    PopupUtils.showCenterLoadingIndicator(this@MyWordDetailFragment.requireContext())
                mPresenter.findWordDict(word_str)

            } else if (last_searched_word != word_str) {

                mListener?.showOKCancelPopup(
                    num = R.string.word_input_changed,
                    requestCode = MyWordDetailActivity.REQUESTCODE_WORD_CHANGE_CONFIRM_DIALOG
                )
            }
        }
    }

    /**
     * Uses only the first reference of the word to request its source question. An empty or
     * missing ref_list does nothing.
     */
    override fun onClickRightButton(){
        mData?.let {
                val refList = mMutator.get_word(it)?.word?.ref_list
                if (refList?.isNotEmpty() == true) {
                    mIndicator =
                        PopupUtils.showCenterLoadingIndicator(this@MyWordDetailFragment.requireContext())

                    val mainCategoryId = refList.first().ref_test_id
                    val num_part = refList.first().ref_num_part
                    val num_question = refList.first().ref_num_question

                    mPresenter.findContentsQuestion(mainCategoryId, num_part, num_question)
                }
        }
    }

    /**
     * Builds content status rows from the response parts and bridges. Navigation happens only when
     * at least one row exists and the response has an overview.
     */
    fun onSuccessFindContentsQuestion(res: BooksContentsQuestionResponse, test_id: String){
        mIndicator?.dismiss()

        val part_list = (res.part_list ?: arrayOf<BooksContentsPart>()).toList()

        val overview = res.overview

        val bridge_list = overview?.bridge_list ?: emptyList()

        val contentsStatusList = mPresenter.createContentsStatusViewModel(
            id_test = test_id,
            parts = part_list,
            bridges = bridge_list
        )

        if (contentsStatusList.isNotEmpty()) {
            val overview = res.overview
            if (overview != null) {
                mListener?.goExplanationFragment(
                    id_test = test_id,
                    contents_list = contentsStatusList,
                    overview = overview
                )
            }
        }
    }

    fun onSuccessUpdateWordAndDeleteStatus(){
        mListener?.willDismiss()
    }

    fun onFailUpdateWordAndDeleteStatus(){
        mIndicator?.dismiss()
        mListener?.showMessagePopup(num = R.string.network_message_updatefailed)
    }

    fun onFailDeleteMyWordCategory(){
        mListener?.showMessagePopup(num = R.string.category_delete_failed_popup)
    }

    /**
     * After a deletion the first entry of the affected level is selected. Deleting a main category
     * also resets the sub category to the first one of the main category now shown.
     */
    fun onSuccessDeleteMyWordCategory(category_no: Int){
        mIndicator?.dismiss()
        when (category_no){
            MyWordDetailFragment.CATEGORY_NO_0NE->{
                // 1つ目の大分類を表示
                changeCategory(MyWordDetailFragment.CATEGORY_NO_0NE, 0)
                // もしあれば変える先の大分類の1つ目の小分類を表示
                changeCategory(MyWordDetailFragment.CATEGORY_NO_TWO, 0)
            }
            MyWordDetailFragment.CATEGORY_NO_TWO->{
                // 今開いている大分類の1つ目の小分類を表示
                changeCategory(MyWordDetailFragment.CATEGORY_NO_TWO, 0)
            }
        }

        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Rebuilds every section from the given word, sets a fresh adapter, and lets row views take
     * focus so their text fields can be edited.
     */
    private fun initLoad(data: MyWordViewModel){

        mData = createTableData(
            word = data,
            mean_list = data.mean_list.toTypedArray()
        )

        mData?.let {
            mAdapter = MyWordDetailListAdapter(this, it, this, this@MyWordDetailFragment.requireContext(), mIsUpdate)
            binding.lvMyWord.adapter = mAdapter
        }

        binding.lvMyWord.setItemsCanFocus(true)

        // For a new word, the dictionary check runs 100 ms after loading, on the thread that made
        // the Handler, once the adapter is already set.
        if (!mIsUpdate) {
            Handler().postDelayed({
                inputMeanIfRequired()
            }, 100)
        }
    }

    // カテゴリーを変更する
    fun changeCategory(category_no: Int, index: Int){
        // Selects the category at index within its level. It throws if the main category at that
        // index, or the current main category id, is missing. Every successful call redraws the
        // list and marks the word as edited.
        when (category_no){
            CATEGORY_NO_0NE->{
                val category = mPresenter.getCategoryOneFromIndex(index)?.convertToViewModel() ?: throw Exception("category_one is null")

                mData?.let {
                    // When the main category really changes, the sub category is reset to index 0
                    // of the new main category. Otherwise an old sub category could stay paired
                    // with a different main category.
                    if (mMutator.isCategoryOneChanged(data = it, category_one = category)) {
                        mMutator.set_category_one(data = it, category_one = category) // 大分類カテゴリーを変更する
                        changeCategory(CATEGORY_NO_TWO, 0) // 変える先の大分類には1つ目の小分類を表示
                    }else{
                        mMutator.set_category_one(data = it, category_one = category)
                    }
                }
            }
            CATEGORY_NO_TWO->{
                mData?.let {
                    val category_one_id = mMutator.get_category(it)?.category_one?.category_one_id
                        ?: throw Exception("category_one_id is null")

                    val category = mPresenter.getCategoryTwoFromIndex(category_one_id, index).convertToViewModel()

                    mMutator.set_category_two(data = it, category_two = category) // 小分類カテゴリーを変更する
                }
            }
        }

        mAdapter?.notifyDataSetChanged()
        mIsEdited = true
    }

    /**
     * Keeps every section except MEANING sections. The list is edited in place, so the adapter's
     * list stays the same object. When no meaning remains, the add-meaning sheet opens.
     */
    fun deleteAllMeaning(){
        val new_data = mutableListOf<MyWordSection>()

        mData?.let { list ->
            for (data in list){
                if (data.type != MyWordSectionType.MEANING){
                    new_data.add(data)
                }
            }
        }

        mData?.clear()
        mData?.addAll(new_data)
        mAdapter?.notifyDataSetChanged()
        mIsEdited = true

        if (num_of_meaning() == 0) {
            onClickAddNewMeaning()
        }
    }

    /**
     * Removes the section at mPosition, then opens the add-meaning sheet if no meaning section is
     * left.
     */
    fun deleteMeaning(){
        mData?.removeAt(mPosition)
        mAdapter?.notifyDataSetChanged()
        mIsEdited = true

        if (num_of_meaning() == 0) {
            onClickAddNewMeaning()
        }
    }

    /**
     * Replaces the meaning section whose meaning_num equals meaningIndex, or adds a new section
     * when none matches.
     */
    fun setEditMeaningData(meaning: MyWordMeaningViewModel, meaningIndex: Int?) {

        val isExistence = (mData?.filter { it.meaning_num == meaningIndex })?.size ?: 0 > 0

        val meaningSection = MyWordSection(
            type = MyWordSectionType.MEANING,
            detailRowData = DetailRowData(
                meaning = meaning.meaning,
                pos = meaning.pos,
                examplePhrase = meaning.example_phrase,
                examplePhraseJpn = meaning.example_phrase_jpn,
                remarks = meaning.remarks,
                phrase_ref_test_id = meaning.phrase_ref_test_id,
                phrase_ref_num_part = meaning.phrase_ref_num_part,
                phrase_ref_num_question = meaning.phrase_ref_num_question
            ),
            meaning_num = meaningIndex
        )

        // 編集の場合の処理
        if (isExistence){
            // map returns a new list, so mData no longer points to the list held by the current
            // adapter. That is why a new adapter is made here.
            mData = mData?.map {
                if (it.meaning_num == meaningIndex) meaningSection else it
            }?.toMutableList()

            mData?.let { it: MutableList<MyWordSection> ->

                mAdapter = MyWordDetailListAdapter(this, it, this, this@MyWordDetailFragment.requireContext(), mIsUpdate)
                binding.lvMyWord.adapter = mAdapter
            }
        }else{ // 意味を新しく追加する場合
            mData?.let{
                // Inserts before the last section, which is ADDNEWMEANING. For example, with
                // [WORD, CATEGORY, MEANING, ADD] the new section goes to index 3, just above the
                // add button.
                it.add(it.size - 1, meaningSection)
            }
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Counts MEANING sections; a null mData counts as 0.
     */
    private fun num_of_meaning(): Int{
        val len = (mData?.filter { it.type == MyWordSectionType.MEANING })?.size ?: 0
        return len
    }

    /**
     * Drops the sections whose meaning_num equals index, then renumbers the remaining meanings
     * from zero. For example, removing 1 from 0, 1, 2 leaves 0, 1. The list is refilled in place.
     */
    fun deleteMeaning(index: Int) {
        val meanings = mData
            ?.filter { it.meaning_num != index }
            ?: emptyList()

        var count = 0
        meanings.forEach {
            if (it.type == MyWordSectionType.MEANING) {
                it.meaning_num = count
                count++
            }
        }

        mData?.clear()
        mData?.addAll(meanings)
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * All MEANING sections in display order, or an empty list when mData is null.
     */
    private fun getMeanListFromData(): List<MyWordSection> {
        val list = mData
            ?.filter { it.type == MyWordSectionType.MEANING }
            ?: mutableListOf<MyWordSection>()

        return list
    }

    /**
     * Builds the word model from a copy of the sections plus the last dictionary level. Text typed
     * into the rows is therefore included.
     */
    private fun createWordFromMData(data: List<MyWordSection>): MyWordViewModel {
        return  MyWordViewModel.createFromSections(data.toMutableList(), mWordLevel)
    }

    /**
     * Selects a main category by id and refills mData in place with the mutator's result, so mData
     * remains the list object the adapter was given. Throws when the id is not found.
     */
    private fun changeCategoryById(category_id: String){
        // カテゴリーIDから大分類カテゴリーを変更する
        val category = mPresenter.getCategoryOne(category_id)?.convertToViewModel() ?: throw Exception("category_one is null")

        mData?.let {
            val updated = mMutator.set_category_one(data = it, category_one = category).toMutableList()
            it.clear()
            it.addAll(updated)
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Same as changeCategoryById, but for a sub category looked up by num_part.
     */
    private fun changeCategoryByNumPart(num_part: Int){
        // num_partから小分類カテゴリーを変更する
        val category = mPresenter.getCategoryTwo(num_part)?.convertToViewModel() ?: throw Exception("category_two is null")

        mData?.let {
            val updated = mMutator.set_category_two(data = it, category_two = category).toMutableList()
            it.clear()
            it.addAll(updated)
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Creates a category and selects it. A new main category also gets its first sub category
     * selected. A failed sub category creation, shown by a null num_part, shows an error popup
     * instead.
     */
    private fun addNewCategory(category_no: Int, name: String) {
        when (category_no) {
            CATEGORY_NO_0NE -> { // 大分類を追加する
                val category_id = mPresenter.createMainCategory(name_category = name)
                changeCategoryById(category_id = category_id)
                changeCategory(CATEGORY_NO_TWO, 0) // 変える先の大分類には1つ目の小分類を表示
            }
            CATEGORY_NO_TWO -> { // 小分類を追加する

                mData?.let {
                    val category_one_id = mMutator.get_category(it)?.category_one?.category_one_id
                        ?: throw Exception("category_one_id is null")

                    val num_part = mPresenter.createSubCategory(
                        name_category = name,
                        category_one_id = category_one_id
                    )

                    if (num_part != null){
                        changeCategoryByNumPart(num_part = num_part)
                    }else{
                        mListener?.showMessagePopup(num = R.string.mybook_failed_adding_popup)
                    }
                }
            }
        }
    }

    /**
     * Checks whether a category at this level may be deleted before showing the indicator and
     * asking the presenter to delete it. The outcome arrives in onSuccessDeleteMyWordCategory or
     * onFailDeleteMyWordCategory.
     */
    private fun deleteCategory(categoryNo: Int, index: Int) {
        when(categoryNo){
            MyWordDetailFragment.CATEGORY_NO_0NE->{ // 大分類

                val result: Boolean = mPresenter.isMainCategoryDeletable()

                if (result) {

                    mIndicator = PopupUtils.showCenterLoadingIndicator(this@MyWordDetailFragment.requireContext())

                    mPresenter.getCategoryOneFromIndex(index)?.category_one_id?.let {
                        mPresenter.deleteMyWordCategory(it)
                    }
                }else{
                    mListener?.showMessagePopup(num = R.string.category_delete_deny_popup)
                }
            }
            MyWordDetailFragment.CATEGORY_NO_TWO->{ // 小分類

                mData?.let {
                    val category_one_id = mMutator.get_category(it)?.category_one?.category_one_id ?: return@let

                    val result: Boolean = mPresenter.isSubCategoryDeletable(category_one_id)

                    if (result){

                        val num_part = mPresenter.getCategoryTwoFromIndex(category_one_id, index).num_part

                        mIndicator = PopupUtils.showCenterLoadingIndicator(this@MyWordDetailFragment.requireContext())

                        mPresenter.deleteMyWordSubCategory(
                            category_one_id = category_one_id,
                            num_part = num_part
                        )
                    }else{
                        mListener?.showMessagePopup(num = R.string.category_delete_deny_popup)
                    }
                }
            }
        }
    }

    /**
     * Registered as a property so it exists before the fragment starts. The result code is not
     * checked: any returned intent is handled, and no intent means no change.
     */
    private val addMyWordInfoActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->

        result.data?.let {
            // A delete index in the extras removes that meaning. Otherwise the returned meaning is
            // applied, and a missing INTENT_INDEX (default -1) is passed on as null.
            if (it.extras?.containsKey("INTENT_DELETE_INDEX") == true) {
                it.extras?.let {
                    deleteMeaning(index = it.getInt("INTENT_DELETE_INDEX"))
                }
            } else {
                val meaning: MyWordMeaningViewModel = it.getSerializableExtra("INTENT_MEANING") as MyWordMeaningViewModel
                val meaningIndex = it.getIntExtra("INTENT_INDEX", -1)
                setEditMeaningData(
                    meaning = meaning,
                    meaningIndex = if (meaningIndex == -1) null else meaningIndex
                )
            }
        }
    }

    /**
     * Builds the initial sections and chooses the categories with fallbacks.
     */
    private fun createTableData( word: MyWordViewModel, mean_list: Array<MyWordMeaningViewModel>): MutableList<MyWordSection> {

        val categoryOneModel = mPresenter.getCategoryOne(word.category_one_id)?.convertToViewModel()
        val categoryTwoModel = mPresenter.getCategoryTwo(word.num_part)?.convertToViewModel()

        // Main category fallback order: the word's stored category, then the first category. If
        // none exists, a default "TOEIC" category is created and the first one is read again. If
        // still none is found, the screen gets an empty list.
        val category_one_model = categoryOneModel ?: mPresenter.getCategoryOneFromIndex(0)?.convertToViewModel() ?: let{

            mPresenter.createMainCategory(name_category = "TOEIC", isDefault = true)

            mPresenter.getCategoryOneFromIndex(0)?.convertToViewModel()
        }

        val category_two_model = categoryTwoModel ?: category_one_model?.let {
            mPresenter.getCategoryTwoFromIndex(it.category_one_id, 0).convertToViewModel()
        }

        if (category_one_model == null){
            return mutableListOf()
        }

        val category_copy = category_two_model

        // The chosen sub category is kept only if it belongs to the word's category_one_id.
        // Otherwise the first sub category of the chosen main category is used, so the pair stays
        // consistent.
        val selected_part = mPresenter.getCategoryTwo(word.category_one_id).firstOrNull { it.num_part == category_copy?.num_part }

        val category_set = if (selected_part != null) {
            category_copy
        } else {
            mPresenter.getCategoryTwoFromIndex(category_one_model.category_one_id, 0).convertToViewModel()
        }

        val categoryRowData = CategoryRowData(
            category_one = category_one_model,
            category_two = category_set,
            ref = word.ref_list
        )

        val word_data = arrayOf(
            MyWordSection(
                type = MyWordSectionType.WORD,
                wordRowData = WordRowData(word = word)
            ),
            MyWordSection(
                type = MyWordSectionType.CATEGORY,
                categoryRowData = categoryRowData
            )
        )

        val add_button_data = MyWordSection(
            type = MyWordSectionType.ADDNEWMEANING
        )

        val detail_data = mutableListOf<MyWordSection>()
        detail_data.addAll(word_data)

        // Meanings are numbered by their position in mean_list. For example, two meanings give
        // sections numbered 0 and 1 at list indexes 2 and 3, followed by the add button at index
        // 4.
        for ((index, meaning: MyWordMeaningViewModel) in mean_list.withIndex()) {
            detail_data.add(
                MyWordSection(
                    type = MyWordSectionType.MEANING,
                    detailRowData = DetailRowData(
                        meaning = meaning.meaning,
                        pos = meaning.pos,
                        examplePhrase = meaning.example_phrase,
                        examplePhraseJpn = meaning.example_phrase_jpn,
                        remarks = meaning.remarks,
                        phrase_ref_test_id = meaning.phrase_ref_test_id,
                        phrase_ref_num_part = meaning.phrase_ref_num_part,
                        phrase_ref_num_question = meaning.phrase_ref_num_question
                    ),
                    meaning_num = index
                )
            )
        }

        detail_data.add(add_button_data)

        return detail_data
    }

    /**
     * Returns an unshown builder whose Register button adds a category at the level matching
     * rowType. A blank name is ignored.
     */
    private fun makeAddCategoryAlertDialog(rowType: MyWordRowType): AlertDialog.Builder {

        val alertBinding: ItemAlertEditTextBinding = ItemAlertEditTextBinding.inflate(LayoutInflater.from(context))

        alertBinding.categoryName.hint =  when (rowType){
            MyWordRowType.CATEGORYONE->{
                "TOEIC"
            }
            else->{
                "Level 1"
            }
        }

        return AlertDialog.Builder(context)
            .setTitle(R.string.edit_category)
            .setView(alertBinding.root)
            .setPositiveButton(R.string.register) { _, _ ->
                if (!alertBinding.categoryName.text.isBlank()) {

                    val intRowType = when (rowType){
                        MyWordRowType.CATEGORYONE->{
                            CATEGORY_NO_0NE
                        }
                        else->{
                            CATEGORY_NO_TWO
                        }
                    }

                    addNewCategory(
                        category_no = intRowType,
                        name = alertBinding.categoryName.text.toString()
                    )

                }
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
    }

    /**
     * Returns an unshown builder with the current name filled in. Register renames the category at
     * selectedIndex, Delete asks for confirmation, and a blank name is ignored.
     */
    private fun makeEditCategoryAlertDialog(rowType: MyWordRowType, selectedIndex: Int, name_category: String): AlertDialog.Builder {
        val alertBinding: ItemAlertEditTextBinding =
            ItemAlertEditTextBinding.inflate(LayoutInflater.from(context))

        val intRowType = when (rowType){
            MyWordRowType.CATEGORYONE->{
                CATEGORY_NO_0NE
            }
            else->{
                CATEGORY_NO_TWO
            }
        }

        alertBinding.categoryName.hint = when (rowType){
            MyWordRowType.CATEGORYONE->{
                "TOEIC"
            }
            else->{
                "Level 1"
            }
        }
        alertBinding.categoryName.setText(name_category)

        return AlertDialog.Builder(context)
            .setTitle(R.string.edit_of_category_name)
            .setView(alertBinding.root)
            .setPositiveButton(R.string.register) { _, _ ->
                if (!alertBinding.categoryName.text.isBlank()) {
                    renameCategory(
                        category_no = intRowType,
                        index = selectedIndex,
                        name = alertBinding.categoryName.text.toString()
                    )
                }
            }
            .setNeutralButton(R.string.delete) { _, _ ->
                showDeleteCategoryConfirmDialog(
                    categoryNo = intRowType,
                    index = selectedIndex
                )
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
    }

    /**
     * A negative index, such as the -1 used when no row was preselected, shows nothing.
     */
    fun showDeleteCategoryConfirmDialog(categoryNo: Int, index: Int){
        if (index < 0){
            return
        }

        AlertDialog.Builder(context)
            .setMessage(R.string.category_delete_message)
            .setPositiveButton(R.string.register) { _, _ -> deleteCategory(
                categoryNo = categoryNo,
                index = index
            ) }
            .setNegativeButton(R.string.cancel) { _, _ -> }.show()
    }

    /**
     * Renames the category at index within its level, then selects that index, so the category row
     * shows the new name.
     */
    fun renameCategory(category_no: Int, index: Int, name: String) {

        when (category_no){
            CATEGORY_NO_0NE->{
                val category_id = mPresenter.getCategoryOneFromIndex(index)?.category_one_id ?: throw Exception("category_id is null")

                mPresenter.renameMainCategoryName(category_id, name)

                changeCategory(category_no, index)
            }
            CATEGORY_NO_TWO->{
                val category_one_id = mData?.let {
                    mMutator.get_category(it)?.category_one?.category_one_id ?: throw Exception("category_one_id is null")
                } ?: return

                val num_part = mPresenter.getCategoryTwoFromIndex(category_one_id, index).num_part

                mPresenter.renameSubCategoryName(num_part, name)

                changeCategory(category_no, index)
            }
        }
    }

    /**
     * Does nothing when the user's stop_purchase flag cannot be read. When the flag is true, the
     * purchase-stopped dialog is shown instead of the subscription screen.
     */
    fun showSubscriptionPopupIfNeed(){
        val stop_purchase = ToeicApplication.getsInstance()?.userBasic?._focusedClass()?.stop_purchase ?: return
        if (stop_purchase){
            DialogUtils.purchaseStoppedDialog(this@MyWordDetailFragment.context ?: return).show()
            return
        }

        SubscriptionFragment.newInstance(
            Via(
                MyWordDetailFragment::class.java,
                null
            )
        ).show(
            parentFragmentManager,
            "SubscriptionFragment"
        )
    }

    /**
     * Infers keyboard visibility from layout changes and tells the listener only when the state
     * flips.
     */
    private fun setKeyboardVisibilityListener(parentView: View, onKeyboardVisibilityListener: OnKeyboardVisibilityListener) {
        parentView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            private val defaultKeyboardHeightDP = 100
            private val EstimatedKeyboardDP = defaultKeyboardHeightDP + 48
            private val rect = Rect()
            private var alreadyOpen: Boolean = false

            override fun onGlobalLayout() {

                // The threshold is 148 dp converted to pixels. For example, at density 2.0 it is
                // 296 px.
                val mEstimatedKeyboardHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP.toFloat(), parentView
                        .resources.displayMetrics
                )

                parentView.getWindowVisibleDisplayFrame(rect)
                // Height hidden below the visible frame. For example, a 1920 px root with a 1100
                // px visible frame gives 820 px, which is at least 296 px, so the keyboard counts
                // as shown.
                val heightDiff = parentView.rootView.height - (rect.bottom - rect.top)

                val isShown1 = heightDiff >= mEstimatedKeyboardHeight

                if (isShown1 == alreadyOpen) {
                    Log.i("Keyboard state", "Ignoring global layout change...")
                    return
                }

                alreadyOpen = isShown1
                onKeyboardVisibilityListener.onVisibilityChanged(isShown1)
            }
        })
    }

    /**
     * Hides the soft keyboard for this fragment's window and moves focus to the root view.
     */
    fun hideSoftKeyBoard() {
        val imm: InputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
        view?.requestFocus()
    }
    // endregion

    // region other Listener Interface
    interface OnMyWordDetailFragmentInteractionListener {
        /**
         * Called once the word has been saved; the host then closes the screen.
         */
        fun willDismiss()

        /**
         * explain popupArea
         */
        fun showCategoryExplanationPopup()

        fun showMyWordExplanationPopup()

        /**
         * error popupArea
         *
         * @param text Message
         */
        fun showMessagePopup(text: String? = null, num: Int? = null)

        /**
         * Shows a confirmation popup; requestCode tells the host which question was answered.
         */
        fun showOKCancelPopup(text: String? = null, num: Int? = null, requestCode: Int)

        fun showOKCancelPopupWithCustomText(text: String, okText: String, cancelText: String, requestCode: Int)

        fun goExplanationFragment(id_test: String, contents_list: List<ContentsStatusViewModel>, overview: BooksContentsOverViewResponse)

        /**
         * Opens the meaning editor with the word, the meaning at meaningIndex, and the meanings to
         * leave out.
         */
        fun goEditMeaning(word: String?, meaning: MyWordMeaningViewModel, meaningIndex: Int, exceptMeaningDict: Map<String, Boolean>)

        fun showEditPosPopup(items: ArrayList<String>, checked: Int, position: Int)
    }

    // カテゴリーや意味を変更した場合にtrueになる
    var mIsEdited = false
    // endregion
}
