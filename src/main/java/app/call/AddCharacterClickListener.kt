/*
 * Handles the buttons of the add-character screen, chosen by clickType. 0 opens the image picker.
 * 1 opens the video picker for video calls and calls filePicker.pickFile otherwise. 2 asks
 * InterstitialAdManager for a counted interstitial and pops the back stack. Any other value checks
 * the form and saves it. Picker results go to AddCharacterMediaCallback or
 * AddCharacterPickerCallback, which are built around the same fragment. The save path reads the
 * fragment's videoCall, videoAdded, audioAdded and imageAdded flags, assigns characterDao, then
 * runs saveCharacter on the IO dispatcher.
 */
package app.call

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.room.Room
import app.ads.InterstitialAdManager
import app.callalert.AdFlags
import app.db.DatabaseHolder
import com.elnovik.fakecall.fakechat.prankcall.classes.roomdb.AppDatabase
import com.elnovik.fakecall.fakechat.prankcall.fragments.AddNewCharacterFragment
import intents.IntentRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navigation.NavigationHelper
import picker.LauncherResultCallback
import com.google.android.material.snackbar.Snackbar

class AddCharacterClickListener(
    private val fragment: AddNewCharacterFragment,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(p0: View) {
        when (clickType) {
            0 -> with(fragment){
                // Cleared before the picker opens. If launching throws, the flag is set again and
                // the click does nothing.
                AdFlags.appOpenAllowed = false
                val context = requireContext()
                try {
                    val picker = filePicker
                    val callback = AddCharacterMediaCallback(context, this)
                    val intent = IntentRegistry.imagePickIntent
                    val launcher = picker.launcher
                    // The launcher is passed into its own LauncherResultCallback together with the
                    // media callback and the number 1. The video branch below follows the same
                    // pattern with 2.
                    launcher.launch(intent, LauncherResultCallback(launcher, callback, 1))
                } catch (_: Exception) {
                    AdFlags.appOpenAllowed = true
                }
            }
            1 -> with(fragment){
                // The flag is cleared before videoCall is read, so the video launcher and pickFile
                // both run with it off. An exception from either one sets it back in the shared
                // catch.
                AdFlags.appOpenAllowed = false
                val context = requireContext()
                val isVideoCall = videoCall
                try {
                    if (isVideoCall) {
                        val picker = filePicker
                        val callback = AddCharacterMediaCallback(this, context)
                        val intent = IntentRegistry.videoPickIntent
                        val launcher = picker.launcher
                        launcher.launch(intent, LauncherResultCallback(launcher, callback, 2))
                    } else {
                        filePicker.pickFile(AddCharacterPickerCallback(this, 1))
                    }
                } catch (_: Exception) {
                    AdFlags.appOpenAllowed = true
                }
            }
            2 -> with(fragment){
                // requireActivity is read before popBackStack, while this fragment is still on the
                // stack.
                InterstitialAdManager.showInterstitialWithCounter(requireActivity())
                NavigationHelper.findNavController(this).popBackStack()
            }
            else -> with(fragment) {
                val characterName = binding!!.inputField.text
                // Checks run in order and stop at the first failure: name, then video
                // (videoAdded) or audio (audioAdded) by call type, then image
                // (imageAdded).
                if (characterName.isNullOrEmpty()) {
                    // -1 is Snackbar.LENGTH_SHORT.
                    Snackbar.make(
                        binding!!.root,
                        "Please Add Name to continue",
                        -1
                    ).show()
                } else if (videoCall && !videoAdded) {
                    Snackbar.make(
                        binding!!.root,
                        "Please Add Video to continue",
                        -1
                    ).show()
                } else if (!videoCall && (!audioAdded)) {
                    Snackbar.make(
                        binding!!.root,
                        "Please Add Audio to continue",
                        -1
                    ).show()
                } else if (!imageAdded) {
                    // For a voice call with a name and audio but no image, the name check passes
                    // and the video check is skipped because videoCall is false. The audio check
                    // passes, so it stops here.
                    Snackbar.make(
                        binding!!.root,
                        "Please Add Image to continue",
                        -1
                    ).show()
                } else {
                    val context: Context = requireContext()

                    // The database is built only when DatabaseHolder holds none, using the
                    // application context. It is stored there so later saves reuse it.
                    if (DatabaseHolder.instance == null) {
                        synchronized(AppDatabase::class) {
                            DatabaseHolder.instance = Room.databaseBuilder(
                                context.applicationContext,
                                AppDatabase::class.java,
                                "app_db"
                            ).build()
                        }
                    }

                    // The DAO is set on the fragment before the IO coroutine starts, so
                    // saveCharacter finds it already assigned.
                    characterDao = DatabaseHolder.instance!!.characterDao()
                    // The coroutine runs in the fragment's lifecycleScope, so it is cancelled if
                    // the fragment is destroyed. saveCharacter receives the fragment itself.
                    lifecycleScope.launch(Dispatchers.IO) {
                        saveCharacter(this@with)
                    }
                }
            }
        }
    }
}
