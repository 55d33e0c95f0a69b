package app.call

import android.view.View
import app.adapters.AdsAdapter

/** Runs the adapter's add-new callback; id is kept for the caller's numbering only. */
class AddNewClickListener(private val adapter: AdsAdapter, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.callback.invoke()
    }
}
