/*
 * Renders a question screen and its answer review into views passed in by the caller, and slides
 * header and footer bars out of sight by giving them negative margins. Both drawing entry points
 * build the same main text: the decorated paragraph, an optional listening transcript, and a grey,
 * smaller header prefix. They then pick a choice text size by test type, start an image load, and
 * label, space and show or hide each choice row. Image loads go through loadImageWithTag, which
 * shares two maps keyed by ImageView with the drawing methods: the pending Picasso Target and the
 * detach listener that clears it. Each drawing call sets the image view's tag to the file name
 * before the asynchronous load starts, because every callback compares the tag with its own name
 * and ignores results that no longer match. Only the file lookup runs on the IO dispatcher, and
 * the code switches back to Main before any view or map is touched.
 */
package com.zalrarex.abceedanalytics.presentation.contents.common.choice

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsTagLocation
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.presentation.contents.common.MockExamExplanationView
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.Constant
import com.zalrarex.abceedanalytics.utils.FileUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.focusWord
import com.zalrarex.abceedanalytics.utils.extension.scope
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Target
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * As a singleton, its two maps are shared by every screen that calls it, so entries are removed
 * when a load ends or a view detaches; otherwise the maps would keep views referenced.
 */
object DrawContentChoiceHelper {
    /**
     * Pending Picasso Target for each image view. Picasso holds a Target only weakly, so this
     * strong reference keeps an in-flight load alive until it succeeds, fails, the view detaches
     * or a newer draw replaces it.
     */
    private val imageLoadTargets = mutableMapOf<ImageView, Target>()

    /**
     * The detach listener currently registered for each view, so a new load replaces it instead of
     * adding another.
     */
    private val imageAttachListeners = mutableMapOf<ImageView, View.OnAttachStateChangeListener>()

    /**
     * Adds one span per tag location over the range from location to location + length, and
     * returns the same builder. Offsets refer to the raw paragraph, so this must run before any
     * text is prepended or replaced. Example: location 4 and length 3 on "The cat sat" underline
     * "cat".
     */
    private fun applyDecoration(builder: SpannableStringBuilder, tagLocations: List<BooksContentsTagLocation>): SpannableStringBuilder {
        tagLocations.forEach {
            builder.setSpan(
                when (it.style) {
                    BooksContentsTagLocation.FontStyle.underline -> UnderlineSpan()
                    BooksContentsTagLocation.FontStyle.bold -> StyleSpan(Typeface.BOLD)
                    BooksContentsTagLocation.FontStyle.italic -> StyleSpan(Typeface.ITALIC)
                    else -> null
                },
                it.location,
                it.location + it.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return builder
    }

    /**
     * Swaps the builder's whole content for tb while keeping the same builder object; the Part 2
     * branch uses this to overwrite the paragraph.
     */
    private fun SpannableStringBuilder.replace(tb: CharSequence): SpannableStringBuilder {
        return this.replace(0, length, tb)
    }

    /**
     * The phrase is tried first. The word is tried only when there is no phrase, or when focusWord
     * reports that the phrase was not highlighted. With both null nothing happens.
     */
    private fun TextView.focusText(word: String?, phrase: String?) {
        if (phrase != null) {
            val result = this.focusWord(phrase)
            if (!result && word != null) {
                this.focusWord(word)
            }
        } else if (word != null) {
            this.focusWord(word)
        }
    }

    /**
     * Drops only the stored Target. The view's detach listener stays registered until the view
     * detaches or the next load for it replaces the listener.
     */
    private fun cleanupTarget(imageView: ImageView) {
        imageLoadTargets.remove(imageView)
    }

    /**
     * Loads requestCreator into imageView only while the view's tag still equals imageTag. The
     * check runs here and again in each callback, so a view reused for another file before the
     * bitmap arrives keeps its new image. Callers set the tag first; a mismatch here returns
     * before either map is touched.
     */
    internal fun loadImageWithTag(imageView: ImageView, imageTag: String, requestCreator: RequestCreator) {
        if (imageView.tag != imageTag) return
        val target = object : Target {
            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                // A null placeholder leaves the view's current drawable unchanged.
                if (imageView.tag != imageTag) return
                placeHolderDrawable?.let { imageView.setImageDrawable(it) }
            }

            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                // A stale result is dropped without cleanup, because this view's map entry may
                // already belong to a newer load, and removing it would release that load.
                if (imageView.tag != imageTag) return
                imageView.setImageBitmap(bitmap)
                cleanupTarget(imageView)
            }

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                // Same tag guard as above. The error drawable is optional, and the target is
                // released in either case.
                if (imageView.tag != imageTag) return
                errorDrawable?.let { imageView.setImageDrawable(it) }
                cleanupTarget(imageView)
            }
        }

