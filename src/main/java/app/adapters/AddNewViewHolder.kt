/*
 * Recycler row holder whose item view is the given ConstraintLayout itself.
 */
package app.adapters

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class AddNewViewHolder(val root: ConstraintLayout) : RecyclerView.ViewHolder(root)
