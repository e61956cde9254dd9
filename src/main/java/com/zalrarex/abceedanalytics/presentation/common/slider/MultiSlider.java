/*
 * Every value change, whether from setters, bound changes or touch, passes through setThumbValue.
 * It clamps the value to the thumb's limits, applies neighbour spacing only for touch input, and
 * notifies the value listener only when the value really moves. Positions map linearly between a
 * track start and a track end, each inset by half the widest thumb, through xOf and valueAt. A
 * touch down picks the nearest enabled thumb and holds it in draggingThumb until up or cancel. The
 * tracking listener hears of the start before the moves and of the stop after them.
 */
package com.zalrarex.abceedanalytics.presentation.common.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal slider with several thumbs on one track, used for playback positions with a repeat
 * range and for min/max filters.
 *
 * <p>Thumbs are indexed from 0 and exist as soon as they are asked for: {@link #getThumb(int)}
 * adds the missing ones, and {@link #setNumberOfThumbs(int)} trims or grows the list. Each thumb's
 * range drawable is drawn from the start of the track to the thumb, higher indexes first, so a
 * lower thumb's range lies on top. Value changes, from code or from a drag, are reported to the
 * {@link OnThumbValueChangeListener}; drags are framed by the {@link OnTrackingChangeListener}.</p>
 *
 * <p>{@link #setStepsThumbsApart(int)} with 0 or more keeps each thumb at least that far from its
 * neighbours while it is dragged; a negative value, the default, lets thumbs pass each other.</p>
 */
public class MultiSlider extends View {

    /**
     * This is called once for each actual change, with the thumb's index in the list at that
     * moment. It is not called when clamping leaves the value unchanged.
     */
    public interface OnThumbValueChangeListener {
        void onValueChanged(MultiSlider multiSlider, Thumb thumb, int thumbIndex, int value);
    }

    /**
     * Start is reported before the down event's value is applied, and stop is reported after the
     * final up value. Each call passes the thumb's value at that moment.
     */
    public interface OnTrackingChangeListener {
        void onStartTrackingTouch(MultiSlider multiSlider, Thumb thumb, int value);

        void onStopTrackingTouch(MultiSlider multiSlider, Thumb thumb, int value);
    }

    /**
     * One thumb: its value, its own limits inside the slider's, its drawables and flags.
     */
    public class Thumb {
        private int value;
        /**
         * Per-thumb limits default to the full int range, so until they are set the slider's own
         * min and max are the effective bounds.
         */
        private int min = Integer.MIN_VALUE;
        private int max = Integer.MAX_VALUE;
        private Drawable thumb;
        private Drawable range;
        private Object tag;
        private boolean enabled = true;
        private boolean invisibleThumb = false;

        Thumb() {
            // A new thumb starts at the slider's current min with a default oval drawable, and no
            // listener is told of this starting value.
            value = MultiSlider.this.min;
            thumb = createDefaultThumbDrawable();
        }

        public int getValue() {
            return value;
        }

        public Thumb setValue(int value) {
            // This uses the same clamping as a drag but without neighbour spacing, so code can
            // place thumbs in any order.
            setThumbValue(this, value, false);
            return this;
        }

        /** The lowest value this thumb takes, never below the slider's min. */
        public int getMin() {
            return Math.max(min, MultiSlider.this.min);
        }

        public Thumb setMin(int min) {
            this.min = min;
            // Re-applying the current value pulls a thumb that is outside its new limit back
            // inside, and the listener hears of the move.
            setThumbValue(this, value, false);
            return this;
        }

        /** The highest value this thumb takes, never above the slider's max. */
        public int getMax() {
            return Math.min(max, MultiSlider.this.max);
        }

        public Thumb setMax(int max) {
            this.max = max;
            setThumbValue(this, value, false);
            return this;
        }

        public Drawable getThumb() {
            return thumb;
        }

        public Thumb setThumb(Drawable thumb) {
            this.thumb = thumb;
            // A new drawable can change which thumb is widest or tallest, and with it the measured
            // height and the track insets.
            requestLayout();
            invalidate();
            return this;
        }

        public Drawable getRange() {
            return range;
        }

        public Thumb setRange(Drawable range) {
            this.range = range;
            invalidate();
            return this;
        }

        public Object getTag() {
            return tag;
        }

        public Thumb setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        /** A disabled thumb is drawn but cannot be dragged. */
        public boolean isEnabled() {
            return enabled;
        }

        public Thumb setEnabled(boolean enabled) {
            this.enabled = enabled;
            invalidate();
            return this;
        }

        /** An invisible thumb keeps its value and range but its drawable is not drawn. */
        public boolean isInvisibleThumb() {
            return invisibleThumb;
        }

        public void setInvisibleThumb(boolean invisibleThumb) {
            // Hiding the drawable does not stop an enabled thumb from being picked by a touch.
            this.invisibleThumb = invisibleThumb;
            invalidate();
        }
    }

    private static final int DEFAULT_MAX = 100;
    private static final int TRACK_HEIGHT_DP = 4;
    private static final int THUMB_SIZE_DP = 16;
    private static final int MIN_HEIGHT_DP = 32;

    private final List<Thumb> thumbs = new ArrayList<>();
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int min = 0;
    private int max = DEFAULT_MAX;
    /**
     * A negative value means no spacing rule, and 0 lets thumbs meet but not cross. The rule is
     * applied in setThumbValue.
     */
    private int stepsThumbsApart = -1;
    private OnThumbValueChangeListener onThumbValueChangeListener;
    private OnTrackingChangeListener onTrackingChangeListener;
    /**
     * Holds the thumb from a touch down until up or cancel, and is null otherwise, so move events
     * without a held thumb change nothing.
     */
    private Thumb draggingThumb;

    public MultiSlider(Context context) {
        this(context, null);
    }

    public MultiSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.parseColor("#FFCCCCCC"));
        trackPaint.setStrokeWidth(TRACK_HEIGHT_DP * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        // The slider starts with one thumb at min.
        thumbs.add(new Thumb());
    }

    public void setOnThumbValueChangeListener(OnThumbValueChangeListener listener) {
        onThumbValueChangeListener = listener;
    }

    public void setOnTrackingChangeListener(OnTrackingChangeListener listener) {
        onTrackingChangeListener = listener;
    }

    public Thumb getThumb(int index) {
        // Asking for index 3 on a one-thumb slider adds thumbs 1, 2 and 3, each starting at min.
        while (thumbs.size() <= index) {
            thumbs.add(new Thumb());
        }
        return thumbs.get(index);
    }

    public int getNumberOfThumbs() {
        return thumbs.size();
    }

    public void setNumberOfThumbs(int numberOfThumbs) {
        // Thumbs are removed from the end, so lower-indexed thumbs keep their values. A count of 0
        // or less leaves no thumbs.
        while (thumbs.size() > numberOfThumbs && !thumbs.isEmpty()) {
            thumbs.remove(thumbs.size() - 1);
        }
        while (thumbs.size() < numberOfThumbs) {
            thumbs.add(new Thumb());
        }
        invalidate();
    }

    public int getStepsThumbsApart() {
        return stepsThumbsApart;
    }

    public void setStepsThumbsApart(int stepsThumbsApart) {
        this.stepsThumbsApart = stepsThumbsApart;
    }

    public int getMin() {
        return min;
    }

    /** Thumbs below the new min are moved up to it. */
    public void setMin(int min) {
        this.min = min;
        // Raising max along with min keeps min at or below max. For example, setMin(150) on 0..100
        // makes the range 150..150, and thumbs without their own limits land on 150.
        if (max < min) {
            max = min;
        }
        clampThumbs();
    }

    public int getMax() {
        return max;
    }

    /** Thumbs above the new max are moved down to it. */
    public void setMax(int max) {
        this.max = max;
        // This mirrors setMin: min drops to the new max when the two would cross.
        if (min > max) {
            min = max;
        }
        clampThumbs();
    }

    private void clampThumbs() {
        for (Thumb thumb : thumbs) {
            // Passing each thumb's stored value again re-clamps it against the new slider bounds,
            // without neighbour spacing.
            setThumbValue(thumb, thumb.value, false);
        }
        invalidate();
    }

    private void setThumbValue(Thumb thumb, int value, boolean fromUser) {
        // When a thumb's own min is above its max, the outer max wins, so the result is the
        // thumb's min.
        int clamped = Math.max(thumb.getMin(), Math.min(thumb.getMax(), value));
        // Spacing applies only to touch input and only against the immediate neighbours by list
        // index. For example, with 2 steps apart and neighbours at 10 and 30, a drag to 35 stops
        // at 28.
        if (fromUser && stepsThumbsApart >= 0) {
            int index = thumbs.indexOf(thumb);
            if (index > 0) {
                clamped = Math.max(clamped, thumbs.get(index - 1).value + stepsThumbsApart);
            }
            if (index >= 0 && index < thumbs.size() - 1) {
                clamped = Math.min(clamped, thumbs.get(index + 1).value - stepsThumbsApart);
            }
        }
        // An unchanged value causes no redraw and no callback, so a finger held still does not
        // repeat events.
        if (clamped == thumb.value) {
            return;
        }
        thumb.value = clamped;
        invalidate();
        // The index is looked up again for the callback, so a thumb that is no longer in the list
        // is updated without notice.
        int index = thumbs.indexOf(thumb);
        if (onThumbValueChangeListener != null && index >= 0) {
            onThumbValueChangeListener.onValueChanged(this, thumb, index, clamped);
        }
    }

    private Drawable createDefaultThumbDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(Color.parseColor("#FFFF8C00"));
        // The size in pixels comes from the thumb size in dp times the screen density, so 16 dp at
        // density 2 gives 32 px.
        int size = Math.round(THUMB_SIZE_DP * getContext().getResources().getDisplayMetrics().density);
        drawable.setSize(size, size);
        return drawable;
    }

    private int thumbWidth(Thumb thumb) {
        Drawable drawable = thumb.thumb;
        int width = drawable == null ? -1 : drawable.getIntrinsicWidth();
        // The default thumb size is used when there is no drawable or the drawable reports no
        // intrinsic width, as a colour drawable does.
        return width > 0 ? width : Math.round(THUMB_SIZE_DP * density);
    }

    private int thumbHeight(Thumb thumb) {
        Drawable drawable = thumb.thumb;
        int height = drawable == null ? -1 : drawable.getIntrinsicHeight();
        return height > 0 ? height : Math.round(THUMB_SIZE_DP * density);
    }

    /** Half the widest thumb is kept free at each end so that thumbs stay inside the view. */
    private int trackInset() {
        // Starting from the default size keeps the inset at least half of it, even when every
        // thumb is smaller.
        int widest = Math.round(THUMB_SIZE_DP * density);
        for (Thumb thumb : thumbs) {
            widest = Math.max(widest, thumbWidth(thumb));
        }
        return widest / 2;
    }

    private float trackStart() {
        return getPaddingLeft() + trackInset();
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - trackInset();
    }

    private float xOf(int value) {
        int span = max - min;
        // With an empty range every value maps to trackStart. Otherwise value 25 on 0..100 sits a
        // quarter of the way along the track.
        float fraction = span <= 0 ? 0f : (value - min) / (float) span;
        return trackStart() + fraction * (trackEnd() - trackStart());
    }

    private int valueAt(float x) {
        float width = trackEnd() - trackStart();
        float fraction = width <= 0 ? 0f : (x - trackStart()) / width;
        // Touches beyond either end clamp to min or max, and rounding snaps to the nearest whole
        // value. On 0..10 across 200 px, a touch 15 px past the start gives 0.75, which rounds to
        // 1.
        fraction = Math.max(0f, Math.min(1f, fraction));
        return min + Math.round(fraction * (max - min));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int thumbHeight = Math.round(THUMB_SIZE_DP * density);
        for (Thumb thumb : thumbs) {
            thumbHeight = Math.max(thumbHeight, thumbHeight(thumb));
        }
        // The height is the larger of the minimum height and the tallest thumb, plus padding. The
        // 200 dp width is only a preference, since resolveSize lets the parent's spec decide.
        int desiredHeight = Math.max(Math.round(MIN_HEIGHT_DP * density), thumbHeight)
                + getPaddingTop() + getPaddingBottom();
        int desiredWidth = Math.round(200 * density) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float start = trackStart();
        canvas.drawLine(start, centerY, trackEnd(), centerY, trackPaint);

        // Range drawables are as tall as the track and run from the track start to the thumb's
        // centre.
        int trackHalf = Math.round(TRACK_HEIGHT_DP * density / 2f);
        for (int i = thumbs.size() - 1; i >= 0; i--) {
            Thumb thumb = thumbs.get(i);
            if (thumb.range == null) {
                continue;
            }
            int right = Math.round(xOf(thumb.value));
            thumb.range.setBounds(Math.round(start), Math.round(centerY) - trackHalf, right,
                    Math.round(centerY) + trackHalf);
            thumb.range.draw(canvas);
        }
        // Thumbs are drawn after all the ranges and in index order, so a higher-indexed thumb
        // covers a lower one at the same spot.
        for (Thumb thumb : thumbs) {
            if (thumb.invisibleThumb || thumb.thumb == null) {
                continue;
            }
            int width = thumbWidth(thumb);
            int height = thumbHeight(thumb);
            int left = Math.round(xOf(thumb.value) - width / 2f);
            int top = Math.round(centerY - height / 2f);
            thumb.thumb.setBounds(left, top, left + width, top + height);
            thumb.thumb.draw(canvas);
        }
    }

    /**
     * The enabled thumb nearest to x; among thumbs at the same place, the one a drag in that
     * direction can move is preferred by taking the last one found.
     */
    private Thumb nearestThumb(float x) {
        Thumb nearest = null;
        float best = Float.MAX_VALUE;
        for (Thumb thumb : thumbs) {
            if (!thumb.enabled) {
                continue;
            }
            float distance = Math.abs(xOf(thumb.value) - x);
            if (distance <= best) {
                best = distance;
                nearest = thumb;
            }
        }
        // This is null when no thumb is enabled, and then the touch goes unhandled.
        return nearest;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                Thumb thumb = nearestThumb(event.getX());
                if (thumb == null) {
                    return false;
                }
                draggingThumb = thumb;
                ViewParent parent = getParent();
                if (parent != null) {
                    // Stops a scrolling parent from taking over the drag once a thumb has been
                    // chosen.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                setPressed(true);
                if (onTrackingChangeListener != null) {
                    // Tracking starts with the value from before the touch. The thumb then jumps
                    // to the touched point, which may report a change of its own.
                    onTrackingChangeListener.onStartTrackingTouch(this, thumb, thumb.value);
                }
                setThumbValue(thumb, valueAt(event.getX()), true);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (draggingThumb != null) {
                    setThumbValue(draggingThumb, valueAt(event.getX()), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                Thumb thumb = draggingThumb;
                draggingThumb = null;
                setPressed(false);
                if (thumb != null) {
                    // A cancel keeps the last moved value, while an up applies the lifting point
                    // once more.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        setThumbValue(thumb, valueAt(event.getX()), true);
                    }
                    if (onTrackingChangeListener != null) {
                        onTrackingChangeListener.onStopTrackingTouch(this, thumb, thumb.value);
                    }
                    // Each finished or cancelled drag counts as a click for click listeners and
                    // accessibility.
                    performClick();
                }
                return true;
            }
            default:
                // Other actions, such as a second pointer, fall through to the default View
                // handling.
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
