// Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle), not the library:
// CameraX isn't served here and the device's camera isn't on the host. It holds only what the
// compiled code uses: the type the QR scanner's view model keeps its provider under.
package androidx.camera.lifecycle

/** Binds camera use cases to a lifecycle on a device; on the host nothing hands one out. */
class ProcessCameraProvider private constructor()
