/*
 * Holds one discussion comment read from snake_case JSON keys, and writes it to and reads it from
 * a Parcel by hand. Its nullable Int fields and user each take a presence flag followed by the
 * value. The strings are written without a flag. createFromParcel rebuilds the fields in the order
 * they were written: commentId, communityId, content, createdAt, user, userId.
 */
package com.example.time_project.kt.community.bean

import com.obtano.kotlin.deepcopy.annotations.DeepCopy
import com.google.gson.annotations.SerializedName

@DeepCopy
data class DiscussData(
    @SerializedName("comment_id")
    var commentId: Int? = 0,
    @SerializedName("community_id")
    var communityId: Int? = 0,
    @SerializedName("content")
    var content: String? = "",
    @SerializedName("created_at")
    var createdAt: String? = "",
    @SerializedName("user")
    var user: User? = User(),
    @SerializedName("user_id")
    var userId: Int? = 0
):android.os.Parcelable {

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // A leading 0/1 flag marks whether each nullable value is present.
        val commentId = this.commentId
        if (commentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(commentId)
        }
        val communityId = this.communityId
        if (communityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(communityId)
        }
        // writeString and readString handle null themselves, so the two strings need no presence
        // flag.
        parcel.writeString(content)
        parcel.writeString(createdAt)
        val user = this.user
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The user's fields are written inline into this same parcel, so User.createFromParcel
            // has to read them back at exactly this point.
            user.writeToParcel(parcel, flags)
        }
        val userId = this.userId
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : android.os.Parcelable.Creator<DiscussData> {
        /**
         * Each argument is read in written order; for example, flag 1 followed by 42 gives
         * commentId 42, and flag 0 gives null with no value read.
         */
        override fun createFromParcel(parcel: android.os.Parcel): DiscussData {
            return DiscussData(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else User.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

        }

        override fun newArray(size: Int): Array<DiscussData?> {
            return arrayOfNulls(size)
        }
    }
}
