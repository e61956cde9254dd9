package com.zalrarex.abceedanalytics.presentation.contents.common

import org.greenrobot.eventbus.EventBus
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutStudyTimeHeaderBinding
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningView
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.addTo

/**
 * This class creates a custom view represented in a header view
 */
class StudyTimeHeaderView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    // Attached to this view on inflation, so the layout's views are children of this
    // RelativeLayout.
    private val binding = LayoutStudyTimeHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    private val disposable = CompositeDisposable()

    /**
     * Listener notified of user interactions with the header buttons
     */
    private var listener : StudyTimeHeaderViewInteractionListener? = null

    /**
     * An interface for listening for user interactions
     */
    interface StudyTimeHeaderViewInteractionListener {
        /**
         * Called when user clicks on the my word button
         */
        fun onClickShowMyWord()

        /**
         * Called when user clicks on the bookmark button
         */
        fun onClickBookMark(is_bookmarked: Boolean)

        /**
         * Called when user clicks on the my dictionary button
         */
        fun onClickMyDict()

        /**
         * Called when user clicks on the setting button
         */
        fun onClickSetting()

        /**
         * Called when user clicks on the ellipsis button
         */
        fun onClickEllipsis()

        /**
         * Called when user clicks on the font size button
         */
        fun onClickFontSize(fontSizeClass: String)

        /**
         * Called when user clicks on the close button
         */
        fun onClickClose()

        /**
         * Called when user clicks on the my memo button
         */
        fun onClickMyMemo()
    }

    /**
     * Event posted when the my word edit button is tapped
     */
    class TapShowMyWordEdit

    // Empty until showFontSize or a caller assigns it.
    var fontSizeClass: String = ""

    /**
     * Event posted when the font size button is tapped
     */
    class TapFontSize(val fontSizeClass: String)

    /**
     * The text displayed in the header title
     */
    var headerText: CharSequence
        get() = binding.titleText.text
        set(value) {
            binding.titleText.text = value
        }

    /**
     * The view used in the header, showing consecutive learning days
     */
    val consecutiveLearningView: ConsecutiveLearningView
        get() = binding.consecutiveLearningView

    /**
     * Whether the change language button shows the Japanese label
     */
    var isJapanese : Boolean = false
        set(value) {
            // The label changes only when this setter runs; until then the button shows its layout
            // text.
            this.binding.questionChangeLangBtn.text = if (value) getContext().getString(R.string.japanese) else getContext().getString(R.string.english)
            field = value
        }

    /**
     * Returns whether the header is bookmarked
     */
    var isBookmarked : Boolean = false
        set(value) {
            // The icon always follows the stored flag, so assigning isBookmarked is enough to
            // redraw it.
            val id = if (value) R.drawable.ic_button_b_bookmark else R.drawable.ic_button_bookmark
            this.binding.questionHeaderBookmarkBtn.setImageResource(id)
            field = value
        }

    /**
     * Shows the given [buttons], sets [headerListener] and updates the headers title with [title]
     */
    @SuppressLint("CheckResult")
    fun setupHeader(buttons: List<HeaderButtonType>, headerListener: StudyTimeHeaderViewInteractionListener? = null, title: String? = null) {
        // Click handlers read listener when clicked, so replacing it here redirects every button
        // already wired.
        listener = headerListener

        this.binding.titleText.text = title

        // Only the close button is reset, so CLOSE shows only when listed; other buttons keep
        // whatever visibility earlier calls gave them.
        this.hideClose()

        // CHANGE_LANG and VOCABULARY fall into the empty branch and are not shown here; use
        // addButton for them.
        buttons.forEach {
            when (it) {
                HeaderButtonType.MY_WORD -> {
                    binding.myWordButton.visibility = View.VISIBLE
                    binding.myWordButton.setOnClickListener {
                        listener?.onClickShowMyWord()
                    }
                }
                HeaderButtonType.BOOKMARK -> {
                    binding.questionHeaderBookmarkBtn.visibility = View.VISIBLE

                    // Clicks are throttled to 200 ms
                    disposable.clear()
                    val subscription = binding.questionHeaderBookmarkBtn.clicks()
                        .throttleFirst(200, TimeUnit.MILLISECONDS)
                        .subscribe {
                            // Reports the state held at click time, not a toggled value, so the
                            // receiver decides the new state and should call setBookMark to update
                            // the icon.
                            listener?.onClickBookMark(isBookmarked as Boolean)
                        }
                    subscription.addTo(disposable)
                }
                HeaderButtonType.MY_DICT -> {
                    binding.dictButton.visibility = View.VISIBLE
                    binding.dictButton.setOnClickListener {
                        listener?.onClickMyDict()
                    }
                }
                HeaderButtonType.SETTING -> {
                    binding.settingButton.visibility = View.VISIBLE
                    binding.settingButton.setOnClickListener {
                        listener?.onClickSetting()
                    }
                }
                HeaderButtonType.ELLIPSIS -> {
                    binding.questionHeaderEllipsisBtn.visibility = View.VISIBLE
                    binding.questionHeaderEllipsisBtn.setOnClickListener {
                        listener?.onClickEllipsis()
                    }
                }
                HeaderButtonType.FONT_SIZE -> {
                    // Uses the current fontSizeClass property, so assign it before calling
                    // setupHeader; otherwise the empty default is passed.
                    this.showFontSize(fontSizeClass)
                }
                HeaderButtonType.CLOSE -> {
                    binding.questionHeaderCloseBtn.visibility = View.VISIBLE
                    binding.questionHeaderCloseBtn.setOnClickListener {
                        listener?.onClickClose()
                    }
                }
                // Routes to the same callback as CLOSE, so the listener cannot tell the two apart.
                HeaderButtonType.SUB_CLOSE -> {
                    binding.questionHeaderSubCloseBtn.visibility = View.VISIBLE
                    binding.questionHeaderSubCloseBtn.setOnClickListener {
                        listener?.onClickClose()
                    }
                }
                // Only the click handler is set; the memo button's visibility is left unchanged.
                HeaderButtonType.MY_MEMO -> {
                    binding.questionHeaderMemoBtn.setOnClickListener {
                        listener?.onClickMyMemo()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Sets the bookmark button selected if [isBookmarked] is true
     */
    fun setBookMark(isBookmarked: Boolean) {
        // Also stores the state that the bookmark click later reports.
        this.isBookmarked = isBookmarked
        if ( isBookmarked ) {
            binding.questionHeaderBookmarkBtn.setImageResource(R.drawable.ic_button_b_bookmark)
        } else {
            binding.questionHeaderBookmarkBtn.setImageResource(R.drawable.ic_button_bookmark)
        }
    }

    /**
     * Hides the font size button
     */
    fun hideFontSize() {
        binding.questionHeaderFontSizeBtn.visibility = View.GONE
    }

    /**
     * Hides the close button
     */
    fun hideClose() {
        binding.questionHeaderCloseBtn.visibility = View.GONE
    }

    /**
     * Hides the edit button of "my word"
     */
    fun hideEditMyWord() {
        binding.wordEditButton.visibility = View.GONE
    }

    /**
     * Shows the font size button for [fontSizeClass]
     */
    fun showFontSize(fontSizeClass: String) {
        this.fontSizeClass = fontSizeClass
        binding.questionHeaderFontSizeBtn.visibility = VISIBLE
        binding.questionHeaderFontSizeBtn.setOnClickListener {
            // The event carries the value passed to this call, while the listener gets the
            // property as it is at click time, so the two differ if fontSizeClass is reassigned
            // later.
            EventBus.getDefault().post(TapFontSize(fontSizeClass))
            listener?.onClickFontSize(this.fontSizeClass)
        }
    }

    /**
     * Shows the edit button of "my word"
     */
    fun showEditMyWord() {
        binding.wordEditButton.visibility = View.VISIBLE
        binding.wordEditButton.setOnClickListener {
            // Only posts the event; the listener is not notified.
            EventBus.getDefault().post(TapShowMyWordEdit())
        }
    }

    /**
     * Hides the change language button
     */
    fun hideChangeLang() {
        binding.questionChangeLangBtn.visibility = View.GONE
    }

    /**
     * Shows the change language button
     */
    fun showChangeLang() {
        binding.questionChangeLangBtn.visibility = View.VISIBLE
    }

    /**
     * Adds a button to the header. Sets it with [onClickListener]
     */
    fun addButton(btnType : HeaderButtonType, onClickListener: OnClickListener) {
        // No else branch, so a new HeaderButtonType value will not compile until it is mapped here
        // and in clearButton.
        val btn = when ( btnType ) {
            HeaderButtonType.MY_WORD -> binding.myWordButton
            HeaderButtonType.BOOKMARK -> binding.questionHeaderBookmarkBtn
            HeaderButtonType.MY_DICT -> binding.dictButton
            HeaderButtonType.SETTING -> binding.settingButton
            HeaderButtonType.ELLIPSIS -> binding.questionHeaderEllipsisBtn
            HeaderButtonType.FONT_SIZE -> binding.questionHeaderFontSizeBtn
            HeaderButtonType.CLOSE -> binding.questionHeaderCloseBtn
            HeaderButtonType.SUB_CLOSE -> binding.questionHeaderSubCloseBtn
            HeaderButtonType.MY_MEMO -> binding.questionHeaderMemoBtn
            HeaderButtonType.CHANGE_LANG -> binding.questionChangeLangBtn
            HeaderButtonType.VOCABULARY -> binding.questionHeaderVocabularyBtn
        }
        btn.visibility = View.VISIBLE
        btn.setOnClickListener(onClickListener)
    }

    /**
     * Clears a button and sets it hidden
     */
    fun clearButton(btnType : HeaderButtonType) {
        val btn = when ( btnType ) {
            HeaderButtonType.MY_WORD -> binding.myWordButton
            HeaderButtonType.BOOKMARK -> binding.questionHeaderBookmarkBtn
            HeaderButtonType.MY_DICT -> binding.dictButton
            HeaderButtonType.SETTING -> binding.settingButton
            HeaderButtonType.ELLIPSIS -> binding.questionHeaderEllipsisBtn
            HeaderButtonType.FONT_SIZE -> binding.questionHeaderFontSizeBtn
            HeaderButtonType.CLOSE -> binding.questionHeaderCloseBtn
            HeaderButtonType.SUB_CLOSE -> binding.questionHeaderSubCloseBtn
            HeaderButtonType.MY_MEMO -> binding.questionHeaderMemoBtn
            HeaderButtonType.CHANGE_LANG -> binding.questionChangeLangBtn
            HeaderButtonType.VOCABULARY -> binding.questionHeaderVocabularyBtn
        }
        btn.visibility = View.GONE
        btn.setOnClickListener(null)
    }

    /**
     * Clears all buttons and sets them hidden
     */
    fun clearButtons() {
        // The ellipsis and word edit buttons are not in this list, so they keep their visibility
        // and handlers.
        listOf(
            binding.myWordButton,
            binding.questionHeaderBookmarkBtn,
            binding.dictButton,
            binding.settingButton,
            binding.questionChangeLangBtn,
            binding.questionHeaderFontSizeBtn,
            binding.questionHeaderCloseBtn,
            binding.questionHeaderSubCloseBtn,
            binding.questionHeaderMemoBtn,
            binding.questionHeaderVocabularyBtn
        ).forEach {
            it.visibility = View.GONE
            it.setOnClickListener(null)
        }
    }
}
