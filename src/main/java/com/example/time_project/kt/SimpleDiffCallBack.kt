/*
 * DiffUtil callback comparing two CommunityB lists: rows match when the string forms of their ids
 * are equal, contents match when their toString output is equal, and a changed touchFlag is passed
 * as a Bundle payload so a bound row can update just that value.
 */
package com.example.time_project.kt

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.example.time_project.kt.community.bean.CommunityB

open class SimpleDiffCallBack(
    private val oldList: List<CommunityB>,
    private val newList: List<CommunityB>
): DiffUtil.Callback(){

    override fun getOldListSize(): Int {
        return if (oldList.isEmpty()) 0 else oldList.size
    }

    override fun getNewListSize(): Int {
        return if (newList.isEmpty()) 0 else newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (oldList.isNotEmpty() && newList.isNotEmpty()) {
            //依据id来判断
            val newId = newList[newItemPosition].id.toString()
            val oldId = oldList[oldItemPosition].id.toString()
            return oldId == newId
        }
        return false
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (oldList.isNotEmpty() && newList.isNotEmpty()) {
            //此处相当于自己做相等的判断
            return newList[newItemPosition].toString() == oldList[oldItemPosition].toString()
        }
        return false
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldData=oldList[oldItemPosition]
        val newData=newList[newItemPosition]
        val bundle=Bundle()
        if (oldData.touchFlag!=newData.touchFlag){
            bundle.putInt("touchFlag",newData.touchFlag)
        }
        // When touchFlag is unchanged the bundle is empty rather than null; old 0 and new 1 gives
        // a bundle holding touchFlag=1.
        return bundle
    }
}
