/*
 * A user with a nullable id, name and photo, read from JSON by Gson and passed between components
 * as a Parcelable. The constructor defaults are -1 for the id and empty strings for the name and
 * photo. The CREATOR companion rebuilds a User from the exact sequence that writeToParcel
 * produces.
 */
package com.example.time_project.kt.community.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.obtano.kotlin.deepcopy.annotations.DeepCopy

@DeepCopy
data class User(
    @SerializedName("id")
    var id: Int? = -1,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("photo")
    var photo: String? = ""
) : Parcelable {

    /**
     * Written inline by CommunityB and DiscussData; createFromParcel reads the same values in the
     * same order. The nullable id is preceded by a 1 or 0 presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The property is copied to a local because a mutable var property cannot be smart-cast
        // after the null check.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(photo)
    }

    override fun describeContents(): Int {
        // 0 means none of the written values is a file descriptor.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // Arguments are evaluated left to right, so the flag is read first. A 0 flag skips the
            // id read and gives a null id; for example, the sequence 1, 7, name, photo yields id
            // 7.
            return User(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
