/*
 * Adapts one (Any?) -> Unit callback to two callback interfaces. As a Play Services
 * OnSuccessListener it hands each success result straight to the callback, whatever the variant.
 * As a CameraX AsyncFunction it passes the callback and input on to ProcessCameraProvider.b.
 */
package app.call

import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.android.gms.tasks.OnSuccessListener
import com.google.common.util.concurrent.ListenableFuture

class CallbackListener(val variant: Int, val callback: (Any?) -> Unit) :
    OnSuccessListener<Any>, AsyncFunction<Any?, Any?> {
    override fun onSuccess(result: Any?) {
        when (variant) {
            0 -> {
                callback(result)
            }

            else -> {
                callback(result)
            }
        }
    }

    override fun apply(input: Any?): ListenableFuture<Any?> {
        return ProcessCameraProvider.b(callback, input)
    }
}
