/*
 * Models one community post as read by Gson from snake_case JSON keys, and lets it be passed in a
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same
 * order, or every later value is read from the wrong position. The nullable id and user are each
 * preceded by an int flag: 1 when a value follows, 0 when it is null.
 */
package com.example.time_project.kt.community.bean

import android.os.Parcel
import android.os.Parcelable

import com.obtano.kotlin.deepcopy.annotations.DeepCopy
import com.google.gson.annotations.SerializedName

@DeepCopy
data class CommunityB(
    @SerializedName("comment_count")
    var commentCount: Int = 0,
    @SerializedName("content")
    var content: String? = "",
    @SerializedName("created_at")
    var createdAt: String? = "",
    @SerializedName("id")
    var id: Int? = -1,
    @SerializedName("touch_count")
    var touchCount: Int = 0,
    @SerializedName("touch_flag")
    var touchFlag: Int = 0,
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("url")
    var url: String? = "",
    @SerializedName("user")
    var user: User? = User(),
    @SerializedName("user_id")
    var userId: Int = -1
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(commentCount)
        parcel.writeString(content)
        parcel.writeString(createdAt)
        // Example: id = 7 writes 1 and then 7, while a null id writes only 0 and no value.
        parcel.writeInt(id?.let {
            1
        }?:0)
        id?.let {
            parcel.writeInt(it)
        }
        parcel.writeInt(touchCount)
        parcel.writeInt(touchFlag)
        parcel.writeInt(type)
        parcel.writeString(url)
        // The User writes its own fields directly into this parcel, so User.createFromParcel must
        // read them back in that same order.
        parcel.writeInt(user?.let {
            1
        }?:0)
        user?.let {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeInt(userId)
    }

    /**
     * Returns 0 because nothing here holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommunityB> {
        override fun createFromParcel(parcel: Parcel): CommunityB {
            return CommunityB(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                // a leading flag tells whether the id follows
                parcel.readInt().run {
                    // Any flag other than 0 counts as present, and the id is then read from the
                    // next int.
                    if (this == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt().run {
                    if (this == 0) {
                        null
                    } else {
                        // The User is read in place, before the trailing userId. Reading userId
                        // first would take the first int of the User's data instead.
                        User.createFromParcel(parcel)
                    }
                },
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CommunityB?> {
            return arrayOfNulls(size)
        }
    }
}
