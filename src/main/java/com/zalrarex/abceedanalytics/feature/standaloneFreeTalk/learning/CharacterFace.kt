package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning

/** 캐릭터 아바타의 상태. */
enum class CharacterFace { Listening, Speaking, Completed }
