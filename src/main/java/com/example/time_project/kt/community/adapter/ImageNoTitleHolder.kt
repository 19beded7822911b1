/*
 * Holds a row's ImageView, looked up by id once when the holder is created.
 */
package com.example.time_project.kt.community.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.example.time_project.R

class ImageNoTitleHolder(view: View) : RecyclerView.ViewHolder(view) {
    var imageView: ImageView = view.findViewById(R.id.image)
}
