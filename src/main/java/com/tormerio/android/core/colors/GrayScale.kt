package com.tormerio.android.core.colors

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView

/** Draws the image without colour, as for a product that is out of stock. */
fun ImageView.setGrayScale() {
    colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
}
