/*
 * Shows a three-page onboarding: Gesture, then SideMenu, then PhraseLearn. It is built as a
 * ViewPager2 that the user cannot swipe. Each page's next button and its three indicators report
 * to the adapter's listener. That listener, set in onViewCreated, moves the pager or, after the
 * last page, calls the outer Listener. A page's position in the pager is always its PageType
 * ordinal.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.zalrarex.abceedanalytics.databinding.FragmentMoviePhraseOnboardGestureBinding
import com.zalrarex.abceedanalytics.databinding.FragmentMoviePhraseOnboardPhraseLearnBinding
import com.zalrarex.abceedanalytics.databinding.FragmentMoviePhraseOnboardSideMenuBinding

class MoviePhraseOnboardFragment : Fragment() {

    companion object {
        /**
         * The listener is set as a field on the new instance and is not put in the arguments
         * bundle.
         */
        fun newInstance(listener: Listener): MoviePhraseOnboardFragment {
            return MoviePhraseOnboardFragment().also { fragment ->
                fragment.listener = listener
            }
        }
    }

    interface Listener {
        fun onSuccessDialog()
    }

    private var listener: Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no context, no view is returned, and onViewCreated is not called.
        val context = context ?: return null
        return ViewPager2(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Being clickable lets the pager take taps, so they do not reach views underneath it.
            isClickable = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pager = view as? ViewPager2 ?: return
        val adapter = PagerAdapter(this)
        adapter.listener = object : PagerAdapter.Listener {
            override fun onClickIndicator(pageType: PageType) {
                // The ordinal equals the adapter position because createFragment maps a position
                // through PageType.get. For example, indicator 2 gives SideMenu, which is page 1.
                pager.setCurrentItem(pageType.ordinal, false)
            }

            override fun onClickNext(pageType: PageType) {
                // For example, Gesture.next() is SideMenu (ordinal 1). PhraseLearn.next() is null,
                // which means onboarding is finished.
                val indicatorIdx = pageType.next()
                if (indicatorIdx != null) {
                    pager.setCurrentItem(indicatorIdx.ordinal, false)
                } else {
                    listener?.onSuccessDialog()
                    // ViewPager2 clamps -1 to 0, so the pager goes back to the first page after
                    // the success callback.
                    pager.setCurrentItem(-1, false)
                }
            }
        }
        pager.adapter = adapter
        // With swiping off, the buttons and indicators are the only way to change page.
        pager.isUserInputEnabled = false
    }

    enum class PageType {
        Gesture,
        SideMenu,
        PhraseLearn;

        fun next(): PageType? {
            return when (this) {
                Gesture -> SideMenu
                SideMenu -> PhraseLearn
                PhraseLearn -> null
            }
        }

        companion object {
            /**
             * This is 3, and it is the pager's item count.
             */
            val size = values().size

            fun get(index: Int): PageType {
                // Any index outside 0..2 throws ArrayIndexOutOfBoundsException.
                return values()[index]
            }

        }
    }

    class PagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        interface Listener {
            fun onClickNext(pageType: PageType)
            fun onClickIndicator(pageType: PageType)
        }

        /**
         * Pages are cached by type, and the listener is only attached when a page is first
         * created. Setting a new listener later does not reach pages already made. For that
         * reason, onViewCreated sets the listener before it assigns the adapter.
         */
        private val positionToFragment = mutableMapOf<PageType, OnboardPageFragment>()
        var listener: Listener? = null

        override fun createFragment(position: Int): Fragment {
            val type = PageType.get(position)
            var fragment = positionToFragment[type]
            if (fragment == null) {
                fragment = OnboardPageFragment.newInstance(type)
                fragment.listener = listener
            }
            positionToFragment[type] = fragment
            return fragment
        }

        override fun getItemCount(): Int {
            return PageType.size
        }

    }

    /**
     * Each page inflates only the binding for its own type. The other lazy bindings stay
     * uninflated. The type is kept in arguments, so a page the system recreates shows the same one.
     */
    class OnboardPageFragment : Fragment() {
        companion object {
            private const val ARG_PAGE_TYPE = "ARG_PAGE_TYPE"

            fun newInstance(pageType: PageType) = OnboardPageFragment().apply {
                arguments = Bundle().apply { putSerializable(ARG_PAGE_TYPE, pageType) }
            }
        }

        /**
         * This is read lazily from the arguments set by newInstance. A page created any other way
         * throws on first use.
         */
        private val pageType by lazy { requireArguments().getSerializable(ARG_PAGE_TYPE) as PageType }
        /**
         * This field is not saved, so a page the system recreates has it null until the adapter
         * sets it again.
         */
        var listener: PagerAdapter.Listener? = null

        private val sideMenuBinding by lazy {
            FragmentMoviePhraseOnboardSideMenuBinding.inflate(layoutInflater)
        }

        private val phraseLearnBinding by lazy {
            FragmentMoviePhraseOnboardPhraseLearnBinding.inflate(layoutInflater)
        }

        private val gestureBinding by lazy {
            FragmentMoviePhraseOnboardGestureBinding.inflate(layoutInflater)
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // Only the branch taken here forces its lazy binding. Later reads in onViewCreated
            // reuse that same inflated view.
            return when (pageType) {
                PageType.SideMenu -> {
                    sideMenuBinding.root
                }
                PageType.PhraseLearn -> {
                    phraseLearnBinding.root
                }
                PageType.Gesture -> {
                    gestureBinding.root
                }
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // Each page type has the same button ids, so each when only picks the binding. A
            // single click handler is then attached to the result.
            when (pageType) {
                PageType.SideMenu -> {
                    sideMenuBinding.nextBtn
                }
                PageType.PhraseLearn -> {
                    phraseLearnBinding.nextBtn
                }
                PageType.Gesture -> {
                    gestureBinding.nextBtn
                }
            }.setOnClickListener {
                listener?.onClickNext(pageType)
            }

            when (pageType) {
                PageType.SideMenu -> {
                    sideMenuBinding.indicator1
                }
                PageType.PhraseLearn -> {
                    phraseLearnBinding.indicator1
                }
                PageType.Gesture -> {
                    gestureBinding.indicator1
                }
            }.setOnClickListener {
                // Indicator 1 always jumps to page 0, whatever page it sits on. Indicators 2 and 3
                // jump to pages 1 and 2.
                listener?.onClickIndicator(PageType.get(0))
            }

            when (pageType) {
                PageType.SideMenu -> {
                    sideMenuBinding.indicator2
                }
                PageType.PhraseLearn -> {
                    phraseLearnBinding.indicator2
                }
                PageType.Gesture -> {
                    gestureBinding.indicator2
                }
            }.setOnClickListener {
                listener?.onClickIndicator(PageType.get(1))
            }

            when (pageType) {
                PageType.SideMenu -> {
                    sideMenuBinding.indicator3
                }
                PageType.PhraseLearn -> {
                    phraseLearnBinding.indicator3
                }
                PageType.Gesture -> {
                    gestureBinding.indicator3
                }
            }.setOnClickListener {
                listener?.onClickIndicator(PageType.get(2))
            }
        }
    }
}
