/*
 * Declares four S3 image uploads: two for book images and two for images tied to a test part and
 * question. Each kind comes as a callback form and an Observable form.
 */
package com.zalrarex.abceedanalytics.data.repository

import android.net.Uri
import io.reactivex.rxjava3.core.Observable
import java.io.File

interface AWSDataSource {

    fun sendImageToS3(id_user:String, id_book:String, image: File, isRecord: Boolean, callback: BasicDataSource.Callback<String>)

    fun sendImageToS3(id_user:String, id_book:String, image: File, isRecord: Boolean): Observable<String>

    fun sendImageToS3(id_user: String, id_test: String, num_part: String, num_question: String, image: File, callback: BasicDataSource.Callback<String>)

    fun sendImageToS3(id_user: String, id_test: String, num_part: String, num_question: String, image: File):Observable<Uri>

}
