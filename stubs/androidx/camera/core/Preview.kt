// Stands in for CameraX's Preview: shows the stand-in camera's frames on the given surface provider.
package androidx.camera.core

import android.graphics.Bitmap

class Preview private constructor() : UseCase() {
    internal var surfaceProvider: SurfaceProvider? = null

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    fun interface SurfaceProvider {
        fun onFrame(frame: Bitmap)
    }

    class Builder {
        fun build() = Preview()
    }
}
