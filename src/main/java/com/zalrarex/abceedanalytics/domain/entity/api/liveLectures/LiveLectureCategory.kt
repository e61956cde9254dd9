/*
 * Describes a live lecture category whose getColor returns dark_color_code when isNight is true,
 * else light_color_code.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.liveLectures

import android.graphics.Color

data class LiveLectureCategory (
    val id :Int,
    val title : String,
    val light_color_code: Color,
    val dark_color_code: Color,
){
    fun getColor(isNight:Boolean):Color{
        return  if(isNight) dark_color_code else light_color_code
    }
}
