/*
 * Shows a word-registration form in a full-height bottom sheet. It reads either a ready
 * MyWordViewModel or a word with its phrase, content and book name from the arguments, and passes
 * them to the injected presenter. It shows a MyWordDetailFragment child each time the view model's
 * myWordContent emits. Popup results are sent to that child by request code, and the result of the
 * meaning-edit activity goes to the same child. The presenter gets the view model before either
 * startPresentation call. The child reference stays null until the first emission, so every call
 * on it is null-safe.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentSheetAddMyWordBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaningViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.myWord.AddMyWordDescriptionFragment
import com.zalrarex.abceedanalytics.presentation.myWord.CategoryDescriptionFragment
import com.zalrarex.abceedanalytics.presentation.myWord.addMyWordInfo.AddMyWordInfoActivity
import com.zalrarex.abceedanalytics.presentation.myWord.edit.MyWordDetailFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@AndroidEntryPoint
class AddMyWordSheetFragment : Hilt_AddMyWordSheetFragment(),
    MyWordDetailFragment.OnMyWordDetailFragmentInteractionListener,
    AlertDialogFragment.Callback {

    /**
     * The request codes are all distinct, so each `when` branch below matches exactly one dialog.
     */
    companion object {
        const val REQUESTCODE_MESSAGE_OK = 0
        const val REQUESTCODE_CLOSE_DIALOG = 6
        const val REQUESTCODE_DELETE_MEANING_DIALOG = 4
        const val REQUESTCODE_DELETE_ALL_MEANING_DIALOG = 8
        const val REQUESTCODE_POS_CHOICE = 7
        const val REQUESTCODE_EDIT_MEANING = 99
        const val REQUESTCODE_WORD_CHANGE_CONFIRM_DIALOG = 10
        const val REQUESTCODE_WORD_DUPLICATE_CONFIRM_DIALOG = 11

        private const val ARG_ADD_MY_WORD = "ARG_ADD_MY_WORD"
        private const val ARG_WORD = "ARG_WORD"
        private const val ARG_PHRASE = "ARG_PHRASE"
        private const val ARG_CONTENT = "ARG_CONTENT"
        private const val ARG_NAME_BOOK = "ARG_NAME_BOOK"
        private const val ARG_IS_FROM_MY_WORD = "ARG_IS_FROM_MY_WORD"
        /**
         * With this overload only ARG_ADD_MY_WORD is set, which makes onViewCreated take its first
         * branch.
         */
        fun newInstance(addMyWord: MyWordViewModel): AddMyWordSheetFragment {
            val fragment = AddMyWordSheetFragment()
            val args = Bundle()
            args.putSerializable(ARG_ADD_MY_WORD, addMyWord)
            fragment.arguments = args
            return fragment
        }
        /**
         * None of these keys includes ARG_ADD_MY_WORD, so onViewCreated takes the word/phrase
         * branch; a null content or phrase is stored as null and read back as null.
         */
        fun newInstance(
            content: ContentsStatusViewModel?,
            word: String,
            phrase: String?,
            nameBook: String?,
            isFromMyWord: Boolean,
        ): AddMyWordSheetFragment {
            val fragment = AddMyWordSheetFragment()
            val args = Bundle()
            args.putSerializable(ARG_CONTENT, content)
            args.putString(ARG_WORD, word)
            args.putString(ARG_PHRASE, phrase)
            args.putString(ARG_NAME_BOOK, nameBook)
            args.putBoolean(ARG_IS_FROM_MY_WORD, isFromMyWord)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * An empty marker event posted on the default EventBus when the sheet goes away; it carries no
     * data, so receivers only learn that it closed.
     */
    class FinishAddMyWord

    /**
     * Inflated lazily on first access, which is in onCreateView, and kept for the fragment's
     * lifetime; the later view setup reuses this same root.
     */
    private val binding: FragmentSheetAddMyWordBinding by lazy {
        FragmentSheetAddMyWordBinding.inflate(layoutInflater)
    }
    private val vm: AddMyWordSheetViewModel by viewModels()

    /**
     * Replaced each time myWordContent emits, so every popup callback below acts on the latest
     * child only.
     */
    var myWordDetailFragment: MyWordDetailFragment? = null
    /**
     * The three alertDialog fields hold state between showEditPosPopup and the dialog callbacks;
     * -1 means no part-of-speech dialog has been shown yet.
     */
    private var alertDialogSelectedIndex = -1
    private var alertDialogSelections: ArrayList<String> = ArrayList()
    private var alertDialogPosition = -1

    @Inject
    lateinit var presenter: AddMyWordSheetPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before startPresentation so the presenter can publish to the same view
        // model this fragment observes.
        presenter.inject(vm)
        setupFullBottomSheet()
        val addMyWord = arguments?.getSerializable(ARG_ADD_MY_WORD) as? MyWordViewModel
        if (addMyWord != null) {
            presenter.startPresentation(myWordContent = addMyWord)

        } else {
            val content = arguments?.getSerializable(ARG_CONTENT) as? ContentsStatusViewModel
            // If there is no word, the method returns here, so no observer or click listeners are
            // registered and the sheet stays empty.
            val word = arguments?.getString(ARG_WORD) ?: return
            val phrase = arguments?.getString(ARG_PHRASE)
            // An explicit book name wins; otherwise it falls back to the content's detail, and it
            // stays null if both are missing.
            val nameBook = arguments?.getString(ARG_NAME_BOOK) ?: content?.detail?.name_book
            // getBoolean already gives false for a missing key; the elvis only covers a null
            // arguments bundle.
            val isFromMyWord = arguments?.getBoolean(ARG_IS_FROM_MY_WORD) ?: false
            presenter.startPresentation(
                word = word,
                phrase = phrase,
                content = content,
                nameBook = nameBook,
                isFromMyWord = isFromMyWord
            )
        }

        vm.myWordContent.observe(viewLifecycleOwner) {
            val fragment = MyWordDetailFragment.newInstance(it, false)
            myWordDetailFragment = fragment
            // `replace` swaps out any earlier detail fragment in the container, so repeated
            // emissions never stack children.
            childFragmentManager.beginTransaction()
                .replace(binding.contextMenuSheetContainer.id, fragment)
                .commit()
        }
        binding.registrationBtn.setOnClickListener {
            myWordDetailFragment?.hideSoftKeyBoard()
            // The click hides the keyboard first and registers 500 ms later. The isResumed check
            // skips the call if the child was replaced or paused in that time.
            Handler(Looper.getMainLooper()).postDelayed({
                if (myWordDetailFragment?.isResumed == true) {
                    myWordDetailFragment?.onClickRegistrationButton()
                }
            }, 500)
        }
        binding.root.setOnClickListener {
            myWordDetailFragment?.hideSoftKeyBoard()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Every detach posts the finish event, including dismissals that do not go through
     * willDismiss.
     */
    override fun onDetach() {
        super.onDetach()

        EventBus.getDefault().post(FinishAddMyWord())
    }

    /**
     * When text is non-null it wins and num is ignored; if both are null, no dialog appears.
     */
    override fun showOKCancelPopup(text: String?, num: Int?, requestCode: Int) {
        text?.let {
            AlertDialogFragment.Builder(this).message(it).positive(R.string.OK)
                .negative(R.string.Cancel).requestCode(requestCode).show()
            return
        }
        num?.let {
            AlertDialogFragment.Builder(this).message(it).positive(R.string.OK)
                .negative(R.string.Cancel).requestCode(requestCode).show()
            return
        }
    }

    override fun showOKCancelPopupWithCustomText(
        text: String,
        okText: String,
        cancelText: String,
        requestCode: Int
    ) {
        AlertDialogFragment.Builder(this).message(text).positive(okText).negative(cancelText)
            .requestCode(requestCode).show()
    }

    override fun showCategoryExplanationPopup() {
        CategoryDescriptionFragment.newInstance()
            .show(childFragmentManager, CategoryDescriptionFragment.TAG)
    }

    /**
     * The items, checked index and row position are saved so that onSetSingleChoice and
     * onMyDialogSucceeded can later apply the choice to the right row.
     */
    override fun showEditPosPopup(items: ArrayList<String>, checked: Int, position: Int) {
        alertDialogSelections = items
        alertDialogSelectedIndex = checked
        alertDialogPosition = position
        AlertDialogFragment.Builder(this).title(R.string.TitlePartOfSpeech)
            .singleChoices(items, checked)
            .positive(R.string.OK).negative(R.string.Cancel).requestCode(REQUESTCODE_POS_CHOICE)
            .show()
    }

    /**
     * Same precedence as showOKCancelPopup: text first, then the string resource in num, otherwise
     * nothing is shown.
     */
    override fun showMessagePopup(text: String?, num: Int?) {
        text?.let {
            AlertDialogFragment.Builder(this).message(it).positive(R.string.OK)
                .requestCode(REQUESTCODE_MESSAGE_OK).show()
            return
        }
        num?.let {
            AlertDialogFragment.Builder(this).message(it).positive(R.string.OK)
                .requestCode(REQUESTCODE_MESSAGE_OK).show()
            return
        }
    }

    override fun showMyWordExplanationPopup() {
        AddMyWordDescriptionFragment.newInstance()
            .show(childFragmentManager, AddMyWordDescriptionFragment.TAG)
    }

    override fun goEditMeaning(
        word: String?,
        meaning: MyWordMeaningViewModel,
        meaningIndex: Int,
        exceptMeaningDict: Map<String, Boolean>
    ) {
        // The edit screen needs a word, so a missing one opens nothing.
        if (word == null) return
        // Without an attached context nothing is started. The exclusion map is copied into a
        // mutable map before it goes into the intent.
        context?.let {
            startActivityForResult(
                AddMyWordInfoActivity.newIntent(
                    it,
                    word,
                    meaning,
                    meaningIndex,
                    exceptMeaningDict.toMutableMap()
                ),
                REQUESTCODE_EDIT_MEANING
            )
        }
    }

    override fun goExplanationFragment(
        id_test: String,
        contents_list: List<ContentsStatusViewModel>,
        overview: BooksContentsOverViewResponse
    ) {

    }

    /**
     * Posts the finish event before dismissing, so listeners hear it even before this fragment
     * detaches.
     */
    override fun willDismiss() {
        EventBus.getDefault().post(FinishAddMyWord())
        dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The edit branch runs when resultCode equals REQUESTCODE_EDIT_MEANING (99). A missing
        // intent or extras does nothing.
        when (resultCode) {
            REQUESTCODE_EDIT_MEANING -> {
                data?.let {
                    it.extras?.let { bundle ->
                        if (bundle.containsKey("INTENT_DELETE_INDEX")) {
                            myWordDetailFragment?.deleteMeaning(bundle.getInt("INTENT_DELETE_INDEX"))
                        } else {
                            val meaning =
                                it.getSerializableExtra("INTENT_MEANING") as MyWordMeaningViewModel
                            val index = it.getIntExtra("INTENT_INDEX", -1)
                            myWordDetailFragment?.setEditMeaningData(
                                meaning,
                                if (index == -1) null else index
                            )
                        }
                    }

                }
            }
        }
    }

    /**
     * Only cancelling the duplicate-word dialog has an effect; it lets the child decide whether
     * meaning input is still needed.
     */
    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
        when (requestCode) {
            REQUESTCODE_WORD_DUPLICATE_CONFIRM_DIALOG -> {
                myWordDetailFragment?.inputMeanIfRequired()
            }
        }
    }

    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        when (requestCode) {
            REQUESTCODE_WORD_CHANGE_CONFIRM_DIALOG -> {
                myWordDetailFragment?.inputMean()
            }
            REQUESTCODE_DELETE_MEANING_DIALOG -> {
                myWordDetailFragment?.deleteMeaning()
            }
            REQUESTCODE_DELETE_ALL_MEANING_DIALOG -> {
                myWordDetailFragment?.deleteAllMeaning()
            }
            REQUESTCODE_WORD_DUPLICATE_CONFIRM_DIALOG -> {
                myWordDetailFragment?.createFromDuplicate()
            }
            REQUESTCODE_CLOSE_DIALOG -> {
                willDismiss()
            }
            // Applies the last index recorded by onSetSingleChoice, or the initial checked index
            // if the user confirmed without changing it, to the saved row position.
            REQUESTCODE_POS_CHOICE -> {
                myWordDetailFragment?.changePos(
                    alertDialogSelectedIndex,
                    alertDialogPosition
                )
            }
        }
    }

    /**
     * Each tap on a choice overwrites the stored index. A cancelled dialog leaves it changed but
     * unused until the next showEditPosPopup resets it.
     */
    override fun onSetSingleChoice(requestCode: Int?, selectedIndex: Int, params: Bundle?) {
        when (requestCode) {
            REQUESTCODE_POS_CHOICE -> {
                alertDialogSelectedIndex = selectedIndex
            }
        }
    }

    private fun setupFullBottomSheet() {
        // The sheet is found only after the dialog is shown; if there is no dialog, or it is not a
        // BottomSheetDialog, nothing is changed.
        this.dialog?.setOnShowListener {
            val bottomSheetDialog = it as? BottomSheetDialog
            val frameLayout =
                bottomSheetDialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
            frameLayout?.let { sheet ->
                val bottomSheetBehavior = BottomSheetBehavior.from(sheet)
                // Forces the sheet fully open on show instead of the default partly collapsed
                // height.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Hides the keyboard as soon as the user starts dragging, before the sheet
                        // moves.
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            myWordDetailFragment?.hideSoftKeyBoard()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                })
            }
        }
    }
}
