/*
 * Builds its layout in code: a sort button, a list that fills the remaining height, and an input
 * row with a send button. A CheeringMessageDetailViewModel scoped to this dialog drives the
 * layout. onViewCreated gives the view model the channel id from the arguments, sets up the
 * adapter and observers, and then starts the first load; later pages are requested when the list
 * hits its bottom. The loading flag is set before each request and cleared whenever a comment list
 * arrives, so scroll events cannot ask for a page while another is in flight. Post results either
 * clear the input or show a failure toast.
 */
package dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.SortDialog
import app.player.CheeringMessageDetailViewModel
import app.player.ui.CommentAdapter
import app.ui2.BaseFullScreenDialog
import com.zallarel.stayg.R
import com.zallarel.stayg.util.Util
import login.LoginDialog

/**
 * The full cheering message list of a channel: sort (SortDialog), paging to the end of the list,
 * posting (at most 200 bytes) and liking (login required, in CommentAdapter).
 */
class CheeringMessageDialog() : BaseFullScreenDialog() {

    // The channel id travels in the arguments, so a dialog the system recreates still has it.
    constructor(channelId: Long) : this() {
        arguments = bundleOf("channelId" to channelId)
    }

    /**
     * Throws if the dialog has no arguments, as with the no-argument constructor alone; it gives 0
     * if the arguments lack the key.
     */
    private val channelId get() = requireArguments().getLong("channelId")

    /**
     * viewModels() scopes the view model to this fragment, so it outlives rotation but not the
     * dialog.
     */
    val viewModel: CheeringMessageDetailViewModel by viewModels()
    lateinit var adapter: CommentAdapter
    lateinit var sortButton: TextView
    lateinit var list: RecyclerView
    lateinit var input: EditText
    lateinit var sendButton: TextView
    /**
     * Read and written only on the main thread, from the scroll listener and the LiveData
     * observer.
     */
    private var loading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val pad = Util.dpToPxInt(16f)
        sortButton = TextView(context).apply {
            setPadding(pad, pad, pad, pad)
            setOnClickListener { SortDialog.create(context, viewModel, viewLifecycleOwner).show() }
        }
        list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            // Zero height with weight 1 gives the list whatever vertical space the sort button and
            // input row leave.
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        }
        input = EditText(context).apply {
            hint = getString(R.string.cheering_message_hint)
            // Zero width with weight 1 lets the input take the row's width left after the send
            // button.
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        }
        sendButton = TextView(context).apply {
            text = getString(R.string.cheering_message_send)
            setPadding(pad, pad, pad, pad)
            setOnClickListener { onSendClick() }
        }
        val inputRow = LinearLayout(context).apply {
            addView(input)
            addView(sendButton)
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // the dialog's window is transparent: the list draws on a background of its own, not over the player
            setBackgroundColor(Color.WHITE)
            addView(sortButton)
            addView(list)
            addView(inputRow)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before refresh() below, so the first request already has the channel.
        viewModel.channelId = channelId
        // Liking without a session calls back here and opens the login dialog on the parent's
        // fragment manager.
        adapter = CommentAdapter(requireContext(), object : CommentAdapter.CommentListener {
            override fun onLoginRequired() {
                LoginDialog().show(parentFragmentManager, null)
            }
        }, viewLifecycleOwner)
        list.adapter = adapter
        // Next page once the end is reached, one request at a time.
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is also false when all rows fit on screen, so a short
                // first page requests the next one at the first scroll event.
                if (!loading && viewModel.hasMore && !recyclerView.canScrollVertically(1)) {
                    loading = true
                    viewModel.loadNextPage()
                }
            }
        })
        viewModel.commentsLiveData.observe(viewLifecycleOwner) {
            // Any emission ends the wait for a page; a null list is shown as empty.
            loading = false
            adapter.setComments(it ?: ArrayList())
        }
        // it.id is used as a string resource for the button label.
        viewModel.selectedSort.observe(viewLifecycleOwner) { sortButton.text = getString(it.id) }
        viewModel.postResult.observe(viewLifecycleOwner) { ok ->
            if (ok) input.setText("") else Toast.makeText(requireContext(), R.string.cheering_message_failed, Toast.LENGTH_SHORT).show()
        }
        // Set before refresh so scrolling during the first load cannot also request a page.
        loading = true
        viewModel.refresh()
    }

    private fun onSendClick() {
        // A false return means the view model refused the text, which is reported as too long; the
        // server's answer arrives later through postResult.
        if (!viewModel.postComment(input.text.toString())) {
            Toast.makeText(requireContext(), R.string.cheering_message_too_long, Toast.LENGTH_SHORT).show()
        }
    }
}
