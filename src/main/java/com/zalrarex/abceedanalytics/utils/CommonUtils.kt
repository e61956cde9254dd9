package com.zalrarex.abceedanalytics.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory
import com.zalrarex.abceedanalytics.domain.model.contents.UnlockContentsData
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.presentation.purchase.contents.UnlockContentsActivity
import com.zalrarex.abceedanalytics.utils.extension.formatSymbols
import io.realm.Realm
import java.io.File
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * Shared helpers: unit conversion, the app's date string formats, ids, files and a few screen
 * actions. Date strings use the device time zone, like DateTimeUtils.
 */
object CommonUtils {

    /** Server and storage date-time format, e.g. "2024-01-31 09:05:00". */
    private const val DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"

    /** Day keys such as create_day_str, e.g. "2024-01-31". */
    private const val DAY_FORMAT = "yyyy-MM-dd"

    /** Date format of the locally kept test results (TestResultDB.date), e.g. "2024/01/31 09:05". */
    private const val RECORD_FORMAT = "yyyy/MM/dd HH:mm"

    /** A test id is its book id followed by this marker and a number, e.g. "b1_test_1". */
    private const val TEST_ID_MARKER = "_test_"

    /** The domains of the app's own web and API hosts. */
    private val APP_DOMAINS = listOf("learning.example", "company.example")

    /** Setting that holds the Fernet key for API session tokens. */
    private const val API_SESSION_FERNET_KEY_PROPERTY = "app.api.session.fernet.key"

    private const val ANIMATION_DURATION_MS = 300L

    private fun format(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.JAPAN).format(date)

    private fun parse(pattern: String, str: String?): Date? {
        if (str.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(pattern, Locale.JAPAN).parse(str)
        } catch (e: ParseException) {
            null
        }
    }

    private fun density(context: Context?): Float =
        (context?.resources ?: Resources.getSystem()).displayMetrics.density

    //region units
    /** Dp to whole pixels, rounded down; without a context the system density is used. */
    fun convertDpToPixel(context: Context?, dp: Number): Int = (dp.toFloat() * density(context)).toInt()

    /** Dip to whole pixels with the system density. */
    fun convertDipToPix(dip: Int): Int = (dip * density(null)).toInt()

    /** Pixels to dp, or null without a context. */
    fun convertPxToDp(context: Context?, px: Number): Float? =
        context?.let { px.toFloat() / density(it) }

    /** Pixels to sp, for TextView.textSize, which takes sp. */
    fun convertPxToSp(context: Context, px: Float): Float = px / context.resources.displayMetrics.scaledDensity

    /** Sp to whole pixels. */
    fun convertSpToPx(context: Context, sp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics).toInt()

    fun getScreenHeight(activity: Activity): Int = activity.resources.displayMetrics.heightPixels

    fun getScreenHeight(view: View): Int = view.resources.displayMetrics.heightPixels
    //endregion

    //region dates
    /** Parses "yyyy-MM-dd HH:mm:ss"; null when empty or unparsable. */
    fun convertStringToDate(str: String?): Date? = str?.let { DateTimeUtils.fromDisplayString(it) }

    fun convertDateToString(date: Date): String = format(DATE_TIME_FORMAT, date)

    fun convertDateToDayString(date: Date): String = format(DAY_FORMAT, date)

    /** Parses "yyyy-MM-dd" to local midnight; null when empty or unparsable. */
    fun convertDayStringToDate(str: String?): Date? = parse(DAY_FORMAT, str)

    /** Parses a stored test result date, "yyyy/MM/dd HH:mm". */
    fun convertRecordStringToDate(str: String?): Date? = parse(RECORD_FORMAT, str)

    /** E.g. "2024年1月31日". */
    fun convertDateToDayJpString(date: Date): String = format("yyyy年M月d日", date)

    /** A "yyyy-MM-dd" day string as "2024年1月31日"; an unparsable one is returned as it is. */
    fun convertDateToDayJpString(dayString: String?): String =
        convertDayStringToDate(dayString)?.let { convertDateToDayJpString(it) } ?: dayString.orEmpty()

    /** E.g. "2024/01/31". */
    fun convertDateToDaySlashString(date: Date): String = format("yyyy/MM/dd", date)

    /** E.g. "2024/01/31 09:05". */
    fun convertDateToDaySlashMinString(date: Date): String = format("yyyy/MM/dd HH:mm", date)

    /** E.g. "1/31". */
    fun convertDateToDaySimpleString(date: Date): String = format("M/d", date)

    /** E.g. "2024/01/31 09:05:00". */
    fun convertDateToDaySlashDetailRecordString(date: Date): String = format("yyyy/MM/dd HH:mm:ss", date)

    /** A compact stamp for file names, e.g. "20240131_090500". */
    fun convertDateToKeyString(date: Date): String = format("yyyyMMdd_HHmmss", date)

    /** A dated folder prefix that a file name follows directly, e.g. "2024/01/31/". */
    fun createDirDateString(date: Date): String = format("yyyy/MM/dd/", date)

    /** A history row's date, e.g. "2024/01/31 09:05"; null without a date. */
    fun createHistoryDateString(date: Date?): String? = date?.let { convertDateToDaySlashMinString(it) }

    /**
     * Two "yyyy-MM-dd" days as "2024/01/01 - 2024/01/31". A day that does not parse is shown as
     * given.
     */
    fun createRangeDateString(start: String, end: String): String {
        fun display(day: String) = convertDayStringToDate(day)?.let { convertDateToDaySlashString(it) } ?: day
        return "${display(start)} - ${display(end)}"
    }
    //endregion

