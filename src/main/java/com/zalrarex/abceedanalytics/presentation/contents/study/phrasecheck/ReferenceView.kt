/*
 * Renders a list of references as pairs of selectable text views that report taps or focus to a
 * listener. Assigning referenceList rebuilds everything: it removes the old views, clears the old
 * subscriptions, and adds an underlined paragraph view and a paragraph_ja view for each reference.
 * Both views of a reference feed one RxProperty. Its stream is throttled to the first emission per
 * second and then calls listener.onClickReference with that reference's focus_paragraph and
 * unique_key. The icon character view is visible only while the list is non-empty.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutPhraseReferenceBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.Reference
import com.zalrarex.abceedanalytics.presentation.common.DecorateTextView
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.RxProperty
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

class ReferenceView : LinearLayout {

    interface Listener {
        fun onClickReference(focusedText: String, uniqueKey: String)
    }

    /**
     * Inflating with attachToRoot true adds the layout as this view's child on first access, so
     * later reads reuse the same hierarchy.
     */
    val binding: LayoutPhraseReferenceBinding by lazy {
        LayoutPhraseReferenceBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : this(context, attrs, defStyleAttr, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Read at emission time, so a listener set after referenceList still receives clicks.
     */
    var listener: Listener? = null
    private val disposables = CompositeDisposable()
    var referenceList: List<Reference> = listOf()
        set(value) {
            field = value
            binding.paragraphs.removeAllViews()
            // Clearing drops the previous references' subscriptions, so removed views can no
            // longer call the listener.
            disposables.clear()

            for (reference in value) {
                // One property is shared by both views of a reference, so they share one throttle
                // window. For example, tapping the paragraph and then its paragraph_ja within one
                // second fires the listener once.
                val onClickReference = RxProperty<Unit>()
                onClickReference.asObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        listener?.onClickReference(
                            reference.focus_paragraph, reference.unique_key
                        )
                    }.addTo(disposables)

                // The 10dp top margin separates one reference from the previous one. The paired
                // paragraph_ja view below gets only 5dp.
                binding.paragraphs.addView(createDecorateTextView(context, 10f).apply {
                    textSize = 16f // sp
                    setTextColor(ContextCompat.getColor(context, R.color.amethyst))
                    setLineSpacing(0f, 1.1f)
                    // The paragraph is wrapped in a u tag, so DecorateTextView shows it
                    // underlined.
                    decorateText = """<u>${reference.paragraph}</u>"""
                    // Gaining focus counts as a click, so moving focus onto the text triggers the
                    // listener the same way a tap does.
                    setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            onClickReference.value = Unit
                        }
                    }
                    setOnClickListener {
                        onClickReference.value = Unit
                    }
                })
                binding.paragraphs.addView(createDecorateTextView(context, 5f).apply {
                    textSize = 14f // sp
                    setTextColor(ContextCompat.getColor(context, R.color.amethyst))
                    decorateText = reference.paragraph_ja
                    setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            onClickReference.value = Unit
                        }
                    }
                    setOnClickListener {
                        onClickReference.value = Unit
                    }
                })
            }

            // GONE rather than INVISIBLE, so an empty list leaves no space for the icon.
            binding.tvIconCharacter.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
        }

    private fun createDecorateTextView(
        context: Context,
        topMarginDp: Float = 0f
    ): DecorateTextView {
        val textView = DecorateTextView(context)
        // Selectable text lets the user pick words, and tapping still reaches the click listener.
        textView.setTextIsSelectable(true)

        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Only the top margin is set, converted from dp to pixels. The default of 0 gives no
        // spacing.
        lp.setMargins(0, CommonUtils.convertDpToPixel(context, topMarginDp), 0, 0)
        textView.layoutParams = lp
        return textView
    }
}
