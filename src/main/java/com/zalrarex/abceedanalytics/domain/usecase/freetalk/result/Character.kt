package com.zalrarex.abceedanalytics.domain.usecase.freetalk.result

/**
 * 아바타 캐릭터 정보.
 *
 * @param imageFolderUrl 캐릭터 이미지 폴더 base URL.
 *  실제 이미지 URL은 여기에 `/default.png` 를 붙여 만든다.
 */
data class Character(
    val id: Int,
    val name: String,
    val country: CountryCode,
    val sampleAudioUrl: String,
    val imageFolderUrl: String,
) {
    val defaultImageUrl: String get() = "${imageFolderUrl.trimEnd('/')}/default.png"
}
