/*
 * Shows a locked explanation page whose two tappable areas report to a listener found on the
 * parent fragment or the activity. The unlock button asks for the purchase screen, tagged with
 * BookExplanation as its source. The try-study text asks to go to the contents. newInstance stores
 * a flag that decides whether the try-study text is shown. The memo, highlight and text-selection
 * hooks of ExplanationPageFragment have no effect on this page. Activity results are passed on to
 * a child UnlockContentsFragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.unlock

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.databinding.FragmentUnlockExplanationPageBinding
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionFromScreenType
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.ExplanationPageFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.HighlightMarkerStatus
import com.zalrarex.abceedanalytics.presentation.purchase.contents.UnlockContentsFragment
import com.zalrarex.abceedanalytics.utils.LogUtils

class UnlockExplanationPageFragment : Fragment(), ExplanationPageFragment {
    companion object {
        private const val ARG_NEED_GO_CONTENTS = "ARG_NEED_GO_CONTENTS"
        /**
         * The flag is read back in onViewCreated, so it decides whether the try-study text is
         * visible.
         */
        fun newInstance(needGoContents: Boolean) =
            UnlockExplanationPageFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_NEED_GO_CONTENTS, needGoContents)
                }
            }
    }

    interface UnlockExplanationPageListener {
        fun onClickShowPurchase(fromScreenType: SubscriptionFromScreenType? = null)
        fun onClickGoContents()
    }

    /**
     * Inflated on first access, which is onCreateView, and then reused for the fragment's life.
     */
    private val binding by lazy {
        FragmentUnlockExplanationPageBinding.inflate(layoutInflater)
    }

    /**
     * Stays null when the chosen parent does not implement the interface, and clicks are then
     * dropped.
     */
    private var listener: UnlockExplanationPageListener? = null

    override fun reloadMemo(memo: MemoViewModel) {
    }

    override fun setHighlightMarker(
        marker: HighlightMarkerStatus,
        onMarkerApplied: (() -> Unit)?
    ) {

    }

    override fun deselectText() {
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results reach a child only if it is registered under this exact tag and is an
        // UnlockContentsFragment; otherwise they are ignored.
        childFragmentManager.findFragmentByTag("UnlockContentsFragment")?.let {
            if (it is UnlockContentsFragment) it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAttach(context: Context) {
        LogUtils.TAG(this)
        super.onAttach(context)
        // The parent fragment takes precedence; the activity is used only when there is no parent fragment
        val parent: Any? = parentFragment ?: activity
        // When a parent fragment exists but lacks the interface, the activity is never checked.
        if (parent is UnlockExplanationPageListener) {
            listener = parent
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The `?: true` fallback covers only null arguments; a bundle without the key makes
        // getBoolean return false, which hides the text.
        if (arguments?.getBoolean(ARG_NEED_GO_CONTENTS) ?: true) {
            binding.tryStudyText.visibility = View.VISIBLE
        } else {
            binding.tryStudyText.visibility = View.GONE
        }

        binding.unlockDetailButton.setOnClickListener {
            // Tags the purchase request with BookExplanation rather than relying on the
            // interface's null default.
            listener?.onClickShowPurchase(fromScreenType = SubscriptionFromScreenType.BookExplanation)
        }
        binding.tryStudyText.setOnClickListener {
            listener?.onClickGoContents()
        }
    }
}
