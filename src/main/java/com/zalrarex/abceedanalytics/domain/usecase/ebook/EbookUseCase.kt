/*
 * Coordinates an ebook's remote metadata, encrypted PDF and per-page audio with on-device storage.
 * Downloads are staged in a per-book cache area and are moved to the persistent area only after
 * the PDF and every audio file are in place, so a failed run leaves the earlier persistent copy as
 * it was. The PDF password arrives HPKE-sealed to this device's public key and is opened on demand
 * with the local key pair, bound to the book id and PDF revision. When a local read fails, the
 * persistent copy is deleted so the book is treated as not downloaded. The suspend methods do
 * their work on the IO dispatcher.
 */
package com.zalrarex.abceedanalytics.domain.usecase.ebook

import android.net.Uri
import android.os.Build
import android.util.Base64
import com.zalrarex.abceedanalytics.data.crypto.HpkeCipher
import com.zalrarex.abceedanalytics.data.crypto.HpkeKeyManager
import com.zalrarex.abceedanalytics.data.datastore.ebook.EbookDataStore
import com.zalrarex.abceedanalytics.data.datastore.ebook.EbookLocalMetadata
import com.zalrarex.abceedanalytics.data.datastore.ebook.EbookLocalStorage
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ebook.EbookRepository
import com.zalrarex.abceedanalytics.domain.usecase.book.BookPermissionCheckUseCase
import com.zalrarex.abceedanalytics.entity.api.v1.ebook.EbookResponse
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.Semaphore
import org.json.JSONObject

/**
 * Suspend methods switch to Dispatchers.IO; downloadEbook returns a cold flow that does nothing
 * until it is collected.
 */
