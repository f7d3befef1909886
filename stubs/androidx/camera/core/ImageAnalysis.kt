// Stands in for CameraX's ImageAnalysis: hands each frame of the stand-in camera to the analyzer on its executor.
package androidx.camera.core

import android.graphics.Bitmap
import java.util.concurrent.Executor

class ImageAnalysis private constructor() : UseCase() {
    private var executor: Executor? = null
    private var analyzer: Analyzer? = null

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.executor = executor
        this.analyzer = analyzer
    }

    /**
     * As with the keep-only-latest strategy, the next frame is due only once this one's proxy
     * is closed: onClose then runs.
     */
    internal fun analyze(frame: Bitmap, onClose: () -> Unit) {
        val analyzer = analyzer ?: return
        executor?.execute { analyzer.analyze(FrameProxy(BitmapImage(frame), onClose)) }
    }

    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    class Builder {
        fun build() = ImageAnalysis()
    }
}
