// Stands in for CameraX's ImageProxy: one frame of the stand-in camera.
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.media.Image

interface ImageProxy : AutoCloseable {
    val image: Image?

    override fun close()
}

internal class FrameProxy(override val image: Image, private val onClose: () -> Unit) : ImageProxy {
    private var closed = false

    override fun close() {
        if (!closed) {
            closed = true
            onClose()
        }
    }
}

/**
 * A frame as android.media.Image, carrying its pixels as a Bitmap (the barcode stand-in reads it).
 */
class BitmapImage(val bitmap: Bitmap) : Image() {
    override fun getFormat() = PixelFormat.RGBA_8888
    override fun getWidth() = bitmap.width
    override fun getHeight() = bitmap.height
    override fun getTimestamp() = 0L
    override fun getTransform() = 0
    override fun getScalingMode() = 0
    override fun getPlanes() = emptyArray<Plane>()
    override fun close() {}
}
