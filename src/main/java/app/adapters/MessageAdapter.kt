/*
 * Shows a chat thread from `messages`, using view type 1 for messages with isSentByUser and 0 for
 * all others. Type 0 inflates status.xml into a StatusBinding with an avatar and text. Type 1
 * inflates text_layout.xml into a LinearRowBinding with only a label. Both are wrapped in
 * MessageViewHolder. onBindViewHolder branches on the binding's class: sent rows get their text
 * and a CaseClickListener with case 5, and received rows get their text and an avatar loaded by
 * Glide without the disk cache.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.LinearRowBinding
import app.binding.StatusBinding
import app.call.CallbackFunction
import app.call.CaseClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.classes.models.MessageModel

class MessageAdapter(
    val context: Context,
    messageList: ArrayList<MessageModel>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the same list object that was passed in, typed read-only, so later edits the caller
     * makes to that ArrayList show here once the adapter is notified.
     */
    val messages: List<MessageModel> = messageList
    /**
     * Read from CallbackFunction.messageConsumer once, when the adapter is built.
     */
    val listener = CallbackFunction.messageConsumer

    override fun getItemCount(): Int = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 1 takes this branch, so only a sent message gets the plain text
        // layout.
        if (viewType != 1) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.status, parent, false)
            // Child views are looked up in order; the first missing one is reported
            var missingId = R.id.textMessage
            // missingId starts at textMessage and is changed only when clContent or the avatar is
            // absent, so an earlier missing view is named first.
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clContent) != null) {
                val iconImage = ViewBindings.findChildViewById<ImageView>(view, R.id.ivMessageAvatar)
                if (iconImage != null) {
                    val messageText = ViewBindings.findChildViewById<TextView>(view, R.id.textMessage)
                    if (messageText != null) {
                        // clContent is checked but not stored; the binding gets only the root, the
                        // avatar and the text.
                        val binding = StatusBinding(view as ConstraintLayout, iconImage, messageText)
                        return MessageViewHolder(this, binding)
                    }
                } else {
                    missingId = R.id.ivMessageAvatar
                }
            } else {
                missingId = R.id.clContent
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.text_layout, parent, false)
            val label = ViewBindings.findChildViewById<TextView>(view, R.id.textMessage)
            if (label == null) {
                val resourceName = view.resources.getResourceName(R.id.textMessage)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            val binding = LinearRowBinding(view as LinearLayout, label)
            return MessageViewHolder(this, binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val message = messages[position]
        return if (message.isSentByUser) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as MessageViewHolder
        val temp: MessageModel = messages[position]
        val binding = holder.binding
        val adapter = holder.adapter
        // The branch follows the binding class, so it always matches what onCreateViewHolder
        // built.
        if (binding is LinearRowBinding) {
           with(binding){
               label.text = temp.content
               // Only sent messages get a click listener, on the row root, with case 5.
               rootLayout.setOnClickListener(CaseClickListener(5, adapter, temp))
           }
        } else if (binding is StatusBinding) {
            with(binding){
                messageText.text = temp.content
                // Glide is tied to the adapter's context; with the disk cache off, a bind after
                // memory eviction loads imgUrl again.
                Glide.with(adapter.context).load(temp.imgUrl).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(iconImage)
            }

        }
    }
}
