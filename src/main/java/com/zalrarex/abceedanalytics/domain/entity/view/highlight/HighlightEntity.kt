/*
 * Carries one highlight record between screens and storage, as a Parcelable or Serializable extra,
 * and convertToRealmModel copies it into a Realm Highlight. writeToParcel and the Parcel
 * constructor must handle the ten fields in the same order and with the same types. CREATOR is
 * what Android calls to rebuild an instance from a Parcel. The companion also holds an extra key
 * built from the class name and a broadcast event name.
 */
package com.zalrarex.abceedanalytics.domain.entity.view.highlight

import android.os.Parcel
import android.os.Parcelable
import com.zalrarex.abceedanalytics.domain.entity.realm.Highlight
import java.io.Serializable
import java.util.Date

data class HighlightEntity(
        var primary_key: String = "",
        var id_book: String = "",
        var id_test: String = "",
        var num_part: Int = 0,
        var num_question: Int = 0,
        var content: String = "",
        var date: Date = Date(),
        var page: Int = 0,
        var type: Int = 0,
        var rangy: String = ""
) : Serializable, Parcelable {
    companion object {
        /**
         * Built from the fully qualified class name, so moving or renaming the class changes the
         * key.
         */
        val INTENT: String = HighlightEntity::class.java.name
        val BROADCAST_EVENT: String = "highlight_broadcast_event"

        @JvmField
        val CREATOR: Parcelable.Creator<HighlightEntity> = object : Parcelable.Creator<HighlightEntity> {
            override fun createFromParcel(source: Parcel): HighlightEntity =
                    HighlightEntity(source)

            // The array slots start as null and are filled by the framework.
            override fun newArray(size: Int): Array<HighlightEntity?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a null string becomes empty,
     * matching the property defaults. The date cast throws if that slot holds anything but a Date.
     */
    constructor(source: Parcel) : this(
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readInt(),
            source.readInt(),
            source.readString() ?: "",
            source.readSerializable() as Date,
            source.readInt(),
            source.readInt(),
            source.readString() ?: ""
    ) {
    }

    /**
     * Creates a new Highlight on each call and copies all ten fields across one to one.
     */
    fun convertToRealmModel(): Highlight {
        val highlight = Highlight()
        highlight.apply {
            this.primary_key = this@HighlightEntity.primary_key
            this.id_book = this@HighlightEntity.id_book
            this.id_test = this@HighlightEntity.id_test
            this.num_part = this@HighlightEntity.num_part
            this.num_question = this@HighlightEntity.num_question
            this.content = this@HighlightEntity.content
            this.date = this@HighlightEntity.date
            this.page = this@HighlightEntity.page
            this.type = this@HighlightEntity.type
            this.rangy = this@HighlightEntity.rangy
        }
        return highlight
    }

    override fun describeContents(): Int = 0

    /**
     * Order and types here must stay in step with the Parcel constructor; a new field has to go in
     * at the same position in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(primary_key)
        writeString(id_book)
        writeString(id_test)
        writeInt(num_part)
        writeInt(num_question)
        writeString(content)
        writeSerializable(date)
        writeInt(page)
        writeInt(type)
        writeString(rangy)
    }
}
