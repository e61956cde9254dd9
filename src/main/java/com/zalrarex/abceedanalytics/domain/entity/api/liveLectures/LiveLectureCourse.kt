/*
 * Models a live lecture course and defines its equality by hand, so two courses that differ only
 * in is_freemium compare and hash as equal, for example as set members or map keys, while copy and
 * toString still carry every field.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.liveLectures

import android.net.Uri
import java.util.Date

data class LiveLectureCourse (
    val id :Int,
    val weekly_schedule_day: String,
    val weekly_schedule_hour: String,
    val category_id :Int,
    val has_applied : Boolean,
    val cover_image_url:String,
    val teachers : List<LiveLectureTeacher>,
    val start_date : Date,
    val end_date : Date,
    val title : String,
    val title_bg_image_url : Uri,
    val description : String,
    val next_session: LiveLectureNextSession?,
    val is_freemium:Boolean
){
    // is_freemium is not part of the comparison
    override fun equals(other: Any?): Boolean {
        (other as? LiveLectureCourse)?.let {
            // Non-local return from the inline let; Date fields match only on the same
            // millisecond, and teachers must match element by element in the same order.
            return id == it.id && weekly_schedule_day == it.weekly_schedule_day
                    && weekly_schedule_hour == it.weekly_schedule_hour && category_id == it.category_id
                    && has_applied == it.has_applied && cover_image_url == it.cover_image_url
                    && teachers == it.teachers && start_date == it.start_date
                    && end_date == it.end_date && title == it.title
                    && title_bg_image_url == it.title_bg_image_url && description == it.description
                    && next_session == it.next_session
        }
        // Reached when other is null or is not a LiveLectureCourse.
        return false
    }

    // Hashes the same fields that equals compares, so is_freemium is left out here too
    override fun hashCode(): Int = listOf(
        id, weekly_schedule_day, weekly_schedule_hour, category_id, has_applied, cover_image_url,
        teachers, start_date, end_date, title, title_bg_image_url, description, next_session
    ).hashCode()
}
