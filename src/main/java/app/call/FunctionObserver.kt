package app.call

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Forwards every change to CharacterListCallback.callback. Equality and hash follow that shared
 * callback, so any two instances compare equal.
 */
class FunctionObserver : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = CharacterListCallback.callback

    override fun onChanged(value: Any?) {
        CharacterListCallback.callback.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                CharacterListCallback.callback == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = CharacterListCallback.callback.hashCode()
}
