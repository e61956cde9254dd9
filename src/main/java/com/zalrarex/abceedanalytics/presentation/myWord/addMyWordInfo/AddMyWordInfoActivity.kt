/*
 * Lets the user add or edit one meaning of a word, either by typing into an edit fragment or by
 * picking rows from dictionary lookups shown in a result fragment. The launch intent carries an
 * AddMyWordInfo extra; in dictionary mode the presenter is asked for meanings first, otherwise the
 * edit fragment opens directly. Presenter callbacks swap fragments in the single container, row
 * clicks copy dictionary data into the edit fragment, and the finished meaning or a delete index
 * goes back to the caller with result code 99. Back navigation is decided by onClickBack from
 * whichever fragment is visible, not by the fragment back stack alone.
 */
package com.zalrarex.abceedanalytics.presentation.myWord.addMyWordInfo

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.Slide
import android.view.Gravity
import android.view.View
import androidx.activity.addCallback
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.ActivityAddMyWordInfoBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchMeaning
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchMeaningPhrase
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchMeaningPhraseResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchMeaningResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.AddMyWordInfo
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaningViewModel
import com.zalrarex.abceedanalytics.domain.value.PosType
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.myWord.edit.MyWordDetailActivity
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.utils.DialogUtils
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.Via
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Implements the alert dialog callback for the part-of-speech picker and both fragments' listener
 * interfaces, so every click inside the fragments is routed back here.
 */
