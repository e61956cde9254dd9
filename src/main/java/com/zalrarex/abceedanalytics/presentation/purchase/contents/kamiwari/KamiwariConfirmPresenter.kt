/*
 * Runs the image upload use case through the use case handler and reports the outcome to the
 * confirm activity. sendImageToS3 builds the request values from the book id and the file. It then
 * maps onSuccess to onSuccessSendImageToS3 and onError to onErrorSendImageToS3, and passes on
 * neither the response nor the error type.
 */
package com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari

import com.zalrarex.abceedanalytics.domain.usecase.aws.SendImageToS3UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import java.io.File

/** カミワリの画像アップロード確認に際して処理する*/
class KamiwariConfirmPresenter(val mSendImageToS3UseCase: SendImageToS3UseCase, val mUseCaseHandler: UseCaseHandler) {
    /**
     * S3にカミワリの画像を送信する
     * @param view KamiwariConfirmActivity
     */
    fun sendImageToS3(id_book: String, image: File, view: KamiwariConfirmActivity) {
        val values = SendImageToS3UseCase.RequestValues(id_book, image, false)
        mUseCaseHandler.execute(mSendImageToS3UseCase, values, object : UseCase.UseCaseCallback<SendImageToS3UseCase.ResponseValue> {
            override fun onSuccess(response: SendImageToS3UseCase.ResponseValue) {
                view.onSuccessSendImageToS3()
            }

            override fun onError(errorType: UseCaseErrorType) {
                view.onErrorSendImageToS3()
            }
        })
    }
}
