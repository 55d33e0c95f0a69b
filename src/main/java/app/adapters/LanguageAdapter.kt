/*
 * Shows languages as rows of flag, name and radio button, with at most the matching row checked.
 * The list and the selected code are properties whose setters redraw every row, so a tap stores
 * the code, the radio buttons update on the next bind, and the callback then receives the code.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.classes.models.LanguageScreenModel

/**
 * One row per language; a tap marks the row and hands its code to [onSelect].
 */
class LanguageAdapter(
    private val context: Context,
    private val onSelect: (Any?) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    var languages: List<LanguageScreenModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var selectedCode: String = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val flag: ImageView = view.findViewById(R.id.languageFlag)
        val name: TextView = view.findViewById(R.id.languageName)
        val selected: RadioButton = view.findViewById(R.id.languageSelected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.language_item, parent, false)
        return LanguageViewHolder(view)
    }

    override fun getItemCount(): Int = languages.size

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = languages[position]
        holder.flag.setImageResource(language.languageFlag)
        holder.name.text = language.languageName
        // A row is checked only when its code equals selectedCode; with the default empty code, no
        // row is checked unless a language's code is empty.
        holder.selected.isChecked = language.languageCode == selectedCode
        holder.itemView.setOnClickListener {
            // Setting selectedCode requests the full redraw before the callback runs.
            selectedCode = language.languageCode
            onSelect(language.languageCode)
        }
    }
}
