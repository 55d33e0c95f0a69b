/*
 * Gives each grid position a span width based on the adapter's view type, choosing the fragment
 * and adapter by id.
 */
package app.call

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.elnovik.fakecall.fakechat.prankcall.fragments.FakeCallFragment
import com.elnovik.fakecall.fakechat.prankcall.fragments.MessageCharactersFragment

class SpanSizeLookup(private val fragment: Fragment, private val id: Int) :
    GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return when (id) {
            0 -> {
                // Id 0 requires a FakeCallFragment and every other id requires a
                // MessageCharactersFragment; the wrong type throws ClassCastException.
                val adapter = (fragment as FakeCallFragment).fakeCallAdapter
                // Type 0 and viewTypeAddNew take one span; every other type takes three, so a type
                // 2 item gets 3.
                when (adapter.getItemViewType(position)) {
                    adapter.viewTypeAddNew -> 1
                    0 -> 1
                    else -> 3
                }
            }
            else -> {
                val adapter = (fragment as MessageCharactersFragment).messageCharacterAdapter
                when (adapter.getItemViewType(position)) {
                    0 -> 1
                    else -> 3
                }
            }
        }
    }
}
