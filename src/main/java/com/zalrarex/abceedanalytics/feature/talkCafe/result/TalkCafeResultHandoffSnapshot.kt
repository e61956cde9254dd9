/*
 * Carries each line's AI reactions, Japanese translations and feedback for the talk cafe result
 * screen through an Android Parcel. Each nested record writes its fields in a fixed order, and its
 * CREATOR reads them back in that same order. The outer snapshot writes each list as a count
 * followed by its items. Nullable reactions on both sides go through one shared presence-flag
 * helper, so that layout must stay the same everywhere. Adding or reordering a field means
 * changing writeToParcel and createFromParcel together, or every later read is misaligned.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result

import android.os.Parcel
import android.os.Parcelable
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeLineReaction

data class TalkCafeResultHandoffSnapshot(
    val aiLineReactions: List<AiLineReaction> = emptyList(),
    val translations: List<Translation> = emptyList(),
    val feedbacks: List<Feedback> = emptyList(),
) : Parcelable {
    data class AiLineReaction(
        val lineId: Int,
        val reaction: TalkCafeLineReaction?,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(lineId)
            // The 0/1 flag lets parcelTalkCafeReaction see a missing reaction before it tries to
            // read a string, so this layout must match the helper's.
            if (reaction == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The reaction is stored by enum name, so renaming a TalkCafeLineReaction constant
                // makes valueOf throw when it reads a parcel written under the old name.
                dest.writeString(reaction.name)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AiLineReaction> = object : Parcelable.Creator<AiLineReaction> {
                override fun createFromParcel(parcel: Parcel): AiLineReaction =
                    AiLineReaction(
                        lineId = parcel.readInt(),
                        reaction = parcelTalkCafeReaction(parcel),
                    )

                override fun newArray(size: Int): Array<AiLineReaction?> = arrayOfNulls(size)
            }
        }
    }

    data class Translation(
        val lineId: Int,
        val japaneseText: String,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(lineId)
            dest.writeString(japaneseText)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Translation> = object : Parcelable.Creator<Translation> {
                override fun createFromParcel(parcel: Parcel): Translation =
                    Translation(
                        lineId = parcel.readInt(),
                        japaneseText = parcel.readString()!!,
                    )

                override fun newArray(size: Int): Array<Translation?> = arrayOfNulls(size)
            }
        }
    }

    data class Feedback(
        val lineId: Int,
        val text: String,
        val englishTextWithCorrectionPoint: String?,
        val reaction: TalkCafeLineReaction?,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(lineId)
            dest.writeString(text)
            // writeString accepts null and readString returns it as null, so this nullable string
            // needs no separate flag, unlike the enum reaction.
            dest.writeString(englishTextWithCorrectionPoint)
            if (reaction == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(reaction.name)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Feedback> = object : Parcelable.Creator<Feedback> {
                override fun createFromParcel(parcel: Parcel): Feedback =
                    Feedback(
                        lineId = parcel.readInt(),
                        text = parcel.readString()!!,
                        englishTextWithCorrectionPoint = parcel.readString(),
                        reaction = parcelTalkCafeReaction(parcel),
                    )

                override fun newArray(size: Int): Array<Feedback?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list is prefixed with its size so createFromParcel knows how many items to read.
        // For example, two reactions, no translations and one feedback are written as 2, two
        // records, 0, 1, one record.
        dest.writeInt(aiLineReactions.size)
        aiLineReactions.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(translations.size)
        translations.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(feedbacks.size)
        feedbacks.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TalkCafeResultHandoffSnapshot> {
            override fun createFromParcel(parcel: Parcel): TalkCafeResultHandoffSnapshot =
                TalkCafeResultHandoffSnapshot(
                    aiLineReactions = List(parcel.readInt()) { AiLineReaction.CREATOR.createFromParcel(parcel) },
                    translations = List(parcel.readInt()) { Translation.CREATOR.createFromParcel(parcel) },
                    feedbacks = List(parcel.readInt()) { Feedback.CREATOR.createFromParcel(parcel) },
                )

            override fun newArray(size: Int): Array<TalkCafeResultHandoffSnapshot?> = arrayOfNulls(size)
        }
    }
}

// A nullable reaction is written as a presence flag followed by the enum name.
private fun parcelTalkCafeReaction(parcel: Parcel): TalkCafeLineReaction? {
    // This reads the flag int, and a nonzero flag means the enum name string follows.
    if (parcel.readInt() == 0) return null
    return TalkCafeLineReaction.valueOf(parcel.readString()!!)
}
