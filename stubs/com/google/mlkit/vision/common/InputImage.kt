// Stands in for ML Kit's InputImage: holds the pixels of a stand-in camera frame.
package com.google.mlkit.vision.common

import android.graphics.Bitmap
import android.media.Image
import androidx.camera.core.BitmapImage

class InputImage private constructor(internal val bitmap: Bitmap) {
    companion object {
        /**
         * Only frames of the camera stand-in are taken: their Image carries a Bitmap. QR codes
         * read in any rotation, so the rotation is not needed.
         */
        @JvmStatic
        fun fromMediaImage(image: Image, rotationDegrees: Int) = InputImage((image as BitmapImage).bitmap)
    }
}
