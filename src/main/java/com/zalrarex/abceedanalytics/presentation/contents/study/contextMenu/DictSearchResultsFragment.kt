/*
 * Shows the dictionary lookup for text selected in a parent fragment. All state comes from a
 * PhrasePreviewChildViewModel owned by that parent, so sibling UIs share it. Each new selection
 * resets a loading panel and hides the result list. Results then replace the panel with a list,
 * and an error message replaces the label and stops the spinner. Taps on results and on the
 * find-more button are posted as Event payloads on the default EventBus.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu

import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zalrarex.abceedanalytics.databinding.FragmentDictSearchResultsBinding

class DictSearchResultsFragment : Fragment() {

    companion object {
        private const val LOADING_LABEL = "辞書を検索中"

        fun newInstance() = DictSearchResultsFragment()
    }

    /**
     * The ViewModel is scoped to the parent fragment, so requireParentFragment throws if this
     * fragment is not hosted as a child.
     */
    private val vm: PhrasePreviewChildViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * The binding is inflated once per fragment instance and reused if the view is recreated, so
     * the RecyclerView keeps state such as decorations across recreation.
     */
    private val binding by lazy {
        FragmentDictSearchResultsBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vm.selectedText.observe(viewLifecycleOwner) { selectedText ->
            val isLoadingVisible = isDictSearchLoadingVisible(selectedText)
            // For example, "apple" shows the panel and the spinner, while null or "  " hides both.
            binding.dictLoadingView.isVisible = isLoadingVisible
            // The label is reset on every selection so that an earlier error message does not
            // remain.
            binding.dictLoadingLabel.text = LOADING_LABEL
            binding.dictLoadingProgress.isVisible = isLoadingVisible
            // The list stays hidden until dictSearchResults emits for this selection.
            binding.dictSearchResults.isVisible = false
        }

        binding.findOutMoreBtn.setOnClickListener {
            // The keyword is null if no text has been posted yet.
            EventBus.getDefault().post(OnClickFindMore(vm.selectedText.value))
        }
        vm.copyAvailable.observe(viewLifecycleOwner) { isEnabled ->
            binding.findOutMoreBtn.setTextColor(
                resources.getColor(
                    findOutMoreTextColorRes(isEnabled),
                    requireContext().theme
                )
            )
        }

        vm.dictSearchResults.observe(viewLifecycleOwner) {
            binding.dictLoadingView.isVisible = false
            binding.dictSearchResults.isVisible = true
            // A new adapter is built on each emission, so the position in OnClickDictResult
            // indexes the latest list.
            binding.dictSearchResults.adapter =
                DictSearchResultListAdapter(it).apply {
                    listener = (object : DictSearchResultListAdapter.Listener {
                        override fun onClickItem(position: Int) {
                            EventBus.getDefault().post(OnClickDictResult(position))
                        }
                    })
                }
        }

        // The loading view stays visible and now shows the message, while the list remains hidden.
        vm.dictSearchErrorMessage.observe(viewLifecycleOwner) {
            binding.dictLoadingLabel.text = it
            binding.dictLoadingProgress.isVisible = false
        }

        binding.dictSearchResults.invalidateItemDecorations()
        // This guard stops duplicate decorations from stacking when the reused binding's view is
        // created again.
        if (binding.dictSearchResults.itemDecorationCount == 0) {
            binding.dictSearchResults.addItemDecoration(DictSearchResultItemDecoration(requireContext()))
        }
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }

    /**
     * These are the payloads this fragment posts on the default EventBus.
     */
    sealed interface Event

    class OnClickDictResult(val position: Int) : Event

    /**
     * This fragment sets only keyword and leaves idBook and uniqueKey at null.
     */
    class OnClickFindMore(val keyword: String?, val idBook: String? = null, val uniqueKey: String? = null) : Event
}
