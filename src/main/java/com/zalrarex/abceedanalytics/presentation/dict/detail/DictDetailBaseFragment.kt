/*
 * Shows a dictionary entry screen. It reads a serialized input and two flags from its arguments,
 * hands them with the view model and itself to an injected presenter, then draws what comes back
 * through the view model's LiveData and the Output callbacks. The button listeners that call the
 * presenter are attached only after presenter.inject has run. Events travel over the default
 * EventBus: page-loading and my-word events arrive while the fragment is started, and back and
 * close clicks are posted out. A detail observer swaps the child page between two fragment types
 * based on is_alc and keeps a reference for scroll queries.
 */
package com.zalrarex.abceedanalytics.presentation.dict.detail

import android.content.res.ColorStateList
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentDictDetailBaseBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.DictSearchDetail
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkCategoryContentViewModel
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.webview.DictWordLink
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.addBookMark.AddBookMarkActivity
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat

import com.squareup.picasso.Picasso

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class DictDetailBaseFragment : Hilt_DictDetailBaseFragment(), DictDetailBasePresenter.Output {

    /**
     * These argument keys are shared by newInstance and onViewCreated, so both sides must use the
     * same constants or onViewCreated falls back to defaults.
     */
    companion object {
        private const val INTENT_INPUT = "INTENT_INPUT"
        private const val ARG_NEED_GLOBAL_CLOSE = "ARG_NEED_GLOBAL_CLOSE"
        private const val ARG_NEED_MEASURE_TIME = "ARG_NEED_MEASURE_TIME"
        /**
         * Puts the input in arguments as a Serializable, along with two flags, so they survive
         * fragment recreation. The defaults show the close button and turn off time measurement.
         */
        fun newInstance(
            input: DictDetailBaseActivity.Input,
            needGlobalClose: Boolean = true,
            needMeasureTime: Boolean = false
        ): DictDetailBaseFragment {
            return DictDetailBaseFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(INTENT_INPUT, input)
                    putBoolean(ARG_NEED_GLOBAL_CLOSE, needGlobalClose)
                    putBoolean(ARG_NEED_MEASURE_TIME, needMeasureTime)
                }
            }
        }
    }

    /**
     * Holds the current child page. It is null until the first detail arrives, and the detail
     * observer checks its type to decide whether a swap is needed.
     */
    private var childFr: DictionaryDetailChild? = null

    @Inject
    lateinit var presenter: DictDetailBasePresenter

    /**
     * The binding is created once per fragment instance, and every later onCreateView returns the
     * same views.
     */
    private val binding by lazy { FragmentDictDetailBaseBinding.inflate(layoutInflater) }
    private val vm: DictDetailBaseViewModel by viewModels()

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires.
     * Whatever result comes back, the presenter re-reads the bookmark state.
     */
    private val addBookMarkActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            presenter.updateBookmark()
        }

    /**
     * Returns null when no child page is attached yet, so callers can tell "unknown" apart from
     * false.
     */
    fun canScrollVertically(direction: Int): Boolean? {
        return childFr?.canScrollVertically(direction)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    /**
     * These handlers run on the main thread and only receive events between onStart and onStop,
     * while the fragment is registered on the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedFinishPageLoading(event: DictDetailEvent.FinishPageLoading) {
        presenter.finishLoading()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedShowMyWord(event: DictDetailEvent.ShowMyWord) {
        presenter.tapShowMyWord(event.word, event.content)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedStartPageLoading(event: DictDetailEvent.StartPageLoading) {
        presenter.startLoading()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Registration pairs with the unregister call in onStop. Without it, none of the
        // @Subscribe handlers would fire.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).also { activity ->
            activity.setSupportActionBar(binding.dictDetailToolBar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar?.setTitle("")
        }

        // Only an explicit false hides the close button. Missing arguments leave it visible.
        if (arguments?.getBoolean(ARG_NEED_GLOBAL_CLOSE) == false) {
            binding.closeButton.visibility = View.GONE
        }
        val needMeasureTime = arguments?.getBoolean(ARG_NEED_MEASURE_TIME) ?: false

        (arguments?.getSerializableCompat(INTENT_INPUT, DictDetailBaseActivity.Input::class.java))?.also { input ->
            presenter.inject(input, vm, this, needMeasureTime)
            // Back navigation is not handled here. It is posted on the bus for any subscriber to
            // OnClickBack.
            binding.dictDetailToolBar.setNavigationOnClickListener {
                EventBus.getDefault().post(DictDetailEvent.OnClickBack())
            }

            // LiveData
            vm.isLoading.observe(viewLifecycleOwner) { isLoading ->
                binding.loading.visibility = if (isLoading) View.VISIBLE else View.GONE
            }

            // Worked example: the first detail with is_alc true and childFr null creates a
            // DictDetailFragment. A later detail with is_alc true matches the existing child, so
            // fr stays null and nothing is replaced. A detail with is_alc false then swaps in a
            // BookDictionaryBrowsingFragment.
            vm.detail.observe(viewLifecycleOwner) { detail ->
                val fr: Fragment?
                val child: DictionaryDetailChild?
                if (detail.is_alc && childFr !is DictDetailFragment) {
                    fr = DictDetailFragment.newInstance()
                    child = fr
                } else if (detail.is_alc.not() && childFr !is BookDictionaryBrowsingFragment) {
                    fr = BookDictionaryBrowsingFragment.newInstance()
                    child = fr
                } else {
                    fr = null
                    child = null
                }
                // childFr is set in the same step as the commit, so the next observer call
                // compares against the fragment just placed.
                fr?.also { fragment ->
                    childFr = child
                    childFragmentManager.beginTransaction()
                        .replace(binding.dictDetail.id, fragment)
                        .commit()
                }
            }

            vm.bookmarked.observe(viewLifecycleOwner) { bookmarked ->
                if (bookmarked) {
                    binding.bookMarkImage.setImageResource(R.drawable.btn_are_bookmark_select)
                } else {
                    binding.bookMarkImage.setImageResource(R.drawable.btn_are_bookmarks)
                }
            }

            // Closing is not handled here either. It goes out as an OnClickCloseDict event.
            binding.closeButton.also {
                it.setOnClickListener {
                    EventBus.getDefault().post(DictDetailEvent.OnClickCloseDict())
                }
            }

            binding.premiumButton.also {
                it.setOnClickListener {
                    presenter.tapPremium()
                }
            }

            binding.mybookButton.also {
                it.setOnClickListener {
                    // Passes the originally searched word with no content, unlike ShowMyWord
                    // events, which may carry a ContentsStatusViewModel.
                    presenter.tapShowMyWord(input.searchWord)
                }
            }

            binding.bookMarkButton.also {
                it.setOnClickListener {
                    presenter.tapBookmark()
                }
            }
        }
    }

    /**
     * The presenter calls this with the selected index and the available dictionaries. A list of
     * exactly one greys the arrow and disables the spinner; any other size, including empty,
     * leaves it enabled.
     */
    override fun setupDictSpinner(selected: Int, dictList: List<DictSearchDetail.Response.DictDetail>) {
        binding.dictSpinner.also { spinner ->
            val enableSpinner = dictList.size != 1
            if (enableSpinner) {
                spinner.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(spinner.context, R.color.bluish_green))
            } else {
                spinner.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(spinner.context, R.color.spinner_arrow_disable))
            }

            // The adapter and its names are set only on the first call. Later calls keep that
            // adapter, while the listener below is rebuilt from the new list each time.
            if (spinner.adapter == null) {
                spinner.adapter = createPickerAdapter(enableSpinner, ArrayList<String>(dictList.size).apply {
                    dictList.forEach { add(it.name_book) }
                })
            }

            spinner.also { spinner ->
                spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, idx: Int, id: Long) {
                        // getOrNull returns null for an index outside the list, so Picasso
                        // receives a null path instead of the lookup throwing.
                        Picasso.get().load(dictList.getOrNull(idx)?.img_url).into(binding.selectedDictImg)
                        presenter.selectDict(idx)
                    }
                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
                // The listener is attached before this, so a selection change here can call back
                // into presenter.selectDict. Passing false turns off animation.
                spinner.setSelection(selected, false)
                spinner.isClickable = enableSpinner
                spinner.isEnabled = enableSpinner
            }
        }
    }

    /**
     * Uses the active or the disabled collapsed layout depending on isActive, while dropdown rows
     * always use spinner_body. The names are copied into a new ArrayList, so the adapter holds its
     * own list.
     */
    private fun createPickerAdapter(isActive: Boolean, choiceList: List<String>): ArrayAdapter<String> {
        val id = if (isActive) {
            R.layout.spinner_popup
        } else {
            R.layout.spinner_popup_disable
        }

        return ArrayAdapter<String>(
            requireContext(),
            id,
            ArrayList<String>(choiceList)
        ).apply {
            setDropDownViewResource(R.layout.spinner_body)
        }
    }

    /**
     * The result returns through addBookMarkActivityLauncher, which has the presenter refresh the
     * bookmark icon.
     */
    override fun showAddBookmark(model: BookMarkCategoryContentViewModel) {
        Intent(activity, AddBookMarkActivity::class.java).also { intent ->
            intent.putExtra("INTENT_BOOKMARK_CONTENT", model)
            addBookMarkActivityLauncher.launch(intent)
        }
    }

    override fun showAlert(message: String) {
        AlertDialogFragment.Builder(this)
            .message(message)
            .positive(R.string.ok_01)
            .show()
    }

    override fun showMyWord(wordVm: MyWordViewModel) {
        // Shows the my-word popup with the fragment's context.
        PopupUtils.showMyWord(requireContext(), wordVm)
    }

    override fun showPremium(isShow: Boolean) {
        binding.premiumArea.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Opens the subscription dialog on the parent fragment manager, tagged with this class as its
     * Via source.
     */
    override fun showProPopup(status: SubscriptionStatusResponse?) {
        SubscriptionFragment.newInstance(
            Via(DictDetailBaseFragment::class.java, null)
        ).show(parentFragmentManager, "SubscriptionFragment")
    }

    /**
     * These are the events exchanged over EventBus. StartPageLoading, FinishPageLoading and
     * ShowMyWord are consumed by the handlers above, while OnClickBack and OnClickCloseDict are
     * posted from here for other subscribers.
     */
    sealed class DictDetailEvent {
        class StartPageLoading: DictDetailEvent()
        class FinishPageLoading: DictDetailEvent()
        data class ShowDictWord(val word_links: List<DictWordLink>) : DictDetailEvent()
        data class ShowMyWord(val word: String, val content: ContentsStatusViewModel? = null) : DictDetailEvent()

        class OnClickBack: DictDetailEvent()
        class OnClickCloseDict: DictDetailEvent()
    }
}
