/*
 * Measures and clears the app's locally stored content in response to dispatcher actions.
 * BeginAccountStorageUseCaseAction commits the current total size to the store. RemoveFilesAction
 * deletes downloaded, cached and recorded files and stored ebooks, resets the repository's
 * download flags, asks the movie download service to remove everything, and then commits a new
 * total. A listener on the application's download manager recounts each time a download is
 * removed. When the context is null, the directory helpers return null, which counts as zero bytes
 * and nothing to delete.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import android.content.Context
import android.os.Environment
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadService
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.data.datastore.ebook.EbookLocalStorage
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.service.downloadmovie.DownloadMovieService
import com.zalrarex.abceedanalytics.utils.SoundUtils
import java.io.File

class AccountStorageUseCaseImpl(private val context:Context?,
                                private val bookRep: BookRepository,
                                private val dispatcher:FluxDispatcher,
                                private val store:AccountStorageStore,
                                private val ebookLocalStorage: EbookLocalStorage):AccountStorageUseCase {

    init {
        dispatcher.register(BeginAccountStorageUseCaseAction::class, {
            beginAccountStorageUseCase()
        })

        dispatcher.register(RemoveFilesAction::class, {
            removeFiles()
        })

        // The listener is attached only if the application instance and its download manager
        // already exist when this object is built.
        ToeicApplication.sInstance?.exoDownloadManager?.addListener(object:DownloadManager.Listener{
            override fun onDownloadRemoved(
                downloadManager: DownloadManager,
                download: Download
            ) {
                super.onDownloadRemoved(downloadManager, download)
                store.commitUsedStorageInByte(totalUsedStorageInByte())
            }
        })
    }

    private fun beginAccountStorageUseCase(){
        store.commitUsedStorageInByte(totalUsedStorageInByte())
    }

    /**
     * Deletes children depth first and then the target itself; a plain file also works because it
     * has no listing. Only the final delete decides the result, and a null target gives false.
     */
    private fun deleteDir(dir:File?):Boolean{
        if(dir!=null && dir.exists()){
            dir.listFiles()?.let {
                for(f in it){
                    if(f.isDirectory){
                        deleteDir(f)
                    }else{
                        f.delete()
                    }
                }
            }
        }

        return dir?.delete()?: false
    }

    /**
     * A file counts its length, and a directory is the recursive sum of its contents. For example,
     * files of 100 and 200 bytes plus a subfolder holding 50 bytes give 350. A null or missing
     * path counts as 0.
     */
    private fun dirSize(dir:File?):Long{
        var result:Long = 0
        dir?.let {d ->
            if(d.exists()){
                if(d.isFile){
                    return d.length()
                }
                d.listFiles()?.let {files ->
                    for(f in files){
                        result += dirSize(f)
                    }
                }
            }
        }

        return result
    }

    private fun getCacheDir():File?{
        val c = context?:return null
        val cachePath = SoundUtils.cacheContentsDirPath(c)
        return File(cachePath)
    }

    private fun getFileDir():File?{
        val c=context?:return null
        val filePath = SoundUtils.absoluteContentsDirPath(c)
        return File(filePath)
    }

    /**
     * This folder is measured but not deleted by removeFiles; movie downloads are cleared through
     * the download service instead.
     */
    private fun getMovieDir():File?{
        val c =context?:return null
        return File(c.getExternalFilesDir(Environment.DIRECTORY_MOVIES),"study")
    }

    /**
     * Keeps only top-level plain files whose name contains ".wav" anywhere, so "a.wav.bak" also
     * matches. Returns null if the context is null or the folder cannot be listed.
     */
    private fun getRecordingFiles():List<File>?{
        val c =context?:return null
        val path =SoundUtils.getAudioRecognitionSoundFileBasePath(c)
        val filesInPath = File(path).listFiles()
        if(filesInPath!=null){
            val res = arrayListOf<File>()
            for(f in filesInPath){
                if(f.isFile){
                    val name=f.name
                    if(name.contains(".wav")){
                        res.add(f)
                    }
                }
            }

            return res
        }

        return null
    }

    private fun removeFiles(){
        // With no context nothing is deleted and no new size is committed.
        val c = context?:return
        val downloadDir = getFileDir()
        deleteDir(downloadDir)

        val cacheDir=getCacheDir()
        deleteDir(cacheDir)

        val recordingFiles = getRecordingFiles()
        recordingFiles?.let {
            for(f in it)
                deleteDir(f)
        }

        ebookLocalStorage.deleteAll()
        //clear ebook download status , ebook are deleted at this point
        bookRep.clearContentsDownloadStatus()

        //clear audio download status, audios are deleted at this point
        bookRep.clearAudioDownloadStatus()

        //clear mark sheet download status, mark sheets are deleted at this point
        bookRep.clearMarkSheetDownloaded()

        // The service carries out the removal after this call returns, so the recount below can
        // still include movie files. The download-removed listener then recounts as each movie
        // goes.
        DownloadService.sendRemoveAllDownloads(c.applicationContext, DownloadMovieService::class.java,false)

        store.commitUsedStorageInByte(totalUsedStorageInByte())
    }

    /**
     * Sums the downloads, cache, movies, recordings and ebooks. For example, 1000 + 200 + 0 + 50 +
     * 300 gives 1550 bytes.
     */
    private fun totalUsedStorageInByte():Long{
        var usedStorageInByte = dirSize(getFileDir())
        usedStorageInByte += dirSize(getCacheDir())
        usedStorageInByte += dirSize(getMovieDir())

        val recordingFiles = getRecordingFiles()
        var recordingFileByte:Long = 0
        recordingFiles?.let {
            for(f in it){
                recordingFileByte += dirSize(f)
            }
        }

        usedStorageInByte += recordingFileByte +ebookLocalStorage.totalSizeInByte()

        return usedStorageInByte
    }

}
