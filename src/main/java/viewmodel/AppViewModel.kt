/*
 * Reads the built-in characters from a raw JSON resource with Gson and publishes them through
 * liveData as a one-element list: a single FakeCallData with id 0 that holds every parsed Data.
 * The parsed list is kept in the companion together with the context it came from, so later
 * refreshes reuse the same Data objects while appContext stays the same instance. With no
 * appContext, or when reading or parsing throws, null is published.
 */
package viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.classes.models.Data
import com.elnovik.fakecall.fakechat.prankcall.classes.models.FakeCallData
import com.google.gson.Gson

class AppViewModel : ViewModel() {

    private val characters = MutableLiveData<List<FakeCallData>?>()
    val liveData: LiveData<List<FakeCallData>?> get() = characters

    private val nativeAdData = MutableLiveData<Any?>()
    val nativeAd: LiveData<Any?> get() = nativeAdData

    val tabIndicatorNumPad = MutableLiveData<Boolean>()
    val tabIndicatorRecents = MutableLiveData<Boolean>()
    private val numPadSelected = MutableLiveData<Boolean>()

    /**
     * Runs at construction, so appContext has to be set before the first instance is created or
     * the first published value is null.
     */
    init {
        refresh()
    }

    fun setNumPadSelected(selected: Boolean) {
        numPadSelected.postValue(selected)
    }

    fun refresh() {
        characters.postValue(loadCharacters())
    }

    fun handleEmptyList() {
        Log.d("AppViewModel", "Empty list, loading characters again")
        refresh()
    }

    private fun loadCharacters(): List<FakeCallData>? {
        val context = appContext ?: return null
        return try {
            // The check is by identity: a different Context object forces a fresh parse, which
            // replaces both cached fields.
            val items = loaded?.takeIf { loadedFor === context } ?: Gson().fromJson(
                context.resources.openRawResource(R.raw.fake_characters).bufferedReader().use { it.readText() },
                Array<Data>::class.java
            ).toList().also { loaded = it; loadedFor = context }
            Log.d("AppViewModel", "From Api: ${items.size} characters")
            listOf(FakeCallData(0, items))
        } catch (e: Exception) {
            Log.e("AppViewModel", "Characters not loaded: $e")
            null
        }
    }

    companion object {
        @JvmStatic
        var appContext: Context? = null

        // Read once per run of the app, so an unlocked character stays unlocked while it runs.
        var loaded: List<Data>? = null
        private var loadedFor: Context? = null
    }
}
