/*
 * Routes a list-item click to one of three adapters' listener lambdas, casting the stored adapter
 * and item to the types that kind selects.
 */
package app.call

import android.view.View
import app.adapters.AdsAdapter
import app.adapters.CharacterAdapter
import app.adapters.MessageAdapter
import com.elnovik.fakecall.fakechat.prankcall.classes.models.CharacterModelAds
import com.elnovik.fakecall.fakechat.prankcall.classes.models.DataAds
import com.elnovik.fakecall.fakechat.prankcall.classes.models.MessageModel

/**
 * kind fixes the adapter and item types: 3 AdsAdapter with DataAds, 6 CharacterAdapter with
 * CharacterModelAds, any other value MessageAdapter with its message.
 */
class CaseClickListener(
    private val kind: Int,
    private val adapter: Any,
    private val item: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            3 -> {
                // If kind does not match the objects passed in, the click throws
                // ClassCastException here, not at construction.
                val ads = item as DataAds
                (adapter as AdsAdapter).listener.invoke(ads, ads.itemPosition)
            }
            // Unlike kind 3, this listener takes the position first and the item second.
            6 -> {
                val ads = item as CharacterModelAds
                (adapter as CharacterAdapter).listener.invoke(ads.itemPosition, ads)
            }
            else -> (adapter as MessageAdapter).listener.invoke(item as MessageModel)
        }
    }
}
