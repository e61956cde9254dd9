/*
 * Bottom sheet that hosts the dictionary pages in a child fragment container. It starts on a
 * detail page when built with a DictDetailBaseActivity.Input, and on the top search page when
 * built with a keyword. Further pages are pushed onto the child back stack in response to EventBus
 * events, which are handled only between onStart and onStop. Back presses and back events pop that
 * stack; on the root page they post OnClickCloseDict instead. On show, the sheet is expanded, and
 * FullBottomSheetCallback keeps it expanded.
 */
package com.zalrarex.abceedanalytics.presentation.dict

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.databinding.FragmentDictionarySheetBinding
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseActivity
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseFragment
import com.zalrarex.abceedanalytics.presentation.dict.list.BookDictListActivity
import com.zalrarex.abceedanalytics.presentation.dict.top.DictTopFragment
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DictionarySheetFragment : BottomSheetDialogFragment() {

    /**
     * Inflated on first access; internal so FullBottomSheetCallback can read the container id.
     */
    internal val binding: FragmentDictionarySheetBinding by lazy {
        FragmentDictionarySheetBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Dictionary検索するword
         **/
        const val INTENT_WORD = "intent_word"

        const val INTENT_SOURCE_ID_BOOK = "INTENT_SOURCE_ID_BOOK"
        const val INTENT_SOURCE_UNIQUE_KEY = "INTENT_SOURCE_UNIQUE_KEY"
        /**
         * Private: written only by the Input-based newInstance and read in onViewCreated.
         */
        private const val INTENT_DICT_DETAIL_INPUT = "INTENT_DICT_DETAIL_INPUT"

        fun newInstance(input: DictDetailBaseActivity.Input): DictionarySheetFragment {
            val fragment = DictionarySheetFragment()
            val args = Bundle().also {
                it.putSerializable(INTENT_DICT_DETAIL_INPUT, input)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * All three values are stored only when keyword is non-blank. For example, keyword "run"
         * with a null idBook stores a null book id, while a blank keyword leaves the bundle empty
         * and DictTopFragment gets three nulls.
         */
        fun newInstance(
            keyword: String?,
            idBook: String?,
            uniqueKey: String?
        ): DictionarySheetFragment {
            val fragment = DictionarySheetFragment()
            val args = Bundle().also {
                if (!keyword.isNullOrBlank()) {
                    it.putString(INTENT_WORD, keyword)
                }
                if (!keyword.isNullOrBlank()) {
                    it.putString(INTENT_SOURCE_ID_BOOK, idBook)
                }
                if (!keyword.isNullOrBlank()) {
                    it.putString(INTENT_SOURCE_UNIQUE_KEY, uniqueKey)
                }
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * キーボードを消す
     */
    private fun hideSoftKeyBoard() {
        val im = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        im.hideSoftInputFromWindow(view?.windowToken, 0)
        view?.requestFocus()
    }

    /**
     * Bottom sheetをリサイズ不能にするのに使用します。
     */
    private fun setupFullBottomSheet() {
        // Runs when the dialog is shown; if the dialog is not a BottomSheetDialog or has no
        // design_bottom_sheet frame, the sheet keeps its default behavior.
        dialog?.setOnShowListener { dialog ->
            val d = dialog as? BottomSheetDialog ?: return@setOnShowListener
            val bottomSheet =
                d.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout ?: return@setOnShowListener

            val behavior = BottomSheetBehavior.from(bottomSheet)
            // From here on, the callback sets collapsed or half-expanded states back to expanded.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            val callback = FullBottomSheetCallback(this, behavior)
            behavior.addBottomSheetCallback(callback)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeDict(e: DictTopFragment.CloseDict) {
        hideSoftKeyBoard()
        // キーボードを隠してから少し遅らせて閉じる
        Handler(Looper.getMainLooper()).postDelayed({
            // Closing is left to whichever subscriber handles OnClickCloseDict; this fragment only
            // posts it.
            EventBus.getDefault().post(DictDetailBaseFragment.DictDetailEvent.OnClickCloseDict())
        }, 500)
    }

    /**
     * addCallback with the view lifecycle owner removes the callback when that view is destroyed;
     * a recreated view gets the same callback registered again.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 戻る操作をしたとき
        val backPressed = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Zero child entries means the root page is showing, so back closes the
                // dictionary; otherwise it returns to the previous page.
                val backStackCount = childFragmentManager.backStackEntryCount;
                if (backStackCount == 0) {
                    EventBus.getDefault().post(
                        DictDetailBaseFragment.DictDetailEvent.OnClickCloseDict()
                    )
                    return
                }
                val fm = childFragmentManager
                fm?.popBackStack()
            }
        }
        // リスナーを登録する
        // The shown sheet's dialog takes back presses, so the callback goes on the dialog's own
        // dispatcher, which exists once the view has been created.
        viewLifecycleOwnerLiveData.observe(this) { owner ->
            owner ?: return@observe
            (dialog as? ComponentDialog)?.onBackPressedDispatcher?.addCallback(owner, backPressed)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickBack(e: DictDetailBaseFragment.DictDetailEvent.OnClickBack) {
        // Same rule as the back callback, applied to the in-page back button event.
        val backStackCount = childFragmentManager.backStackEntryCount;
        if (backStackCount == 0) {
            EventBus.getDefault().post(DictDetailBaseFragment.DictDetailEvent.OnClickCloseDict())
            return
        }
        val fm = childFragmentManager
        fm?.popBackStack()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickDictWord(event: DictDetailBaseFragment.DictDetailEvent.ShowDictWord) {
        // Exactly one link opens the detail inside this sheet; zero or several links open
        // BookDictListActivity.
        if (event.word_links.size == 1) {
            // リンクが1件なら辞書詳細を開く
            val intercept = event.word_links.getOrNull(0)
            intercept?.also {
                val fragment = DictDetailBaseFragment.newInstance(
                    DictDetailBaseActivity.Input(
                        keyword = it.word,
                        searchWord = it.word,
                        idWord = it.id_word,
                        sourceIdBook = it.id_book
                    )
                )
                // Added to the back stack so back returns to the page that showed the link. For
                // example, top then detail then linked detail gives a count of 2: two backs reach
                // the top page, and a third closes the sheet.
                childFragmentManager.beginTransaction()
                    .replace(binding.dictionarySheetContainer.id, fragment)
                    .addToBackStack(null)
                    .commit()
            }
        } else {
            // requireContext is reached only from a bus event, and those arrive only while the
            // fragment is registered between onStart and onStop.
            startActivity(BookDictListActivity.createIntent(requireContext(), event.word_links))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Once registered, the four @Subscribe methods run on the main thread until onStop
        // unregisters them.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Detail input takes priority; a bundle from the keyword newInstance lacks this key and
        // falls through to DictTopFragment.
        val input = arguments?.getSerializable(INTENT_DICT_DETAIL_INPUT)

        val fragment: Fragment = if (input is DictDetailBaseActivity.Input) {
            // The root detail page gets false, while detail pages opened by events use newInstance
            // without this argument.
            DictDetailBaseFragment.newInstance(input, false)
        } else {
            DictTopFragment.newInstance(
                arguments?.getString(INTENT_WORD),
                arguments?.getString(INTENT_SOURCE_ID_BOOK),
                arguments?.getString(INTENT_SOURCE_UNIQUE_KEY)
            )
        }

        // Not added to the back stack, which keeps backStackEntryCount at 0 on the root page.
        // After recreation the child fragment manager has restored the pages already.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(binding.dictionarySheetContainer.id, fragment)
                .commit()
        }

        // Called on every view creation, so the show listener is set again after recreation.
        setupFullBottomSheet()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openDictDetail(e: DictTopFragment.OpenDictDetail) {
        // Pushed onto the back stack so back returns to the top page.
        val fragment = DictDetailBaseFragment.newInstance(e.input)
        childFragmentManager.beginTransaction()
            .replace(binding.dictionarySheetContainer.id, fragment)
            .addToBackStack(null)
            .commit()
    }
}
