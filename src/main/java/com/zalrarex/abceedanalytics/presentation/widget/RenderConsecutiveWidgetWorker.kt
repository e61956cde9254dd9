/*
 * Keeps the consecutive-learning home-screen widget up to date by running each render as
 * background work. `enqueue` packs the widget ids and an intent name into work input, and `doWork`
 * reads them back. For a refresh, `WidgetRenderer` turns the achievement data into a
 * `ConsecutiveRecordWidgetState`. `updateWidget` then measures each widget, chooses the wide or
 * narrow layout, fits the font sizes and pushes the `RemoteViews`. An id-update intent instead
 * passes the current widget ids to the widget use case and may send an action log.
 */
package com.zalrarex.abceedanalytics.presentation.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Paint
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.RelativeSizeSpan
import android.util.SizeF
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.achievement.ConsecutiveLearningResource
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementSyncUseCase
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.widget.AppWidgetUseCase
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.DateTimeUtils
import com.zalrarex.abceedanalytics.utils.WorkManagerUtils
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.toLocalDate
import java.util.Calendar

/**
 * RenderConsecutiveWidgetWorker handles the rendering and updates of the consecutive record widget.
 */
class RenderConsecutiveWidgetWorker(
    appContext: Context,
    params: WorkerParameters,
    private val achievementUseCase: AchievementSyncUseCase,
    private val learningRecordPrefUseCase: LearningRecordPrefUseCase,
    private val actionLogUseCase: ActionLogUseCase,
    private val widgetUseCase: AppWidgetUseCase
) : CoroutineWorker(appContext, params) {

    /**
     * Every request shares `RENDER_WORKER_NAME` with the APPEND policy, so renders queue behind
     * one another in the order they were enqueued instead of running at the same time.
     */
    companion object {
        private const val RENDER_WORKER_NAME = "abceed_widget_render_worker"

        private const val KEY_WIDGET_IDS = "KEY_WIDGET_IDS"
        private const val KEY_WIDGET_INTENT = "KEY_WIDGET_INTENT"

        /**
         * Sizes in sp scale linearly between the MIN and MAX pair of each text kind; the padding,
         * in dp, is taken off each side of the widget width before text is measured.
         */
        private const val COMMENT_PADDING_DP = 8f
        private const val MIN_MAIN_FONT_SP = 16f
        private const val MAX_MAIN_FONT_SP = 28f
        private const val MIN_FREEZE_FONT_SP = 10f
        private const val MAX_FREEZE_FONT_SP = 18f

        /**
         * A null `appWidgetIds` is stored as a missing value, and `doWork` then falls back to
         * every placed instance of `ConsecutiveRecordWidgetProvider`. If no WorkManager is
         * returned, nothing is queued.
         */
        fun enqueue(
            context: Context,
            appWidgetIds: IntArray?,
            intent: ConsecutiveRecordWidgetProvider.ConsecutiveRecordWidgetIntent
        ) {
            // The intent goes in by enum name because work data holds only simple types; `doWork`
            // turns it back with `valueOf`.
            val data = workDataOf(
                KEY_WIDGET_IDS to appWidgetIds,
                KEY_WIDGET_INTENT to intent.name
            )
            val request = OneTimeWorkRequestBuilder<RenderConsecutiveWidgetWorker>()
                .setInputData(data)
                .build()
            WorkManagerUtils.getWorkManagerOrNull(context)
                ?.enqueueUniqueWork(
                    RENDER_WORKER_NAME,
                    ExistingWorkPolicy.APPEND,
                    request
                )
        }
    }

    /**
     * Every path, including a thrown exception, ends in `Result.success()`, so WorkManager never
     * retries a failed render; the error is only logged.
     */
    override suspend fun doWork(): Result {
        return try {
            val context = applicationContext
            val appWidgetManager = AppWidgetManager.getInstance(context)

            val widgetIds = inputData.getIntArray(KEY_WIDGET_IDS)
                ?: appWidgetManager.getAppWidgetIds(
                    ComponentName(
                        context,
                        ConsecutiveRecordWidgetProvider::class.java
                    )
                )
            // Input without an intent name ends the work quietly. An unknown name makes `valueOf`
            // throw, which the catch below logs.
            val intentType = inputData.getString(KEY_WIDGET_INTENT)
                ?: return Result.success()

            val intent =
                ConsecutiveRecordWidgetProvider.ConsecutiveRecordWidgetIntent.valueOf(intentType)

            // The check runs after the intent is parsed, so a bad intent name is still logged even
            // when there are no widgets.
            if (widgetIds.isEmpty()) {
                return Result.success()
            }

            when (intent) {
                ConsecutiveRecordWidgetProvider.ConsecutiveRecordWidgetIntent.RefreshWidget -> {
                    val state = WidgetRenderer.handleRefreshWidget(
                        context,
                        achievementUseCase,
                        learningRecordPrefUseCase
                    )

                    // A null state skips all updates and leaves the widgets showing their last
                    // rendered content.
                    state?.let { widgetState ->
                        widgetIds.forEach { widgetId ->
                            updateWidget(context, appWidgetManager, widgetId, widgetState)
                        }
                    }
                }

                ConsecutiveRecordWidgetProvider.ConsecutiveRecordWidgetIntent.UpdateIds -> {
                    WidgetRenderer.handleUpdateWidgetIds(actionLogUseCase, widgetUseCase, widgetIds)
                }

                else -> {
                    // do nothing
                }
            }

            Result.success()
        } catch (e: Exception) {
            logError(e)
            Result.success()
        }
    }

    /**
     * Builds the widget size in pixels from the host's dp options. In portrait it uses the minimum
     * width and maximum height, and in landscape the maximum width and minimum height. For
     * example, 110 dp at density 2.75 gives 302.5 px. A missing option reads as 0.
     */
    fun getWidgetsSize(
        context: Context,
        appWidgetManager: AppWidgetManager,
        widgetId: Int
    ): SizeF {
        val isPortrait =
            context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val width = getWidgetWidth(appWidgetManager, isPortrait, widgetId)
        val height = getWidgetHeight(appWidgetManager, isPortrait, widgetId)
        return SizeF(dpToPx(context, width), dpToPx(context, height))
    }

    private fun getWidgetWidth(
        appWidgetManager: AppWidgetManager,
        isPortrait: Boolean,
        appWidgetId: Int
    ): Int {
        return if (isPortrait) {
            getWidgetSizeInDp(appWidgetManager, appWidgetId, "appWidgetMinWidth")
        } else {
            getWidgetSizeInDp(appWidgetManager, appWidgetId, "appWidgetMaxWidth")
        }
    }

    private fun getWidgetHeight(
        appWidgetManager: AppWidgetManager,
        isPortrait: Boolean,
        appWidgetId: Int
    ): Int {
        return if (isPortrait) {
            getWidgetSizeInDp(appWidgetManager, appWidgetId, "appWidgetMaxHeight")
        } else {
            getWidgetSizeInDp(appWidgetManager, appWidgetId, "appWidgetMinHeight")
        }
    }

    private fun getWidgetSizeInDp(
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        key: String
    ) = appWidgetManager.getAppWidgetOptions(appWidgetId).getInt(key, 0)

    /**
     * The result is a Float and is not rounded, so fractional pixels pass through to the
     * aspect-ratio and font calculations.
     */
    private fun dpToPx(context: Context, dp: Int): Float {
        return dp * context.resources.displayMetrics.density
    }

    /**
     * Rebuilds the full `RemoteViews` for one widget and replaces what the host shows, so every
     * view touched in one state branch is reset in the other.
     */
    private fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        state: ConsecutiveRecordWidgetState
    ) {
        // Размеры в PX делаем один раз
        val widgetSize = getWidgetsSize(context, appWidgetManager, appWidgetId)
        val widgetWidth = widgetSize.width
        val widgetHeight = widgetSize.height
        // The layout is chosen from the measured aspect ratio on each render, so resizing a widget
        // can switch it between the wide and narrow layouts.
        val isWideWidth = isWideWidth(widgetWidth, widgetHeight)

        val views = RemoteViews(
            context.packageName,
            if (isWideWidth) R.layout.wide_widget_layout_consecutive_record
            else R.layout.widget_layout_consecutive_record
        )
        // `bg_gif` is hidden on every render, whatever the state.
        views.setViewVisibility(R.id.bg_gif, View.GONE)

        if (!state.isError) {
            views.setViewVisibility(R.id.main_content, View.VISIBLE)
            views.setViewVisibility(R.id.error_container, View.GONE)
            views.setTextViewText(R.id.tv_day_count, state.days)
            views.setTextViewText(R.id.tv_comment, state.comment)

            // Freeze bonus visibility
            views.setViewVisibility(R.id.tv_freeze_item_bonus,
                if (state.isFreeze) View.VISIBLE else View.GONE)

            // The freeze line exists only when `isFreeze` is set. A positive item count goes
            // through the `num_freeze_items` format, and any other count is shown as its bare
            // number, for example "0". The text is also passed on so its width counts in font
            // fitting.
            val freezeText: String? = if (state.isFreeze) {
                val freezeItemCountText = if (state.numFreezeItem > 0)
                    context.getString(R.string.num_freeze_items, state.numFreezeItem)
                else
                    state.numFreezeItem.toString()
                context.getString(R.string.freeze_bonus, freezeItemCountText)
                    .also { views.setTextViewText(R.id.tv_freeze_item_bonus, it) }
            } else null

            // Всегда считаем размеры шрифта для 2 видов виджета (wide/narrow)
            val displayMetrics = context.resources.displayMetrics
            // The days text is measured as a plain string; the double-size span it carries is
            // accounted for by measuring that line with a paint at twice the main size.
            val (mainFontSp, freezeFontSp) = calculateWidgetFontSizes(
                widgetWidthPx = widgetSize.width,
                widgetHeightPx = widgetSize.height,
                daysText = state.days.toString(),
                mainCommentText = state.comment,
                freezeCommentText = freezeText,
                displayMetrics = displayMetrics,
                isWideWidth = isWideWidth
            )

            // The day count and the comment share one size, so the span on the days text still
            // makes its enlarged part twice that size.
            views.setTextViewTextSize(R.id.tv_day_count, TypedValue.COMPLEX_UNIT_SP, mainFontSp)
            views.setTextViewTextSize(R.id.tv_comment, TypedValue.COMPLEX_UNIT_SP, mainFontSp)
            views.setTextViewTextSize(R.id.tv_freeze_item_bonus, TypedValue.COMPLEX_UNIT_SP, freezeFontSp)
        } else {
            // error_container details
            views.setViewVisibility(R.id.main_content, View.GONE)
            views.setViewVisibility(R.id.error_container, View.VISIBLE)
            views.setTextViewText(R.id.tv_comment_il, state.comment)
            views.setInt(R.id.iv_il_icon, "setColorFilter", context.getColor(R.color.white))

            val insightText = context.getString(R.string.insight_abceed_widget_title)
            val displayMetrics = context.resources.displayMetrics
            // Error mode reuses the same fitting: the title is measured as the double-size line,
            // the main line is left empty, and the error comment is measured as the freeze line.
            val (mainFontSp, freezeFontSp) = calculateWidgetFontSizes(
                widgetWidthPx = widgetSize.width,
                widgetHeightPx = widgetSize.height,
                daysText = insightText,
                mainCommentText = "",
                freezeCommentText = state.comment,
                displayMetrics = displayMetrics,
                isWideWidth = isWideWidth
            )
            views.setTextViewTextSize(R.id.tv_title_il, TypedValue.COMPLEX_UNIT_SP, mainFontSp)
            views.setTextViewTextSize(R.id.tv_comment_il, TypedValue.COMPLEX_UNIT_SP, freezeFontSp)
            // `setViewLayoutWidth` and `setViewLayoutHeight` exist only from API 31, so older
            // devices keep the icon size from the layout. The icon is made square at the title's
            // font size in pixels.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val icSize = CommonUtils.convertSpToPx(context, mainFontSp.toInt()).toFloat()
                views.setViewLayoutWidth(R.id.iv_il_icon, icSize, TypedValue.COMPLEX_UNIT_PX)
                views.setViewLayoutHeight(R.id.iv_il_icon, icSize, TypedValue.COMPLEX_UNIT_PX)
            }
        }

        // The character image, the background and the click target are set for both normal and
        // error states.
        views.setImageViewResource(R.id.iv_widget_character, state.characterImageRes)
        views.setInt(R.id.root_widget_dynamic, "setBackgroundResource", state.bkRes)

        // Set click listener
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val intent = launchIntent?.apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        if (intent != null) {
            // Using the widget id as the request code gives each widget its own PendingIntent, so
            // `FLAG_UPDATE_CURRENT` on one does not overwrite another. If the package has no
            // launch intent, the widget gets no click action.
            val pendingIntent = PendingIntent.getActivity(
                context,
                appWidgetId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.root_widget_dynamic, pendingIntent)
        }
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * Wide means width more than 1.5 times height: 320×180 px gives 1.78, which is wide, and
     * 250×200 gives 1.25, which is narrow. A zero height with a positive width divides to Infinity
     * and counts as wide; both zero gives NaN and counts as narrow.
     */
    private fun isWideWidth(widgetWidth: Float, widgetHeight: Float): Boolean {
        val aspectRatio = widgetWidth / widgetHeight
        return aspectRatio > 1.5
    }

    /**
     * Finds the largest font pair whose lines each fit on one line and whose combined height fits
     * the target. It returns the pair as (main sp, freeze sp).
     */
    private fun calculateWidgetFontSizes(
        widgetWidthPx: Float,
        widgetHeightPx: Float,
        daysText: String,
        mainCommentText: String,
        freezeCommentText: String?,
        displayMetrics: android.util.DisplayMetrics,
        isWideWidth: Boolean
    ): Pair<Float, Float> {
        // The scale factor `f` starts at 1, the largest sizes, and drops by `step` toward 0, so
        // about 21 candidate sizes are tried from largest to smallest.
        val step = 0.05f
        val reductionPerIteration = if (isWideWidth) 0.4f else 0.3f
        // The target is only a share of the widget height, 40% for wide and 30% for narrow, not
        // the full height.
        val targetHeight = widgetHeightPx * reductionPerIteration
        val paddingPx = COMMENT_PADDING_DP.let { dp -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics).toInt() }
        val availableWidth = (widgetWidthPx - (paddingPx * 2)).coerceAtLeast(0f).toInt()
        val hasFreeze = !freezeCommentText.isNullOrEmpty()
        val freezeLines = if (hasFreeze) 1 else 0
        val paintBig = newPaint()
        val paintMain = newPaint()
        val paintFreeze = newPaint()
        var f = 1f
        while (f >= 0f) {
            // Example at f = 0.5: the main size is 16 + 12 × 0.5 = 22 sp and the freeze size is 10
            // + 8 × 0.5 = 14 sp.
            val mainSp = MIN_MAIN_FONT_SP + (MAX_MAIN_FONT_SP - MIN_MAIN_FONT_SP) * f
            val freezeSp = MIN_FREEZE_FONT_SP + (MAX_FREEZE_FONT_SP - MIN_FREEZE_FONT_SP) * f
            paintBig.textSize = spToPx(displayMetrics, mainSp * 2)
            paintMain.textSize = spToPx(displayMetrics, mainSp)
            paintFreeze.textSize = spToPx(displayMetrics, freezeSp)
            val widthOkDays = fitsOneLine(paintBig, daysText, availableWidth)
            val widthOkMain = fitsOneLine(paintMain, mainCommentText, availableWidth)
            // The `!!` is covered by `hasFreeze`, which is true only for non-null, non-empty text.
            val widthOkFreeze = if (hasFreeze) fitsOneLine(paintFreeze, freezeCommentText!!, availableWidth) else true
            if (widthOkDays && widthOkMain && widthOkFreeze) {
                val daysLinePx = lineHeightPx(paintBig)
                val mainLinePx = lineHeightPx(paintMain)
                val freezeLinePx = if (hasFreeze) lineHeightPx(paintFreeze) else 0
                // Adds the three line heights plus a gap of 20% of the main line height, once
                // without freeze text and twice with it. For example, lines of 120, 60 and 40 px
                // with freeze text give 120 + 60 + 40 + 12 × 2 = 244 px.
                val heightApprox = daysLinePx + mainLinePx + (if (hasFreeze) freezeLinePx else 0) + ((mainLinePx * 0.2f).toInt() * (freezeLines + 1))
                // Because `f` falls from 1, the first pair that passes is the largest that fits.
                if (heightApprox <= targetHeight) return mainSp to freezeSp
            }
            f -= step
        }
        // Nothing fits: fall back to the smallest sizes
        return MIN_MAIN_FONT_SP to MIN_FREEZE_FONT_SP
    }

    /**
     * Measures the string at the paint's current size. The half-pixel allowance absorbs the
     * rounding left when the available width was truncated to an Int.
     */
    private fun fitsOneLine(paint: TextPaint, text: CharSequence, availableWidthPx: Int): Boolean {
        val textWidth = paint.measureText(text.toString())
        return textWidth <= (availableWidthPx + 0.5f)
    }

    /**
     * Uses top-to-bottom font metrics, which are at least as tall as ascent-to-descent, so the
     * height estimate leans toward the larger side.
     */
    private fun lineHeightPx(paint: TextPaint): Int {
        val fm = paint.fontMetricsInt
        return fm.bottom - fm.top
    }

    /**
     * Each measuring paint uses the default bold typeface with anti-aliasing.
     */
    private fun newPaint(): TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = android.graphics.Typeface.DEFAULT_BOLD
    }

    private fun spToPx(displayMetrics: android.util.DisplayMetrics, sp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, displayMetrics)

    /**
     * Holds everything one render needs. `days` keeps its size span, and `isError` switches
     * `updateWidget` between main content and the error container.
     */
    data class ConsecutiveRecordWidgetState(
        val days: SpannableString,
        val comment: String,
        val bkRes: Int,
        val characterImageRes: Int,
        val isFreeze: Boolean,
        val numFreezeItem: Int,
        val isError: Boolean,
    )

    object WidgetRenderer {
        // Looks for a record dated the day before `DateTimeUtils.appToday()` that is marked
        // frozen. Null or empty records count as no freeze use.
        private fun didUseFreezeItemYesterday(consecutiveDays: ConsecutiveLearningResource): Boolean {
            val yesterday = DateTimeUtils.appToday().minusDays(1)
            return if (consecutiveDays.learning_records?.isEmpty() == true) {
                false
            } else {
                consecutiveDays.learning_records?.any { learningRecord ->
                    learningRecord.date.toLocalDate() == yesterday && learningRecord.is_frozen
                } ?: false
            }
        }

        // Builds the widget state from the sync result and the local updated-today flag. It
        // returns null only when no `LearningRecordPrefUseCase` is given.
        suspend fun handleRefreshWidget(
            context: Context,
            achievementUseCase: AchievementSyncUseCase?,
            learningRecordUseCase: LearningRecordPrefUseCase?
        ): ConsecutiveRecordWidgetState? {
            if (learningRecordUseCase == null) return null
            val isUpdatedToday = learningRecordUseCase.isUpdatedToday()
            val consecutiveDays = achievementUseCase?.getAchievementSync()
            // A missing sync result counts as 0 days for the day text, and the no-data branch
            // below takes over the images and comment.
            val currentConsecutiveDays = consecutiveDays?.current_consecutive_days ?: 0

            val currentTime = Calendar.getInstance()
            val currentHourOfDay = currentTime.get(Calendar.HOUR_OF_DAY)

            val didUseFreezeItemYesterday = if (consecutiveDays != null)
                didUseFreezeItemYesterday(consecutiveDays) else false
            val freezeItemNum = consecutiveDays?.freeze_item?.quantity ?: 0
            // Branch order decides the look. No data comes first, then a freeze used yesterday
            // with no study today, then a broken streak, then studied today. For example, a 5-day
            // streak not yet studied today takes the clean branch at 10:00 and the expiring branch
            // at 20:00.
            val (bkRes, characterRes, commentRes) = when {
                consecutiveDays == null -> Triple(
                    R.drawable.widget_bk_no_ccr,
                    R.drawable.widget_character_no_ccr,
                    R.string.comments_widget_no_data,
                )

                !isUpdatedToday && didUseFreezeItemYesterday -> Triple(
                    R.drawable.widget_bk_ccr,
                    R.drawable.ic_widget_use_freeze_item,
                    R.string.comments_widget_freeze,
                )

                currentConsecutiveDays == 0 -> Triple(
                    R.drawable.widget_bk_no_ccr,
                    R.drawable.widget_character_no_ccr,
                    R.string.comments_widget_finish_ccr,
                )

                isUpdatedToday -> Triple(
                    R.drawable.widget_bk_dirty,
                    R.drawable.ic_widget_dirty_learning_status,
                    R.string.comments_widget_dirty,
                )

                // Hours 0 to 17 cover times before 18:00 in the device's default time zone,
                // because that is what `Calendar.getInstance()` reads.
                currentHourOfDay in 0..17 -> Triple(
                    R.drawable.widget_bk_clean,
                    R.drawable.widget_clean_character,
                    R.string.comments_widget_finish_ccr,
                )

                else -> Triple(
                    R.drawable.widget_bk_dirty_yesterday,
                    R.drawable.ic_widget_dirty_learning_status_yesterday,
                    R.string.comments_widget_finish_ccr_when_expire_at,
                )
            }
            val days = context.getString(R.string.consecutive_learning_days, currentConsecutiveDays)
            val spannableDays = SpannableString(days)
            // The span doubles every character except the last one of the formatted days string.
            spannableDays.setSpan(
                RelativeSizeSpan(2f),
                0,
                spannableDays.length - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return ConsecutiveRecordWidgetState(
                days = spannableDays,
                comment = context.getString(commentRes),
                bkRes = bkRes,
                characterImageRes = characterRes,
                isFreeze = !isUpdatedToday && didUseFreezeItemYesterday,
                numFreezeItem = freezeItemNum,
                isError = consecutiveDays == null,
            )
        }

        suspend fun handleUpdateWidgetIds(
            actionLogUseCase: ActionLogUseCase?,
            widgetUseCase: AppWidgetUseCase?,
            widgetIds: IntArray
        ) {
            // The whole current id set is passed on, and the use case reports which ids are newly
            // added compared with what it held before.
            val diffWidget = widgetUseCase?.updateWidgetIds(widgetIds.toSet())
            // An action log is sent only when at least one widget id is new, and it always reports
            // the Small size.
            if (diffWidget?.newlyAdded?.isNotEmpty() == true) {
                actionLogUseCase?.sendConsecutiveWidgetActionLog(ActionLogUseCase.WidgetSize.Small)
            }
        }
    }
}
