/*
 * Packs a finished talk cafe result (creation time, image folder URL, overall comment, one
 * English/Japanese phrase and the conversation lines) so it can travel through an Android Parcel.
 * The Parcelable code is written by hand. The snapshot writes its own strings, then the nested
 * OnePhrase and each Line write themselves into the same parcel, and each Creator reads the fields
 * back in exactly that order. A change to the order or encoding of a field in any writeToParcel
 * must be matched in the paired createFromParcel, or every later field is read from the wrong
 * position.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result

import android.os.Parcel
import android.os.Parcelable
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeLineReaction

data class TalkCafeResultSnapshot(
    val createdAt: String,
    val characterImageFolderUrl: String,
    val totalComment: String,
    val onePhrase: OnePhrase,
    val lines: List<Line>
) : Parcelable {
    data class OnePhrase(
        val englishText: String,
        val japaneseText: String
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This order must match createFromParcel below; both strings are non-null, so the
            // reader's !! only fails if the parcel is out of step.
            dest.writeString(englishText)
            dest.writeString(japaneseText)
        }

        class Creator : Parcelable.Creator<OnePhrase> {
            override fun createFromParcel(parcel: Parcel): OnePhrase {
                return OnePhrase(
                    englishText = parcel.readString()!!,
                    japaneseText = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<OnePhrase?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OnePhrase> = Creator()
        }
    }

    data class Line(
        val id: Int,
        val isUserLine: Boolean,
        val englishText: String,
        val hasFeedback: Boolean,
        val audioUrl: String?,
        val reaction: TalkCafeLineReaction?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            dest.writeInt(id)
            // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any
            // non-zero value as true.
            dest.writeInt(if (isUserLine) 1 else 0)
            dest.writeString(englishText)
            dest.writeInt(if (hasFeedback) 1 else 0)
            dest.writeString(audioUrl)
            // The nullable enum is written as a presence flag followed, only when present, by the
            // constant's name, so a null reaction writes just 0 and no string.
            if (reaction == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(reaction.name)
            }
        }

        class Creator : android.os.Parcelable.Creator<Line> {
            override fun createFromParcel(parcel: android.os.Parcel): Line {
                return Line(
                    id = parcel.readInt(),
                    isUserLine = parcel.readInt() != 0,
                    englishText = parcel.readString()!!,
                    hasFeedback = parcel.readInt() != 0,
                    audioUrl = parcel.readString(),
                    reaction = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // valueOf throws IllegalArgumentException if the written name no longer
                        // matches a constant of TalkCafeLineReaction.
                        TalkCafeLineReaction.valueOf(parcel.readString()!!)
                    }
                )
            }

            override fun newArray(size: Int): Array<Line?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: android.os.Parcelable.Creator<Line> = Creator()
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(createdAt)
        dest.writeString(characterImageFolderUrl)
        dest.writeString(totalComment)
        onePhrase.writeToParcel(dest, flags)
        // The list is written as its size followed by each line: two lines give the int 2, then
        // two Line records. The Creator reads the size first to know how many lines to rebuild.
        dest.writeInt(lines.size)
        lines.forEach { line ->
            line.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<TalkCafeResultSnapshot> {
        override fun createFromParcel(parcel: android.os.Parcel): TalkCafeResultSnapshot {
            val createdAt = parcel.readString()!!
            val characterImageFolderUrl = parcel.readString()!!
            val totalComment = parcel.readString()!!
            val onePhrase = OnePhrase.CREATOR.createFromParcel(parcel)
            val linesSize = parcel.readInt()
            val lines = buildList(linesSize) {
                repeat(linesSize) {
                    add(Line.CREATOR.createFromParcel(parcel))
                }
            }
            return TalkCafeResultSnapshot(
                createdAt = createdAt,
                characterImageFolderUrl = characterImageFolderUrl,
                totalComment = totalComment,
                onePhrase = onePhrase,
                lines = lines
            )
        }

        override fun newArray(size: Int): Array<TalkCafeResultSnapshot?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TalkCafeResultSnapshot> = Creator()
    }
}
