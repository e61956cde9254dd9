/*
 * Shows a capsule bar as a gray bar and a green bar overlaid on a base bar, both sized to a
 * percentage of the base bar's width. The green bar's alpha encodes the archived state. Settled
 * percent and alpha are kept in mCurrentPercent and mCurrentAlphaGreen, and the mAnimating fields
 * override them while an animator built by getBarWidthAnimator runs. The caller must start that
 * animator; extendGraphBar applies a state at once. onDraw resizes the bars and then switches
 * drawing off, so each state change must re-enable drawing before invalidating.
 */
package com.zalrarex.abceedanalytics.presentation.common.graph

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.zalrarex.abceedanalytics.databinding.LayoutRoundedHorizontalBarGraphBinding
import com.zalrarex.abceedanalytics.utils.CommonUtils

import kotlin.math.max
import kotlin.math.min

/**
 * 横長なカプセル形状の棒グラフView
 */
class RoundedHorizontalBarGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * mCurrentAlphaGreen is only ever set to 0 or 1.
     */
    private var mCurrentPercent: Int = 0
    /**
     * Non-null only while an animator is mid-run; onDraw prefers these values over the settled
     * ones.
     */
    private var mAnimatingPercent: Int? = null
    private var mCurrentAlphaGreen: Float = 0.toFloat()
    private var mAnimatingAlphaGreen: Float? = null

    val binding: LayoutRoundedHorizontalBarGraphBinding =
        LayoutRoundedHorizontalBarGraphBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // A ViewGroup skips onDraw unless this flag is cleared, and onDraw is where the bar widths
        // are applied.
        setWillNotDraw(false)
    }

    /**
     * When true, onDraw pins the green bar to full opacity regardless of any fade.
     */
    var isFixColor = false

    /**
     * 既存バーから現在値へ伸ばすアニメーション
     *
     * 現在地から補助グレーと色濃いグリーンを同じ％で増加させる
     *
     * @param toPercent 棒の％
     * @return アニメーター
     */
    fun getBarWidthAnimator(toPercent: Int, isArchived: Boolean): ValueAnimator {
        // Starts from the settled percent and treats a settled alpha of exactly 1 as archived.
        return getBarWidthAnimator(mCurrentPercent, toPercent, mCurrentAlphaGreen == 1f, isArchived)
    }

    /**
     * バーの幅を変化させるアニメーション
     * @param fromPercent アニメーションスタート時点の％
     * @param toPercent 変化後の％
     * @return ValueAnimator
     */
    fun getBarWidthAnimator(fromPercent: Int, toPercent: Int, isArchivedFrom: Boolean, isArchivedTo: Boolean): ValueAnimator {
        val newAlphaGreen = if (isArchivedTo) 1f else 0f

        // Jumps to the start state immediately so the first frame does not show a stale width.
        if (mCurrentPercent != fromPercent) {
            setWillNotDraw(false)
            mCurrentPercent = fromPercent
            mCurrentAlphaGreen = if (isArchivedFrom) 1f else 0f
            invalidate()
        }
        // Returned without being started.
        val anim = ValueAnimator.ofInt(fromPercent, toPercent)
        if (fromPercent != toPercent) {
            anim.addUpdateListener { animation ->
                setWillNotDraw(false)
                mAnimatingPercent = animation.animatedValue as Int
                if (isArchivedFrom != isArchivedTo) {
                    val propStart = min(fromPercent, toPercent)
                    val propEnd = max(fromPercent, toPercent)
                    val currentProp = animation.animatedValue as Int
                    // Alpha follows progress linearly: going from 20 to 60 while becoming
                    // archived, the value 40 gives 0.5; shrinking from 60 to 20 while becoming
                    // archived, the value 30 gives 1 - 0.25 = 0.75.
                    val rawAlpha = (currentProp.toFloat() - propStart.toFloat()) / (propEnd.toFloat() - propStart.toFloat())
                    mAnimatingAlphaGreen = if (isArchivedTo == (toPercent > fromPercent)) rawAlpha else 1f - rawAlpha
                }
                // On the last frame the target becomes the settled state and the animating values
                // are cleared.
                if (mAnimatingPercent != null && mAnimatingPercent == toPercent) {
                    mAnimatingPercent = null
                    mCurrentPercent = toPercent
                    mAnimatingAlphaGreen = null
                    mCurrentAlphaGreen = newAlphaGreen
                }
                invalidate()
            }
        } else {
            // With equal endpoints no listener is added, so the new state is stored here and
            // appears on the next redraw.
            mAnimatingPercent = null
            mCurrentPercent = toPercent
            mAnimatingAlphaGreen = null
            mCurrentAlphaGreen = newAlphaGreen
        }
        return anim
    }

    /**
     * バーを拡張する
     *
     * 補助グレーそして色濃い方グリーンを指定割合まで伸ばす。
     *
     * @param percent 拡張後の棒の％
     * @param isArchived  アーカイブ状態か否か
     */
    fun extendGraphBar(percent: Int, isArchived: Boolean, isFixColor: Boolean = false) {
        mCurrentAlphaGreen = if (isArchived || isFixColor) 1f else 0f
        mCurrentPercent = percent
        this.isFixColor = isFixColor
        setWillNotDraw(false)
        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // ベースバーの幅
        val screenWidth = binding.graphBaseView.width
        // 幅可変バーの％を取得する
        val percent = if (mAnimatingPercent != null) {
            // アニメーション中はこの値を使う
            mAnimatingPercent!!
        } else {
            mCurrentPercent
        }

        // 幅可変バーの現在の幅を求める
        var graphWidth = Math.min(percent, 100) * screenWidth / 100
        if (percent > 0) {
            // A positive percent that yields less than 10dp hides the bar instead of drawing a
            // stub.
            if (graphWidth < CommonUtils.convertDpToPixel(context, 10.0f)) {
                // 幅可変バーが10dp未満になるときは表示しない
                graphWidth = 0
            } else {
                graphWidth = Math.max(graphWidth, CommonUtils.convertDpToPixel(context, 10.0f).toInt())
            }
        }

        // Gray and green share one set of params, so the green bar always covers exactly the gray
        // bar.
        val params = RelativeLayout.LayoutParams(graphWidth, LayoutParams.MATCH_PARENT)
        binding.graphGray.layoutParams = params
        binding.graphGreen.layoutParams = params

        // Precedence is the fixed colour, then the animating fade, then the settled alpha.
        binding.graphGreen.alpha =
            when {
                isFixColor -> 1f
                mAnimatingAlphaGreen != null -> mAnimatingAlphaGreen!!
                else -> mCurrentAlphaGreen
            }
        visibility = View.VISIBLE
        // With drawing switched off, onDraw runs again only after setWillNotDraw(false), which the
        // methods above call before invalidating.
        setWillNotDraw(true)
    }
}
