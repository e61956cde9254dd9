/*
 * Keeps word voice audio from URLs playable offline: prefetch downloads it, getCachedVoiceUri
 * returns a local Uri or null, and evict drops one entry.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import android.net.Uri

interface VideoPhraseWordVoiceCache {

    /**
     * ネットワーク不要で再生可能なローカル Uri。未取得・失敗時は null。
     */
    fun getCachedVoiceUri(voiceUrl: String): Uri?

    /**
     * HTTP ベースの単語音声URLをダウンロードしてローカルキャッシュに保持する（既にあればスキップ）。
     */
    suspend fun prefetch(voiceUrlList: List<String>)

    /**
     * 指定URL用のキャッシュファイルを削除する。
     */
    suspend fun evict(voiceUrl: String)
}
