package viewfinder

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewFinder {
    fun findView(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}
