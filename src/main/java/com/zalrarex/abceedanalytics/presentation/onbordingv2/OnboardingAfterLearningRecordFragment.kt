/*
 * Drives one onboarding screen that steps through the sub items of a multi-message page item,
 * reusing one speech bubble, one content container and a shared next button for every step.
 * onViewCreated reads the page item from the arguments and draws sub item zero. Each later step
 * goes through toNextPageItem, which resets the shared views, bumps currentIndex and lets
 * updatePageContent pick a layout by page type or item class. Each show method animates the bubble
 * text word by word, then wires the next button to advance locally, hand off to the host's
 * OnboardingProcessPageListener, or post an event on the default EventBus. EventBus events,
 * received only between onStart and onStop, can also advance the page or toggle an error banner,
 * and onDestroyView cancels the animations that the pro trial step chains.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentOnboardingAfterLearningRecordBinding
import com.zalrarex.abceedanalytics.databinding.LayoutOnboardingProTrialsContentBinding
import com.zalrarex.abceedanalytics.databinding.LayoutOnboardingSignupWithMikeContentBinding
import com.zalrarex.abceedanalytics.databinding.LayoutOnboardingSimpleImageContentBinding
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingAdjustUseCase
import com.zalrarex.abceedanalytics.presentation.account.auth.SignUpSelectionViewModel
import com.zalrarex.abceedanalytics.presentation.account.socialSignIn.SocialSignInFragment
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.OnboardingSubscriptionExplanationFragment
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.ThreadMode
import androidx.core.content.ContextCompat
import androidx.appcompat.content.res.AppCompatResources

/**
 * Implements SocialSignInFragment.Listener, and its onFinishSocialSignIn advances to the next sub
 * item once social sign-in completes.
 */
