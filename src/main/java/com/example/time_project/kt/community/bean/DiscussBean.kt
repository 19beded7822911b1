/*
 * Holds one page of discussion entries read from the "data" and "page_count" keys, and writes it
 * to and reads it from an Android Parcel by hand. writeToParcel writes the entry count, then each
 * DiscussData in order, then pageCount. CREATOR reads the same values in the same order, so the
 * two methods must be changed together.
 */
package com.example.time_project.kt.community.bean

import com.obtano.kotlin.deepcopy.annotations.DeepCopy
import com.google.gson.annotations.SerializedName

@DeepCopy
data class DiscussBean(
    @SerializedName("data")
    var `data`: List<DiscussData> = listOf(),
    @SerializedName("page_count")
    var pageCount: Int? = 0
):android.os.Parcelable {

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // The count comes first so createFromParcel knows how many entries to read back; an empty
        // list writes only 0.
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel, flags)
        }
        // A leading 0/1 flag marks whether pageCount is present.
        val pageCount = this.pageCount
        if (pageCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : android.os.Parcelable.Creator<DiscussBean> {
        override fun createFromParcel(parcel: android.os.Parcel): DiscussBean {
            return DiscussBean(
                (0 until parcel.readInt()).map {
                    DiscussData.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

        }

        override fun newArray(size: Int): Array<DiscussBean?> {
            return arrayOfNulls(size)
        }
    }
}
