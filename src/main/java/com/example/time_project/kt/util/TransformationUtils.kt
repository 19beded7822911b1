package com.example.time_project.kt.util

import android.graphics.Bitmap
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import android.widget.ImageView

/**
 * Resizes the target [ImageView]'s height so the loaded bitmap keeps its aspect ratio
 * at the view's current width.
 */
class TransformationUtils(private val target: ImageView) : BitmapImageViewTarget(target) {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        super.onResourceReady(resource, transition)
        // 获取原图片的宽高
        val width = resource.width
        val height = resource.height
        // 计算缩放比例
        val scale = (0.1 * target.width).toFloat() / (0.1 * width).toFloat()
        var layoutParams = target.layoutParams
        // 计算图片等比例放大后的高
        var newPicH = (height * scale).toInt()
        // A view not yet laid out has width 0, giving height 0.
        layoutParams.height = newPicH
        target.layoutParams = layoutParams
    }

    override fun setResource(resource: Bitmap?) {}
}
