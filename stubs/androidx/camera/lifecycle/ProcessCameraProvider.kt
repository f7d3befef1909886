// Stands in for CameraX's ProcessCameraProvider: its one camera plays back the image file named by the system
// property camera.stub.image, as frames to the bound use cases while the lifecycle is started (no file: no frames).
package androidx.camera.lifecycle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.StubCamera
import androidx.camera.core.UseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.util.concurrent.Executor

class ProcessCameraProvider private constructor() {
    private var owner: LifecycleOwner? = null
    private var useCases: List<UseCase> = emptyList()

    /**
     * Bumped whenever playback stops, so frames of an earlier run are dropped.
     */
    private var session = 0

    private val observer = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_START -> start()
            Lifecycle.Event.ON_STOP -> session++
            Lifecycle.Event.ON_DESTROY -> unbindAll()
            else -> {}
        }
    }

    /**
     * One lifecycle at a time: binding again replaces the earlier binding.
     */
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase?): Camera {
        unbindAll()
        owner = lifecycleOwner
        this.useCases = useCases.filterNotNull()
        lifecycleOwner.lifecycle.addObserver(observer)
        return StubCamera()
    }

    fun unbindAll() {
        owner?.lifecycle?.removeObserver(observer)
        owner = null
        useCases = emptyList()
        session++
    }

    private fun start() {
        val run = ++session
        val frame = System.getProperty(IMAGE_PROPERTY)?.let { path -> File(path).inputStream().use { BitmapFactory.decodeStream(it) } } ?: return
        Handler(Looper.getMainLooper()).post { deliver(run, frame) }
    }

    private fun deliver(run: Int, frame: Bitmap) {
        if (run != session) return
        useCases.forEach {
            when (it) {
                is Preview -> it.surfaceProvider?.onFrame(frame)
                is ImageAnalysis -> it.analyze(frame) {
                    Handler(Looper.getMainLooper()).postDelayed({ deliver(run, frame) }, FRAME_INTERVAL_MS)
                }
            }
        }
    }

    /**
     * The provider is ready at once: listeners run straight away on their executor.
     */
    class ProviderFuture internal constructor(private val provider: ProcessCameraProvider) {
        fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)

        fun get() = provider
    }

    companion object {
        private const val IMAGE_PROPERTY = "camera.stub.image"
        private const val FRAME_INTERVAL_MS = 100L
        private val instance by lazy { ProcessCameraProvider() }

        @JvmStatic
        fun getInstance(context: Context) = ProviderFuture(instance)
    }
}
