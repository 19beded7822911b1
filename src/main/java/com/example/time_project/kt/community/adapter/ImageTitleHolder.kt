/*
 * Holds a row's picture and its title text view, both looked up by id once when the holder is
 * created, so binding needs no further lookups.
 */
package com.example.time_project.kt.community.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.time_project.R

class ImageTitleHolder(view: View) : RecyclerView.ViewHolder(view) {
    var imageView: ImageView = view.findViewById(R.id.image)
    var title: TextView = view.findViewById(R.id.bannerTitle)
}
