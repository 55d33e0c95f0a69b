package intents

import android.content.Intent

/** Intents that open the system picker; each read builds a new one. */
object IntentRegistry {
    val imagePickIntent: Intent
        get() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)

    val videoPickIntent: Intent
        get() = Intent(Intent.ACTION_GET_CONTENT).setType("video/*").addCategory(Intent.CATEGORY_OPENABLE)

    val audioPickIntent: Intent
        get() = Intent(Intent.ACTION_GET_CONTENT).setType("audio/*").addCategory(Intent.CATEGORY_OPENABLE)
}
