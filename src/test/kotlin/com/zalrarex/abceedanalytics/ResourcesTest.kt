/*
 * Checks the app's resources under Robolectric with a plain Application, so ToeicApplication is
 * never created and no backend is needed. The layout test walks the compiled binding classes,
 * inflates each one into an activity and hands its root to placesIn. placesIn lays the root out
 * 411dp wide and reports overlapping views, buttons with nothing on them, lists drawn 0 high,
 * touch targets that are unreachable or have no size, empty groups with their labels beside them,
 * and parents of the wrong type. What the code does to each view is read from the app's sources by
 * regular expressions (sheets, listenedTo, filledIn, castParents). castChecked, filled while
 * bindings are checked, lets the test report cast entries that no binding reached. Two smaller
 * tests check format strings against the arguments their callers pass, and the attributes
 * DownloadStateView reads.
 */
package com.zalrarex.abceedanalytics

import android.app.Application
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.Button
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalrarex.abceedanalytics.presentation.conversation.common.PassingTouchScrollView
import com.zalrarex.abceedanalytics.ui.view.DownloadStateView
import com.zalrarex.abceedanalytics.ui.view.DownloadViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The qualifiers fix the screen at 411x891dp, the same size placesIn lays every binding out at, so
 * the measurements there match the configured display.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class ResourcesTest {

    /**
     * A themed context without an activity, used by the format-string and DownloadStateView tests;
     * the layout test builds its own activity instead.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)

    @Test
    fun everyBindingInflatesItsLayout() {
        // The generated binding classes are read from the compiled output, so the test only covers
        // layouts the build has already compiled.
        val dir = File("target/classes/com/zalrarex/abceedanalytics/databinding")
        // Sorted so that failures are reported in the same order on every run, whatever order the
        // file system lists them in.
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()
        // Guards against an empty or wrong directory, which would otherwise let the loop check
        // nothing and pass.
        assertTrue(bindings.size > 100)
        // Fragment tags and FragmentContainerViews with a class name inflate only inside a FragmentActivity.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        // The activity's inflater is used so that fragment tags and themed attributes resolve as
        // they would on a screen.
        val inflater = activity.layoutInflater
        // A view whose class is still on the build's kept-out list is not the layout's fault.
        val keptOut = File("build/kept-out.txt").readLines().map { it.substringAfterLast("/").substringBefore(".") }.toSet()
        // These host Hilt fragments, which inflate only in a Hilt activity; the screens that use them show them.
        val needHiltHost = setOf("ActivityAchievementCalendarBinding", "ActivityAlbumBinding", "FragmentPart125SingleExplanationBinding", "FragmentTitledLevelPlotSelectionBinding")
        // Every problem is collected and reported together at the end, so one broken layout does
        // not hide the others.
        val failures = mutableListOf<String>()
        for (file in bindings) {
            // These bindings are skipped entirely, not inflated, because they would fail outside a
            // Hilt activity.
            if (file.removeSuffix(".class") in needHiltHost) continue
            // The binding class name is the file name without ".class", e.g.
            // "ActivityAlbumBinding.class" gives
            // "com.zalrarex.abceedanalytics.databinding.ActivityAlbumBinding".
            val type = Class.forName("com.zalrarex.abceedanalytics.databinding." + file.removeSuffix(".class"))
            // Any throwable from inflation or from placesIn is caught here, so a crash in one
            // binding becomes a failure line instead of ending the test.
            try {
                // The three-argument inflate(inflater, parent, attachToParent) only exists for
                // layouts with a real root view; a <merge> layout's binding has only the
                // two-argument form.
                val threeArgs = type.methods.firstOrNull {
                    it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java))
                }
                // Only bindings with a real root are laid out and checked by placesIn; merge
                // layouts are only checked for inflating without an error.
                if (threeArgs != null) {
                    // A fresh FrameLayout parent gives the root its XML layout params, and false
                    // leaves it unattached so that placesIn can set it as the activity's content.
                    failures += placesIn(type, threeArgs.invoke(null, inflater, FrameLayout(activity), false)!!, activity)
                } else {
                    // A <merge> root inflates into its parent.
                    type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, FrameLayout(activity))
                }
            } catch (e: Throwable) {
                // The innermost cause is found by following cause links until none is left,
                // because reflection wraps errors in InvocationTargetException and inflation wraps
                // them in InflateException.
                var cause = e
                while (cause.cause != null) cause = cause.cause!!
                // The simple class name of a missing class, e.g. "com.x.FooView$Inner" gives
                // "FooView"; it is null when the root cause is not a ClassNotFoundException.
                val missing = (cause as? ClassNotFoundException)?.message?.substringAfterLast(".")?.substringBefore("$")
                // The continue skips the failure line: a layout that fails only because a kept-out
                // view class is missing does not fail the test.
                if (missing in keptOut) continue
                // Any other error, including a failed check inside placesIn, is reported with its
                // root cause.
                failures += "${type.simpleName} does not inflate: $cause"
            }
        }
        // Each castParents entry that placesIn checked was added to castChecked as "layout view";
        // an entry still missing here names a layout or view that no laid-out binding matched.
        failures += castParents.map { it.take(2).joinToString(" ") }.filter { it !in castChecked }.map { "$it: not in a binding the test lays out" }
        if (failures.isNotEmpty()) fail(failures.joinToString("\n"))
    }

    /**
     * Laid out at 411x891dp (a screen fills it, a row takes its own height, a sheet or a dialog whose window wraps its content
     * takes its own height up to the window's, as its host measures it), no two shown views of the binding overlap,
     * but an overlay over content (progress, loading, dim, empty state, badge, a chart's labels, a bottom sheet, a scroll view that passes
     * its touches on to the views behind ...), and each button
     * shows a word or an image.
     */
    private fun placesIn(type: Class<*>, binding: Any, activity: AppCompatActivity): List<String> {
        // getRoot is called by reflection because each binding class is a distinct generated type
        // with no shared interface used here.
        val root = type.getMethod("getRoot").invoke(binding) as View
        // Setting the root as content attaches it to a window, which isShown, getGlobalVisibleRect
        // and the touch dispatch below all depend on.
        activity.setContentView(root)
        // All sizes are in dp converted by the display's density, e.g. at density 2.0 the width is
        // 822 px and the full height 1782 px.
        val dp = root.resources.displayMetrics.density
        // Sheets get at most the full screen height and take their own height up to it; a root
        // declared wrap_content is measured unbounded; any other root is forced to the full screen
        // height.
        val height = if (type.simpleName in sheets) MeasureSpec.makeMeasureSpec((891 * dp).toInt(), MeasureSpec.AT_MOST)
            else if (root.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            else MeasureSpec.makeMeasureSpec((891 * dp).toInt(), MeasureSpec.EXACTLY)
        // Measures and lays out the root from the origin with a fixed width and the height spec
        // chosen above; it is run again whenever texts or images change sizes.
        fun layOut() { root.measure(MeasureSpec.makeMeasureSpec((411 * dp).toInt(), MeasureSpec.EXACTLY), height); root.layout(0, 0, root.measuredWidth, root.measuredHeight) }
        layOut()
        // An overlay is recognised by any part of its id name, case-insensitively, e.g.
        // "loading_pnl" or "itemBg"; a view under such an ancestor is exempt from the overlap and
        // press checks.
        val overlay = Regex("progress|loading|dim|empty|badge|overlay|shimmer|skeleton|nothing|error|scrim|background|bg|cover|gradient|modal|chart_labels", RegexOption.IGNORE_CASE)
        // Entry names are only looked up for ids whose top byte is 0x7f; any other id, including
        // View.NO_ID (-1, whose top byte is 0xff), is named "?".
        fun name(v: View) = if (v.id ushr 24 != 0x7f) "?" else v.resources.getResourceEntryName(v.id)
        // Checks the view itself and every ancestor, so a child of a progress bar, of a
        // touch-passing scroll view, of a named overlay or of a bottom sheet counts as an overlay
        // too.
        fun over(v: View) = generateSequence(v) { it.parent as? View }.any {
            it is ProgressBar || it is PassingTouchScrollView || overlay.containsMatchIn(name(it)) || (it.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior is BottomSheetBehavior<*>
        }
        // The binding's public fields are its views with ids; only those shown (the view and all
        // its ancestors visible) are checked.
        val views = type.fields.mapNotNull { it.get(binding) as? View }.filter { it.isShown }
        // Views whose global visible rectangle is empty, for example fully clipped by a parent,
        // are dropped before the overlap check.
        val places = views.filter { !over(it) }.mapNotNull { v -> Rect().takeIf { v.getGlobalVisibleRect(it) }?.let { v to it } }
        val out = mutableListOf<String>()
        // Each unordered pair is compared once, since b ranges only over the views after a.
        for ((i, a) in places.withIndex()) for (b in places.drop(i + 1)) {
            // A view always overlaps its own ancestors and descendants, so such pairs are never
            // reported; only unrelated views whose rectangles intersect are.
            val related = generateSequence(a.first.parent) { it.parent }.any { it === b.first } || generateSequence(b.first.parent) { it.parent }.any { it === a.first }
            if (!related && Rect.intersects(a.second, b.second)) out += "${type.simpleName}: ${name(a.first)} ${a.second} overlaps ${name(b.first)} ${b.second}"
        }
        // CompoundButtons (check boxes, switches, radio buttons) are exempt because they draw
        // their own mark; a plain Button needs text or a compound drawable, and an ImageButton
        // needs an image.
        views.filter { it is Button && it !is CompoundButton && it.text.isNullOrBlank() && it.compoundDrawablesRelative.all { d -> d == null } ||
            it is ImageButton && it.drawable == null }.forEach { out += "${type.simpleName}: button ${name(it)} shows neither a word nor an image" }
        // A list or pager that does not size itself by its rows, or a fragment's container set 0 high, stays empty when
        // drawn 0 high (one weighted in a LinearLayout that a sheet measures takes its rows' height).
        views.filter { (it is ViewPager || (it is RecyclerView || it is ViewPager2) && it.layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT ||
            it is FragmentContainerView && it.layoutParams.height == 0) && it.height == 0 &&
            !(type.simpleName in sheets && ((it.layoutParams as? LinearLayout.LayoutParams)?.weight ?: 0f) > 0f) }
            .forEach { out += "${type.simpleName}: list ${name(it)} is drawn 0 high" }
        // A finger reaches a clickable view, or one the code listens to, only where it and its parents are drawn, once the
        // words and pictures the code gives stand in; a list, page or group the code fills, and a scroll view (its touch
        // listener holds the scrolling), are left out, and the home banner, whose row HomeFragmentAdapter sizes.
        val listened = listenedTo[type.simpleName].orEmpty()
        // The binding fields whose names the sources fill with text or images; a name is matched
        // against every field of the binding, whichever file it came from.
        val filled = type.fields.filter { it.name in filledIn[type.simpleName].orEmpty() }.map { it.get(binding) }
        for (v in filled) when (v) {
            is TextView -> if (v.text.isNullOrEmpty()) v.text = "Word"
            is ImageView -> if (v.drawable == null) v.setImageResource(R.drawable.placeholder_image)
            else -> v?.javaClass?.methods?.firstOrNull { it.name == "setText" && it.parameterTypes.singleOrNull() == String::class.java }?.invoke(v, "Word")
        }
        layOut()
        // A view counts as touched if the sources set a listener on its name or if it is clickable
        // in the layout; groups the code fills are left out because their children appear only at
        // runtime.
        val touched = type.fields.filter { it.get(binding) is View && (it.name in listened || (it.get(binding) as View).isClickable) }.map { it.get(binding) as View }
            .filter { !(it is ViewGroup && it in filled) }
        // Adapter views and web views that wrap their content and nested scroll views are exempt;
        // the check walks from the view up to and including the root, so a 0-wide or 0-high parent
        // also fails the view.
        touched.filter { v -> v.isShown && name(v) != "bannerView" && !((v is AdapterView<*> || v is WebView) && v.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) && v !is NestedScrollView &&
            generateSequence(v) { if (it === root) null else it.parent as? View }.any { it.width == 0 || it.height == 0 } }
            .forEach { out += "${type.simpleName}: ${name(it)} is touched but drawn ${it.width}x${it.height} (or a parent is drawn 0)" }
        // A press at its shown centre reaches it (or a view inside it, or a clickable parent), not a scroll view or
        // another view lying over it (each takes a touch as its listener makes it do); an overlay may lie over it. The
        // root of a row or part counts when its code listens to a root (binding.root, itemView).
        val pressed = touched + listOfNotNull(root.takeIf { ("root" in listened || "itemView" in listened) && !type.simpleName.contains(Regex("^(Fragment|Activity)|FragmentBinding$")) })
        // Made clickable because setting a click listener would also make them clickable, so the
        // dispatch below treats each one as able to take a press.
        pressed.forEach { it.isClickable = true }
        // Lists, overlays, nested scroll views and views with no size are not pressed; an overlay
        // may take presses meant for the content behind it.
        for (v in pressed.filter { it.isShown && it !is RecyclerView && !over(it) && it !is NestedScrollView && it.width > 0 && it.height > 0 }) {
            layOut()
            // A view whose visible rectangle is empty after the new layout is skipped rather than
            // pressed.
            val seen = Rect().takeIf { v.getGlobalVisibleRect(it) } ?: continue
            // The press is given in the coordinates of the root's parent, e.g. a centre at (200,
            // 300) with the parent at (0, 50) in the window is pressed at (200, 250).
            val at = IntArray(2).also { (root.parent as View).getLocationInWindow(it) }
            val taker = AppUnderTest.touch(root.parent as View, seen.exactCenterX() - at[0], seen.exactCenterY() - at[1])
            // The press is accepted when it lands on the view or one of its ancestors, on a
            // descendant that is not a scroll view, or on an overlay; anything else, or no taker,
            // is reported.
            if (taker == null || !(generateSequence(v) { it.parent as? View }.any { it === taker } || taker !is ScrollView && taker !is NestedScrollView &&
                    taker !is HorizontalScrollView && generateSequence(taker) { it.parent as? View }.any { it === v } || over(taker)))
                out += "${type.simpleName}: a touch on ${name(v)} at $seen goes to ${taker?.let { "${name(it)} (${it.javaClass.simpleName})" }}"
        }
        // A group a finger touches holds the labels and icons named after it (add_button: add_button_text; rank_layout:
        // rank_image; search_icon_area: search_icon).
        for (g in touched.filterIsInstance<ViewGroup>().filter { it.childCount == 0 && it !is AdapterView<*> && it !is WebView }) {
            // For example "add_button" gives [add, button], and "addButton" gives the same.
            val full = words(name(g))
            // Only non-group siblings with ids whose top byte is 0x7f are compared; a sibling
            // matches when its words extend the group's words or start with the group's stem.
            val beside = (g.parent as ViewGroup).children.filter { it !is ViewGroup && it.id ushr 24 == 0x7f }.filter { v -> words(name(v)).let { w ->
                w.size > full.size && w.take(full.size) == full || w.take(stem(full).size) == stem(full) && (stem(w).size > stem(full).size || w == stem(full)) } }
            if (beside.any()) out += "${type.simpleName}: ${name(g)} is empty, ${beside.joinToString { name(it) }} stand beside it"
        }
        // A parent the code casts (parent as X, layoutParams as X.LayoutParams, X.LayoutParams it sets) keeps its type.
        for ((layout, view, parent) in castParents.filter { (layout) -> layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding" == type.simpleName }) {
            // Finds the named view by its id name in this binding, then takes its actual parent to
            // compare with the type the sources cast it to.
            val found = root.findViewById<View>(root.resources.getIdentifier(view, "id", root.context.packageName)).parent
            // Recorded before the check, so an entry counts as reached even when its parent type
            // is wrong.
            castChecked += "$layout $view"
            // getValue throws if a castParents line names a type that is not in castTypes, which
            // fails the binding with that error.
            if (!castTypes.getValue(parent).isInstance(found)) out += "${type.simpleName}: $view stands in ${found.javaClass.simpleName}, the code casts its parent to $parent"
        }
        // An empty list means the binding passed all of placesIn's checks.
        return out
    }

    /**
     * Splits on underscores and at each lowercase-or-digit to uppercase boundary, then lowercases,
     * so "rankImage_2" gives [rank, image, 2].
     */
    private fun words(name: String) = name.split('_').flatMap { it.split(Regex("(?<=[a-z0-9])(?=[A-Z])")) }.map { it.lowercase() }
    /**
     * Drops trailing holder words but always keeps one word: "search_icon_area" gives [search,
     * icon], and "frame_layout" gives [frame].
     */
    private fun stem(w: List<String>): List<String> { var s = w; while (s.size > 1 && s.last() in holders) s = s.dropLast(1); return s }
    /**
     * The container-like words stem strips from the end of a name; "view", "btn" and "button" are
     * included, so "add_button" stems to [add].
     */
    private val holders = setOf("container", "layout", "frame", "grp", "group", "area", "pnl", "panel", "base", "wrapper", "box", "view", "btn", "button")

    /** The bindings that a bottom sheet or a dialog whose window wraps its content shows: named in a class of
     *  BottomSheetDialog(Fragment) or DialogFragment, or of one of theirs, that makes neither its sheet nor its window full
     *  height (height = MATCH_PARENT, setLayout(w, MATCH_PARENT), a style of its own). */
    private val sheets by lazy {
        // Every Kotlin and Java source under src/main/java is read once, on the first use of
        // sheets.
        val sources = File("src/main/java").walk().filter { it.extension == "kt" || it.extension == "java" }.map { it.readText() }.toList()
        // A source file containing any full-height setting or any setStyle call is excluded as a
        // whole, with every class in it.
        val full = Regex("""(?:height\s*=|setLayout\([^,]*,)\s*(?:\w+\.)*MATCH_PARENT\b|setStyle\(""")
        // Group 1 is a declared class, group 2 its first supertype after ":" or "extends",
        // skipping an optional constructor and its parameter list; a supertype followed by "."
        // does not match.
        val base = Regex("""\bclass\s+([A-Z]\w*)(?:\s*(?:\w+\s+)?constructor\s*)?(?:\((?:[^()]++|\([^()]*+\))*+\))?\s*(?::|extends)\s*(\w+)\b(?!\.)""")
        val hosts = mutableSetOf("BottomSheetDialogFragment", "BottomSheetDialog", "DialogFragment")
        val shown = sources.filter { !full.containsMatchIn(it) }
        // Each pass adds classes extending any known host, so three passes find subclasses at
        // least three levels deep, e.g. B : A with A : BottomSheetDialogFragment adds A and B.
        repeat(3) { shown.forEach { text -> base.findAll(text).filter { it.groupValues[2] in hosts }.forEach { hosts += it.groupValues[1] } } }
        // Binding names inflated or bound in a file that declares a host class; the match is per
        // file, not per class.
        shown.filter { text -> base.findAll(text).any { it.groupValues[2] in hosts } }
            .flatMap { text -> Regex("""(\w+Binding)(?:\.inflate|\.bind|::bind)\b""").findAll(text).map { it.groupValues[1] } }.toSet()
    }

    /** Per binding class, the fields its code sets a click, touch or checked-change listener on, and those it gives a
     *  text or an image. */
    private val listenedTo by lazy { namedIn(Regex("""(\w+)\s*\??\.\s*(?:(?:also|apply|let|run)\s*\{\s*(?:\w+\s*->\s*)?(?:\w+\s*\.\s*)?)?(?:setOn(?:Long)?ClickListener|setOnTouchListener|setOnCheckedChangeListener|setThrottledOnClickListener|clicks)\b|(\w+)\.forEach(?:Indexed)?\s*\{[^{}]*?\.setOn(?:Click|Touch)Listener""")) }
    /**
     * The calls that count as giving a view content: a text assignment, setText, any setImage
     * call, load, addView or removeAllViews.
     */
    private val filling = """(?:text\s*=|setText\b|setImage\w*\b|load\b|addView\b|removeAllViews\b)"""
    /**
     * Captures a name directly followed by a filling call, or by a scope function whose block has
     * one; it also captures the last name inside an into(...) call's first argument.
     */
    private val filledIn by lazy { namedIn(Regex("""(\w+)\s*\??\.\s*(?:(?=(?:also|apply|let|run)\s*\{[^{}]*?$filling)|$filling)|\binto\(\s*(?:\w+\s*\??\.\s*)*(\w+)\s*[,)]""")) }

    /**
     * For each file outside the generated databinding sources, every name the pattern captures is
     * added to every Binding class that the file mentions.
     */
    private fun namedIn(call: Regex): Map<String, Set<String>> {
        val map = mutableMapOf<String, MutableSet<String>>()
        // Files whose path contains /databinding/ are skipped, so generated code cannot count as
        // the app setting a listener or content.
        File("src/main/java").walk().filter { (it.extension == "kt" || it.extension == "java") && "/databinding/" !in it.path }.forEach { f ->
            val text = f.readText()
            // A name of a list (listOf(binding.a, binding.b)) stands for the views in it.
            val names = call.findAll(text).map { m -> m.groupValues.drop(1).first { it.isNotEmpty() } }.flatMap { n ->
                listOf(n) + Regex("""\b$n\s*=\s*(?:listOf|arrayOf)\(([^()]*)\)""").find(text)?.groupValues?.get(1).orEmpty().split(',').map { it.substringAfterLast('.').trim() } }.toSet()
            // A file with no captured names adds nothing, so a binding named only in such files
            // has no entry and orEmpty() yields an empty set.
            if (names.isNotEmpty()) Regex("""\b\w+Binding\b""").findAll(text).forEach { map.getOrPut(it.value) { mutableSetOf() } += names }
        }
        return map
    }

    /** Layout, view, the parent type the code casts to (from the sources' casts and the layout params they set). */
    private val castParents = """
        item_horizontal_book_shelf_book image_book FrameLayout
        layout_spotlight_decorate_text_instructor spotlightContainer FrameLayout
        question_what_is_prereading question_what_is_prereading FrameLayout
        fragment_free_writing_chat_explanation_dialog free_writing_chat_explanation_bottom_stack FrameLayout
        item_contents_narrowdown_row graph_main FrameLayout
        layout_video_assort_study_top_summary acquire_graph_green FrameLayout
        layout_video_assort_study_top_summary acquire_graph_gray FrameLayout
        item_contents_study_top_header acquireGraphGreen FrameLayout
        item_contents_study_top_header acquireGraphGray FrameLayout
        fragment_mybook_description acquire_graph_green FrameLayout
        fragment_movie_simple_phrase_result_question_list movie_simple_phrase_result_list FrameLayout
        activity_mark_sheet list_mark_sheet RelativeLayout
        fragment_resident_audio_bar view_audio_playing_bar RelativeLayout
        layout_rounded_horizontal_bar_graph graph_gray RelativeLayout
        layout_rounded_horizontal_bar_graph graph_green RelativeLayout
        layout_thisweek_study_time_graph graphRedView RelativeLayout
        layout_thisweek_study_time_graph textRatio RelativeLayout
        layout_toeic_score_graph firstGraphRed RelativeLayout
        layout_toeic_score_graph secondGraphRed RelativeLayout
        layout_toeic_score_graph_small firstGraphRed RelativeLayout
        layout_toeic_score_graph_small secondGraphRed RelativeLayout
        layout_dictation_character character_frame RelativeLayout
        fragment_keyboard_input candidates_base_view RelativeLayout
        layout_sort_choice candidates_base_view RelativeLayout
        item_question_floating_button button_frame RelativeLayout
        fragment_book_detail_child bookDetailButtonsLayout ConstraintLayout
        fragment_movie_one_phrase_detail movie_one_phrase_detail_description_tutorial ConstraintLayout
        layout_answer_time graph_view ConstraintLayout
        item_conversation_speech_bubble item_conversation_speech_bubble_speech_ja ConstraintLayout
        fragment_video_top_contents video_top_introduction_list ConstraintLayout
        item_speech_choice_word speech_choice_word_hinshi ConstraintLayout
        fragment_movie_phrase_full_screen movie_phrase_full_screen_scenario_pnl ConstraintLayout
        fragment_movie_phrase_full_screen movie_player ConstraintLayout
        item_video_chat_received chat_received_message_lbl ConstraintLayout
        item_video_chat_received chat_received_typo_report_btn ConstraintLayout
        layout_movie_phrase_full_screen_progress progressThumbnailImg ConstraintLayout
        item_evaluation_indicator item_conversation_result_evaluation_rank ConstraintLayout
        layout_prediction_line_graph_with_header fragment_prediction_score_graph ConstraintLayout
        fragment_batch_add_to_my_word_filter app_bar CoordinatorLayout
        fragment_double_thumb_slider bar_left FlexboxLayout
        fragment_double_thumb_slider bar_right FlexboxLayout
    """.trim().lines().map { it.trim().split(" ") }
    /**
     * Maps each simple name used in castParents to its class, e.g. "FrameLayout" to FrameLayout.
     */
    private val castTypes = listOf(FrameLayout::class.java, RelativeLayout::class.java, ConstraintLayout::class.java,
        CoordinatorLayout::class.java, FlexboxLayout::class.java).associateBy { it.simpleName }
    /**
     * Filled by placesIn and read at the end of the layout test, within the same test instance.
     */
    private val castChecked = mutableSetOf<String>()

    @Test
    fun formattedStringsTakeTheArgumentsTheirCallsPass() {
        // name, then one letter per argument the code passes: d an integer, s anything else.
        val calls = """
            abceed_evaluation_point s
            add_my_word_meaning_title d
            edit_my_word_meaning_title d
            ai_correction_free_input_selected_category s
            ai_correction_question_form_restore_click_message s
            ai_correction_select_title_format s
            ai_correction_selection_btn_format s
            ai_correction_writing_feedback_attempt_label d
            ai_correction_writing_score_format ss
            ai_correction_writing_word_count_format s
            ai_correction_writing_word_limit_format ss
            album_start_download_audio d
            amount_value_usd s
            author_content s
            publisher_content s
            create_at_content s
            book_result_eiken_pass_rate_value d
            book_result_target_score d
            book_result_target_score_second s
            bookIndexListItemRate ddd
            bug_report_initial_message ss
            bug_report_send_success_format s
            button_title_narrow_down_result_count d
            chat_explanation_error_template s
            chat_general_error_message_format s
            common_dialog_message_error_generic_detail s
            main_unknown_error_message s
            common_label_author_with_colon s
            common_label_press_with_colon s
            common_label_session_with_colon s
            common_prompt_message_load_failed_ s
            consecutive_learning_days s
            constants_video_trial_count_message d
            contents_origin s
            contents_study_top_btn_open_brush_up d
            contents_study_top_screen_btn_open_unanswered d
            contract_purchase_platform s
            conversation_fragment_lesson_list_star_text d
            conversation_home_achievement_percent d
            conversation_home_lesson_num_format s
            conversation_home_lesson_total_star_count_format d
            conversation_home_level_filter_description s
            conversation_home_target_achievement_label d
            conversation_result_evaluate s
            conversation_scenario_achievedLessonCount dd
            conversation_scenario_comingSoon s
            conversation_scenario_LessonDuration d
            conversation_scenario_ranking_rank_format s
            conversationTraining_mission_counter ss
            daily_target_time s
            dialog_pre_reading_description d
            dict_row_number_meaning s
            dict_row_number_phrase s
            download_album_progress d
            download_switch_text_downloading_with_parameter s
            drama_detail_delivered_at_message s
            ebook_download_confirm_message_with_size s
            ebook_download_revision_message_with_size s
            error_margin s
            explanationFragment_lbl_subscriptionPeriod ss
            explanationFragment_reference s
            feature_live_lectures d
            feature_material_unlimited d
            feature_movie_drama_unlimited d
            format_delivery_at s
            format_purchased_at s
            fragment_video_phrase_study_top_mode_review_filter_of_past_days_count s
            fragment_video_phrase_study_top_mode_review_filter_of_wrong_count s
            fragment_video_phrase_study_top_mode_review_target_question s
            freetalk_result_eval_item_format sss
            freetalk_result_points_format d
            freetalk_task_caption_format dd
            freeze_bonus s
            goal_period_days_format s
            home_coming_scenario_publish_lbl s
            item_live_time d
            item_movie d
            item_my_book_list_text_number d
            label_pron_score d
            labels_selection_primary_button d
            lang_046_59 d
            learning_record_goal_setting_days_str s
            lv1_title s
            mock_exam_result_share_text ddddds
            mock_exam_result_share_text_eiken sddddds
            narrow_down_from_question_histories d
            num_freeze_items d
            num_of_word_mb d
            num_word_description ss
            onboarding_abceed_common_api_error s
            onboarding_activity_toeic_eiken_recommend_test_description s
            onboarding_after_level_test_add_one_message s
            onboarding_result_score_message_eiken_pass_rate_label ss
            onboarding_result_score_message_toeic_pass_rate_label s
            onboarding_score_picker_selected_score s
            onboarding_test_amount_choice_accuracy_value d
            onboarding_test_amount_choice_time_value d
            onboarding_v2_select_test_amount_box_label s
            otherPlansFragment_cost_discountRate d
            pass_rate_for_passing_rank sd
            prediction_score_category_header_text s
            prediction_score_current_score_label s
            prediction_score_label_accuracy d
            prediction_score_label_correct_answer_number d
            prediction_score_target_rank_label s
            price_month s
            price_yen s
            quiz_each d
            task_acquire_count d
            task_text_num d
            task_text_num_word d
            date_left_hour d
            date_left_day d
            running_session_result_target_rank s
            sakuteki_mokuhyo_rank_detail_cell_target_rank_format s
            scene_name s
            scene_selection_item_title_text s
            search_video_list_playback_time dd
            search_video_list_playback_time_min d
            select_lesson_n_title s
            share_learning_record_text ds
            standalone_free_talk_level_filter_selected s
            str_mock_exam_description sddd
            str_mock_exam_description_disposable s
            str_mock_exam_description_note sss
            study_time_record_input_date ddd
            study_top_list_review d
            study_top_list_summary_not_solved d
            study_v4_study_review_btn d
            study_v4_study_unanswered_btn d
            study_with_video_description_text_9 d
            subscription_plan_function_text_47 d
            subscribe_success s
            subscription_explanation_eiken_ai_question_explanation d
            subscription_explanation_general_book_explanation d
            subscription_explanation_movie_drama_explanation d
            subscription_explanation_toeic_ai_question_explanation d
            subscription_explanation_toeic_book_explanation d
            target_score_for_term s
            text_prediction_score_result_predict_recommend_button_label s
            tiara_content_delivery_next_delivery s
            video_assort_result_achievement_phrase_learning_progress_emphasis s
            video_assort_result_achievement_phrase_learning_progress_num_total s
            video_phrase_pin_a11y_level_mastered s
            video_phrase_pin_home_achievement_mastered_title s
            video_phrase_pin_home_achievement_solved_count d
            video_phrase_pin_home_review_prompt_count s
            video_phrase_study_result_title s
            video_phrase_study_title s
            wpm_format s
            account_info_load_error_message s
        """.trim().lines().map { it.trim().split(" ") }
        // Each line gives a string name and one letter per argument, e.g.
        // "ai_correction_writing_score_format ss" passes two strings.
        for ((name, types) in calls) {
            // Resolved by field name on R.string, so a misspelled or removed name fails with
            // NoSuchFieldException.
            val id = R.string::class.java.getField(name).getInt(null)
            // Integers are 40 plus their position and strings "arg" plus it, e.g. "ds" gives [40,
            // "arg1"], so every argument is distinct.
            val args = types.mapIndexed { i, t -> if (t == 'd') 40 + i else "arg$i" }.toTypedArray()
            // Formatting with these arguments throws if the string's specifiers do not accept
            // them, e.g. a %d given a string.
            val text = context.getString(id, *args)
            // Since each argument is distinct, a format that uses %1$d twice and drops the second
            // argument fails: for "dd" the text holds "40" but not "41".
            args.forEach { assertTrue("$name drops $it: $text", text.contains(it.toString())) }
        }
    }

    @Test
    fun downloadStateViewTakesItsAttributes() {
        // Values are given as strings, as they would be written in XML, so the view has to parse a
        // float, an enum index and a color.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.percentProgress, "0.25")
            .addAttribute(R.attr.downloadState, "1")
            .addAttribute(R.attr.progressColorBackground, "#ff00ff00")
            .build()
        // Built directly with the attribute set and the themed context, with no layout and no
        // parent.
        val view = DownloadStateView(context, attrs)
        // The expected values are the parsed attributes: a fraction of 0.25, the Downloading state
        // and an opaque green ARGB color.
        assertEquals(0.25f, view.percentProgress)
        assertEquals(DownloadViewState.Downloading, view.downloadState)
        assertEquals(0xff00ff00.toInt(), view.unreachedColor)
    }
}
