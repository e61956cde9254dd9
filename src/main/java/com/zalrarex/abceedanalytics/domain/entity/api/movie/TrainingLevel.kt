/*
 * Maps four grade levels to drawables, a row background and a medal icon, each loaded through
 * AppCompatResources with the caller's Context.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.zalrarex.abceedanalytics.R

enum class TrainingLevel(val level: Int) {
    /**
     * level runs 0 to 3 in grade order; nothing here maps an Int back to a constant.
     */
    NoGrade(0), Bronze(1), Silver(2), Gold(3);

    fun getBackgroundImage(context: Context):Drawable? {
        return when (this) {
            // NoGrade has no background, so callers must handle a null result.
            NoGrade -> null
            Bronze -> AppCompatResources.getDrawable(context, R.drawable.img_movie_rank_level_bronze_background)
            Silver -> AppCompatResources.getDrawable(context,R.drawable.img_movie_rank_level_silver_background)
            Gold -> AppCompatResources.getDrawable(context, R.drawable.img_movie_rank_level_gold_background)
        }
    }

    fun getMedalImage(context: Context):Drawable? {
        return when (this) {
            // Unlike the background, NoGrade gets its own icon; the return stays nullable because
            // getDrawable may yield null.
            NoGrade -> AppCompatResources.getDrawable(context, R.drawable.ic_movie_no_grade)
            Bronze -> AppCompatResources.getDrawable(context, R.drawable.ic_movie_level_bronze)
            Silver -> AppCompatResources.getDrawable(context,R.drawable.ic_movie_level_silver)
            Gold -> AppCompatResources.getDrawable(context, R.drawable.ic_movie_level_gold)
        }
    }
}
