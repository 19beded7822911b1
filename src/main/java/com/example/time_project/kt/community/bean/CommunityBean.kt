/*
 * Holds one page of posts together with the page count, and lets it be passed in a Parcel. The
 * list size is written first, then each post in order, then pageCount.
 */
package com.example.time_project.kt.community.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class CommunityBean(
    @SerializedName("data")
    var data: List<CommunityB> = ArrayList(),
    @SerializedName("page_count")
    var pageCount: Int = 0
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The reader needs this count to know how many posts to decode before pageCount.
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeInt(pageCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommunityBean> {
        override fun createFromParcel(parcel: Parcel): CommunityBean {
            val size = parcel.readInt()
            // The capacity is sized from the written count. A count of 0 skips the loop and gives
            // an empty list.
            val list = ArrayList<CommunityB>(size)
            for (i in 0 until size){
                list.add(CommunityB.createFromParcel(parcel))
            }
            // pageCount is read last because it was written after all the posts.
            return CommunityBean(list,parcel.readInt())
        }

        override fun newArray(size: Int): Array<CommunityBean?> {
            return arrayOfNulls(size)
        }
    }
}
