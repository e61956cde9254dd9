/*
 * Carries a scene id and an unlock flag as a Parcelable. writeToParcel writes two ints, and
 * Creator reads them back in the same order, turning the flag into 1 or 0 and back again.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top

import android.os.Parcel
import android.os.Parcelable

data class FocusSceneExtraData(
    val sceneId: Int,
    val isUnlockNow: Boolean,
) : Parcelable {
    class Creator : Parcelable.Creator<FocusSceneExtraData> {
        override fun createFromParcel(parcel: Parcel) = FocusSceneExtraData(
            sceneId = parcel.readInt(),
            isUnlockNow = parcel.readInt() != 0,
        )

        override fun newArray(size: Int) = arrayOfNulls<FocusSceneExtraData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FocusSceneExtraData> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sceneId)
        dest.writeInt(if (isUnlockNow) 1 else 0)
    }
}
