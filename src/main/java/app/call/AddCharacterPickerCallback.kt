/*
 * Handles two actions on the add-character screen, chosen by type: 0 shows an interstitial and
 * pops the back stack, and any other value applies an audio pick result. A non-null audio result
 * stores its file path in characterDescription, shows its name in the title and sets the mic
 * button to the audio icon; a null one only shows a snackbar. invoke returns Unit whichever branch
 * runs.
 */
package app.call

import android.view.View
import app.ads.InterstitialAdManager
import app.media.result.FilePickResult
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.fragments.AddNewCharacterFragment
import com.google.android.material.snackbar.Snackbar

class AddCharacterPickerCallback (private val fragment: AddNewCharacterFragment, private val type: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any {
        when(type) {
            0 -> {
                // Back press: show an interstitial, then leave the screen
                val activity = fragment.requireActivity()
                // The ad call comes before popBackStack, and requireActivity throws if the
                // fragment is no longer attached when this runs.
                InterstitialAdManager.showInterstitialWithCounter(activity)
                val navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                navController.popBackStack()
                Unit
            }
            else -> {
                val audioResult = result as FilePickResult?
                if (audioResult != null) {
                    val file = audioResult.file
                    val path = file?.absolutePath
                    // saveCharacter uses this path only while characterName is empty; a null file
                    // stores the text "null".
                    fragment.characterDescription = path.toString()
                    val binding = fragment.binding!!
                    val titleText = binding.titleText
                    titleText.setText(audioResult.name)
                    val closeButton = binding.closeButton
                    closeButton.visibility = View.GONE
                    val emojiButton = binding.emojiButton
                    emojiButton.visibility = View.GONE
                    val attachButton = binding.attachButton
                    attachButton.visibility = View.VISIBLE
                    val micButton = binding.micButton
                    micButton.setImageResource(R.drawable.audio)
                    val micButtonShown = binding.micButton
                    micButtonShown.visibility = View.VISIBLE
                    fragment.audioAdded = true
                    Unit
                } else {
                    val binding = fragment.binding!!
                    val root = binding.root
                    Snackbar.make(root, "Failed to add Audio, Please try again!", -1).show()
                    Unit
                }
            }
        }
        return Unit
    }
}
