package app.dispatch

import android.util.Log
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import com.elnovik.fakecall.fakechat.prankcall.fragments.IncomingCallFragment
import com.google.common.util.concurrent.ListenableFuture

/**
 * Runs when the camera provider future completes: binds a self-preview on the fragment's
 * cameraPreview to the fragment's lifecycle with its current camera selector. kind is the
 * caller's numbering only.
 */
class CameraProviderListener(
    private val kind: Int,
    private val fragment: IncomingCallFragment,
    private val future: ListenableFuture<ProcessCameraProvider>
) : Runnable {
    override fun run() {
        val cameraProvider = future.get()
        fragment.cameraProvider = cameraProvider
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(fragment.binding.cameraPreview.surfaceProvider)
        // A failed bind leaves the preview card empty; the call goes on.
        try {
            cameraProvider.unbindAll()
            fragment.camera = cameraProvider.bindToLifecycle(fragment, fragment.cameraSelector, preview)
        } catch (e: Exception) {
            Log.e("CameraProviderListener", "Use case binding failed", e)
        }
    }
}