    //region texts and ids
    /**
     * The label followed by the signed change and its unit, e.g. "先週と比べて  +12分"; a fall keeps
     * its minus sign. The text is also shown in [thisPopup] when one is given.
     */
    fun getOverPreString(
        userTextLabel: String,
        minute: Int,
        thisPopup: TextView? = null,
        activity: Context,
        unit: String = activity.getString(com.zalrarex.abceedanalytics.R.string.toeic_minute_unit),
    ): String {
        val sign = if (minute > 0) "+" else ""
        val text = "$userTextLabel$sign$minute$unit"
        thisPopup?.text = text
        return text
    }

    /**
     * Lower-cased letters and digits only, so that answers and dictionary keys compare without
     * case, spaces or punctuation: "Don't!" gives "dont".
     */
    fun compressText(text: String): String =
        text.formatSymbols().lowercase(Locale.US).filter { it.isLetterOrDigit() }

    /** Rank position in Constant.rank_list counted from 1 ("F-" is 1, "S" is 19); 0 when unknown. */
    fun convertRankToInt(rank: String?): Int = Constant.rank_list.indexOf(rank) + 1

    /** A colour code from Constant.chat_color_list that stays the same for the same id. */
    fun getChatColorFromId(id: String): String {
        val list = Constant.chat_color_list
        return list[abs(id.sumOf { it.code } % list.size)]
    }

    /** The distinct book names, joined with "、". */
    fun makeBookListText(names: List<String>, context: Context): String = names.distinct().joinToString("、")

    /** Same key as ContentsQuestionStatus.generatePrimaryKey. */
    fun generatePrimaryKey(id_test: String, num_part: Int, num_question: Int): String =
        ContentsQuestionStatus.generatePrimaryKey(id_test, num_part, num_question)

    /**
     * The book id of a test id: "b1_test_1" gives "b1". A my-word category id gives the my-word
     * book when one of [myWordUseCase], [wordRep] or [realm] can tell it is one. Any other id is
     * its own book id.
     */
    fun createIdBookFromIdTest(
        id_test: String,
        myWordUseCase: SyncMyWordManageUseCase? = null,
        wordRep: MyWordRepository? = null,
        realm: Realm? = null,
    ): String {
        if (id_test.contains(TEST_ID_MARKER)) return id_test.substringBefore(TEST_ID_MARKER)
        val isMyWordTest = when {
            myWordUseCase != null -> myWordUseCase.isMyWordTestId(id_test)
            wordRep != null -> wordRep.isMyWordTestId(id_test)
            realm != null -> realm.where(MyWordMainCategory::class.java)
                .equalTo("category_one_id", id_test)
                .count() > 0
            else -> false
        }
        return if (isMyWordTest) Constant.myword_book_id else id_test
    }

    /** True for the app's own domains and their subdomains. */
    fun isAppDomain(host: String): Boolean =
        APP_DOMAINS.any { host == it || host.endsWith(".$it") }

    /**
     * The Fernet that seals session requests. Its key is read from the
     * "app.api.session.fernet.key" system property; without it, encrypting fails.
     */
    fun getApiSessionFernet(): Fernet = Fernet(System.getProperty(API_SESSION_FERNET_KEY_PROPERTY, ""))
    //endregion

    //region files
    /** A file's text, or "" when it cannot be read. */
    fun getFileContents(file: File): String = try {
        file.readText()
    } catch (e: Exception) {
        ""
    }

    /** The text at a URL, or "" when it cannot be fetched. */
    fun getFileContentsFromUrl(url: String): String = try {
        URL(url).readText()
    } catch (e: Exception) {
        ""
    }

    fun deleteDirectory(dir: File): Boolean = dir.deleteRecursively()
    //endregion

    //region screens
    /** Sizes a ListView inside a scroll view to show all rows at [rowHeight] pixels each. */
    fun initListViewHeightBasedOnChildren(listView: ListView, rowHeight: Int) {
        val count = listView.adapter?.count ?: 0
        val params = listView.layoutParams ?: return
        params.height = count * rowHeight + listView.dividerHeight * (count - 1).coerceAtLeast(0)
        listView.layoutParams = params
    }

    /** Slides [view] up from the bottom of the screen. */
    fun showAnimation(activity: Activity, view: View) {
        view.animate().cancel()
        view.translationY = getScreenHeight(activity).toFloat()
        view.animate().translationY(0f).setDuration(ANIMATION_DURATION_MS).start()
    }

    /** Slides [view] down out of the screen, then puts it back in place and calls [completion]. */
    fun hideAnimation(activity: Activity, view: View, completion: () -> Unit) {
        view.animate().cancel()
        view.animate()
            .translationY(getScreenHeight(activity).toFloat())
            .setDuration(ANIMATION_DURATION_MS)
            .withEndAction {
                view.translationY = 0f
                completion()
            }
            .start()
    }

    /** Opens the unlock screen for a content, for a result. */
    fun showUnlockContents(activity: Activity, data: UnlockContentsData, expireAt: Date? = null) {
        activity.startActivityForResult(
            UnlockContentsActivity.createIntent(activity, data, expireAt),
            UnlockContentsActivity.INTENT_REQUEST_CODE,
        )
    }

    /** Starts the app again from its launcher screen in a fresh task and ends this process. */
    fun restartApplication() {
        val context = ToeicApplication.getsInstance() ?: return
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        context.startActivity(Intent.makeRestartActivityTask(launch.component))
        android.os.Process.killProcess(android.os.Process.myPid())
    }
    //endregion
}
