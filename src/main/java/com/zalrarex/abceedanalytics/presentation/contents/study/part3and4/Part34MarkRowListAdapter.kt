/*
 * Feeds a ListView with Part 3/4 test questions. An optional first row shows the question image
 * for the whole set, and each following row shows one question's header, passage, up to four
 * choices, answer marks and an uneasy mark. getCount and getView both depend on mIsImageExist,
 * which init sets from the first content, so every content row moves down by one when an image
 * exists. Tapping a mark changes the ContentsStatusViewModel in place and redraws it through
 * drawMark; answer taps also pass the content to the fragment. The image is found on ioDispatcher,
 * handed to imageRequestHandler on mainDispatcher, and stopped when its view detaches.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.part3and4

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.presentation.book.marksheet.ImageMarkView
import com.zalrarex.abceedanalytics.presentation.contents.common.choice.ChoiceTextView
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationHeaderView
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils
import com.zalrarex.abceedanalytics.utils.extension.scope
import java.net.URI
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * contents must hold at least one item, since both init and getView read contents.first(). The two
 * dispatchers and the image handler are parameters with defaults, so where loading runs and how
 * images are drawn can be swapped from outside.
 */
class Part34MarkRowListAdapter(
    private val fragment: Part34TestFragment,
    private val contents: List<ContentsStatusViewModel>,
    private val mTextViewListener: SelectableLabelUtils.SelectableLabelUtilsListener?,
    private val context: Context,
    private val originText: String? = null,
    private val imageRequestHandler: Part34ImageRequestHandler = PicassoPart34ImageRequestHandler,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
) : BaseAdapter() {

    /**
     * True when the first content names a question image; this decides whether row 0 is the image
     * row.
     */
    private var mIsImageExist = false
    internal var inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Holds the views of one content row so drawMark and the click listeners can reach them.
     * getView builds a new holder on every call.
     */
    class AnalyticsViewHolder() {
        var header: ContentsExplanationHeaderView? = null
        var tvMain: TextView? = null
        var qImageView: ImageView? = null
        var qMarkView: ImageMarkView? = null
        var markViews: List<ImageMarkView>? = null
        var choiceViews: List<ChoiceTextView>? = null
    }


    /**
     * Only the first content is checked, so one image name stands for the whole set.
     */
    init {
        if (contents.first().detail.question_image_name.isNotEmpty()) {
            mIsImageExist = true
        }
    }

    override fun getItem(position: Int): ContentsStatusViewModel = contents[position]

    override fun getItemId(position: Int): Long = 0
    /**
     * For example, 3 contents with an image give a count of 4: row 0 is the image and rows 1 to 3
     * are contents.
     */
    override fun getCount(): Int {
        return if (mIsImageExist) {
            contents.size + 1 //画像ありの場合は1行目に画像を表示する
        } else {
            contents.size
        }
    }

    /**
     * Sets each answer mark to its selected or unselected drawable from content.choiced_answer,
     * and sets the uneasy mark from content.latest_is_uneasy. It is called on the first draw and
     * again after every tap.
     */
    private fun drawMark(markViews: List<ImageMarkView>?, qMarkView: ImageMarkView?, content: ContentsStatusViewModel) {
        // choiced_answer is 1-based, so a value of 2 selects only index 1. A value of 0, or one
        // beyond the number of views, leaves every mark unselected.
        markViews?.forEachIndexed { index, view ->
            val isChoiced = content.choiced_answer == index + 1
            val isEflag = content.detail.is_eiken
            // Each index picks a (selected, unselected) drawable pair. Eiken questions have their
            // own pairs for indexes 0 to 3, and any unlisted index falls back to the black pair.
            val markId = if (isEflag) {
                when (index) {
                    0 -> Pair(R.drawable.icon_pencil_blackselected_eiken, R.drawable.icon_pencil_black_eiken)
                    1 -> Pair(R.drawable.icon_pencil_blueselected_eiken, R.drawable.icon_pencil_blue_eiken)
                    2 -> Pair(R.drawable.icon_pencil_httackselected_eiken, R.drawable.icon_pencil_httack_eiken)
                    3 -> Pair(R.drawable.icon_pencil_orangeselected_eiken, R.drawable.icon_pencil_orange_eiken)
                    else -> Pair(R.drawable.icon_pencil_blackselected, R.drawable.icon_pencil_black)
                }
            } else {
                when (index) {
                    0 -> Pair(R.drawable.icon_pencil_blackselected, R.drawable.icon_pencil_black)
                    1 -> Pair(R.drawable.icon_pencil_blueselected, R.drawable.icon_pencil_blue)
                    2 -> Pair(R.drawable.icon_pencil_httackselected, R.drawable.icon_pencil_httack)
                    3 -> Pair(R.drawable.icon_pencil_orangeselected, R.drawable.icon_pencil_orange)
                    4 -> Pair(R.drawable.icon_pencil_purpleselected, R.drawable.icon_pencil_purple)
                    5 -> Pair(R.drawable.icon_pencil_redselected, R.drawable.icon_pencil_red)
                    else -> Pair(R.drawable.icon_pencil_blackselected, R.drawable.icon_pencil_black)
                }
            }

            if (isChoiced) {
                view.setImageResource(markId.first)
            } else {
                view.setImageResource(markId.second)
            }
        }
        // Shows red only when latest_is_uneasy is exactly 1, and white for any other value.
        qMarkView?.let { imageMarkView ->
            val isUneasy = content.latest_is_uneasy == 1
            if (isUneasy) {
                imageMarkView.setImageResource(R.drawable.icon_uneasy_red)
            } else {
                imageMarkView.setImageResource(R.drawable.icon_uneasy_white)
            }
        }
    }

    /**
     * Inflates a new row on every call. It returns either the image row or a content row whose
     * marks and uneasy icon are wired to change that content directly.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewHolder = AnalyticsViewHolder()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val head = contents.first()
        if (mIsImageExist && position == 0) { //カラム画像ありの場合は1行目に画像を表示する
            val adapterView = inflater.inflate(R.layout.layout_set_question, parent, false)

            val questionImage = adapterView.findViewById<ImageView>(R.id.ques_image)
            viewHolder.qImageView = questionImage
            val imageName = head.detail.question_image_name

            // Launched in the context's scope. The file lookup runs on ioDispatcher, and each view
            // call switches back to mainDispatcher.
            val loadImageJob = context.scope().launch(ioDispatcher) {
                val file = head.getFile(context, imageName)
                if (file.exists() && !file.isDirectory) {
                    withContext(mainDispatcher) {
                        imageRequestHandler.loadFile(file, questionImage)
                    }
                } else {
                    // With no usable local file, only an https address is tried. Any other name
                    // ends the job and leaves the image view empty.
                    val fallbackUrl = httpsImageUrlOrNull(imageName) ?: return@launch
                    withContext(mainDispatcher) {
                        imageRequestHandler.loadUrl(fallbackUrl, questionImage)
                    }
                }
            }

            questionImage.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = Unit

                // Cancels both the lookup job and any request the handler already started for this
                // view, so a detached view gets no late image.
                override fun onViewDetachedFromWindow(v: View) {
                    loadImageJob.cancel()
                    imageRequestHandler.cancel(questionImage)
                }
            })

            return adapterView
        }

        // For example, with an image, position 1 maps to contents[0].
        val adjustedPosition = if (mIsImageExist) position - 1 else position    //画像が追加された分、画像なしの場合と位置がずれる

        val content = getItem(adjustedPosition)
        val adapterView = inflater.inflate(R.layout.part34_mark_list_row, parent, false)

        //ヘッダー部分の描画
        viewHolder.header = adapterView.findViewById(R.id.header)

        /*
         * コラムの説明文を取得
         */
        viewHolder.tvMain = adapterView.findViewById(R.id.tv_main)
        //選択肢部分の描画
        val sub1 = adapterView.findViewById<ChoiceTextView>(R.id.choice_1)
        val sub2 = adapterView.findViewById<ChoiceTextView>(R.id.choice_2)
        val sub3 = adapterView.findViewById<ChoiceTextView>(R.id.choice_3)
        val sub4 = adapterView.findViewById<ChoiceTextView>(R.id.choice_4)

        // 出典
        if (!originText.isNullOrBlank() && contents.lastIndex == adjustedPosition) {
            val origin = adapterView.findViewById<TextView>(R.id.origin_text)
            origin.visibility = View.VISIBLE
            origin.text = "出典：${originText}"
        }

        // The list order matches the choice index used below, so index 0 is choice_1.
        viewHolder.choiceViews = listOf(sub1, sub2, sub3, sub4)

        // 採点用
        val mark1 = adapterView.findViewById<ImageMarkView>(R.id.mark_1)
        val mark2 = adapterView.findViewById<ImageMarkView>(R.id.mark_2)
        val mark3 = adapterView.findViewById<ImageMarkView>(R.id.mark_3)
        val mark4 = adapterView.findViewById<ImageMarkView>(R.id.mark_4)
        viewHolder.markViews = listOf(mark1, mark2, mark3, mark4)

        //悩んだマーク
        val uneasyMark = adapterView.findViewById<ImageMarkView>(R.id.q_mark)
        viewHolder.qMarkView = uneasyMark
        //ヘッダーの描画
        viewHolder.header?.drawContent(content, false)

        //コラムの説明文の描画
        viewHolder.tvMain?.text = content.detail.paragraph
        viewHolder.tvMain?.let {
            mTextViewListener?.let { listener ->
                SelectableLabelUtils.setSelectable(it, listener, content, context)
            }
        }
        //選択肢の描画
        val tempChoices: List<Pair<String, String>> = if (content.detail.is_eiken) {
            // Eiken questions label their choices (1) to (4) and others use (A) to (D). Each pair
            // holds the label first and the choice text second.
            listOf(
                Pair("(1)", content.detail.choices_1),
                Pair("(2)", content.detail.choices_2),
                Pair("(3)", content.detail.choices_3),
                Pair("(4)", content.detail.choices_4)
            )
        } else {
            listOf(
                Pair("(A)", content.detail.choices_1),
                Pair("(B)", content.detail.choices_2),
                Pair("(C)", content.detail.choices_3),
                Pair("(D)", content.detail.choices_4)
            )
        }

        //choiceを描画
        tempChoices.forEachIndexed { index, (first, second) ->
            if (second.isEmpty() || second == "-") {
                // A choice whose text is empty or exactly "-" is hidden.
                viewHolder.choiceViews?.getOrNull(index)?.visibility =
                    View.GONE
            } else {
                viewHolder.choiceViews?.getOrNull(index)?.visibility =
                    View.VISIBLE
                viewHolder.choiceViews?.get(index)?.drawChoice(first, second, 17f, mTextViewListener, content)
            }
        }

        // Marks are hidden only for empty choice text, so a "-" choice keeps its mark visible.
        viewHolder.markViews?.forEachIndexed { index, imageView ->
            val choicePair = tempChoices.getOrNull(index)
            val choiceVal = choicePair?.second ?: ""
            if (choiceVal.isEmpty()) {
                imageView.visibility = View.GONE
            } else {
                imageView.visibility = View.VISIBLE
                // onClick
                imageView.setOnClickListener {
                    content.choiced_answer = index + 1 //選択肢は1から始まるので+1
                    drawMark(viewHolder.markViews, viewHolder.qMarkView, content)
                    // The fragment gets the content after the redraw. For example, tapping mark_3
                    // sets choiced_answer to 3, selects index 2 and unselects the others.
                    fragment.onUpdateContent(content)
                }
            }
        }

        // Toggles latest_is_uneasy: 1 becomes 0 and any other value becomes 1. Unlike an answer
        // tap, this only redraws and does not call the fragment.
        viewHolder.qMarkView?.setOnClickListener {
            val isUneasy = content.latest_is_uneasy == 1
            if (isUneasy) {
                content.latest_is_uneasy = 0
            } else {
                content.latest_is_uneasy = 1
            }
            drawMark(viewHolder.markViews, viewHolder.qMarkView, content)
        }

        // Draws once before any tap, so the marks show the stored answer and uneasy flag as soon
        // as the row appears.
        drawMark(viewHolder.markViews, viewHolder.qMarkView, content)

        return adapterView
    }

    /**
     * Returns the image name as an https address, or null when it does not parse as a URI, has no
     * scheme, uses a scheme other than https in any letter case, or has an empty host.
     */
    private fun httpsImageUrlOrNull(rawImageName: String): String? =
        runCatching { URI(rawImageName) }
            .getOrNull()
            ?.let { uri ->
                val scheme = uri.scheme ?: return null
                if (!scheme.equals(HTTPS_SCHEME, ignoreCase = true) || uri.host.isNullOrEmpty()) {
                    return null
                }
                // A scheme written exactly as "https" returns the name unchanged. A mixed-case one
                // such as "HTTPS" has its first scheme.length characters replaced by the lowercase
                // constant, and the rest of the name is kept.
                if (scheme == HTTPS_SCHEME) {
                    rawImageName
                } else {
                    HTTPS_SCHEME + rawImageName.substring(scheme.length)
                }
            }

    private companion object {
        private const val HTTPS_SCHEME = "https"
    }
}
