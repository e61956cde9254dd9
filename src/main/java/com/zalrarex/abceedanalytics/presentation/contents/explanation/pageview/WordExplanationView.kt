/*
 * Renders one study item's explanation inside a FrameLayout whose layout is inflated into itself:
 * a study-history header, an optional memo, main and sub text, an image and, for word/phrase
 * items, a reference list. drawContent is the entry point: it fills the header and memo, branches
 * on the item's test type to one of two private draw methods, then sets up text selection and
 * click-to-deselect. Images load in a coroutine on the view tree's lifecycle scope through
 * Picasso. isClickableRequiredStatus only forwards its value to the header.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.pageview

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutWordExplanationBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.ContentsStudyHistoryHeaderView
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.OnExplanationChildViewInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.setupSelectionActionMode
import com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck.OnClickReference
import com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck.ReferenceView
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils
import com.zalrarex.abceedanalytics.utils.extension.isNightUiActive
import com.zalrarex.abceedanalytics.utils.extension.loadFileOrUri
import com.zalrarex.abceedanalytics.utils.extension.transformToMonochrome
import com.squareup.picasso.Picasso
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class WordExplanationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The binding is attached to this view at construction, so every layout child exists before
     * any draw call.
     */
    private val binding = LayoutWordExplanationBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Fixed 19dp normal-weight text is applied to both text views here; the explanation text is
     * always shown for this type.
     */
    private fun drawReadingAssortContent(content: ContentsStatusViewModel, allowShowAnswer: Boolean) {
        binding.mainTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19f)
        binding.mainTextView.setTypeface(null, Typeface.NORMAL)
        binding.mainTextView.text = content.detail.paragraph
        binding.subTextView.text = content.detail.paragraph_ja
        binding.subTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19f)
        binding.subTextView.setTypeface(null, Typeface.NORMAL)

        binding.expTextView.visibility = View.VISIBLE
        binding.expTextView.text = content.detail.explanation_text

        // The image loads only when a file name exists and answers may be shown; otherwise it is
        // cleared so a reused view does not keep the previous item's picture.
        if (content.detail.image_file_name.isNotEmpty() && allowShowAnswer) {
            // When no lifecycle owner is found, for example while the view is detached, the
            // safe-call chain launches nothing and no image is loaded.
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                val key = content.detail.image_file_name
                // asyncGetFile suspends inside the coroutine; the result and the key parsed as a
                // Uri both go to loadFileOrUri, which picks the source.
                val storedFile = content.asyncGetFile(context, key)
                Picasso.get()
                    .loadFileOrUri(storedFile, Uri.parse(key))
                    .transformToMonochrome(context.resources.configuration.isNightUiActive())
                    .into(binding.mainImageView)
            }
        } else {
            binding.mainImageView.setImageDrawable(null)
        }
    }

    /**
     * Each text falls back to the bare word or its translation when the matching paragraph is
     * empty.
     */
    private fun drawWordPhraseContent(
        content: ContentsStatusViewModel,
        allowShowAnswer: Boolean,
        fromRecommend: Boolean
    ) {
        // メイン文章
        if (content.detail.paragraph.isEmpty()) {
            binding.mainTextView.text = content.detail.word
        } else {
            binding.mainTextView.text = content.getMainTextStringBuilder(context)
        }

        // サブ文章
        if (content.detail.paragraph_ja.isEmpty()) {
            binding.subTextView.text = content.detail.word_ja
        } else {
            binding.subTextView.text = content.detail.paragraph_ja
        }

        // メイン画像
        if (content.detail.image_file_name.isNotEmpty() && allowShowAnswer) {
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                val key = content.detail.image_file_name
                val storedFile = content.asyncGetFile(context, key)
                Picasso.get()
                    .loadFileOrUri(storedFile, Uri.parse(key))
                    .transformToMonochrome(context.resources.configuration.isNightUiActive())
                    .into(binding.mainImageView)
            }
        } else {
            binding.mainImageView.setImageDrawable(null)
        }

        // 例文・参考文表示なし
        binding.expTextView.visibility = View.GONE

        // 参考書籍名
        if (fromRecommend) {
            // The reference string is formatted with the book name and shown only when the item
            // came from a recommendation; otherwise it is hidden and its text is emptied.
            binding.referenceTextView.text = this.context?.getString(R.string.explanationFragment_reference)
                ?.let { String.format(it, content.detail.name_book) }
            binding.referenceTextView.visibility = View.VISIBLE
        } else {
            binding.referenceTextView.text = null
            binding.referenceTextView.visibility = View.GONE
        }

        // 復唱文
        binding.reference.listener = object : ReferenceView.Listener {
            override fun onClickReference(focusedText: String, uniqueKey: String) {
                val blackText = focusedText
                    .replace("<black>", "")
                    .replace("</black>", "")
                // The cloze word is the text between the first black tags. For "I
                // <black>ran</black> home", splitting on the opening tag gives index 1
                // "ran</black> home", and splitting that on the closing tag gives "ran". With no
                // tags, getOrNull(1) is null and the item's word is used. blackText above is the
                // same text with both tags removed.
                val clozeWord = focusedText
                    .split("<black>")
                    .getOrNull(1)
                    ?.split("</black>")
                    ?.getOrNull(0)
                    ?: content.detail.word // 穴埋めでなかった場合

                // The event goes to the default EventBus, so any subscriber registered there
                // receives it.
                EventBus.getDefault().post(OnClickReference(clozeWord, blackText, uniqueKey))
            }
        }
        if (content.detail.reference_phrase_list.isNotEmpty()) {
            binding.reference.visibility = View.VISIBLE
            binding.reference.referenceList = content.detail.reference_phrase_list
        } else {
            binding.reference.visibility = View.GONE
        }
    }

    /**
     * The setter pushes the value to the header first. The initial true is not sent to the header
     * until the property is assigned.
     */
    var isClickableRequiredStatus = true
        set(value) {
            binding.headerView.isClickableRequiredStatus = value
            field = value
        }

    @OptIn(ExperimentalStdlibApi::class)
    fun drawContent(
        listener: OnExplanationChildViewInteractionListener,
        textViewListener: SelectableLabelUtils.SelectableLabelUtilsListener?,
        content: ContentsStatusViewModel,
        isMyWord: Boolean,
        headerListener: ContentsStudyHistoryHeaderView.ContentsStudyHistoryHeaderViewListener? = null,
        memo: MemoViewModel? = null,
        allowShowAnswer: Boolean = true,
        fromRecommend: Boolean = false,
        questionVisibility: Boolean = true,
    ) {
        // Header
        binding.headerView.setStudyHistoryHeaderContent(content, isMyWord, headerListener)
        // Header content is set before the body, and the memo view is hidden whenever no memo is
        // passed.
        binding.headerView.questionVisibility = questionVisibility

        // memo
        if (memo != null) {
            binding.memoExplanationView.drawMemo(memo, content, listener)
            binding.memoExplanationView.visibility = View.VISIBLE
        } else {
            binding.memoExplanationView.visibility = View.GONE
        }

        // Parent Text
        if (content.getContentsTestType() == ContentsTestType.READING_ASSORT) {
            // Only READING_ASSORT items use the paragraph-and-explanation layout; every other type
            // goes to the word/phrase path.
            drawReadingAssortContent(content, allowShowAnswer)
        } else {
            drawWordPhraseContent(content, allowShowAnswer, fromRecommend)
        }

        // 選択可否
        textViewListener?.also { SelectableLabelUtils.setSelectable(binding.mainTextView, textViewListener, content, context) }
        // setSelectable runs only on the main text and only when a listener is given, but both
        // text views get the selection action mode on every call.
        selectableTextViewList.forEach { it.setupSelectionActionMode() }

        // 選択解除
        listOf<View>(binding.mainTextView, binding.subTextView, binding.mainImageView).forEach {
            // Tapping either text or the image calls clearSelection, so a tap outside the selected
            // text drops the selection.
            it.setOnClickListener {
                clearSelection()
            }
        }
    }

    /**
     * This lazy list is shared by drawContent and clearSelection, so both act on the same two text
     * views.
     */
    private val selectableTextViewList: List<TextView> by lazy {
        listOf(
            binding.mainTextView,
            binding.subTextView
        )
    }
    fun clearSelection() {
        // Focus is removed from both text views; the click listeners set in drawContent call this,
        // and it is public for outside callers.
        selectableTextViewList.forEach { it.clearFocus() }
    }
}
