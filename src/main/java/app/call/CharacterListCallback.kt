package app.call

import com.elnovik.fakecall.fakechat.prankcall.classes.models.FakeCallData

/**
 * The shared observer body for the character list: the loaded list goes to
 * CallbackFunction.characterListUpdater.
 */
object CharacterListCallback {
    @Suppress("UNCHECKED_CAST")
    val callback: (Any?) -> Unit = { CallbackFunction.characterListUpdater(it as List<FakeCallData>?) }
}
