// Stands in for CameraX's Camera, CameraInfo and CameraState: the stand-in camera reports no errors.
package androidx.camera.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

interface Camera {
    val cameraInfo: CameraInfo
}

interface CameraInfo {
    val cameraState: LiveData<CameraState>
}

class CameraState(val error: StateError? = null) {
    class StateError(val code: Int)

    companion object {
        const val ERROR_MAX_CAMERAS_IN_USE = 1
        const val ERROR_CAMERA_IN_USE = 2
        const val ERROR_OTHER_RECOVERABLE_ERROR = 3
        const val ERROR_STREAM_CONFIG = 4
        const val ERROR_CAMERA_DISABLED = 5
        const val ERROR_CAMERA_FATAL_ERROR = 6
        const val ERROR_DO_NOT_DISTURB_MODE_ENABLED = 7
    }
}

internal class StubCamera : Camera, CameraInfo {
    override val cameraInfo: CameraInfo get() = this
    /**
     * Fixed errorless state here; CameraX's camera state changes as the camera opens, closes or
     * fails.
     */
    override val cameraState: LiveData<CameraState> = MutableLiveData(CameraState())
}