class AddMyWordInfoActivity :
    Hilt_AddMyWordInfoActivity(),
    AlertDialogFragment.Callback,
    AddMyWordInfoFragment.AddMyWordInfoFragmentInteractionListener,
    FindDictResultFragment.FindDictResultFragmentInteractionListener {

    private val binding: ActivityAddMyWordInfoBinding by lazy {
        ActivityAddMyWordInfoBinding.inflate(layoutInflater)
    }

    /**
     * True only when launched through the edit overload of newIntent; it picks the toolbar title
     * and shows the delete button.
     */
    private var mIsUpdate: Boolean = false
    /**
     * Null when no index was supplied; fragments then receive 0, but the result extras carry the
     * null as is.
     */
    private var mMeaningIndex: Int? = null

    private var mWord: String = ""
    private var mMeaning: MyWordMeaningViewModel = MyWordMeaningViewModel()
    /**
     * Dictionary meanings or phrases whose text maps to true are hidden from results; a missing
     * key or false keeps the entry.
     */
    private var mExceptMeaningDict: Map<String, Boolean> = LinkedHashMap()

    private var mIsFindDict: Boolean = false
    /**
     * Id of the last dictionary meaning picked; it scopes the phrase lookup and stays null until a
     * meaning row is chosen.
     */
    private var mMeaningId: String? = null
    /**
     * Index into PosType.allJapaneseName, set when the picker opens and on each radio tap, then
     * read when the dialog is confirmed.
     */
    private var posChoiced: Int = 0
    /**
     * Kept as fields so onClickBack can put these same instances back into the container.
     */
    private var editFragment: AddMyWordInfoFragment? = null
    private var findDictFragment: FindDictResultFragment? = null
    private var mIndicator: Dialog? = null

    /**
     * Result fragment opened from the edit screen; unlike findDictFragment it is pushed onto the
     * back stack with slide transitions.
     */
    private var dictFragment: FindDictResultFragment? = null
    /**
     * lateinit and used in onCreate, so it must be assigned before then or the first access
     * throws.
     */
    lateinit var mPresenter: AddMyWordInfoPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)
        var toolbar = binding.myWordInfoToolBar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        // Links the presenter to this activity before any lookup starts, so its success and
        // failure callbacks can reach the methods below.
        mPresenter.inject(this)

        binding.myWordInfoToolBar.setNavigationOnClickListener {
            onClickBack()
        }

        // Both the toolbar arrow and system back go through onClickBack, so the fragment switching
        // stays in one place.
        onBackPressedDispatcher.addCallback(this) {
            onClickBack()
        }

        mIsUpdate = intent.getBooleanExtra(INTENT_IS_UPDATE, false)
        if (mIsUpdate) {
            binding.toolbarTxt.text = getString(R.string.title_mywordinfo_edit)
            binding.deleteFrame.visibility = View.VISIBLE
        } else {
            binding.toolbarTxt.text = getString(R.string.title_mywordinfo_new)
            binding.deleteFrame.visibility = View.GONE
        }

        // init delete button
        binding.deleteFrame.setOnClickListener {
            // Delete reuses result code 99, the same as completion; the caller can tell them apart
            // only by which extra key is present.
            val intent = Intent()
            intent.putExtra(INTENT_DELETE_INDEX, mMeaningIndex)
            setResult(99, intent)
            finish()
        }

        // get from intent
        if (intent.hasExtra(INTENT_ADD_MYWORD_INFO)) {
            intent.getSerializableExtra(INTENT_ADD_MYWORD_INFO)
                .let {
                    it as AddMyWordInfo
                    // Null fields fall back to empty defaults, so later code never null-checks
                    // mWord, mMeaning or mExceptMeaningDict.
                    mWord = it.word ?: ""
                    mMeaningIndex = it.meaningIndex
                    mMeaning = it.meaning ?: MyWordMeaningViewModel()
                    mExceptMeaningDict = it.exceptMeaningDict ?: LinkedHashMap()
                    mIsFindDict = it.isFindDict
                }
        }

        // In dictionary mode no fragment is shown yet; the spinner stays up until
        // onSuccessFindWordDict or onFailFindWordDict.
        if (mIsFindDict) {
            // 辞書から新規追加
            binding.progressBarLoading.visibility = View.VISIBLE
            mPresenter.findWordDict(mWord)
        } else {
            editFragment = AddMyWordInfoFragment.newInstance(mMeaning, mWord, mMeaningIndex ?: 0, mIsUpdate).also {
                supportFragmentManager.beginTransaction()
                    .replace(binding.container.id, it)
                    .commit()
            }
        }
    }

    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
    }

    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        // Rebuilt in the same order as in showEditPosPopup, so posChoiced maps to the same name;
        // e.g. selecting index 2 sends the third Japanese part-of-speech name.
        val posList = PosType.allJapaneseName.map { it.second }.toMutableList()
        editFragment?.setPos(posList[posChoiced])
    }

    override fun onSetSingleChoice(requestCode: Int?, selectedIndex: Int, params: Bundle?) {
        posChoiced = selectedIndex
    }

    fun onFailFindWordDict() {
        mIndicator?.dismiss()
        binding.progressBarLoading.visibility = View.GONE
        AlertDialogFragment.Builder(this).defaultError().show()
    }

    /**
     * The filter mutates res in place, so meaningRes is the same object; with exceptMeaningDict
     * {"run": true} a meaning_list of "run" and "walk" becomes just "walk".
     */
    fun onSuccessFindWordDict(res: BookDictSearchMeaningResponse) {
        mIndicator?.dismiss()
        binding.toolbarTxt.text = getString(R.string.title_mywordinfo_meaning)
        var meaningRes: BookDictSearchMeaningResponse =
            res.also {
                it.meaning_list =
                    res.meaning_list.filter { meaning ->
                        mExceptMeaningDict[meaning.meaning] != true
                    }
            }
        // The first result in dictionary mode becomes the root screen without a back stack entry;
        // later lookups, started from the edit screen, slide in and are back-stacked.
        if (mIsFindDict && findDictFragment == null) {
            findDictFragment = FindDictResultFragment.newInstance(meaningRes).also {
                supportFragmentManager.beginTransaction()
                    .replace(binding.container.id, it)
                    .commit()
            }
        } else {
            dictFragment = FindDictResultFragment.newInstance(meaningRes).also {
                it.enterTransition = Slide(Gravity.RIGHT)
                it.returnTransition = Slide(Gravity.LEFT)
                supportFragmentManager.beginTransaction()
                    .replace(binding.container.id, it)
                    .addToBackStack(null)
                    .commit()
            }
        }
        binding.progressBarLoading.visibility = View.GONE
    }

    fun onFailFindPhraseDict() {
        mIndicator?.dismiss()
        AlertDialogFragment.Builder(this).defaultError().show()
    }

    /**
     * Same flow as the meaning lookup, but entries are filtered by phrase text and always shown as
     * a back-stacked slide-in screen.
     */
    fun onSuccessPhraseDict(res: BookDictSearchMeaningPhraseResponse) {
        mIndicator?.dismiss()
        binding.toolbarTxt.text = getString(R.string.word_title_yourword_sentence)
        var meaningRes: BookDictSearchMeaningPhraseResponse =
            res.also {
                    it.phrase_list =
                        res.phrase_list.filter { meaning ->
                            mExceptMeaningDict[meaning.phrase] != true
                        }
                }
        dictFragment = FindDictResultFragment.newInstance(meaningRes).also {
            it.enterTransition = Slide(Gravity.RIGHT)
            it.returnTransition = Slide(Gravity.LEFT)
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, it)
                .addToBackStack(null)
                .commit()
        }
        binding.progressBarLoading.visibility = View.GONE
    }

    /**
     * In dictionary mode: result list visible finishes, edit screen visible returns to the first
     * result list, anything else (a later lookup) returns to the edit screen. Otherwise the edit
     * screen finishes and any lookup returns to it. The replace calls add no back stack entries.
     */
    private fun onClickBack() {
        if (mIsFindDict) {
            // 辞書から新規追加の場合
            if (findDictFragment?.isVisible == true) {
                // 検索結果を選択中
                finish()
            } else if (editFragment?.isVisible == true) {
                // 意味を選択中
                binding.toolbarTxt.text = getString(R.string.title_mywordinfo_meaning)
                findDictFragment?.let {
                    supportFragmentManager.beginTransaction()
                        .replace(binding.container.id, it)
                        .commit()
                }
            } else {
                binding.toolbarTxt.text = ""
                editFragment?.let {
                    supportFragmentManager.beginTransaction()
                        .replace(binding.container.id, it)
                        .commit()
                }
            }
        } else {
            if (editFragment?.isVisible == true) {
                // 意味編集中
                finish()
            } else {
                binding.toolbarTxt.text = ""
                editFragment?.let {
                    supportFragmentManager.beginTransaction()
                        .replace(binding.container.id, it)
                        .commit()
                }
            }
        }
    }

    override fun onClickPos(pos: String) {
        showEditPosPopup(pos)
    }

    override fun onClickMeaningDict() {
        // The indicator is dismissed by whichever presenter callback runs, success or failure.
        mIndicator = PopupUtils.showCenterLoadingIndicator(this)
        mPresenter.findWordDict(mWord)
    }

    override fun onClickPhraseDict() {
        mIndicator = PopupUtils.showCenterLoadingIndicator(this)
        // mMeaningId may still be null here if no meaning row has been picked yet.
        mPresenter.findPhreaseDict(mWord, mMeaningId)
    }

    override fun onClickDictResultRow(meaning: BookDictSearchMeaning) {
        // validate
        val loginUser = ToeicApplication.sInstance?.userBasic ?: return
        if (!loginUser.featurePermission.hasDictionary()) {
            showSubscriptionPopupIfNeed()
            return
        }

        binding.toolbarTxt.text = ""
        mMeaningId = meaning.id_meaning
        // The first pick in dictionary mode builds the edit fragment from the row, taking only the
        // first example phrase and its Japanese text and the bikou field as remarks; later picks
        // update the existing fragment instead.
        if (mIsFindDict && editFragment == null) {
            mMeaning.meaning = meaning.meaning ?: ""
            mMeaning.pos = meaning.pos ?: ""
            mMeaning.example_phrase = meaning.phrase_list?.firstOrNull()?.phrase ?: ""
            mMeaning.example_phrase_jpn = meaning.phrase_list?.firstOrNull()?.phrase_ja ?: ""
            mMeaning.remarks = meaning.bikou ?: ""
            editFragment =
                AddMyWordInfoFragment.newInstance(mMeaning, mWord, mMeaningIndex ?: 0)
                    .also {
                        supportFragmentManager.beginTransaction()
                            .replace(binding.container.id, it)
                            .addToBackStack(null)
                            .commit()
                    }
        } else {
            // When no edit fragment exists this branch does nothing, leaving the result list on
            // screen.
            editFragment?.also {
                it.updateMeaningData(meaning)
                supportFragmentManager.beginTransaction()
                    .replace(binding.container.id, it)
                    .commit()
            }
        }
    }

    override fun onClickDictResultRow(meaning: BookDictSearchMeaningPhrase) {
        // validate
        val loginUser = ToeicApplication.sInstance?.userBasic ?: return
        if (!loginUser.featurePermission.hasDictionary()) {
            showSubscriptionPopupIfNeed()
            return
        }

        binding.toolbarTxt.text = ""
        // Phrase rows only update an existing edit fragment; they never create one.
        editFragment?.also {
            it.updateMeaningData(meaning)
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, it)
                .commit()
        }
    }

    /**
     * Returns the edited meaning with the index it was opened for, which may be null.
     */
    override fun onClickCompleteButton(meaning: MyWordMeaningViewModel) {
        val intent = Intent()
        intent.putExtra(INTENT_MEANING, meaning)
        intent.putExtra(INTENT_INDEX, mMeaningIndex)
        setResult(99, intent)
        finish()
    }

    private fun showEditPosPopup(pos: String) {
        val posList = PosType.allJapaneseName.map { it.second }.toMutableList()
        // If the current pos matches no name, index 0 is preselected; if several match, the last
        // one wins.
        posChoiced = 0
        posList.forEachIndexed { index, s ->
            if (pos == s) {
                posChoiced = index
            }
        }
        AlertDialogFragment.Builder(this)
            .title(R.string.edit_pos)
            .singleChoices(ArrayList(PosType.allJapaneseName.map { it.second }), posChoiced)
            .positive(R.string.update)
            .negative(R.string.cancel)
            .requestCode(MyWordDetailActivity.REQUESTCODE_POS_CHOICE)
            .show()
    }

    companion object {

        private const val INTENT_IS_UPDATE = "INTENT_IS_UPDATE"
        const val INTENT_MEANING = "INTENT_MEANING"
        const val INTENT_INDEX = "INTENT_INDEX"
        const val INTENT_ADD_MYWORD_INFO = "INTENT_ADD_MYWORD_INFO"
        const val INTENT_DELETE_INDEX = "INTENT_DELETE_INDEX"

        /**
         * Opens an existing meaning for editing, with its index and the texts to exclude from
         * dictionary results, and turns on update mode.
         */
        @JvmOverloads
        fun newIntent(
            context: Context,
            word: String,
            meaning: MyWordMeaningViewModel,
            meaningIndex: Int,
            exceptMeaningDict: MutableMap<String, Boolean>,
        ): Intent {
            return Intent(
                context,
                AddMyWordInfoActivity::class.java
            ).apply {
                putExtra(
                    INTENT_ADD_MYWORD_INFO,
                    AddMyWordInfo(word, meaning, meaningIndex, exceptMeaningDict)
                )
                putExtra(INTENT_IS_UPDATE, true)
            }
        }

        /**
         * Opens a new entry for the word alone, with no meaning, index or exclusions, and update
         * mode off.
         */
        @JvmOverloads
        fun newIntent(context: Context, word: String): Intent {
            return Intent(
                context,
                AddMyWordInfoActivity::class.java
            ).apply {
                putExtra(INTENT_ADD_MYWORD_INFO, AddMyWordInfo(word, null, null, null, false))
                putExtra(INTENT_IS_UPDATE, false)
            }
        }
    }

    /**
     * If purchasing is stopped for the user's focused class a notice dialog is shown; otherwise
     * the subscription sheet opens, tagged with this activity as its source. Nothing happens
     * without a logged-in user.
     */
    fun showSubscriptionPopupIfNeed() {
        val loginUser = ToeicApplication.sInstance?.userBasic ?: return
        if (loginUser._focusedClass().stop_purchase) {
            // 機能制限時にダイアログを表示
            DialogUtils.purchaseStoppedDialog(this)
                .show()
        } else {
            SubscriptionFragment.newInstance(
                Via(
                    AddMyWordInfoActivity::class.java,
                    null,
                ),
            )
                .show(supportFragmentManager, "SubscriptionFragment")
        }
    }
}
