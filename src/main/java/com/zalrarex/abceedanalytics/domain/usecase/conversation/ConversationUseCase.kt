/*
 * Serves conversation-training actions from a FluxDispatcher: each registered action calls a
 * private handler that starts a ConversationRepository request on the io scheduler and commits the
 * result or an error to one of four stores, on the computation scheduler. A non-null taskId sends
 * a training fetch or a result post to the task-specific repository call instead of the plain one.
 * After a training is committed, a coroutine downloads character images and lottie files into app
 * storage and then commits the folder path to the training store. Rx subscriptions are collected
 * in one CompositeDisposable, while the download coroutine runs in its own scope.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import io.reactivex.rxjava3.schedulers.Schedulers
import android.content.Context
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationOnboardingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationScenarioResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationThemeListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResult
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.utils.CrashReporter
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.nio.channels.Channels
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ConversationUseCase(
    private val dispatcher: FluxDispatcher,
    private val accountRep: AccountRepository,
    private val conversationRep: ConversationRepository,
    private val recordRep: RecordRepository,
    private val studyTimeUseCase: StudyTimeUseCase,
    private val opLogUseCase: OperationLogUseCase,
    private val themeStore: ConversationThemeStore,
    private val scenarioStore: ConversationScenarioStore,
    private val trainingStore: ConversationTrainingStore,
    private val userStore: ConversationUserInfoStore,
    private val context: Context,
) {
    /**
     * Collects the Rx subscriptions from the repository handlers; the download coroutine started
     * by startDownload is not tracked here.
     */
    private val disposables = CompositeDisposable()

    /**
     * Registration happens at construction, so creating the instance is what connects these
     * handlers to the dispatcher; each lambda only unpacks the action's fields into the matching
     * handler.
     */
    init {
        dispatcher.register(ConversationGetUserInfoRequestAction::class) {
            getConversationUserInfo()
        }
        dispatcher.register(ConversationGetThemeListRequestAction::class) {
            getConversationThemeList()
        }
        dispatcher.register(ConversationGetScenarioRequestAction::class) {
            getConversationScenario(it.scenarioId)
        }
        dispatcher.register(ConversationGetTrainingRequestAction::class) {
            getConversationTraining(it.requestId, it.trainingId, it.taskId)
        }
        dispatcher.register(ConversationSendTrainingResultsAction::class) {
            sendConversationTrainingResult(it.requestId, it.trainingId, it.results, it.taskId)
        }
        dispatcher.register(ConversationSendActionLogAction::class) {
            sendActionLog(it.actionType, it.idTest)
        }
    }

    /**
     * Copies the URL's body straight into the file through NIO channels, and the three nested use
     * blocks close every stream and channel on both success and failure.
     */
    private fun download(url: URL, outputFileName: File): Boolean {
        return try {
            url.openStream().use { urlStream ->
                Channels.newChannel(urlStream).use { byteChannel ->
                    FileOutputStream(outputFileName).use { fileOutputStream ->
                        fileOutputStream.channel.transferFrom(
                            byteChannel,
                            0,
                            Long.MAX_VALUE
                        )
                    }
                }
            }
            // True only means no exception was thrown; the number of bytes written is not checked,
            // and every caller in this class ignores the result.
            true
        } catch (e: Exception) {
            // Any network or file exception becomes false after logging, so one failed file does
            // not abort the caller.
            logError(e)
            false
        }
    }

    /**
     * Lines that share a character and an expression fetch those files only once. A failed single
     * download does not stop the others. The return value is always the root folder, whatever was
     * fetched.
     */
    private fun downloadFaceFiles(res: List<ConversationLineResource>): String {
        // Root of the cache in app-private storage; each character gets <id>/<expression>/ and
        // <id>/lottie/ folders beneath it.
        val file = File(context.filesDir, "conversations/characters")
        if (!file.exists()) {
            file.mkdirs()
        }

        // Keep only the first line of each character and expression so its files are fetched once
        val characterSet = hashSetOf<Pair<Int?, String>>()
        val characterList = mutableListOf<ConversationLineResource>()
        res.forEach {
            // HashSet.add is false for a pair already seen, so only the first line per character and
            // expression is kept. Lines with a null id keep one entry per expression, which the let
            // below then skips.
            if (characterSet.add(it.character?.id to it.facial_expression)) {
                characterList.add(it)
            }
        }

        // For lines (7, smile), (7, smile) and (7, angry), only two entries reach this loop, and
        // both fetch character 7's lottie files. The downloads run one after another on the
        // calling thread.
        characterList.forEach { line ->
            line.character?.let {
                // With an image_folder_url of F and the expression smile, the images come from
                // F/smile/ and the animations from F/lottie/.
                val facialExpressionUrl = "${it.image_folder_url}/${line.facial_expression}/"
                val lottieUrl = "${it.image_folder_url}/lottie/"

                // mkdirs also creates the missing id folder, so the order of these two blocks does
                // not matter.
                val facialExpressionFile = File(file, "${it.id}/${line.facial_expression}/").apply {
                    if (!exists()) {
                        mkdirs()
                    }
                }
                val lottieFile = File(file, "${it.id}/lottie/").apply {
                    if (!exists()) {
                        mkdirs()
                    }
                }
                // The lottie files are fetched again for each further expression of a character. A
                // malformed URL throws from this constructor, outside download's catch.
                download(URL("${facialExpressionUrl}default.png"), File(facialExpressionFile, "default.png"))
                download(URL("${facialExpressionUrl}lip_shapes.png"), File(facialExpressionFile, "lip_shapes.png"))
                download(URL("${facialExpressionUrl}blink.png"), File(facialExpressionFile, "blink.png"))
                download(URL("${lottieUrl}correct.json"), File(lottieFile, "correct.json"))
                download(URL("${lottieUrl}incorrect.json"), File(lottieFile, "incorrect.json"))
                download(URL("${lottieUrl}perfect.json"), File(lottieFile, "perfect.json"))
                download(URL("${lottieUrl}fantastic.json"), File(lottieFile, "fantastic.json"))
                download(URL("${lottieUrl}goodjob.json"), File(lottieFile, "goodjob.json"))
                download(URL("${lottieUrl}notbad.json"), File(lottieFile, "notbad.json"))
                download(URL("${lottieUrl}nicetry.json"), File(lottieFile, "nicetry.json"))
            }
        }

        // The same root path is returned for any input, including an empty list, which still
        // creates the root folder.
        return file.path
    }

    /**
     * On error, the scenario store receives nothing; the failure is only written to the operation
     * log and logError.
     */
    private fun getConversationScenario(scenarioId: Int) {
        val disposable = conversationRep.getConversationScenario(scenarioId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .subscribe({ res: ConversationScenarioResponse ->
                scenarioStore.commitScenario(res)
            }, { e ->
                opLogUseCase.putLog(LogUtils.getOperationLogMessage("error $e", stackNumber = 5))
                logError(e)
            })
        disposables.add(disposable)
    }

    /**
     * Only the themes field of the response reaches the store.
     */
    private fun getConversationThemeList() {
        val disposable = conversationRep.getConversationThemes()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .subscribe({ res: ConversationThemeListResponse ->
                themeStore.commitThemeList(res.themes)
            }, { e ->
                opLogUseCase.putLog(LogUtils.getOperationLogMessage("error $e", stackNumber = 5))
                logError(e)
            })
        disposables.add(disposable)
    }

    private fun getConversationTraining(
        requestId: UUID,
        trainingId: Int,
        taskId: String?,
    ) {
        // Set before the request is made, so later crash reports carry this training id.
        CrashReporter.setContentId("conversation trainingId: $trainingId")
        // A taskId of "t1" calls getTaskConversationTraining("t1", trainingId); a null taskId
        // falls through to getConversationTraining(trainingId).
        val disposable =
            (
                    taskId?.let { id ->
                        conversationRep.getTaskConversationTraining(id, trainingId)
                    } ?: conversationRep.getConversationTraining(trainingId)
                    )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe({ res ->
                    trainingStore.commitTraining(res)
                    // The training is committed before its files are fetched, so store observers
                    // get the training first and only receive the download folder later, from the
                    // coroutine.
                    startDownload(requestId, res)
                }, { e ->
                    opLogUseCase.putLog(LogUtils.getOperationLogMessage("error $e", stackNumber = 5))
                    logError(e)
                    // The requestId ties the error to the request that caused it; a fetch has no
                    // request parameters to attach.
                    trainingStore.commitError(ConversationTrainingError(requestId, e, ""))
                })
        disposables.add(disposable)
    }

    /**
     * A successful response with a null user is committed as UserNotFoundException, while
     * transport errors are only logged and leave the store unchanged.
     */
    private fun getConversationUserInfo() {
        val disposable = conversationRep.getConversationOnboarding()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .subscribe({ res: ConversationOnboardingResponse ->
                res.user?.let {
                    userStore.commitConversationUserResult(it)
                } ?: run {
                    userStore.commitError(ConversationUserInfoStore.UserNotFoundException())
                }
            }, { e ->
                opLogUseCase.putLog(LogUtils.getOperationLogMessage("error $e", stackNumber = 5))
                logError(e)
            })
        disposables.add(disposable)
    }

    /**
     * Nothing is sent when there is no stored basic user or it has no id_user, and no error is
     * reported in that case.
     */
    private fun sendActionLog(actionType: UserActionType, idTest: String?) {
        val userInfo = accountRep.readSharedUserBasicResponse()
        if (userInfo != null && userInfo.id_user != null) {
            // No subscribeOn is applied, so the request runs on whatever scheduler the
            // repository's stream already uses.
            val disposable = recordRep.sendActionLog(userInfo.id_user, idTest, null, actionType)
                .subscribe ({},
                { e -> logError(e) })
            disposables.add(disposable)
        }
    }

    private fun sendConversationTrainingResult(
        requestId: UUID,
        trainingId: Int,
        results: List<ConversationTrainingResult>,
        taskId: String?,
    ) {
        // Routed like the training fetch: a non-null taskId posts to the task endpoint, otherwise
        // the plain one is used.
        val disposable =
            (
                    taskId?.let { id -> conversationRep.postConversationTaskTrainingResult(id, trainingId, results) }
                        ?: conversationRep.postConversationTrainingResult(trainingId, results)
                    )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe({ res ->
                    trainingStore.commitTrainingResultResponse(requestId, res)
                }, { e ->
                    opLogUseCase.putLog(LogUtils.getOperationLogMessage("error $e", stackNumber = 5))
                    logError(e)
                    // On failure, the request parameter for the same route and data is rebuilt and
                    // committed with the error, so the store holds the payload that was being
                    // sent.
                    val sendData = taskId?.let {
                        conversationRep.getTaskTrainingResultRequestParameter(it, trainingId, results)
                    } ?: conversationRep.getTrainingResultRequestParameter(trainingId, results)
                    trainingStore.commitError(ConversationTrainingError(requestId, e, sendData))
                })
        disposables.add(disposable)
    }

    /**
     * A new CoroutineScope on Dispatchers.IO is created for each training. Its SupervisorJob has
     * no parent, so the scope is bound neither to a lifecycle nor to disposables.
     */
    private fun startDownload(requestId: UUID, res: ConversationTrainingResponse) {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            try {
                // Three passes run in order: introduction lines, all question lines, then retry
                // lines. Each pass removes duplicate character and expression pairs only within
                // its own list, so a pair that appears in two lists is downloaded again.
                val downloadFacePaths = arrayListOf(
                    downloadFaceFiles(res.introduction_lines),
                    downloadFaceFiles(
                        res.questions.fold(mutableListOf<ConversationLineResource>()) { acc, question ->
                            acc.addAll(
                                listOf(
                                    question.before_lines,
                                    question.after_lines,
                                    question.lines
                                ).flatten()
                            ); acc
                        }),
                    downloadFaceFiles(res.retry_lines)
                )
                // All three calls return the same root path, and the list always has three items,
                // so the last item stands for the whole set.
                downloadFacePaths.lastOrNull()?.let { downloadFacePath ->
                    trainingStore.commitDownloadFolder(downloadFacePath)
                }
            } catch (e: Exception) {
                // This catch receives exceptions that escape downloadFaceFiles, such as a
                // malformed URL from the URL constructor; it commits them under the same requestId
                // as the fetch errors.
                logError(e)
                trainingStore.commitError(ConversationTrainingError(requestId, e, ""))
            }
        }
    }
}
