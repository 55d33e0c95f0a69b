/*
 * Reacts to a single value passed to invoke, with the behaviour chosen by an index fixed at
 * construction. With index 0 the value is read as a camera-on flag. When it is true the caption
 * icon changes, the preview views are shown and the camera provider is requested. When it is false
 * the preview is hidden and every use case is unbound. With any other index an interstitial ad is
 * shown through its counter, and then the incoming-call screen is reopened with the current call
 * type.
 */
package app.call

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import app.ads.InterstitialAdManager
import app.dispatch.CameraProviderListener
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.fragments.IncomingCallFragment
import androidx.core.content.ContextCompat
import app.navigation.NavigationHelper
import kotlin.jvm.internal.Lambda

class CallStateCallback(private val fragment: IncomingCallFragment, private val index: Int) :
    Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(isCameraOn: Any?) {
        when (index) {
            0 -> {
                // The argument must be a Boolean; a null or any other type makes this cast throw
                // before any view is touched.
                if (isCameraOn as Boolean) {
                    // Start the camera
                    with(fragment.binding!!) {
                        captionsButton.setImageResource(R.drawable.ic_camera_toggle)
                        previewCard.visibility = View.VISIBLE
                        cameraPreview.visibility = View.VISIBLE
                        // On a device with no camera the preview views are still made visible, but
                        // no provider is requested.
                        if (fragment.requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                            val cameraProviderFuture =
                                ProcessCameraProvider.getInstance(fragment.requireActivity())

                            cameraProviderFuture.addListener(
                                CameraProviderListener(
                                    12,
                                    fragment,
                                    cameraProviderFuture
                                ), ContextCompat.getMainExecutor(fragment.requireActivity())
                            )
                        }
                    }
                } else {
                    // Stop the camera
                    with(fragment.binding!!) {

                        captionsButton.setImageResource(R.drawable.ic_camera_toggle_off)
                        previewCard.visibility = View.GONE
                        cameraPreview.visibility = View.GONE
                        // If no provider has been stored on the fragment yet, nothing is unbound.
                        fragment.cameraProvider?.unbindAll()
                    }
                }
            }

            else -> {

                // The ad call comes before navigation, so it uses the activity that is current at
                // that moment.
                InterstitialAdManager.showInterstitialWithCounter(fragment.requireActivity())

                val bundle = Bundle()
                if (fragment.isVideoCall) {
                    bundle.putString("callType", "Video")
                } else {
                    bundle.putString("callType", "Audio")
                }

                NavigationHelper.findNavController(fragment).navigate(R.id.incomingCallFragment, bundle)
            }
        }
    }
}