@AndroidEntryPoint
class OnboardingAfterLearningRecordFragment: Hilt_OnboardingAfterLearningRecordFragment(),
    SocialSignInFragment.Listener {

    /**
     * Scoped to the host activity, so the allow-campaign value posted from the sign-up step is
     * seen by anything else that reads the same activity-scoped view model.
     */
    private val signUpSelectionViewModel: SignUpSelectionViewModel by activityViewModels()

    /**
     * Received on the main thread by onNetworkErrorEvent. true shows the error banner and false
     * hides it; either way a padding check is queued afterwards.
     */
    data class EventNetworkError(val isError: Boolean)

    companion object {
        private const val EXTRA_PAGE_DATA = "extra_page_data"

        // Accepts any OnboardingProcessPageItem, but onViewCreated reads the argument back only as
        // a MultipleMessageWithActionPageItem.
        fun newInstance(pageItem: OnboardingProcessPageItem): OnboardingAfterLearningRecordFragment {
            val fragment = OnboardingAfterLearningRecordFragment()
            val argument = Bundle()
            argument.putSerializable(EXTRA_PAGE_DATA, pageItem)
            fragment.arguments = argument
            return fragment
        }
    }

    @Inject
    lateinit var adjustUseCase: OnboardingAdjustUseCase

    /**
     * Inflated once per fragment instance on first access, so every method and each call of
     * onCreateView touch the same view tree.
     */
    val binding by lazy { FragmentOnboardingAfterLearningRecordBinding.inflate(layoutInflater) }

    /**
     * Assigned only in onViewCreated when the argument is found. Until then toNextPageItem would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var multipleMessagePageItem: OnboardingProcessPageItem.MultipleMessageWithActionPageItem

    /**
     * Position in multipleMessagePageItem.subItems. It starts at 0 for the first drawn item and is
     * only ever incremented, by toNextPageItem.
     */
    private var currentIndex = 0

    /**
     * Null unless the host context implements the listener, in which case every
     * pageListener?.onNext call silently does nothing.
     */
    private var pageListener: OnboardingProcessPageListener? = null

    /**
     * Posted from elsewhere. It advances with isClickedNextBtn set to true, which makes an image
     * step prepend the level-up message.
     */
    object EventToNext

    /**
     * Kept so onDestroyView can strip listeners and cancel a running fade. The end callback nulls
     * it once it finishes normally.
     */
    private var bottomButtonsAnimator: ValueAnimator? = null
    /**
     * Held only while the pro trial image slides in. It is nulled in its end action or by
     * onDestroyView.
     */
    private var proTrialsImageAnimator: ViewPropertyAnimator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // Hands back the lazily built binding root, so the view tree already exists before
        // onViewCreated applies its margin.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Pulls the whole screen up by the theme's action bar height. For example, a 56dp bar at
        // density 3 gives 168px and a top margin of -168. A theme without the attribute gives 0
        // and no shift.
        params.setMargins(0, -(view.context.getActionBarSize()), 0, 0)

        // When the lookup yields null, nothing is drawn and multipleMessagePageItem stays unset.
        arguments?.getSerializableCompat(
            EXTRA_PAGE_DATA,
            OnboardingProcessPageItem.MultipleMessageWithActionPageItem::class.java
        )?.let {
            multipleMessagePageItem = it
            // Guards the empty list, because subItems[0] would otherwise throw
            // IndexOutOfBoundsException.
            if (multipleMessagePageItem.subItems.isNotEmpty()) {
                updatePageContent(multipleMessagePageItem.subItems[currentIndex])
            }
        }

    }

    /**
     * Shows a step with a main action handed to the host listener and an optional second action
     * that advances within this fragment.
     */
    private fun showTwoActionPage(item: OnboardingProcessPageItem.MessageWithTwoActionPageItem) {
        binding.fragmentOnboardingAfterLearningRecordNextBtn.setOnClickListener {
            // Disabled at once to block repeated taps while the host handles onNext. onResume and
            // toNextPageItem are the places that enable it again.
            binding.fragmentOnboardingAfterLearningRecordNextBtn.isEnabled = false
            pageListener?.onNext(item)
        }
        // A null actionName falls back to the common continue label.
        item.actionName?.let {
            binding.fragmentOnboardingAfterLearningRecordNextBtn.setText(it)
        } ?: run {
            binding.fragmentOnboardingAfterLearningRecordNextBtn.setText(R.string.common_description_continue)
        }

        // Picks between the two button background selectors from the item's flag. The same choice
        // is repeated in the action and image steps.
        if (item.isNextButtonRed) {
            binding.fragmentOnboardingAfterLearningRecordNextBtn.setBackgroundResource(R.drawable.selector_onboarding_a2_bg)
        } else {
            binding.fragmentOnboardingAfterLearningRecordNextBtn.setBackgroundResource(R.drawable.selector_onboarding_a1_bg)
        }

        // Both buttons appear only after the word-by-word text finishes. The skip button shows
        // only when secondAction and secondActionName are both non-null, and its tap advances
        // locally rather than calling onNext.
        binding.fragmentOnboardingAfterLearningRecordBubble.showTextWordByWord(
            text = item.message,
            onAnimationEnd = {
                binding.fragmentOnboardingAfterLearningRecordNextBtn.visibility = View.VISIBLE
                if (item.secondAction != null && item.secondActionName != null) {
                    binding.fragmentOnboardingAfterLearningRecordNextBtnSkip.visibility = View.VISIBLE
                    binding.fragmentOnboardingAfterLearningRecordNextBtnSkip.text = item.secondActionName
                    binding.fragmentOnboardingAfterLearningRecordNextBtnSkip.setOnClickListener {
                        toNextPageItem()
                    }
                } else {
                    binding.fragmentOnboardingAfterLearningRecordNextBtnSkip.visibility = View.GONE
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the next button that showTwoActionPage or the GotoSelectOnboardingVideo
        // branch disabled, so it can be tapped again when the screen resumes.
        binding.fragmentOnboardingAfterLearningRecordNextBtn.isEnabled = true
    }

    /**
     * Clears the content container itself, so a previous step's inflated layout never stays under
     * a plain message.
     */
    private fun showMessageWithActionPage(item: OnboardingProcessPageItem.MessageWithActionPageItem) {
        binding.fragmentOnboardingAfterLearningRecordContainer.removeAllViews()
        binding.fragmentOnboardingAfterLearningRecordBubble.showTextWordByWord(
            text = item.message,
            onAnimationEnd = {
                binding.fragmentOnboardingAfterLearningRecordNextBtn.visibility = View.VISIBLE
            }
        )

        item.buttonName?.let {
            binding.fragmentOnboardingAfterLearningRecordNextBtn.setText(it)
        } ?: run {
            binding.fragmentOnboardingAfterLearningRecordNextBtn.setText(R.string.common_description_continue)
        }

        if (item.isNextButtonRed) {
            binding.fragmentOnboardingAfterLearningRecordNextBtn.setBackgroundResource(R.drawable.selector_onboarding_a2_bg)
        } else {
            binding.fragmentOnboardingAfterLearningRecordNextBtn.setBackgroundResource(R.drawable.selector_onboarding_a1_bg)
        }

        binding.fragmentOnboardingAfterLearningRecordNextBtn.setOnClickListener {
            // GotoHome and GotoFreeTalkHome are delegated to whoever subscribes on the EventBus.
            // The two selection actions go to the host listener, and any other action advances to
            // the next sub item here.
            when (item.action) {
                OnboardingProcessAction.GotoHomeAction -> {
                    EventBus.getDefault().post(OnboardingAfterLevelTestActivity.Event.GotoHomeEvent)
                }
                OnboardingProcessAction.GotoFreeTalkHomeAction -> {
                    EventBus.getDefault().post(OnboardingAfterLevelTestActivity.Event.GotoFreeTalkHomeEvent)
                }
                OnboardingProcessAction.GotoSelectConversationScenario -> {
                    pageListener?.onNext(item)
                }
                OnboardingProcessAction.GotoSelectOnboardingVideo -> {
                    // Only this branch disables the button before calling onNext. The conversation
                    // scenario branch leaves it tappable.
                    binding.fragmentOnboardingAfterLearningRecordNextBtn.isEnabled = false
                    pageListener?.onNext(item)
                }
                else -> {
                    toNextPageItem()
                }
            }
        }
    }

    /**
     * isClickedNextBtn is true only when the step was reached through EventToNext.
     */
    private fun showMessageWithImagePage(
        item: OnboardingProcessPageItem.MessageWithImagePageItem,
        isClickedNextBtn: Boolean = false
    ) {
        binding.fragmentOnboardingAfterLearningRecordNextBtn.setText(R.string.common_description_continue)

        if (item.isNextButtonRed) {
            binding.fragmentOnboardingAfterLearningRecordNextBtn.setBackgroundResource(R.drawable.selector_onboarding_a2_bg)
        } else {
            binding.fragmentOnboardingAfterLearningRecordNextBtn.setBackgroundResource(R.drawable.selector_onboarding_a1_bg)
        }

        val bindingContent = LayoutOnboardingSimpleImageContentBinding.inflate(
            layoutInflater,
            binding.fragmentOnboardingAfterLearningRecordContainer,
            false
        )
        // Adds to the container without clearing it first, relying on toNextPageItem having
        // already removed the previous content.
        binding.fragmentOnboardingAfterLearningRecordContainer.addView(bindingContent.root)

        item.imageResId?.let {
            // This return leaves showMessageWithImagePage itself, not just the let block, so
            // without a context the bubble text and button listener are never set up.
            val context = context ?: return
            bindingContent.onboardingSimpleMessageImage.visibility = View.VISIBLE
            bindingContent.onboardingSimpleMessageImage.setImageDrawable(
                AppCompatResources.getDrawable(context, it)
            )
        } ?: run {
            bindingContent.onboardingSimpleMessageImage.visibility = View.GONE
        }

        // Kept transparent so the image fades in over 300ms only after the text animation ends.
        bindingContent.onboardingSimpleMessageImage.alpha = 0f

        // For example, with isClickedNextBtn true and a message of X, the bubble shows the
        // level-up string immediately followed by X, with no separator added.
        val message = if (isClickedNextBtn) getString(R.string.on_boarding_lv_up_message) + item.message else item.message

        binding.fragmentOnboardingAfterLearningRecordBubble.showTextWordByWord(
            message,
            highlights = item.highlights ?: emptyList(),
            onAnimationEnd = {
                binding.fragmentOnboardingAfterLearningRecordNextBtn.visibility = View.VISIBLE
                bindingContent.onboardingSimpleMessageImage.animate()
                    .alpha(1f)
                    .setDuration(300)
                    .start()
            }
        )
        binding.fragmentOnboardingAfterLearningRecordNextBtn.setOnClickListener {
            toNextPageItem()
        }
    }

    /**
     * Announces the pro trial step on the EventBus, then wires the next button to post the
     * start-trial event. The image and bottom controls appear in a chained sequence after the
     * bubble text.
     */
    private fun showProTrials(item: OnboardingProcessPageItem.MessageWithActionPageItem) {
        val context = binding.root.context
        EventBus.getDefault().post(OnboardingAfterLevelTestActivity.Event.ShowProTrialsEvent)

        binding.fragmentOnboardingAfterLearningRecordNextBtn.setOnClickListener {
            // Hides any network error banner before each new trial attempt. A later
            // EventNetworkError can show it again.
            binding.fragmentOnboardingAfterLearningRecordErrorLayout.root.visibility = View.GONE
            EventBus.getDefault().post(OnboardingAfterLevelTestActivity.Event.StartProTrialsEvent)
        }
        binding.fragmentOnboardingAfterLearningRecordNextBtn.setText(R.string.setting_content_trial_membership)

        val bindingContent = LayoutOnboardingProTrialsContentBinding.inflate(
            layoutInflater,
            binding.fragmentOnboardingAfterLearningRecordContainer,
            false
        )
        binding.fragmentOnboardingAfterLearningRecordContainer.addView(bindingContent.root)

        binding.fragmentOnboardingAfterLearningRecordBubble.showTextWordByWord(
            item.message,
            highlights = listOf(getString(R.string.on_boarding_pro_discription1)),
            onAnimationEnd = {
                if (isViewLifecycleAlive()) {
                    showProTrialsImageWithAnimation(bindingContent)
                }
            }
        )

        val text = context.getString(R.string.onboarding_pro_5day_description)
        val spanableStringBuilder = SpannableStringBuilder(text).apply {
            // Colors the tip from character index 10 to the end. The resource string must be at
            // least 10 characters long, otherwise setSpan throws.
            val start = 10
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.dark_green_grey)),
                start,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.fragmentOnboardingAfterLearningRecordBottomTips.text = spanableStringBuilder

        // Opens the explanation dialog through the parent fragment manager each time the text is
        // tapped.
        bindingContent.fragmentOnboardingProTrialsExplanationText.setOnClickListener {
            OnboardingSubscriptionExplanationFragment.newInstance()
                .show(parentFragmentManager, "SubscriptionFragment")
        }
    }

    private fun showProTrialsImageWithAnimation(
        bindingContent: LayoutOnboardingProTrialsContentBinding
    ) {
        val imageView = bindingContent.fragmentOnboardingProTrialsImg

        // 初期状態：下へ押し出し＋透明
        imageView.translationY = imageView.height.toFloat()
        imageView.alpha = 0f
        imageView.visibility = View.VISIBLE

        // The slide starts 200ms after start() and lasts 1500ms, ending at about 1.7s.
        // withEndAction runs only on a normal finish, so cancelling in onDestroyView also stops
        // the chain to showBottomButtons.
        proTrialsImageAnimator = imageView.animate()
            .translationY(0f)
            .alpha(1f)
            .setStartDelay(200)
            .setDuration(1500)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction {
                proTrialsImageAnimator = null
                showBottomButtons(bindingContent)
            }

        proTrialsImageAnimator?.start()
    }

    private fun showBottomButtons(
        bindingContent: LayoutOnboardingProTrialsContentBinding
    ) {
        // Can be reached from an animation end action, so it returns early once the view is
        // destroyed.
        if (!isViewLifecycleAlive()) return

        // Drives a 0 to 1 value over 500ms and copies it into the alpha of the explanation text,
        // the bottom tips and the next button together.
        bottomButtonsAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 500
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Visibility is switched on at animation start, and the update listener
                    // supplies the fade from there.
                    bindingContent.fragmentOnboardingProTrialsExplanationText.visibility = View.VISIBLE
                    binding.fragmentOnboardingAfterLearningRecordBottomTips.visibility = View.VISIBLE
                    binding.fragmentOnboardingAfterLearningRecordNextBtn.visibility = View.VISIBLE
                }

                // After the fade, adds scroll padding if the explanation would sit under the error
                // area.
                override fun onAnimationEnd(animation: Animator) {
                    bottomButtonsAnimator = null
                    ensureExplanationFullyShown()
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })

            addUpdateListener {
                val alpha = it.animatedValue as Float
                bindingContent.fragmentOnboardingProTrialsExplanationText.alpha = alpha
                binding.fragmentOnboardingAfterLearningRecordBottomTips.alpha = alpha
                binding.fragmentOnboardingAfterLearningRecordNextBtn.alpha = alpha
            }

            start()
        }
    }

    /**
     * Replaces the shared next button and tips with the sign-up layout. Social sign-in runs in a
     * child fragment, and email sign-up, skip and the legal links are wired here.
     */
    private fun showSignup() {
        val context = binding.root.context

        binding.fragmentOnboardingAfterLearningRecordNextBtn.visibility = View.GONE
        binding.fragmentOnboardingAfterLearningRecordBottomTips.visibility = View.GONE

        binding.fragmentOnboardingAfterLearningRecordContainer.removeAllViews()

        val bindingContent = LayoutOnboardingSignupWithMikeContentBinding.inflate(
            layoutInflater,
            binding.fragmentOnboardingAfterLearningRecordContainer,
            false
        )
        binding.fragmentOnboardingAfterLearningRecordContainer.addView(bindingContent.root)

        // After the text finishes, the bottom container slides up from one full height below while
        // fading in over 500ms. If its height is still 0, only the fade is visible.
        binding.fragmentOnboardingAfterLearningRecordBubble.showTextWordByWord(
            getString(R.string.on_boarding_signup_description),
            onAnimationEnd = {
                bindingContent.onboardingSignupWithMikeBottomContainer.alpha = 0f
                bindingContent.onboardingSignupWithMikeBottomContainer.visibility = View.VISIBLE
                bindingContent.onboardingSignupWithMikeBottomContainer.translationY =
                    bindingContent.onboardingSignupWithMikeBottomContainer.height.toFloat()
                bindingContent.onboardingSignupWithMikeBottomContainer.animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setDuration(500)
                    .start()
            }
        )

        // replace rather than add, so entering this step again leaves a single sign-in fragment in
        // the container.
        childFragmentManager.beginTransaction()
            .replace(
                bindingContent.onboardingSignupWithMikeFragmentContainer.id,
                SocialSignInFragment.newInstance(true)
            )
            .commit()

        // The checkbox means "do not allow", so the event carries its inverse. Checked sends
        // false, unchecked sends true.
        bindingContent.onboardingSignupWithMikeEmailBtn.setOnClickListener {
            EventBus.getDefault().post(
                OnboardingAfterLevelTestActivity.Event.SignUpWithEMailAndPasswordEvent(
                    !bindingContent.onboardingSignupWithMikeNotAllowCampaignCheckBox.isChecked
                )
            )
        }

        // Keeps the shared view model in step with the same inverted value on every toggle.
        bindingContent.onboardingSignupWithMikeNotAllowCampaignCheckBox.setOnCheckedChangeListener { _, isChecked ->
            signUpSelectionViewModel.postAllowCampaign(!isChecked)
        }

        bindingContent.onboardingSignupWithMikeSkip.setOnClickListener {
            toNextPageItem()
        }

        // ClickableSpan taps are delivered only when the TextView has a LinkMovementMethod.
        bindingContent.onboardingSignupWithMikePrivacyPolicyText.movementMethod =
            LinkMovementMethod.getInstance()

        val privacyPolicyText = getString(R.string.signup_description_bottom)
        val spannableStringBuilder = SpannableStringBuilder(privacyPolicyText)

        val spanUrl = "https://www.company.example/terms-for-service"
        // The spans use fixed offsets into the resource string: characters 21 to 25 and then 26 to
        // 36, with one character between them. The string must be at least 36 characters long,
        // otherwise setSpan throws.
        val startTermsOfService = 21
        val endTermsOfService = startTermsOfService + 4
        val termsOfServiceSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                launchExternalBrowser(Uri.parse(spanUrl))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Colors and underlines each link at draw time, overriding the default link
                // styling.
                ds.color = ContextCompat.getColor(context, R.color.green)
                ds.isUnderlineText = true
            }
        }
        spannableStringBuilder.setSpan(
            termsOfServiceSpan,
            startTermsOfService,
            endTermsOfService,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val spanPrivacyUrl = "https://www.company.example/privacy-policy"
        val startPrivacyPolicy = endTermsOfService + 1
        val endPrivacyPolicy = startPrivacyPolicy + 10
        val privacyPolicySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                launchExternalBrowser(Uri.parse(spanPrivacyUrl))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.green)
                ds.isUnderlineText = true
            }
        }
        spannableStringBuilder.setSpan(
            privacyPolicySpan,
            startPrivacyPolicy,
            endPrivacyPolicy,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        bindingContent.onboardingSignupWithMikePrivacyPolicyText.text = spannableStringBuilder
    }

    private fun launchExternalBrowser(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    /**
     * A single instance so that onNetworkErrorEvent can post it and onDestroyView can remove that
     * same callback.
     */
    private val ensureExplanationFullyShownRunnable = Runnable { ensureExplanationFullyShown() }

    // エラー表示と重ならないよう、スクロール領域の下部に余白を追加する
    private fun ensureExplanationFullyShown() {
        // Only ever sets bottom padding. When the container clears the error top, the padding is
        // left as it was.
        if (!isViewLifecycleAlive()) return

        // For example, 16dp at density 3 is 48px. With a screen height of 2000, errorTop at 1800
        // and containerBottom at 1790, 1790 is greater than 1752, so the padding becomes 2000 -
        // 1800 + 48 = 248.
        val extraSpace = CommonUtils.convertDpToPixel(context, 16f)
        val activity = requireActivity()
        val screenHeight = CommonUtils.getScreenHeight(activity)
        val errorTop = binding.fragmentOnboardingAfterLearningRecordErrorTop.top
        val containerBottom = binding.fragmentOnboardingAfterLearningRecordContainer.bottom

        // A non-positive screen height would make the padding arithmetic meaningless, so nothing
        // is changed.
        if (screenHeight <= 0) return

        if (containerBottom > errorTop - extraSpace) {
            val additional = screenHeight - errorTop + extraSpace
            binding.fragmentOnboardingAfterLearningRecordScrollLayout
                .setPadding(0, 0, 0, additional)
        }
    }

    /**
     * viewLifecycleOwnerLiveData holds null before onCreateView and after onDestroyView, so both
     * cases count as not alive.
     */
    private fun isViewLifecycleAlive(): Boolean {
        val state = viewLifecycleOwnerLiveData.value?.lifecycle?.currentState
        return state != null && state != Lifecycle.State.DESTROYED
    }

    /**
     * Resets the shared button, skip, tips and container before drawing the next item, so each
     * show method starts from an empty container with hidden controls.
     */
    private fun toNextPageItem(isClickedNextBtn: Boolean = false) {
        binding.fragmentOnboardingAfterLearningRecordContainer.removeAllViews()
        binding.fragmentOnboardingAfterLearningRecordNextBtn.isEnabled = true
        binding.fragmentOnboardingAfterLearningRecordNextBtn.visibility = View.GONE
        binding.fragmentOnboardingAfterLearningRecordNextBtnSkip.visibility = View.GONE
        binding.fragmentOnboardingAfterLearningRecordBottomTips.visibility = View.GONE

        // A following sub item must exist. Advancing from the last one makes
        // subItems[currentIndex] throw IndexOutOfBoundsException.
        currentIndex++
        updatePageContent(multipleMessagePageItem.subItems[currentIndex], isClickedNextBtn)
    }

    /**
     * Page type is checked before class, so pro trial and sign-up items win over their class
     * match. A pro trial item must be a MessageWithActionPageItem or the cast throws. The
     * two-action check runs before the single-action one, and an item matching no branch draws
     * nothing.
     */
    private fun updatePageContent(item: OnboardingProcessPageItem, isClickedNextBtn: Boolean = false) {
        if (item.type == OnboardingProcessPageType.PageProTrials) {
            showProTrials(item as OnboardingProcessPageItem.MessageWithActionPageItem)
        } else if (item.type == OnboardingProcessPageType.PageSignupWithMike) {
            showSignup()
        } else if (item is OnboardingProcessPageItem.MessageWithTwoActionPageItem) {
            showTwoActionPage(item)
        } else if (item is OnboardingProcessPageItem.MessageWithActionPageItem) {
            showMessageWithActionPage(item)
        } else if (item is OnboardingProcessPageItem.MessageWithImagePageItem) {
            showMessageWithImagePage(item, isClickedNextBtn)
        }
    }

    /**
     * Resolves the theme's actionBarSize attribute with reference resolution and converts it to
     * pixels for the current display. If the attribute is missing, the result is 0.
     */
    private fun android.content.Context.getActionBarSize(): Int {
        val typedValue = android.util.TypedValue()
        return if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            android.util.TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
        } else 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Picks up the listener only from the host context, typically the activity. Other hosts
        // leave pageListener null.
        if (context is OnboardingProcessPageListener) {
            pageListener = context
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts only while started, so events posted while stopped are not delivered
        // to this fragment.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToNextEvent(event: EventToNext) {
        // Delivered on the main thread, so view updates here are made on the UI thread whichever
        // thread posted the event.
        toNextPageItem(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkErrorEvent(event: EventNetworkError) {
        binding.fragmentOnboardingAfterLearningRecordErrorLayout.root.visibility = if (event.isError) View.VISIBLE else View.GONE
        // Posted rather than called directly so the padding check runs on a later main-thread
        // message, after the visibility change.
        binding.fragmentOnboardingAfterLearningRecordErrorLayout.root.post(
            ensureExplanationFullyShownRunnable
        )
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        // Drops a queued padding check so it cannot run against a destroyed view.
        binding.fragmentOnboardingAfterLearningRecordErrorLayout.root
            .removeCallbacks(ensureExplanationFullyShownRunnable)

        // Listeners are removed before cancel because cancel also fires onAnimationEnd, which
        // would otherwise touch the views.
        bottomButtonsAnimator?.run {
            removeAllListeners()
            removeAllUpdateListeners()
            cancel()
        }
        bottomButtonsAnimator = null

        // Cancelling skips the withEndAction, so showBottomButtons is never chained after the view
        // is gone.
        proTrialsImageAnimator?.cancel()
        proTrialsImageAnimator = null

        super.onDestroyView()
    }

    override fun onStartSocialSignIn() {
        // NOP
    }

    override fun onFinishSocialSignIn() {
        // Advances past the sign-up step once the child sign-in flow reports completion.
        toNextPageItem()
    }
}
