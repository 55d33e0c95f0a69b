package app.call

import com.google.android.gms.tasks.OnSuccessListener

class CallbackListener(val variant: Int, val callback: (Any?) -> Unit) :
    OnSuccessListener<Any> {
    override fun onSuccess(result: Any?) {
        // Both variants hand the success result to callback unchanged, so variant does not alter
        // behaviour here.
        when (variant) {
            0 -> {
                callback(result)
            }

            else -> {
                callback(result)
            }
        }
    }
}
