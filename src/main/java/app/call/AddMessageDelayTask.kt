/*
 * After a one-second suspension, appends the reply at position to chatMessages, notifies the
 * adapter of the new last item and scrolls the chat list to it.
 */
package app.call

import androidx.recyclerview.widget.RecyclerView
import com.elnovik.fakecall.fakechat.prankcall.fragments.MessageFragment
import kotlinx.coroutines.delay

suspend fun addMessageDelayTask(fragment: MessageFragment, position: Int) {
    delay(1000L)
    // An index beyond replyMessageModels throws here, and binding!! below throws if the view was
    // destroyed during the delay.
    fragment.chatMessages.add(fragment.replyMessageModels[position])
    val messageAdapter = fragment.messageAdapter
    val chatMessages = fragment.chatMessages
    val size = chatMessages.size
    val lastIndex = size - 1
    // Tell the adapter about the inserted reply
    messageAdapter.notifyItemInserted(lastIndex)
    val binding = fragment.binding!!
    val recyclerView = binding.chatRecycler
    val newSize = chatMessages.size
    val newLastIndex = newSize - 1
    recyclerView.scrollToPosition(newLastIndex)
}
