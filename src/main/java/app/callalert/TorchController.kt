/*
 * Blinks the camera flash by toggling torch mode every 500 ms in a main-thread coroutine, and
 * turns it off on request. initCamera must run first, because it sets cameraManager and cameraId,
 * and the other methods touch the manager only when cameraId is non-empty. torchOn tracks the last
 * state set, and torchRunning keeps a second blink loop from starting.
 */
package app.callalert

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object TorchController {

    lateinit var cameraManager: CameraManager
    private var cameraId: String = ""

    private var torchOn = false
    private var torchRunning = false
    private var blinkJob: Job? = null
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    // Picks the first camera with a flash unit, or "" when there is none
    fun initCamera(context: Context) {
        cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // If listing or querying cameras throws, the previous cameraId is kept.
        try {
            val flashCameraId = cameraManager.cameraIdList.firstOrNull { id ->
                val characteristics = cameraManager.getCameraCharacteristics(id)
                val hasFlash = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
                hasFlash
            }
            cameraId = flashCameraId ?: ""
        } catch (_: Exception) {
        }
    }

    // ✅ Start blinking repeatedly
    fun startTorchBlink() {
        // A second call while the loop is running returns at once; only stopTorch resets the flag.
        if (torchRunning) return  // already running
        torchRunning = true

        blinkJob = scope.launch {
            while (torchRunning) {
                if (cameraId.isNotEmpty()) {
                    try {
                        // Toggle torch
                        cameraManager.setTorchMode(cameraId, !torchOn)
                        // torchOn flips only after setTorchMode succeeds, so a failed call retries
                        // the same state on the next tick. With 500 ms delays, the flash is on for
                        // half of each second.
                        torchOn = !torchOn
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                delay(500) // blink delay
            }
        }
    }

    // ✅ Stop blinking & turn off torch
    fun stopTorch() {
        torchRunning = false
        // Cancelling ends the loop at its next delay. The torch is then forced off whatever
        // torchOn says.
        blinkJob?.cancel()

        if (cameraId.isEmpty()) return

        try {
            cameraManager.setTorchMode(cameraId, false)
            torchOn = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
