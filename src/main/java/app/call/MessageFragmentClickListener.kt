/*
 * Routes clicks on the message screen by type: 0 opens messageScreen for the current character's
 * video, 1 for its audio, and any other value shows an interstitial and goes to the characters
 * list. The first two build a bundle from the dataList entry at fragment.characterPos, sharing the
 * image, name and position keys and differing only in the video or audio key and the isVideo flag.
 */
package app.call

import android.os.Bundle
import android.view.View
import app.ads.InterstitialAdManager
import app.callalert.AdFlags.dataList
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.fragments.MessageFragment

class MessageFragmentClickListener(private val fragment: MessageFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(type) {
            0 -> {
                if (fragment.isAdded){
                    try {
                        val bundle = Bundle().apply {
                            // An out-of-range characterPos throws inside the try, so the click
                            // then does nothing instead of crashing.
                            putString("image", dataList[fragment.characterPos].image_url)
                            putString("video", dataList[fragment.characterPos].video_url)
                            putString("name", dataList[fragment.characterPos].name)
                            putInt("position", fragment.characterPos)
                            putBoolean("isVideo", true)
                        }
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.messageScreen, bundle)
                    }catch (e:Exception){
                        // Navigation failures are ignored
                    }
                }
                return
            }
            1 -> {
                if (fragment.isAdded){
                    try {
                        val bundle = Bundle().apply {
                            putString("image", dataList[fragment.characterPos].image_url)
                            putString("audio", dataList[fragment.characterPos].audio_url)
                            putString("name", dataList[fragment.characterPos].name)
                            putBoolean("isVideo", false)
                            putInt("position", fragment.characterPos)
                        }
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.messageScreen, bundle)
                    }catch (e:Exception){
                        // Navigation failures are ignored
                    }
                }
                return
            }
            else -> {
                // This branch has no isAdded guard, so requireActivity throws if the fragment is
                // detached when the click arrives.
                val activity = fragment.requireActivity()
                InterstitialAdManager.showInterstitialWithCounter(activity)
                val navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                // Navigates forward to messageCharactersFragment with no arguments rather than
                // popping the back stack.
                navController.navigate(R.id.messageCharactersFragment, null)
                return
            }
        }
    }
}
