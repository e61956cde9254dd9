/*
 * Shows one of the user's own words for editing by hosting a MyWordDetailFragment in
 * R.id.mywordWrapper, built from the word passed in the launching intent. The fragment calls back
 * through its listener interface to open dialogs and other screens. Each dialog answer returns
 * through AlertDialogFragment.Callback and is routed by request code to a matching fragment
 * method. The part-of-speech choice spans three calls that share mSelectedItem and mPosition:
 * showEditPosPopup stores them, onSetSingleChoice updates the index, and OK with
 * REQUESTCODE_POS_CHOICE hands both to changePos. Results from the meaning editor come back
 * through onActivityResult.
 */
package com.zalrarex.abceedanalytics.presentation.myWord.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityMywordDetailBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaningViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.myWord.AddMyWordDescriptionFragment
import com.zalrarex.abceedanalytics.presentation.myWord.CategoryDescriptionFragment
import com.zalrarex.abceedanalytics.presentation.myWord.MyWordContentsExplanationActivity
import com.zalrarex.abceedanalytics.presentation.myWord.addMyWordInfo.AddMyWordInfoActivity
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class MyWordDetailActivity : Hilt_MyWordDetailActivity(), MyWordDetailFragment.OnMyWordDetailFragmentInteractionListener,
    AlertDialogFragment.Callback {

    /**
     * Inflated on first access in onCreate; the same instance later serves the toolbar and
     * register button, so no view lookups are needed.
     */
    private val binding: ActivityMywordDetailBinding by lazy {
        ActivityMywordDetailBinding.inflate(layoutInflater)
    }

    companion object {
        private const val INTENT_WORD = "INTENT_WORD"
        private const val INTENT_IS_UPDATE = "intent_is_update"
        /**
         * Used both as the request code for startActivityForResult and as the result code that
         * onActivityResult requires before reading any extras.
         */
        const val REQUESTCODE_EDIT_MEANING = 99
        /**
         * Dialog request codes must stay distinct, since onMyDialogSucceeded and
         * onMyDialogCancelled tell dialogs apart only by this number.
         */
        private const val REQUESTCODE_DELETE_MEANING_DIALOG = 4
        private const val REQUESTCODE_MESSAGE_OK = 0
        private const val REQUESTCODE_CLOSE_DIALOG = 6
        val REQUESTCODE_POS_CHOICE = 7
        private const val REQUESTCODE_DELETE_ALL_MEANING_DIALOG = 8
        val REQUESTCODE_WORD_CHANGE_CONFIRM_DIALOG = 10
        val REQUESTCODE_WORD_DUPLICATE_CONFIRM_DIALOG = 11

        /**
         * Assigns the stripped word back onto the passed model before serializing it, so the
         * caller's own object is changed as well.
         */
        fun newIntent(context: Context, myWordData: MyWordViewModel, isUpdate: Boolean): Intent {
            val intent = Intent(context, MyWordDetailActivity::class.java)
            myWordData.eng_word = myWordText(myWordData.eng_word)
            intent.putExtra(INTENT_WORD, myWordData as Serializable)
            intent.putExtra(INTENT_IS_UPDATE, isUpdate)
            return intent
        }

        /**
         * Builds a fresh model holding only the word and its first category id, and always opens
         * in non-update mode.
         */
        fun newIntent(context: Context, word: String, idTest: String): Intent {
            val intent = Intent(context, MyWordDetailActivity::class.java)
            val myWord = MyWordViewModel.create(
                eng_word = word,
                category_one_id = idTest
            )
            intent.putExtra(INTENT_WORD, myWord)
            intent.putExtra(INTENT_IS_UPDATE, false)
            return intent
        }

        // Strips halfwidth middle dots from the word
        private fun myWordText(text: String): String {
            return text.replace("\uff65", "")
        }
    }

    @Inject
    lateinit var mPresenter: MyWordDetailPresenter

    /**
     * Null until onCreate attaches or restores the fragment; every forwarding call uses ?. so
     * callbacks arriving earlier do nothing.
     */
    private var mFragment: MyWordDetailFragment? = null

    private var mIsUpdate = false

    private var mWord: MyWordViewModel? = null

    /**
     * Starts at -1 (no choice); showEditPosPopup sets the initial index and onSetSingleChoice
     * overwrites it on each tap.
     */
    private var mSelectedItem = -1

    private var mItems = ArrayList<String>()

    /**
     * Opaque to this class: stored when the popup opens and handed back unchanged to changePos.
     */
    private var mPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val view = binding.root
        EdgeToEdgeUtils.quickEdgeToEdge(this, view)

        setSupportActionBar(binding.registerToolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("")

        binding.registerToolBar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Replaces default back handling, so neither system back nor the toolbar arrow, which
        // dispatches back too, finishes directly; both go through onClickClose, which may ask
        // first.
        onBackPressedDispatcher.addCallback(this) {
            onClickClose()
            mFragment?.hideSoftKeyBoard()
        }

        if (intent.hasExtra(INTENT_IS_UPDATE)) {
            mIsUpdate = intent.getBooleanExtra(INTENT_IS_UPDATE, false)
        }

        if (intent.hasExtra(INTENT_WORD)) {
            val word = intent.getSerializableExtra(INTENT_WORD) as MyWordViewModel

            mWord = word

            mWord?.let {
                // After recreation the fragment manager has already restored the fragment; reusing
                // it keeps a second copy from being stacked in the same container.
                val restored = supportFragmentManager.findFragmentById(R.id.mywordWrapper) as? MyWordDetailFragment
                if (restored != null) {
                    mFragment = restored
                    return@let
                }
                val fragment = MyWordDetailFragment.newInstance(it, mIsUpdate)
                // commit is asynchronous, but mFragment is assigned right away so later button
                // clicks still reach this instance.
                val transaction = supportFragmentManager.beginTransaction().add(R.id.mywordWrapper, fragment)
                transaction.commit()
                mFragment = fragment
            }
        }

        binding.addNewWord.setOnClickListener {
            mFragment?.onClickRegistrationButton()
        }
    }

    /**
     * With unsaved edits a confirmation opens under REQUESTCODE_CLOSE_DIALOG and the activity
     * finishes only if OK comes back; otherwise it finishes at once.
     */
    fun onClickClose() {
        if (mFragment?.mIsEdited == true) {
            showOKCancelPopup(
                messageResourceId = R.string.mw_02_0046,
                requestCode = REQUESTCODE_CLOSE_DIALOG
            )
        } else {
            willDismiss()
        }
    }

    /**
     * Routes only by request code and ignores resultCode and params; unlisted codes such as
     * REQUESTCODE_MESSAGE_OK fall through with no action.
     */
    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        when (requestCode) {
            REQUESTCODE_WORD_CHANGE_CONFIRM_DIALOG -> {
                mFragment?.inputMean()
            }

            REQUESTCODE_DELETE_MEANING_DIALOG -> {
                mFragment?.deleteMeaning()
            }

            REQUESTCODE_DELETE_ALL_MEANING_DIALOG -> {
                mFragment?.deleteAllMeaning()
            }

            REQUESTCODE_WORD_DUPLICATE_CONFIRM_DIALOG -> {
                mFragment?.createFromDuplicate()
            }

            REQUESTCODE_CLOSE_DIALOG -> {
                willDismiss()
            }

            // If the popup opened at index 2 and the user tapped 0 before OK, this calls
            // changePos(0, mPosition); with no tap the opening index is passed.
            REQUESTCODE_POS_CHOICE -> {
                mFragment?.changePos(mSelectedItem, mPosition)
            }
        }
    }

    /**
     * Only a cancelled duplicate confirmation does anything, letting the fragment continue with
     * inputMeanIfRequired; cancelling other dialogs is ignored.
     */
    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
        when (requestCode) {
            REQUESTCODE_WORD_DUPLICATE_CONFIRM_DIALOG -> {
                mFragment?.inputMeanIfRequired()
            }
        }
    }

    override fun onSetSingleChoice(requestCode: Int?, selectedIndex: Int, params: Bundle?) {
        when (requestCode) {
            REQUESTCODE_POS_CHOICE -> {
                mSelectedItem = selectedIndex
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Only an intent with result code 99 is processed, whatever the request code; a deletion
        // index takes priority over meaning data.
        if (resultCode != REQUESTCODE_EDIT_MEANING || intent == null) {
            return
        }

        intent.extras?.let { bundle ->
            if (bundle.containsKey("INTENT_DELETE_INDEX")) {
                mFragment?.deleteMeaning(bundle.getInt("INTENT_DELETE_INDEX"))
            } else {
                val meaning = intent.getSerializableExtra("INTENT_MEANING") as MyWordMeaningViewModel
                // A -1 index, which is also the default when the extra is absent, becomes null
                // before reaching setEditMeaningData.
                val index = when (val intentInt = intent.getIntExtra("INTENT_INDEX", -1)) {
                    -1 -> null
                    else -> intentInt
                }
                mFragment?.setEditMeaningData(meaning, index)
            }
        }
    }

    /**
     * A text message wins over a resource id when both are given; with neither, no dialog appears.
     */
    override fun showOKCancelPopup(message: String?, messageResourceId: Int?, requestCode: Int) {
        val builder = AlertDialogFragment.Builder(this)
        when {
            message != null -> {
                builder
                    .message(message)
                    .positive(R.string.alert_ok)
                    .negative(R.string.alert_cancel)
                    .requestCode(requestCode)
                    .show()
            }

            messageResourceId != null -> {
                builder.message(messageResourceId)
                    .positive(R.string.alert_ok)
                    .negative(R.string.alert_cancel)
                    .requestCode(requestCode)
                    .show()
            }

            else -> {
                // no-op
            }
        }
    }

    override fun showOKCancelPopupWithCustomText(text: String, okText: String, cancelText: String, requestCode: Int) {
        val builder = AlertDialogFragment.Builder(this)
        builder.message(text)
            .positive(okText)
            .negative(cancelText)
            .requestCode(requestCode)
            .show()
    }

    /**
     * Has a single OK button under REQUESTCODE_MESSAGE_OK, which onMyDialogSucceeded does not
     * route, so OK just closes it.
     */
    override fun showMessagePopup(message: String?, messageResourceId: Int?) {
        when {
            message != null -> {
                AlertDialogFragment.Builder(this)
                    .message(message)
                    .positive(R.string.alert_ok)
                    .requestCode(REQUESTCODE_MESSAGE_OK)
                    .show()
            }
            messageResourceId != null -> {
                AlertDialogFragment.Builder(this)
                    .message(messageResourceId)
                    .positive(R.string.alert_ok)
                    .requestCode(REQUESTCODE_MESSAGE_OK)
                    .show()
            }
            else -> {
            }
        }
    }

    /**
     * State is saved before showing because the choice and OK arrive later through separate
     * callbacks that need these values.
     */
    override fun showEditPosPopup(items: ArrayList<String>, selectedIndex: Int, position: Int) {
        mItems = items
        mSelectedItem = selectedIndex
        mPosition = position
        AlertDialogFragment.Builder(this)
            .title(R.string.mw_02_0038)
            .singleChoices(items, selectedIndex)
            .positive(R.string.alert_ok)
            .negative(R.string.alert_cancel)
            .requestCode(REQUESTCODE_POS_CHOICE)
            .show()
    }

    override fun showMyWordExplanationPopup() {
        AddMyWordDescriptionFragment.newInstance()
            .show(supportFragmentManager, AddMyWordDescriptionFragment.TAG)
    }

    override fun showCategoryExplanationPopup() {
        CategoryDescriptionFragment.newInstance()
            .show(supportFragmentManager, CategoryDescriptionFragment.TAG)
    }

    override fun willDismiss() {
        finish()
    }

    override fun goEditMeaning(
        word: String?,
        meaning: MyWordMeaningViewModel,
        meaningIndex: Int,
        exceptMeaningDict: Map<String, Boolean>
    ) {
        // word must be non-null or !! throws; the exclusion map is copied into a mutable map for
        // the editor's intent.
        val intent = AddMyWordInfoActivity.newIntent(this, word!!, meaning, meaningIndex, exceptMeaningDict.toMutableMap())
        startActivityForResult(intent, REQUESTCODE_EDIT_MEANING)
    }

    override fun goExplanationFragment(id_test: String, contents_list: List<ContentsStatusViewModel>, overview: BooksContentsOverViewResponse) {
        val intent = Intent(this, MyWordContentsExplanationActivity::class.java)
        intent.putExtra("INTENT_ID_TEST", id_test)
        // The list is converted to an array so that it can be stored as a Serializable extra.
        intent.putExtra("INTENT_CONTENT_LIST", contents_list.toTypedArray() as Serializable)
        intent.putExtra("INTENT_OVERVIEW", overview)
        startActivity(intent)
    }
}