        // Storing the target replaces any earlier one for this view, so this object keeps at most
        // one load per view alive.
        imageLoadTargets[imageView] = target
        // Removes the previous load's detach listener so that repeated loads into the same view do
        // not stack up listeners.
        imageAttachListeners.remove(imageView)?.let { imageView.removeOnAttachStateChangeListener(it) }
        val attachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            // Once detached, the view no longer needs its load, so both the target and this
            // listener are released and neither map keeps the view referenced.
            override fun onViewDetachedFromWindow(v: View) {
                cleanupTarget(imageView)
                imageView.removeOnAttachStateChangeListener(this)
                imageAttachListeners.remove(imageView)
            }
        }
        imageAttachListeners[imageView] = attachListener
        imageView.addOnAttachStateChangeListener(attachListener)
        // The request starts last, after the target is stored. A memory-cache hit can call
        // onBitmapLoaded synchronously, and its cleanupTarget must find the entry that was just
        // added.
        requestCreator.into(target)
    }

  /**
   * Draws the question form: the main text, an optional main image, and as many choice rows as
   * there are entries. With needAnimation, each view fades out over 200 ms and is refilled and
   * faded back in from the end action; otherwise everything is set at once.
   */
  fun drawContentWithChoice(
    context: Context,
    content: ContentsStatusViewModel,
    main_file_name: String?,
    needAnimation: Boolean,
    mainTextView: TextView,
    mainImageView: ImageView,
    choiceViews: List<ChoiceTextView>,
    focusedPhrase: String?,
    focusedWord: String?
  ) {
        // Choice text size by test type, where 0 means the choices are hidden. Part 1, Part 2, and
        // a simple-choice question that has a main image get 0. The listed reading and listening
        // parts get 15, with the main text set to 16 dp; all others get 17. Example: SIMPLECHOICE
        // with a non-empty main_file_name gives 0, so every choice row becomes GONE.
        val tmpTextSize = when (content.getContentsTestType()) {
            ContentsTestType.SIMPLECHOICE -> {
                if (main_file_name.isNullOrEmpty().not()) {
                    0f
                } else {
                    17f
                }
            }
            ContentsTestType.PART1 -> {
                0f
            }
            ContentsTestType.PART2 -> {
                0f
            }
            ContentsTestType.PART6 -> {
                mainTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)

                15f
            }
            ContentsTestType.PART7 -> {
                mainTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)

                15f
            }
            ContentsTestType.PART3AND4 -> {
                mainTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)

                15f
            }
            ContentsTestType.PART3 -> {
                mainTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)

                15f
            }
            ContentsTestType.PART4 -> {
                mainTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)

                15f
            }
            else -> {
                17f
            }
        }

        // Decoration is applied before any header is added, because the tag offsets refer to the
        // raw paragraph.
        var mainTextBuilder: SpannableStringBuilder = SpannableStringBuilder(content.detail.paragraph).let {
            applyDecoration(it, content.detail.tag_location_list)
        }

        // Part2の場合 指定した文章を上書きする
        if (content.getContentsTestType() == ContentsTestType.PART2) {
            // An empty header makes this fixed prompt the whole text; otherwise the header
            // replaces the paragraph. The header step below then finds the text equal to the
            // header and keeps only one copy.
            mainTextBuilder.replace(if (content.detail.header_text.isEmpty()) "Listen and tap your answer on screen." else content.detail.header_text)
        }

        val header_text: String = content.detail.header_text
        var ex = ""
        if (header_text.isNotEmpty()) {
            // The header goes in front of the passage on its own line, unless there is no passage
            // or the passage equals the header, which avoids a doubled header. Example: header
            // "Q1" and paragraph "Hello" give "Q1\nHello".
            mainTextBuilder = if (mainTextBuilder.isEmpty() || mainTextBuilder.toString() == header_text) {
                SpannableStringBuilder(header_text)
            } else {
                SpannableStringBuilder("$header_text\n").append(mainTextBuilder)
            }
            ex += header_text
        }

        // finalText repeats the header in grey at 0.7 of the text size, then appends the rest of
        // the built text starting right after the header. Continuing the example, "Q1" is styled
        // and "\nHello" follows.
        val finalText = SpannableStringBuilder()
        if (ex.isNotEmpty()) {
            finalText.append(ex)
            finalText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.black_158)),
                0,
                finalText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            finalText.setSpan(
                RelativeSizeSpan(0.7f),
                0,
                finalText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The slice starts at the header length, so it begins with the newline when a passage
            // follows and is empty when the text is only the header.
            finalText.append(mainTextBuilder.subSequence(ex.length, mainTextBuilder.length).toString())
        } else {
            finalText.append(mainTextBuilder)
        }

        // Applies the builder to the main view and hides the view only when both the header and
        // the builder are empty; otherwise it highlights the focus word or phrase and shows the
        // view.
        val done = { str: String, builder: SpannableStringBuilder ->
            mainTextView.text = builder
            if (str.isEmpty() && builder.isEmpty()) {
                mainTextView.visibility = View.GONE
            } else {
                mainTextView.focusText(focusedWord, focusedPhrase)
                mainTextView.visibility = View.VISIBLE
            }
        }

        // The tag is set before any async work so that loadImageWithTag and its callbacks can tell
        // whether this draw is still current. A null name makes any pending callback ignore
        // itself.
        mainImageView.tag = main_file_name
        imageLoadTargets.remove(mainImageView) // 以前の登録されたtargetがあれば削除
        // ここでsetImageDrawableをnullにしないと、前に読み込んでた画像が表示されてしまう
        mainImageView.setImageDrawable(null)


        // The file check runs on the IO dispatcher; the Picasso request and the view update switch
        // back to Main.
        if (!main_file_name.isNullOrEmpty()) {
            context.scope().launch {
                withContext(Dispatchers.IO) {
                    val file = content.getFile(context, main_file_name)
                    // When getFile yields no regular file, the name itself is parsed as a URI and
                    // loaded from there.
                    val isNotFile = !file.exists() || file.isDirectory
                    withContext(Dispatchers.Main) {
                        val requestCreator = if (isNotFile) {
                            Picasso.get().load(Uri.parse(main_file_name))
                        } else {
                            Picasso.get().load(file)
                        }
                        // No placeholder, so the view cleared above stays empty until the bitmap
                        // arrives.
                        loadImageWithTag(mainImageView, main_file_name, requestCreator.noPlaceholder())
                    }
                }
            }
            // When there is both an image and text, the text gets a 10 dp top margin and its
            // bottom margin is reset to 0. The layout params must be MarginLayoutParams, or the
            // cast throws.
            if (mainTextBuilder.isNotEmpty()) {
                val params = mainTextView.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(params.leftMargin, CommonUtils.convertDpToPixel(context, 10f), params.rightMargin, 0)
                mainTextView.layoutParams = params
            }
        }

        // Default labels are numbers for eiken content and letters otherwise, each paired with one
        // of the four choice strings from the detail.
        val aChoice = Pair(if (content.detail.is_eiken) "(1)" else "(A)", content.detail.choices_1)
        val bChoice = Pair(if (content.detail.is_eiken) "(2)" else "(B)", content.detail.choices_2)
        val cChoice = Pair(if (content.detail.is_eiken) "(3)" else "(C)", content.detail.choices_3)
        val dChoice = Pair(if (content.detail.is_eiken) "(4)" else "(D)", content.detail.choices_4)
        val prev = mutableListOf(aChoice, bChoice, cChoice, dChoice)

        var changedList = prev

        // multiChoices, when present, replaces the four defaults. Labels come from
        // Constant.choice_prefix by position, and any entry past its end is left out.
        if (content.multiChoices.isNotEmpty()) {
            changedList = mutableListOf()
            content.multiChoices.forEachIndexed { index, s ->
                val choiceAlphabet: String = Constant.choice_prefix.getOrNull(index) ?: return@forEachIndexed
                changedList.add(Pair(choiceAlphabet, s))
            }
        }

        // Sets top margins: 3 dp between rows, and 8 dp for the first row, or 0 when there is
        // neither text nor image above it. choiceViews is indexed directly, so it needs at least
        // as many views as changedList has entries.
        changedList.forEachIndexed { index, _ ->
            val choiceView: ChoiceTextView = choiceViews[index]
            val paddingTop = CommonUtils.convertDpToPixel(context, if (index == 0) {
                if (mainTextBuilder.isEmpty() && main_file_name.isNullOrEmpty()) {
                    0f
                } else {
                    8f
                }
            } else 3f)
            val params = choiceView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(params.leftMargin, paddingTop, params.rightMargin, params.bottomMargin)
            choiceView.layoutParams = params
        }

        if (needAnimation) {
            // The new text is applied in the fade-out's end action, so the old text stays visible
            // while it fades. Here only an empty built text hides the view, whereas done also
            // checks the header.
            mainTextView.animate().setDuration(200).alpha(0.0f).withEndAction {
                if (mainTextBuilder.isEmpty()) {
                    mainTextView.visibility = View.GONE
                } else {
                    mainTextView.text = finalText
                    mainTextView.focusText(focusedWord, focusedPhrase)
                    mainTextView.visibility = View.VISIBLE
                    mainTextView.animate().setDuration(200).alpha(1.0f)
                }
            }
            // i records the last index reached, and the rows after it are hidden below. If the
            // views run out, the loop breaks with i at the first missing index, which leaves the
            // trailing loop empty.
            var i = 0
            for ((index, choice) in changedList.withIndex()) {
                i = index
                val targetAText = choiceViews.getOrNull(index) ?: break

                // Each row's final state is decided in its own fade-out end action.
                // drawExplanationContent recolours rows by answer, and the colour set here puts
                // them back to the default grey.
                targetAText.animate().setDuration(200).alpha(0.0f).withEndAction {
                    if (tmpTextSize <= 0f || choice.second.isEmpty()) { // textSizeが0以下の場合は選択肢を非表示
                        targetAText.visibility = View.GONE
                    } else {
                        targetAText.visibility = View.VISIBLE
                        targetAText.drawChoice(choice.first, choice.second, tmpTextSize)

                        targetAText.setTextColor(ContextCompat.getColor(context, R.color.black_158))

                        targetAText.animate().setDuration(200).alpha(1.0f)
                    }
                }
            }
            // Views beyond the list are hidden; for example, with three multiChoices entries i
            // ends at 2 and the fourth view is hidden.
            for (index in (i + 1) until choiceViews.size) {
                choiceViews[index].visibility = View.GONE
            }
        } else {
            // Without animation, the text goes through done and each row is set immediately, with
            // no colour reset.
            done(content.detail.header_text, finalText)
            var i = 0
            for ((index, choice) in changedList.withIndex()) {
                i = index
                val targetAText = choiceViews.getOrNull(index) ?: break

                if (tmpTextSize <= 0f || choice.second.isEmpty()) { // textSizeが0以下の場合は選択肢を非表示
                    targetAText.visibility = View.GONE
                } else {
                    targetAText.visibility = View.VISIBLE
                    targetAText.drawChoice(choice.first, choice.second, tmpTextSize)
                }
            }
            for (index in (i + 1) until choiceViews.size) {
                choiceViews[index].visibility = View.GONE
            }
        }
    }

    /**
     * Draws the answer review: the passage, choices annotated with answer rates, and the user's
     * answer. When allowShowAnswer is true it also draws answer colouring, the explanation image,
     * and either the explanation text or the mock exam view. The text and image steps match
     * drawContentWithChoice, but there is no animation and no Part 2 override.
     */
    fun drawExplanationContent(
        context: Context,
        content: ContentsStatusViewModel,
        main_file_name: String?,
        exp_file_name: String?,
        mainTextView: TextView,
        yourAnswerTextView: TextView,
        mainImageView: ImageView,
        choiceViews: List<ChoiceTextView>,
        explanationImageView: ImageView,
        expTextView: TextView?,
        multiSelectAnswerView: MultiSelectAnswerView?,
        isMultiMode: Boolean,
        allowShowAnswer: Boolean,
        focusedPhrase: String?,
        focusedWord: String?,
        mockExamExplanationView: MockExamExplanationView?
    ) {
        // Every test type gets a positive size here (15 for the listed parts with the main text at
        // 16 dp, 17 otherwise), so a choice row is hidden only when its text is empty.
        val tmpTextSize = when (content.getContentsTestType()) {
            ContentsTestType.PART6,
            ContentsTestType.PART7,
            ContentsTestType.PART3AND4,
            ContentsTestType.PART3,
            ContentsTestType.PART4 -> {
                mainTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)

                15f
            }
            ContentsTestType.PART1 -> {
                mainTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)

                15f
            }
            ContentsTestType.PART2 -> {
                mainTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)

                15f
            }
            else -> 17f
        }

        var mainTextBuilder: SpannableStringBuilder = SpannableStringBuilder(content.detail.paragraph)
                .let {
                    applyDecoration(it, content.detail.tag_location_list)
                }

        // 解説にListeningParagraphがある
        val listeningPraragraph = content.detail.listening_paragraph
        // The listening transcript comes before the paragraph, separated by a blank line; the
        // header is then put in front of both.
        if (listeningPraragraph.isNotEmpty()) {
            mainTextBuilder = if (mainTextBuilder.isEmpty()) {
                SpannableStringBuilder(listeningPraragraph)
            } else {
                SpannableStringBuilder("$listeningPraragraph\n\n").append(mainTextBuilder)
            }
        }

        val header_text: String = content.detail.header_text
        var ex = ""
        if (header_text.isNotEmpty()) {
            mainTextBuilder = if (mainTextBuilder.isEmpty() || mainTextBuilder.toString() == header_text) {
                SpannableStringBuilder(header_text)
            } else {
                SpannableStringBuilder("$header_text\n").append(mainTextBuilder)
            }
            ex += header_text
        }

        val prevBuilder = SpannableStringBuilder()
        if (ex.isNotEmpty()) {
            prevBuilder.append(ex)
            prevBuilder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.black_158)),
                0,
                prevBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            prevBuilder.setSpan(
                RelativeSizeSpan(0.7f),
                0,
                prevBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            prevBuilder.append(mainTextBuilder.subSequence(ex.length, mainTextBuilder.length).toString())
        } else {
            prevBuilder.append(mainTextBuilder)
        }
        // The styled text becomes the main text, so the margin and choice-padding checks below see
        // it.
        mainTextBuilder = prevBuilder

        val done = { str: String, builder: SpannableStringBuilder ->
            mainTextView.text = builder
            if (str.isEmpty() && builder.isEmpty()) {
                mainTextView.visibility = View.GONE
            } else {
                mainTextView.focusText(focusedWord, focusedPhrase)
                mainTextView.visibility = View.VISIBLE
            }
        }

        mainImageView.tag = main_file_name
        imageLoadTargets.remove(mainImageView) // 以前の登録されたtargetがあれば削除
        // ここでsetImageDrawableをnullにしないと、前に読み込んでた画像が表示されてしまう
        mainImageView.setImageDrawable(null)


        if (!main_file_name.isNullOrEmpty()) {
            context.scope().launch {
                withContext(Dispatchers.IO) {
                    val file = content.getFile(context, main_file_name)
                    val isNotFile = !file.exists() || file.isDirectory
                    withContext(Dispatchers.Main) {
                        val requestCreator = if (isNotFile) {
                            Picasso.get().load(Uri.parse(main_file_name))
                        } else {
                            Picasso.get().load(file)
                        }
                        loadImageWithTag(mainImageView, main_file_name, requestCreator.noPlaceholder())
                    }
                }
            }
            if (mainTextBuilder.isNotEmpty()) {
                val params = mainTextView.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(params.leftMargin, CommonUtils.convertDpToPixel(context, 10f), params.rightMargin, 0)
                mainTextView.layoutParams = params
            }
        }

        // Rates for choices one to four. notHasRate stays true unless at least one rate is above
        // zero, and in that case no percentages are added.
        val choiceList = mutableListOf(
            content.detail.choice_1_rate,
            content.detail.choice_2_rate,
            content.detail.choice_3_rate,
            content.detail.choice_4_rate
        )

        var notHasRate = true
        for (rate in choiceList) {
            if (rate > 0) {
                notHasRate = false
            }
        }

        val aChoice = Pair(if (content.detail.is_eiken) "(1)" else "(A)", content.detail.choices_1)
        val bChoice = Pair(if (content.detail.is_eiken) "(2)" else "(B)", content.detail.choices_2)
        val cChoice = Pair(if (content.detail.is_eiken) "(3)" else "(C)", content.detail.choices_3)
        val dChoice = Pair(if (content.detail.is_eiken) "(4)" else "(D)", content.detail.choices_4)
        val prev = mutableListOf(aChoice, bChoice, cChoice, dChoice)

        var changedList = mutableListOf<Pair<String, String>>()
        prev.forEachIndexed { index, pair ->
            val rate = choiceList.getOrNull(index)
            if (rate == null) {
                changedList.add(pair)
            } else {
                if (notHasRate) {
                    changedList.add(pair)
                } else {
                    // Empty and "-" choices keep their text without a rate.
                    if (pair.second.isEmpty() || pair.second == "-") {
                        changedList.add(pair)
                    } else {
                        // The rate is read as a fraction and rounded up to a whole percent: 0.123
                        // becomes 12.3 and then 13. Building from the string keeps the printed
                        // decimal digits, so a floating rate of 0.1 gives exactly 10 rather than a
                        // value just above it that would round up to 11.
                        val ratePercent = BigDecimal(rate.toString()).movePointRight(2).setScale(0, RoundingMode.CEILING).toInt()
                        // Percentages appear only with allowShowAnswer; otherwise the choice keeps
                        // its plain text.
                        val newStr = if (allowShowAnswer) {
                            "${pair.second} ($ratePercent%)"
                        } else {
                            pair.second
                        }
                        changedList.add(Pair(pair.first, newStr))
                    }
                }
            }
        }

        // multiChoices replaces the rate list with at most two rows: the correct answer, only when
        // answers may be shown, and the user's answer. Both are 1-based numbers mapped through
        // choice_prefix and multiChoices. Example: true_answer 2 reads index 1 of each. A number
        // outside choice_prefix drops that row, and one outside multiChoices gives empty text,
        // which hides the row.
        if (content.multiChoices.isNotEmpty()) {
            changedList = mutableListOf()

            val trueAnswerAlphabet = Constant.choice_prefix.getOrNull(content.detail.true_answer - 1)
            if (trueAnswerAlphabet != null) {
                val trueAnswer = content.multiChoices.getOrNull(content.detail.true_answer - 1) ?: ""

                if (allowShowAnswer) {
                    changedList.add(Pair(context.getString(R.string.free_q_true_answer) + " : " + trueAnswerAlphabet, trueAnswer))
                }
            }

            val orignalAnswerAlphabet = Constant.choice_prefix.getOrNull(content.choiced_answer - 1)
            if (orignalAnswerAlphabet != null) {
                val orignalAnswer = content.multiChoices.getOrNull(content.choiced_answer - 1) ?: ""
                changedList.add(Pair(context.getString(R.string.free_q_your_answer) + " : " + orignalAnswerAlphabet, orignalAnswer))
            }
        }

        changedList.forEachIndexed { index, _ ->
            val choiceView: ChoiceTextView = choiceViews[index]
            val paddingTop = CommonUtils.convertDpToPixel(context, if (index == 0) {
                if (mainTextBuilder.isEmpty() && main_file_name.isNullOrEmpty()) {
                    0f
                } else {
                    8f
                }
            } else 3f)
            val params = choiceView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(params.leftMargin, paddingTop, params.rightMargin, params.bottomMargin)
            choiceView.layoutParams = params
        }

        done(content.detail.header_text, mainTextBuilder)
        // Rows are filled and trailing views hidden in the same way as the non-animated path of
        // drawContentWithChoice.
        var i = 0
        for ((index, choice) in changedList.withIndex()) {
            i = index
            val targetAText = choiceViews.getOrNull(index) ?: break

            if (tmpTextSize <= 0f || choice.second.isEmpty()) { // textSizeが0以下の場合は選択肢を非表示
                targetAText.visibility = View.GONE
            } else {
                targetAText.visibility = View.VISIBLE
                targetAText.drawChoice(choice.first, choice.second, tmpTextSize)
            }
        }
        for (index in (i + 1) until choiceViews.size) {
            choiceViews[index].visibility = View.GONE
        }

        // Multi mode shows typed answers in multiSelectAnswerView. The correct-answer line is
        // blank unless answers may be shown, a null free_answer shows " - ", and correctness comes
        // from latest_is_correct == 1.
        if (isMultiMode) {
            multiSelectAnswerView?.visibility = View.VISIBLE

            val trueAnswer = content.detail.free_answer ?: " - "
            val yourAnswer = content.inputted_answer
            multiSelectAnswerView?.setText(
                if (allowShowAnswer) {
                    "${context.getString(R.string.free_q_true_answer)} : $trueAnswer"
                } else {
                    ""
                },
                "${context.getString(R.string.free_q_your_answer)} : $yourAnswer",
                content.latest_is_correct == 1, allowShowAnswer)
        } else {
            // When answers are shown, the choice colours already mark the user's pick, so this
            // label is hidden. Otherwise the label shows the 1-based choiced_answer as a letter
            // from Constant.alp_list, with no letter if the number is out of range, and is hidden
            // when nothing was chosen (0 or less).
            if (allowShowAnswer) {
                yourAnswerTextView.visibility = View.GONE
            } else {
                if (0 < content.choiced_answer) {
                    yourAnswerTextView.visibility = View.VISIBLE

                    val answerStr = context.getString(R.string.choice_user_select_answer) + (Constant.alp_list.getOrNull(content.choiced_answer - 1)?.let {
                        " ($it)"
                    } ?: "")
                    yourAnswerTextView.text = answerStr
                    yourAnswerTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                } else {
                    yourAnswerTextView.visibility = View.GONE
                }
            }
            multiSelectAnswerView?.visibility = View.GONE
        }

        if (allowShowAnswer) {
            // 画像の解説がない場合
            if (content.detail.has_mock_exam_exp || exp_file_name.isNullOrEmpty()) {
                explanationImageView.visibility = View.GONE
            } else {
                // The explanation file is looked up on IO and then drawn on Main through
                // FileUtils.loadInvertMonochromeImage.
                context.scope().launch {
                    withContext(Dispatchers.IO) {
                        val file = content.getFile(context, exp_file_name)
                        withContext(Dispatchers.Main) {
                            FileUtils.loadInvertMonochromeImage(file, exp_file_name, context, explanationImageView)
                        }
                    }
                }
            }
            // The explanation text is hidden first and shown again below only when there is text
            // and no mock exam explanation.
            expTextView?.visibility = View.GONE
            // 正解と自分の回答で選択肢の色を切り替える
            choiceViews.forEachIndexed { ind, textView ->
                val index = ind + 1
                // Indexes are compared 1-based: the correct choice is black, the user's pick is
                // black_180, and the rest are black_158. When the user picked the correct choice,
                // the correct colour wins. Example: true_answer 3 and choiced_answer 1 make row 0
                // black_180 and row 2 black.
                textView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (index == content.detail.true_answer) R.color.black
                        else if (index == content.choiced_answer) R.color.black_180
                        else R.color.black_158
                    )
                )
                textView.textView.focusText(focusedWord, focusedPhrase)
            }

            // When the content has a mock exam explanation, that view takes the place of the
            // explanation text.
            if (content.detail.has_mock_exam_exp) {
                expTextView?.visibility = View.GONE
                mockExamExplanationView?.visibility = View.VISIBLE
                mockExamExplanationView?.draw(content)
            } else {
                mockExamExplanationView?.visibility = View.GONE
                // 解説文があった場合
                content.detail.explanation_text.let {
                    if (it.isNotEmpty()) {
                        expTextView?.visibility = View.VISIBLE
                        expTextView?.text = it
                        expTextView?.focusText(focusedWord, focusedPhrase)
                    }
                }
            }
        } else {
            // Without permission to show answers, only the explanation image is hidden; the text
            // and mock exam views keep their current state.
            explanationImageView.visibility = View.GONE
        }
    }

    /**
     * Hides both bars at once with negative margins, leaving 1 px of each inside. A measured
     * height under 10 px is treated as not laid out yet, and 50 dp is used instead, or
     * footerHeight dp for the footer. Example: a header 120 px tall gets a top margin of -119.
     */
    fun hideHeaderAndFooter(header: View?, footer: View?, footerHeight: Float? = null) {
        header?.let {
            (it.layoutParams as ViewGroup.MarginLayoutParams).let { layoutParams ->
                // 高さがまだ取れていない場合は既定の高さを使う
                val rawHeight = it.height
                var headerHeight = if (rawHeight < 10) CommonUtils.convertDpToPixel(it.context, 50f).toFloat() else rawHeight.toFloat()
                layoutParams.setMargins(layoutParams.leftMargin, -headerHeight.toInt() + 1, layoutParams.rightMargin, layoutParams.bottomMargin)
                it.layoutParams = layoutParams
            }
        }
        footer?.let {
            (it.layoutParams as ViewGroup.MarginLayoutParams).let { layoutParams ->
                val rawHeight = it.height
                // footerHeight is in dp and is used only when the footer has no usable height.
                var footerViewHeight =
                    if (rawHeight < 10) CommonUtils.convertDpToPixel(it.context, footerHeight ?: 50f).toFloat() else rawHeight.toFloat()

                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, -footerViewHeight.toInt() + 1)
                it.layoutParams = layoutParams
            }
        }
    }

    /**
     * Toggles each non-null bar. A margin of 0 or more means the bar is shown, so it moves to
     * -height + 1; a negative margin means it is hidden, so it returns to 0. Returns false when at
     * least one bar was shown and is now being hidden, and true otherwise, including when both are
     * null. Unlike hideHeaderAndFooter, this uses the measured height with no fallback.
     */
    fun hideOrShowHeaderAndFooter(header: View?, footer: View?, needAnimation: Boolean = true): Boolean {
        var result = true
        header?.let {
            val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
            val topMargin = layoutParams.topMargin
            val newTopMargin = if (topMargin >= 0) {
                result = false
                -it.height + 1
            } else {
                0
            }

            if (needAnimation) {
                val hideAnimation: Animation = object : Animation() {
                    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                        val animationLayoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                        // Moves linearly from the old margin to the new one. Example: going from 0
                        // to -119 at interpolatedTime 0.5 gives -59.5, truncated to -59.
                        val animationNewTopMargin = (topMargin - (topMargin - newTopMargin) * interpolatedTime).toInt()
                        animationLayoutParams.setMargins(animationLayoutParams.leftMargin, animationNewTopMargin, animationLayoutParams.rightMargin, animationLayoutParams.bottomMargin)
                        it.layoutParams = animationLayoutParams
                    }
                }
                hideAnimation.duration = 200
                it.startAnimation(hideAnimation)
            } else {
                // This reduces to newTopMargin, which is applied at once with no animation.
                val animationNewTopMargin = topMargin - (topMargin - newTopMargin)
                layoutParams.setMargins(layoutParams.leftMargin, animationNewTopMargin, layoutParams.rightMargin, layoutParams.bottomMargin)
                it.layoutParams = layoutParams
            }
        }
        footer?.let {
            val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
            val bottomMargin = layoutParams.bottomMargin
            val newBottomMargin = if (bottomMargin >= 0) {
                result = false
                -it.height + 1
            } else {
                0
            }

            // The footer animates only when it is visible and animation is requested; otherwise
            // its margin jumps straight to the target.
            if (it.visibility == View.VISIBLE && needAnimation) {
                val hideAnimation: Animation = object : Animation() {
                    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                        val animationLayoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                        val animationNewBottomMargin = (bottomMargin - (bottomMargin - newBottomMargin) * interpolatedTime).toInt()
                        LogUtils.TAG(this)
                        val topMargin = animationLayoutParams.topMargin

                        animationLayoutParams.setMargins(animationLayoutParams.leftMargin, animationLayoutParams.topMargin, animationLayoutParams.rightMargin, animationNewBottomMargin)
                        it.layoutParams = animationLayoutParams
                    }
                }
                hideAnimation.duration = 200
                it.startAnimation(hideAnimation)
            } else {
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, newBottomMargin)
                it.layoutParams = layoutParams
            }
        }

        return result
    }
}
