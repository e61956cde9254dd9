/*
 * Presenter for adding a memo. createMemo passes its fields straight to SyncManageMemoUseCase and
 * returns the Memo that the use case builds. sendMemoImageToS3 uploads an image file through
 * SendMemoImageToS3UseCase, runs it via UseCaseHandler, and reports the outcome to the given
 * NewAddMemoActivity through callbacks instead of a return value.
 */
package com.zalrarex.abceedanalytics.presentation.contents.memo

import com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo
import com.zalrarex.abceedanalytics.domain.usecase.aws.SendMemoImageToS3UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import java.io.File

class NewAddMemoPresenter(val sendMemoImageToS3UseCase : SendMemoImageToS3UseCase,
                          val mSyncManageMemoUseCase : SyncManageMemoUseCase,
                          val mUseCaseHandler: UseCaseHandler){

  fun createMemo(id_category: String,
                 id_test: String,
                 num_part: Int,
                 num_question: Int,
                 memo_text: String,
                 memo_img_url:String,
                 is_free_memo: Boolean,
                 unique_key: String?): Memo {
    return mSyncManageMemoUseCase.createMemo(
      id_category ,
      id_test ,
      num_part ,
      num_question ,
      memo_text ,
      memo_img_url,
      is_free_memo ,
      unique_key)
  }
  fun sendMemoImageToS3(id_test: String,
                        num_part: String,
                        num_question: String,
                        image: File, view:NewAddMemoActivity){
    // Part and question numbers travel here as strings, unlike the Int parameters of createMemo.
    val sendMemoS3RequestValue = SendMemoImageToS3UseCase.RequestValues(
      id_test,
      num_part,
      num_question,
      image
    )
    mUseCaseHandler.execute(sendMemoImageToS3UseCase, sendMemoS3RequestValue,
      object :UseCase.UseCaseCallback<SendMemoImageToS3UseCase.ResponseValue>{
        override fun onSuccess(response: SendMemoImageToS3UseCase.ResponseValue) {
          // On success the activity receives the uploaded URL from the response.
          view.onSuccessSendMemoImageToS3(response.url)
        }
        override fun onError(errorType: UseCaseErrorType) {
          // The activity is only told that the upload failed; the UseCaseErrorType is not passed
          // on.
          view.onErrorSendMemoImageToS3()
        }
      })
  }
}
