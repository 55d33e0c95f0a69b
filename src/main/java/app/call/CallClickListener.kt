/*
 * Runs one of several actions on an IncomingCallFragment when a view is clicked, with the action
 * chosen by the index fixed at construction. Indexes 0 to 4 answer the call, reject it, reopen the
 * incoming-call screen, or open call details for the fragment's next call. Any other index
 * switches between the front and back cameras and rebinds them once the camera provider is ready.
 * The fragment's isAnswered, isVideoCall, nextCallData, nextIndex and cameraSelector fields are
 * read or written here, so those fields must be set before the listener fires.
 */
package app.call

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import app.dispatch.CameraProviderListener
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.fragments.IncomingCallFragment
import androidx.core.content.ContextCompat
import app.navigation.NavigationHelper

class CallClickListener(private val fragment: IncomingCallFragment, private val index: Int) : View.OnClickListener {

    override fun onClick(v: View) {

        // Any index outside 0 to 4, negative ones included, falls through to the camera switch in
        // the else branch.
        when (index) {

            0 -> {
                fragment.answerCall()
            }

            1 -> {
                // Clearing isAnswered before rejectCall means rejectCall sees the call as not
                // answered.
                fragment.isAnswered = false

                fragment.rejectCall(false)
            }

            2 -> {
                fragment.isAnswered = false

                val bundle = Bundle()
                if (fragment.isVideoCall) {
                    bundle.putString("callType", "Video")
                } else {
                    bundle.putString("callType", "Audio")
                }

                // Navigating to the incoming-call destination with callType "Video" or "Audio"
                // restarts the same call screen in the matching mode.
                NavigationHelper.findNavController(fragment).navigate(R.id.incomingCallFragment, bundle)

            }

            3 -> {
                fragment.isAnswered = false
                fragment.rejectCall(false)

            }

            4 -> {

                val bundle = Bundle()
                if (fragment.isVideoCall) {
                    // nextCallData may be null, and then image, video and name are stored as null
                    // strings while position is still set.
                    bundle.putString("image", fragment.nextCallData?.image_url)
                    bundle.putString("video", fragment.nextCallData?.video_url)
                    bundle.putString("name", fragment.nextCallData?.name)
                    bundle.putBoolean("isVideo", true)
                    bundle.putInt("position", fragment.nextIndex)
                    NavigationHelper.findNavController(fragment).navigate(R.id.callDetailsFragment, bundle)
                } else {
                    bundle.putString("image", fragment.nextCallData?.image_url)
                    bundle.putString("audio", fragment.nextCallData?.audio_url)
                    bundle.putString("name", fragment.nextCallData?.name)
                    bundle.putBoolean("isVideo", false)
                    bundle.putInt("position", fragment.nextIndex)
                    NavigationHelper.findNavController(fragment).navigate(R.id.callDetailsFragment, bundle)
                }

            }

            else -> {

                // On a device without any camera the click does nothing at all, and the selector
                // stays unchanged.
                if (fragment.requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                    // Only the default front selector turns into the back one; any other value,
                    // the back selector included, becomes front.
                    fragment.cameraSelector =
                        if (fragment.cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) {
                            CameraSelector.DEFAULT_BACK_CAMERA
                        } else {
                            CameraSelector.DEFAULT_FRONT_CAMERA
                        }

                    val cameraProviderFuture =
                        ProcessCameraProvider.getInstance(fragment.requireActivity())
                    // The listener runs on the main thread once the provider future completes, so
                    // binding happens after the selector flip above.
                    cameraProviderFuture.addListener(
                        CameraProviderListener(
                            12,
                            fragment,
                            cameraProviderFuture
                        ), ContextCompat.getMainExecutor(fragment.requireActivity())
                    )
                }

            }
        }

    }
}
