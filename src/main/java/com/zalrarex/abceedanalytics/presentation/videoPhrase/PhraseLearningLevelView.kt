/*
 * Image view that shows a phrase's learning level as a drawable chosen from the level, the
 * mastered state and night mode. Both properties start from XML attributes. Each real change to
 * either one reruns changeLearningLevel, which sets the image, the enabled state and the padding
 * together so they stay consistent.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.res.getIntOrThrow
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.utils.extension.isNightUiActive

class PhraseLearningLevelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  androidx.appcompat.widget.AppCompatImageView(context, attrs, defStyleAttr) {

  /**
   * Setting an equal value returns early, so repeated assignments skip reloading the drawable. A
   * new level is combined with the current isMastered.
   */
  var learningLevel: PhraseLearningLevel? = null
    set(value) {
      if (value == field) return
      field = value
      changeLearningLevel(value, isMastered)
    }

  /**
   * Same guard as learningLevel: only a real change redraws, and it uses the current level.
   */
  var isMastered: Boolean = false
    set(value) {
      if (value != field) {
        field = value
        changeLearningLevel(learningLevel, value)
      }
    }

  init {
    context.theme.obtainStyledAttributes(attrs, com.zalrarex.abceedanalytics.R.styleable.PhraseLearningLevelView, defStyleAttr, 0).run {
      // The level attribute is optional; without it the view has no level
      val levelIndex = try {
        // getIntOrThrow throws when this attribute is absent instead of returning a default, which
        // lets the catch tell a missing level apart from any real value.
        getIntOrThrow(1)
      } catch (e: Exception) {
        null
      }
      // The integer is used as an ordinal into PhraseLearningLevel.entries, so it must lie in 0
      // until entries.size or this line throws.
      learningLevel = levelIndex?.let { PhraseLearningLevel.entries[it] }
      isMastered = getBoolean(0, false)
      // Needed because the setters above return early when the value equals the initial one. With
      // no level and not mastered, neither setter draws, and this call is what applies the
      // transparent image and the padding.
      changeLearningLevel(learningLevel, isMastered)
      // Returns the TypedArray to the system, so no attribute may be read from it after this.
      recycle()
    }
  }

  /**
   * A null level disables the view and clears the image. Padding is zero only for a mastered level
   * that is not null. Otherwise, including mastered with no level, it is 12dp left and right and
   * 5dp top and bottom, converted to pixels.
   */
  private fun changeLearningLevel(learningLevel: PhraseLearningLevel?, isMastered: Boolean) {
    if (learningLevel != null) {
      isEnabled = true
      setImageResource(toButtonImageResourceId(learningLevel, isMastered))
    } else {
      isEnabled = false
      setImageResource(com.zalrarex.abceedanalytics.R.drawable.ic_background_transparent)
    }

    if (isMastered && learningLevel != null) {
      setPadding(0, 0, 0, 0)
    } else {
      val topBottomPadding = com.zalrarex.abceedanalytics.utils.CommonUtils.convertDpToPixel(context, 5f)
      val leftRightPadding = com.zalrarex.abceedanalytics.utils.CommonUtils.convertDpToPixel(context, 12f)
      setPadding(
        leftRightPadding,
        topBottomPadding,
        leftRightPadding,
        topBottomPadding
      )
    }
  }

  /**
   * Mastered levels use one drawable set whatever the theme, while unmastered levels pick a dark
   * or a light set. For example, Intermediate unmastered at night gives
   * phrase_intermediate_button_dark.
   */
  private fun toButtonImageResourceId(
    learningLevel: PhraseLearningLevel,
    isMastered: Boolean
  ): Int {
    if (isMastered) {
      return when (learningLevel) {
        PhraseLearningLevel.Beginner -> com.zalrarex.abceedanalytics.R.drawable.phrase_mastered_beginner_button
        PhraseLearningLevel.Elementary -> com.zalrarex.abceedanalytics.R.drawable.phrase_mastered_elementary_button
        PhraseLearningLevel.Intermediate -> com.zalrarex.abceedanalytics.R.drawable.phrase_mastered_intermediate_button
        PhraseLearningLevel.Advanced -> com.zalrarex.abceedanalytics.R.drawable.phrase_mastered_advanced_button
        PhraseLearningLevel.Expert -> com.zalrarex.abceedanalytics.R.drawable.phrase_mastered_expert_button
      }
    } else {
      // Night mode is checked only when this runs, so a theme change shows up after the next level
      // or mastered change.
      val currentNightMode = resources.configuration
      return if (currentNightMode.isNightUiActive()) {
        when (learningLevel) {
          PhraseLearningLevel.Beginner -> com.zalrarex.abceedanalytics.R.drawable.phrase_beginner_button_dark
          PhraseLearningLevel.Elementary -> com.zalrarex.abceedanalytics.R.drawable.phrase_elementary_button_dark
          PhraseLearningLevel.Intermediate -> com.zalrarex.abceedanalytics.R.drawable.phrase_intermediate_button_dark
          PhraseLearningLevel.Advanced -> com.zalrarex.abceedanalytics.R.drawable.phrase_advanced_button_dark
          PhraseLearningLevel.Expert -> com.zalrarex.abceedanalytics.R.drawable.phrase_expert_button_dark
        }
      } else {
        when (learningLevel) {
          PhraseLearningLevel.Beginner -> com.zalrarex.abceedanalytics.R.drawable.phrase_beginner_button
          PhraseLearningLevel.Elementary -> com.zalrarex.abceedanalytics.R.drawable.phrase_elementary_button
          PhraseLearningLevel.Intermediate -> com.zalrarex.abceedanalytics.R.drawable.phrase_intermediate_button
          PhraseLearningLevel.Advanced -> com.zalrarex.abceedanalytics.R.drawable.phrase_advanced_button
          PhraseLearningLevel.Expert -> com.zalrarex.abceedanalytics.R.drawable.phrase_expert_button
        }
      }
    }
  }
}
