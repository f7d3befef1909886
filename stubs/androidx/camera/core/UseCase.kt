// Stands in for CameraX's UseCase: what ProcessCameraProvider binds to a lifecycle.
package androidx.camera.core

abstract class UseCase