class EbookUseCase(
    private val ebookRepository: EbookRepository,
    private val ebookLocalStorage: EbookLocalStorage,
    private val ebookDataStore: EbookDataStore,
    private val bookRepository: BookRepository,
    private val hpkeKeyManager: HpkeKeyManager,
    private val hpkeCipher: HpkeCipher,
    private val bookPermissionCheckUseCase: BookPermissionCheckUseCase,
) : IEbookUseCase {

    companion object {
        // HPKE info 템플릿
        private const val INFO_TEMPLATE = "ebook-pdf-pw:v1|book:%s|rev:%s"

        // JSON 키 이름
        private const val JSON_KEY_PDF_PW = "pdf_pw"

        /**
         * For idBook "b1" and revision "3" this gives "ebook-pdf-pw:v1|book:b1|rev:3". It is used
         * as the HPKE info, which must match the sealing side, so a wrong revision makes open
         * fail.
         */
        fun buildInfoString(idBook: String, pdfRevision: String): String =
            INFO_TEMPLATE.format(idBook, pdfRevision)

        // 동시 audio 다운로드 수 제한
        private const val MAX_CONCURRENT_AUDIO_DOWNLOADS = 4
    }

    /**
     * 전자책 메타데이터 조회
     */
    override suspend fun readEbook(idBook: String): EbookResponse = withContext(Dispatchers.IO) {
        ebookRepository.readEbook(idBook)
    }

    /**
     * 전자책 메타데이터 로컬 조회
     */
    override suspend fun readEbookLocal(idBook: String): EbookResponse = withContext(Dispatchers.IO) {
        // Any failure here, including a missing response that error() turns into
        // IllegalStateException, deletes the whole persistent copy before the exception is
        // rethrown.
        try {
            ebookLocalStorage.readPersistentEbookResponse(idBook)
                ?: error("No local ebook response for $idBook")
        } catch (e: Exception) {
            deleteLocalEbook(idBook)
            throw e
        }
    }

    /**
     * 로컬 전자책과 원격 전자책을 비교하여 업데이트 필요 여부와 다운로드할 크기 계산
     * - PDF revision 동일 + 파일/metadata 확보 시 PDF 재사용
     * - 오디오는 key + revision 기준으로 비교
     */
    override suspend fun inspectEbookUpdate(idBook: String, remote: EbookResponse): EbookUpdateInfo =
        withContext(Dispatchers.IO) {
            val local = ebookLocalStorage.readPersistentEbookResponse(idBook)

            // 최초 다운로드 시 반환할 전체 크기
            val remoteAssets = remote.audio.assets.distinctBy { it.asset_key }
            // Audio is deduplicated by asset_key before summing, so two entries that share a key
            // are counted once.
            val totalBytes = remote.pdf.size_bytes + remoteAssets.sumOf { it.size_bytes }

            // With no persistent response nothing can be reused, so the full size is reported.
            if (local == null) {
                // 최초 다운로드는 전체를 새로 받아야 함
                return@withContext EbookUpdateInfo(
                    hasUpdate = true,
                    deltaBytes = totalBytes,
                )
            }

            // PDF 변경 시 PDF 재다운로드
            val pdfBytesToDownload =
                if (canReusePersistentPdf(idBook, local, remote)) 0L else remote.pdf.size_bytes

            // 오디오 비교는 key + revision 기준
            val localAudioMap = local.audio.assets.map { it.asset_key to it.asset_revision }.toSet()
            // For example, take a reusable PDF and remote audio A rev 1 (30 bytes) and B rev 2 (20
            // bytes), with local A rev 1 and B rev 1. Only B is missing, so deltaBytes is 20.
            val bytesToDownloadAudio = remoteAssets
                .filterNot { asset ->
                    (asset.asset_key to asset.asset_revision) in localAudioMap
                }
                .sumOf { it.size_bytes }

            // The comparison is between sets of key/revision pairs, so an audio asset that was
            // removed remotely also counts as a change, even though no bytes need downloading.
            val hasAudioChanges =
                localAudioMap != remote.audio.assets.map { it.asset_key to it.asset_revision }.toSet()

            // PDF를 새로 받아야 하거나 오디오 구성이 바뀌었으면 업데이트 필요
            EbookUpdateInfo(
                hasUpdate = pdfBytesToDownload > 0L || hasAudioChanges,
                deltaBytes = pdfBytesToDownload + bytesToDownloadAudio,
            )
        }

    /**
     * 전자책 다운로드 후 로컬에 저장
     * 캐시 디렉토리에 다운로드 후 성공 시 persistent로 승격
     */
    override fun downloadEbook(idBook: String): Flow<EbookDownloadProgress> = channelFlow {
        // Remote metadata is fetched first, so a failure here ends the flow before the cache is
        // touched.
        val ebookResponse = readEbook(idBook)

        // PDF 재사용 가능 여부 판단용 현재 로컬 메타
        val localEbookResponse = if (isDownloaded(idBook)) {
            try {
                // readEbookLocal deletes the persistent copy when it fails, so a broken local
                // state is dropped and the whole book is downloaded again.
                readEbookLocal(idBook)
            } catch (exception: Exception) {
                null
            }
        } else {
            null
        }

        // PDF revision이 같더라도 실제 파일/메타가 모두 있어야 재사용 가능
        val shouldReuseLocalPdf =
            localEbookResponse != null && canReusePersistentPdf(idBook, localEbookResponse, ebookResponse)

        // 동일한 asset_key에 대한 중복 다운로드를 막기 위해 key 기준 중복 제거
        val requestAudioAssetResource = ebookResponse.audio.assets
            .distinctBy { it.asset_key }

        // key + revision이 같은 오디오는 기존 persistent 파일을 재사용
        val localAudioRevisionMap = localEbookResponse
            ?.audio
            ?.assets
            ?.associate { it.asset_key to it.asset_revision }
            .orEmpty()

        // The reuse list and the new-download list split the deduplicated assets with the same
        // predicate, so each asset lands in exactly one of them.
        val reuseAudioAssets = requestAudioAssetResource.filter { audioAsset ->
            localAudioRevisionMap[audioAsset.asset_key] == audioAsset.asset_revision
        }

        // 재사용 불가능한 것만 새로 다운로드
        val newDownloadAudioAssets = requestAudioAssetResource.filterNot { audioAsset ->
            localAudioRevisionMap[audioAsset.asset_key] == audioAsset.asset_revision
        }

        val pdfBytes = if (shouldReuseLocalPdf) 0L else ebookResponse.pdf.size_bytes
        val audioBytes = newDownloadAudioAssets.sumOf { it.size_bytes }
        // For example, a PDF of 100 bytes to download plus new audio of 30 and 20 bytes gives 150.
        // Progress then reports 0, then 100, then 130 or 120 depending on which audio finishes
        // first, then 150.
        val totalBytes = pdfBytes + audioBytes

        // Clearing the cache first also removes files left by an earlier cancelled run, because
        // the cancellation branch below does no cleanup.
        try {
            // 이전 부분 캐시 파일 정리
            ebookLocalStorage.deleteCache(idBook)

            // 진행률 콜백이 병렬로 증가할 수 있어 Atomic 사용
            var downloadedBytes = AtomicLong(0L)
            send(EbookDownloadProgress(totalBytes = totalBytes, downloadedBytes = 0L))

            // PDF는 재사용할 수 없는 경우에만 새로 다운로드
            if (shouldReuseLocalPdf) {
                // The PDF is copied from persistent into the cache because promotion replaces the
                // persistent copy with what the cache holds.
                ebookLocalStorage.copyPersistentPdfAndMetadataToCache(idBook)
            } else {
                // The cache was just cleared, so readEbookPdf finds nothing cached. It downloads
                // the PDF, opens the password, and writes the PDF and its metadata into the cache;
                // the result it returns is not used here.
                readEbookPdf(idBook, ebookResponse.pdf.revision)
                val afterPdfBytes = downloadedBytes.addAndGet(ebookResponse.pdf.size_bytes)
                send(
                    EbookDownloadProgress(
                        totalBytes = totalBytes,
                        downloadedBytes = afterPdfBytes,
                    )
                )
            }

            // The response is saved after the PDF step, so a PDF failure leaves no response in the
            // cache.
            ebookLocalStorage.saveEbookResponseToCache(idBook, ebookResponse)
            ebookLocalStorage.ensureCacheAudioDir(idBook)

            // 재사용 가능한 오디오는 캐시로 복사만 수행
            reuseAudioAssets.forEach { audioAsset ->
                ensureActive()
                ebookLocalStorage.copyPersistentAudioToCache(idBook, audioAsset.asset_key)
            }

            // At most four audio downloads hold a permit at once; the others wait in acquire.
            val semaphore = Semaphore(MAX_CONCURRENT_AUDIO_DOWNLOADS)

            // 변경된 오디오만 병렬 다운로드
            val deferredList = newDownloadAudioAssets.map { audioAsset ->
                async {
                    semaphore.acquire()
                    try {
                        ensureActive()

                        // use closes the network stream after saving, also when saving throws.
                        ebookRepository.downloadAudioStream(audioAsset.signed_url).use { stream ->
                            // 이 단계에서 저장되는 것은 캐시 파일
                            ebookLocalStorage.saveAudioToCache(idBook, audioAsset.asset_key, stream)
                        }

                        val nextDownloadedBytes = downloadedBytes.addAndGet(audioAsset.size_bytes)
                        // trySend does not suspend. If the flow's buffer cannot take the update,
                        // the update is dropped and the download carries on.
                        trySend(
                            EbookDownloadProgress(
                                totalBytes = totalBytes,
                                downloadedBytes = nextDownloadedBytes,
                            )
                        )
                    } finally {
                        // The permit is released in finally, so a download that fails or is
                        // cancelled does not keep the other downloads waiting.
                        semaphore.release()
                    }
                }
            }

            // awaitAll throws if any download fails, which sends control to the catch below
            // instead of to promotion.
            deferredList.awaitAll()

            // 모든 다운로드/복사가 정상 완료된 경우에만 persistent 교체
            ebookLocalStorage.promoteCacheToPersistent(idBook)
        } catch (cancellationException: CancellationException) {
            // 취소는 별도 처리 없이 상위로 전달
            throw cancellationException
        } catch (exception: Exception) {
            // 실패 시 persistent는 유지하고 부분 캐시만 삭제
            ebookLocalStorage.deleteCache(idBook)
            // The exception is rethrown so the collector receives the failure as a flow exception.
            throw exception
        }
    }.flowOn(Dispatchers.IO)

    /**
     * 전자책 PDF 로컬 복호화 저장 + 파일 + password 반환
     */
    override suspend fun readEbookPdf(
        idBook: String,
        pdfRevision: String,
    ): EbookPdfResult = withContext(Dispatchers.IO) {
        // Below API 29 this throws before any cache or network access.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            throw UnsupportedOperationException("Encrypted PDF requires API 29+")
        }

        // 1) 캐시에 PDF 파일 + 메타가 있으면 캐시 우선 사용
        val cachedMetadata = ebookLocalStorage.readCachedMetadata(idBook)
        val cachedPdfFile = ebookLocalStorage.readCachedPdfFile(idBook)

        // The cached path needs both the PDF file and its sealed password; if only one of them
        // exists, it is skipped.
        if (cachedMetadata != null && cachedPdfFile != null) {
            try {
                // A mismatched key pair or revision throws here, and the method falls through to a
                // fresh download.
                val pdfPw = decryptPdfPassword(cachedMetadata, idBook, pdfRevision)

                return@withContext EbookPdfResult(
                    pdfFile = cachedPdfFile,
                    password = pdfPw,
                    metadata = EbookPdfMetadata(
                        hpkeEnc = cachedMetadata.hpkeEnc,
                        hpkeCiphertext = cachedMetadata.hpkeCiphertext,
                    )
                )
            } catch (exception: Exception) {
                // 복호화 실패 시 아래에서 캐시를 지우고 새로 받음
            }
        }

        // 2) 캐시가 없거나 복호화 실패 시 네트워크에서 새로 받아 캐시에 저장
        ebookLocalStorage.deleteCache(idBook)

        // The device public key is sent with the request; decryptPdfPassword later opens the
        // returned password with the matching private key.
        val clientPublicKeyBase64 = hpkeKeyManager.getPublicKeyBase64()

        val downloadedResult = ebookRepository.readEbookPdf(
            idBook = idBook,
            pdfRevision = pdfRevision,
            devicePublicKey = clientPublicKeyBase64
        )

        downloadedResult.pdfStream.use { inputStream ->
            val newLocalMetadata = EbookLocalMetadata(
                hpkeEnc = downloadedResult.hpkeEnc,
                hpkeCiphertext = downloadedResult.hpkeCiphertext,
            )

            // The password is opened before anything is written, so an undecryptable response
            // throws and leaves the cache empty.
            val pdfPw = decryptPdfPassword(newLocalMetadata, idBook, pdfRevision)

            // The PDF file and its metadata are written as a pair, which is exactly what the
            // cached path above requires.
            val cachedPdfFile = ebookLocalStorage.writePdfToCache(idBook, inputStream)
            ebookLocalStorage.saveMetadataToCache(idBook, newLocalMetadata)

            EbookPdfResult(
                pdfFile = cachedPdfFile,
                password = pdfPw,
                metadata = EbookPdfMetadata(
                    hpkeEnc = downloadedResult.hpkeEnc,
                    hpkeCiphertext = downloadedResult.hpkeCiphertext,
                )
            )
        }
    }

    /**
     * 로컬 전자책 PDF 읽기 + 복호화
     */
    override suspend fun readEbookPdfLocal(idBook: String): EbookPdfResult = withContext(Dispatchers.IO) {
        try {
            // The revision comes from the stored response rather than from the caller, so the info
            // string matches the metadata saved with it.
            val latestEbookResponse = ebookLocalStorage.readPersistentEbookResponse(idBook)
                ?: error("No local ebook response for $idBook")

            val pdfFile = ebookLocalStorage.readPersistentPdfFile(idBook)
                ?: error("No local PDF for $idBook")

            val metadata = ebookLocalStorage.readPersistentMetadata(idBook)
                ?: error("No local metadata for $idBook")

            val pdfPw = decryptPdfPassword(metadata, idBook, latestEbookResponse.pdf.revision)

            return@withContext EbookPdfResult(
                pdfFile = pdfFile,
                password = pdfPw,
                metadata = EbookPdfMetadata(
                    hpkeEnc = metadata.hpkeEnc,
                    hpkeCiphertext = metadata.hpkeCiphertext,
                )
            )
        } catch (exception: Exception) {
            // A missing file, missing metadata or a failed decryption all delete the persistent
            // copy before the error reaches the caller.
            deleteLocalEbook(idBook)
            throw exception
        }
    }

    /**
     * 로컬 전자책 전체 삭제
     */
    override suspend fun deleteLocalEbook(idBook: String): Boolean = withContext(Dispatchers.IO) {
        // Removes only the persistent area; cacheed download files are left for deleteCache.
        ebookLocalStorage.deletePersistent(idBook)
    }

    /**
     * 로컬 전자책 다운로드 여부 확인
     */
    override suspend fun isDownloaded(idBook: String): Boolean = withContext(Dispatchers.IO) {
        ebookLocalStorage.isDownloaded(idBook)
    }

    /**
     * 전자책 오디오 페이지별 URI 매핑 생성
     */
    override suspend fun buildPageToAudioUri(
        idBook: String,
        ebookResponse: EbookResponse
    ): Map<Int, Uri> = withContext(Dispatchers.IO) {
        val isDownloaded = isDownloaded(idBook)

        // associate keeps the last asset for each page, so when two assets share a page only the
        // later one is mapped.
        return@withContext ebookResponse.audio.assets.associate { audioAsset ->
            val audioUri = if (isDownloaded) {
                val persistentAudioFile = ebookLocalStorage.readPersistentAudioFile(idBook, audioAsset.asset_key)
                // Per asset, a missing persistent file falls back to the signed URL, even when the
                // book counts as downloaded.
                persistentAudioFile?.let { Uri.fromFile(it) } ?: Uri.parse(audioAsset.signed_url)
            } else {
                Uri.parse(audioAsset.signed_url)
            }

            // The map is keyed by page number, not by asset_key.
            audioAsset.page to audioUri
        }
    }

    /**
     * 다운로드 캐시 정리
     */
    override suspend fun cleanupDownloadCache(idBook: String): Boolean = withContext(Dispatchers.IO) {
        // Only the cache area is removed; the persistent copy stays.
        ebookLocalStorage.deleteCache(idBook)
    }

    /**
     * 마지막 페이지 저장
     */
    override suspend fun saveLastPageKey(idBook: String, pageKey: String): Unit = withContext(Dispatchers.IO) {
        ebookDataStore.saveLastPageKey(idBook, pageKey)
    }

    /**
     * 마지막 페이지 조회
     */
    override suspend fun getLastPageKey(idBook: String): String? = withContext(Dispatchers.IO) {
        ebookDataStore.getLastPageKey(idBook)
    }

    /**
     * 오디오 재생 속도 저장
     */
    override suspend fun saveAudioSpeed(speed: Float): Unit = withContext(Dispatchers.IO) {
        bookRepository.syncSaveAudioSpeed(speed)
    }

    /**
     * 오디오 재생 속도 조회
     */
    override suspend fun getAudioSpeed(): Float = withContext(Dispatchers.IO) {
        bookRepository.syncGetAudioSpeed()
    }

    /**
     * Runs on the caller's thread, unlike the other members, and only delegates the freshness
     * check.
     */
    override fun isPermissionCheckValid(): Boolean {
        return bookPermissionCheckUseCase.isPermissionFresh()
    }

    /**
     * Reuse needs the same revision plus both the persistent PDF file and its metadata; a matching
     * revision alone is not enough.
     */
    private fun canReusePersistentPdf(
        idBook: String,
        localEbookResponse: EbookResponse,
        remoteEbookResponse: EbookResponse,
    ): Boolean =
        localEbookResponse.pdf.revision == remoteEbookResponse.pdf.revision &&
                ebookLocalStorage.readPersistentPdfFile(idBook) != null &&
                ebookLocalStorage.readPersistentMetadata(idBook) != null

    /**
     * Opens the HPKE-sealed payload with the device key pair and reads the pdf_pw field from the
     * JSON plaintext.
     */
    private fun decryptPdfPassword(
        metadata: EbookLocalMetadata,
        idBook: String,
        pdfRevision: String,
    ): String {
        // If no key pair exists, one is created here. A key pair other than the one whose public
        // key was sent makes open fail.
        val keyPair = hpkeKeyManager.getOrCreateKeyPair()

        // Both fields are stored as Base64 text; malformed input makes decode throw
        // IllegalArgumentException.
        val enc = Base64.decode(metadata.hpkeEnc, Base64.DEFAULT)
        val ciphertext = Base64.decode(metadata.hpkeCiphertext, Base64.DEFAULT)

        // info 값 생성 (idBook + pdfRevision 조합)
        val info = buildInfoString(idBook, pdfRevision).toByteArray(Charsets.UTF_8)

        // HPKE 복호화 (로컬 키 쌍의 private key, public key 사용)
        val plaintext = hpkeCipher.open(
            enc = enc,
            ciphertext = ciphertext,
            info = info,
            secretKey = keyPair.private,
            publicKey = keyPair.public,
        )

        // JSON 파싱
        val json = JSONObject(String(plaintext, Charsets.UTF_8))
        // getString throws JSONException when the field is missing or null. The callers' catch
        // blocks treat that like any other decryption failure.
        return json.getString(JSON_KEY_PDF_PW)
    }
}
