/*
 * Handles the conversation onboarding actions that arrive through the Flux dispatcher: it fetches
 * onboarding data, posts user info, requests a generated voice and logs the start of onboarding.
 * Each request runs as a repository RxJava stream, and its result is committed to the shared
 * ConversationOnboardingStore. Failures are written to the operation log and the error log. Once
 * onboarding data arrives, each line's character face images are downloaded into app-private
 * storage, and that folder path is then committed to the store.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationOnboardingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.Gender
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.empty
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.kotlin.addTo
import android.content.Context
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.nio.channels.Channels

class ConversationOnboardingUseCase(
        private val dispatcher: FluxDispatcher,
        private val accountRep: AccountRepository,
        private val conversationRep: ConversationRepository,
        private val recordRep: RecordRepository,
        private val studyTimeUseCase: StudyTimeUseCase,
        private val opLogUseCase: OperationLogUseCase,
        private val store: ConversationOnboardingStore,
        private val context: Context
) {
    /**
     * Collects every subscription this use case makes.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Handlers are registered at construction, so the use case reacts to dispatched actions as
     * soon as it exists; each handler only starts an asynchronous stream and returns.
     */
    init {
            dispatcher.register(ConversationGetOnboardingInfoRequestAction::class) {
                getConversationOnBoarding()
            }
        dispatcher.register(ConversationPostUserRequestAction::class) { action ->
            postUserInfo(action.name, action.gender)
        }
        dispatcher.register(ConversationOnboardingPostCreateVoiceRequestAction::class) { action ->
            postCreateVoice(action.name)
        }

        dispatcher.register(ConversationOnboardingStartAction::class) {
            sendActionLog(null, UserActionType.StartConversationOnBoarding)
        }
    }

    /**
     * Copies the URL's body straight into the file through an NIO channel transfer from position
     * 0, with Long.MAX_VALUE as the count so no size limit is set. Any exception, whether from the
     * network or the file, is logged and turns the result to false instead of propagating.
     */
    private fun download(
            url: URL, outputFileName: File
    ) : Boolean {
        var result = true
        try {
            url.openStream().use { input ->
                Channels.newChannel(input).use { output ->
                    FileOutputStream(outputFileName).use { steam ->
                        steam.channel.transferFrom(
                            output, 0, java.lang.Long.MAX_VALUE)
                    }
                }
            }
        } catch (e: Exception) {
            logError(e)
            result = false
        }
        return result
    }

    // Downloads the face images of each line's character and returns the root folder path
    private fun downloadFaceFiles(res: List<ConversationLineResource>): String? {
        // Files are laid out as characters/<character id>/<facial expression>/ under the app's
        // internal files directory.
        val dir = File(context.filesDir, "conversations/characters")
        if (!dir.exists()) dir.mkdirs()
        res.forEach { line ->
            val folder = line.character?.image_folder_url + "/" + line.facial_expression + "/"
            val childDir = File(dir, "${line.character?.id}/${line.facial_expression}/")
            // Skips any line whose id or expression would resolve outside dir, such as an
            // expression containing "../".
            if (!isInsideDir(dir, childDir)) return@forEach
            if (!childDir.exists()) childDir.mkdirs()
            // Download failures are ignored because the Boolean result is discarded, and a
            // repeated character and expression pair downloads its files again.
            download(URL(folder + "default.png"), File(childDir, "default.png"))
            download(URL(folder + "lip_shapes.png"), File(childDir, "lip_shapes.png"))
            download(URL(folder + "blink.png"), File(childDir, "blink.png"))

        }

        // The root path is returned whatever the downloads did, so the caller's let always commits
        // it.
        return dir.path
    }

    private fun isInsideDir(base: File, child: File): Boolean {
        // The trailing separator stops a sibling such as "characters2" from passing the prefix
        // check; canonical paths resolve ".." segments first.
        val basePath = base.canonicalPath + File.separator
        return child.canonicalPath.startsWith(basePath)
    }

    private fun getConversationOnBoarding() {
        // The request runs on the io scheduler, and the result is handled on computation, where
        // the blocking downloads also run. The response is committed before the folder path.
        conversationRep.getConversationOnboarding()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe({ res: ConversationOnboardingResponse ->
                    store.commitOnboardingResult(res)
                    downloadFaceFiles(res.lines)?.let {
                        store.commitDownloadFolder(it)
                    }
                }, {
                    opLogUseCase.putLog(LogUtils.getOperationLogMessage("error $it", stackNumber = 5))
                    logError(it)
                }).addTo(disposables)
    }

    private fun postCreateVoice(name: String) {
        conversationRep.postCreateVoice(name)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe({ res ->
                    store.commitUserVoiceUrl(name, res.audio_file_url)
                }, {
                    opLogUseCase.putLog(LogUtils.getOperationLogMessage("error $it", stackNumber = 5))
                    // On failure, an empty URL is still committed for the name, so the store gets
                    // an answer either way.
                    store.commitUserVoiceUrl(name, String.empty)
                    logError(it)
                }).addTo(disposables)
    }

    private fun postUserInfo(name: String, gender: Gender) {
        // No scheduler is applied here, so this stream runs on whatever thread the repository's
        // stream uses.
        conversationRep.postConversationUser(name, gender)
            .subscribe({ res ->
                store.commitConversationPostUserResult(res)
            }, {
                opLogUseCase.putLog(LogUtils.getOperationLogMessage("error $it", stackNumber = 5))
                logError(it)
            }).addTo(disposables)
        }

    private fun sendActionLog(bookId: Int?, actionType: UserActionType) {
        // Nothing is sent when there is no stored user id.
        val idUser = accountRep.readSharedUserBasicResponse()?.id_user ?: return
        // The book id is passed as a string, or as null when absent.
        recordRep
            .sendActionLog(idUser, bookId?.toString(), null, actionType)
            .subscribe(
                {},
                {
                    // Success is ignored; errors are only logged.
                    logError(it)
                }
            ).addTo(disposables)
    }


}
