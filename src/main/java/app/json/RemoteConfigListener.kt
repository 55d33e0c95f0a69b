package app.json

import android.util.Log
import com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection.ChunkRemote
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Completion listener of fetchAndActivate. The "chunkRemote" parameter holds the whole config as
 * one JSON object; its keys are laid over the default ChunkRemote, so a missing or null key keeps
 * its default. A failed fetch or an empty or unreadable value leaves AdConfig as it is.
 */
class RemoteConfigListener(private val remoteConfig: FirebaseRemoteConfig) : OnCompleteListener<Boolean> {

    override fun onComplete(task: Task<Boolean>) {
        if (!task.isSuccessful) {
            Log.e("remoteLogs", "Fetch failed: " + task.exception?.message)
            return
        }
        try {
            val json = remoteConfig.getString(KEY)
            if (json.isEmpty()) {
                Log.e("remoteLogs", "No $KEY value, keeping defaults")
                return
            }
            val gson = GsonBuilder()
                .registerTypeAdapter(String::class.java, ScalarTypeAdapter(0))
                .registerTypeAdapter(Int::class.javaPrimitiveType, ScalarTypeAdapter(1))
                .registerTypeAdapter(Int::class.javaObjectType, ScalarTypeAdapter(1))
                .create()
            val tree = gson.toJsonTree(RemoteValuesApplier.createDefaultRemote()).asJsonObject
            merge(tree, JsonParser.parseString(json).asJsonObject)
            RemoteValuesApplier.applyRemote(gson.fromJson(tree, ChunkRemote::class.java))
        } catch (e: Exception) {
            Log.e("remoteLogs", "Remote config Exception: " + e.message)
        }
    }

    private fun merge(target: JsonObject, source: JsonObject) {
        for ((key, value) in source.entrySet()) {
            val current = target.get(key)
            if (current != null && current.isJsonObject && value.isJsonObject) {
                merge(current.asJsonObject, value.asJsonObject)
            } else if (!value.isJsonNull) {
                target.add(key, value)
            }
        }
    }

    companion object {
        const val KEY = "chunkRemote"
    }
}
