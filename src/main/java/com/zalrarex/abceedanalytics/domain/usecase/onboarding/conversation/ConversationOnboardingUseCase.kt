/*
 * Runs the conversation onboarding steps in response to actions sent through a FluxDispatcher, and
 * reports their results into ConversationOnboardingStore and ConversationUserInfoStore. Each
 * handler starts a repository call off the main thread and commits either the result or a
 * ConversationTrainingError or UserNotFoundException. Fetching the level test first commits the
 * questions, then downloads each character's face images and lottie files into app storage and
 * commits that folder path. Posting results commits the server result, then marks the level test
 * done. Rx subscriptions share one CompositeDisposable, while the Flow and coroutine work are not
 * tracked by it.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation

import android.content.Context
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ConversationOnboardingRepository
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository
import com.zalrarex.abceedanalytics.data.repository.EnglishSkillsRepository
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLevelTestQuestionsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResult
import com.zalrarex.abceedanalytics.domain.entity.api.user.UpdateUserBasicRequest
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationTrainingError
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore
import com.zalrarex.abceedanalytics.utils.extension.logError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import java.io.File
import java.io.FileOutputStream
import java.net.MalformedURLException
import java.net.URL
import java.nio.channels.Channels
import java.util.HashSet
import java.util.UUID
import io.reactivex.rxjava3.kotlin.addTo

class ConversationOnboardingUseCase(
    private val conversationRepository: ConversationRepository,
    private val conversationOnboardingRepository: ConversationOnboardingRepository,
    private val englishSkillsRepository: EnglishSkillsRepository,
    private val accountRep: AccountRepository,
    private val onboardRepository: OnboardRepository,
    private val store: ConversationOnboardingStore,
    private val userStore: ConversationUserInfoStore,
    dispatcher: FluxDispatcher,
    private val context: Context
) {
    /**
     * Holds every Rx subscription this class starts, so they can be disposed together.
     */
    private val disposable = io.reactivex.rxjava3.disposables.CompositeDisposable()

    init {
        // Each handler only starts asynchronous work. The action's uuid is kept so errors
        // committed later can be matched to the request that caused them.
        dispatcher.register(GetLevelTestAction::class) { action -> getLevelTest(action.uuid) }
        dispatcher.register(UpdateEnglishSkillsAction::class) { action ->
            updateEnglishSkills(action.englishSkillLevel)
        }
        dispatcher.register(PostLevelTestResultAction::class) { action ->
            postLevelTestResult(action.requestId, action.trainingId, action.answers)
        }
        dispatcher.register(UpdateDailyStudyGoalMinuteAction::class) { action ->
            updateDailyStudyGoalMinute(action.dailyStudyGoalMinute)
        }

        dispatcher.register(LoadUserInfoAction::class) {
            loadConversationUser()
        }
    }

    /**
     * Copies the URL's stream into the file through NIO channels, writing from position 0;
     * FileOutputStream replaces any existing file. Any exception is logged and turned into false,
     * and the callers here ignore the result, so one failed file does not stop the rest.
     */
    private fun download(url: URL, outputFileName: File): Boolean {
        try {
            url.openStream().use { stream ->
                Channels.newChannel(stream).use { rbc ->
                    FileOutputStream(outputFileName).use { fos ->
                        fos.channel.transferFrom(rbc, 0, Long.MAX_VALUE)
                    }
                }
            }
            return true
        } catch (e: Exception) {
            logError(e)
            return false
        }
    }

    /**
     * The URL constructor throws if image_folder_url gives a malformed address; startDownload
     * catches it, so the remaining downloads are skipped and an error is committed.
     */
    @Throws(MalformedURLException::class)
    private fun downloadFaceFiles(res: List<ConversationLineResource>): String {
        val dir = File(context.filesDir, "conversations/characters")
        if (!dir.exists()) {
            dir.mkdirs()
        }

        // Keep only the first line of each character and expression
        val resourceMap = HashSet<Pair<Int?, String>>()
        val characterResources = arrayListOf<ConversationLineResource>()
        res.forEach {
            // HashSet.add returns false for a pair already seen, so only the first line per
            // character id and expression is kept. Lines whose character is null are skipped below
            // by the let.
            if (resourceMap.add(it.character?.id to it.facial_expression)) {
                characterResources.add(it)
            }
        }

        // Each kept line's facial_expression is downloaded. The lottie files are the same for
        // every expression, and are fetched again for each.
        characterResources.forEach { resource ->
            resource.character?.let { character ->
                val faceImagePath = "${character.image_folder_url}/${resource.facial_expression}/"
                // Files land under dir/<character id>/<expression>/ and dir/<character
                // id>/lottie/, matching the remote folder layout.
                val lottieImagePath = "${character.image_folder_url}/lottie/"
                val faceLocalImagePath =
                    File(dir, "${character.id}/${resource.facial_expression}/")
                val lottieLocalImagePath = File(dir, "${character.id}/lottie/")
                if (!faceLocalImagePath.exists()) {
                    faceLocalImagePath.mkdirs()
                }
                if (!lottieLocalImagePath.exists()) {
                    lottieLocalImagePath.mkdirs()
                }

                // Example: with image_folder_url "base" and expression "smile" for character 3,
                // this fetches "base/smile/default.png" into dir/3/smile/default.png.
                download(URL("$faceImagePath${"default.png"}"), File(faceLocalImagePath, "default.png"))
                download(URL("$faceImagePath${"lip_shapes.png"}"), File(faceLocalImagePath, "lip_shapes.png"))
                download(URL("$faceImagePath${"blink.png"}"), File(faceLocalImagePath, "blink.png"))
                download(URL("$lottieImagePath${"correct.json"}"), File(lottieLocalImagePath, "correct.json"))
                download(URL("$lottieImagePath${"incorrect.json"}"), File(lottieLocalImagePath, "incorrect.json"))
                download(URL("$lottieImagePath${"perfect.json"}"), File(lottieLocalImagePath, "perfect.json"))
                download(URL("$lottieImagePath${"fantastic.json"}"), File(lottieLocalImagePath, "fantastic.json"))
                download(URL("$lottieImagePath${"goodjob.json"}"), File(lottieLocalImagePath, "goodjob.json"))
                download(URL("$lottieImagePath${"notbad.json"}"), File(lottieLocalImagePath, "notbad.json"))
                download(URL("$lottieImagePath${"nicetry.json"}"), File(lottieLocalImagePath, "nicetry.json"))
            }
        }

        // Returns the shared root folder, not a per-character path, so readers must append the
        // character id and expression themselves.
        return dir.path
    }

    /**
     * Callbacks run on the io scheduler because there is no observeOn. The questions are committed
     * before startDownload, so the store has them before the download folder arrives.
     */
    private fun getLevelTest(requestId: UUID) {
        conversationOnboardingRepository.getConversationLevelCheck()
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .subscribe({ res ->
                store.commitLevelTestResponse(res)
                startDownload(requestId, res)
            }, { error ->
                logError(error)
                // On failure no download starts, and the error carries an empty third argument.
                store.commitError(ConversationTrainingError(requestId, error, ""))
            }).addTo(disposable)
    }

    /**
     * Work runs on io, and results are delivered on the computation scheduler.
     */
    private fun loadConversationUser() {
        conversationRepository.getConversationOnboarding()
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
            .subscribe({ res ->
                res.user?.let { user ->
                    userStore.commitConversationUserResult(user)
                } ?: run {
                    // A response without a user and a failed request both commit the same
                    // UserNotFoundException, so consumers cannot tell them apart. The request
                    // error itself is not logged.
                    userStore.commitError(ConversationUserInfoStore.UserNotFoundException())
                }
            }, { error ->
                userStore.commitError(ConversationUserInfoStore.UserNotFoundException())
            }).addTo(disposable)
    }

    /**
     * The tutorial-task write only subscribes and returns, so the done flag is set without waiting
     * for it to finish.
     */
    private suspend fun markConversationLevelTestDone() {
        writeCompleteConversationOnBoarding()
        onboardRepository.setConversationLevelTestIsDone(true)
    }

    private suspend fun postLevelTestResult(
        requestId: UUID,
        trainingId: Int,
        answers: List<ConversationTrainingResult>
    ) {
        // The Rx source is turned into a Flow, and flowOn moves only the upstream request onto IO.
        // Because catch sits before collect, it handles request errors only, not exceptions thrown
        // inside collect.
        conversationOnboardingRepository.postConversationLevelCheck(trainingId, answers).asFlow()
            .flowOn(Dispatchers.IO)
            .catch { error ->
                store.commitError(ConversationTrainingError(requestId, error, ""))
                logError(error)
            }
            .collect { res ->
                store.commitLevelTestResult(res)
                // Runs only after a result arrives and is committed, so a failed post never marks
                // the level test done.
                markConversationLevelTestDone()
            }
    }

    private fun startDownload(
        requestId: UUID,
        res: ConversationLevelTestQuestionsResponse
    ) {
        // A new scope is created for each call and is not tied to the disposable, so disposing
        // that does not cancel downloads. SupervisorJob keeps a failure from affecting other jobs
        // in the scope.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            try {
                val texts = arrayListOf<ConversationLineResource>()
                res.questions.forEach { q ->
                    val text = listOf(q.before_lines, q.after_lines, q.lines).flatten()
                    texts.addAll(text)
                }
                val localPath = downloadFaceFiles(texts)
                // The folder is committed only after every download has been attempted, whether or
                // not each file succeeded.
                store.commitDownloadFolder(localPath)
            } catch (e: Exception) {
                logError(e)
                store.commitError(ConversationTrainingError(requestId, e, ""))
                return@launch
            }
        }
    }

    private fun updateDailyStudyGoalMinute(dailyStudyGoalMinute: Int) {
        // If no user basic response is cached, nothing is sent and the method returns without an
        // error.
        val userBasic = accountRep.readSharedUserBasicResponse() ?: return
        // Example: a daily goal of 15 minutes is sent as weekly_goal_minute 105.
        accountRep.updateUserBasic(
            userBasic.id_user,
            UpdateUserBasicRequest(
                // The daily goal is stored as a weekly total
                weekly_goal_minute = dailyStudyGoalMinute.times(7)
            )
        ).subscribe({ _ ->
        }, { error ->
            logError(error)
        }).addTo(disposable)
    }

    /**
     * The response is ignored, and only errors are logged; nothing is committed to a store.
     */
    private fun updateEnglishSkills(englishSkillLevel: Int) {
        englishSkillsRepository.updateEnglishSkills(englishSkillLevel)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .subscribe({ res ->
            }, { error ->
                logError(error)
            }).addTo(disposable)
    }

    private fun writeCompleteConversationOnBoarding() {
        // Marks the "conversation_description" tutorial task complete. There is no subscribeOn, so
        // the call starts on the calling thread.
        accountRep.writeCompleteTutorialTask("conversation_description")
            .subscribe({ _ ->
            }, { error ->
                logError(error)
            }).addTo(disposable)
    }
}
