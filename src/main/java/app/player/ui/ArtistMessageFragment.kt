/*
 * Shows a list of artist messages in a full-screen dialog. The artists are read from the
 * fragment's arguments in onViewCreated, and setupRecyclerView builds the adapter and the row
 * dividers from that list. Tapping the empty-view icon dismisses the dialog, and pull-to-refresh
 * redraws the list without loading any new data.
 */
package app.player.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.common.objects.ArtistMsgInfo
import com.zallarel.stayg.util.Util
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import app.databinding.ListFragmentBinding
import app.ui2.BaseFullScreenDialog

class ArtistMessageFragment() : BaseFullScreenDialog(), SwipeRefreshLayout.OnRefreshListener {

    // The artists travel in the arguments, so a fragment the system recreates still has them.
    constructor(artists: ArrayList<ArtistMsgInfo>) : this() {
        arguments = Bundle().apply { putParcelableArrayList("artists", artists) }
    }

    /**
     * The list is read from the arguments on every access. requireArguments throws when no
     * arguments were set, and the !! throws when the "artists" key is absent.
     */
    val artists: ArrayList<ArtistMsgInfo>
        get() = BundleCompat.getParcelableArrayList(requireArguments(), "artists", ArtistMsgInfo::class.java)!!

    private var adapterList: ArrayList<ArtistMsgInfo>? = null
    lateinit var binding: ListFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutInflater = LayoutInflater.from(requireContext())
        binding = ListFragmentBinding.inflate(layoutInflater, container, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapterList = ArrayList<ArtistMsgInfo>()
        adapterList = artists

        binding.setLifecycleOwner(this)

        setupRecyclerView()
    }

    /**
     * The spinner is stopped at once and the list and its dividers are only redrawn, so the list
     * keeps the same items.
     */
    override fun onRefresh() {
        binding.refreshLayout.setRefreshing(false)
        binding.recyclerView.invalidate()
        binding.recyclerView.invalidateItemDecorations()
    }

    private fun onBackClick(view: View) {
        dismiss()
    }

    fun setupRecyclerView() {
        Util.addStatusBarMargin(binding.emptyView)
        binding.emptyIcon.setOnClickListener(::onBackClick)
        binding.refreshLayout.setOnRefreshListener(this)

        val listMessage = binding.recyclerView
        // The adapter is null only while adapterList is null, and onViewCreated sets adapterList
        // before calling this method.
        val messageAdapter = adapterList?.let { ArtistMsgRVAdapter(listMessage.context, it) }
        listMessage.adapter = messageAdapter
        listMessage.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        // Each divider is 1dp thick with a 24dp margin, in the colour from the app's divider
        // resource.
        addDivider(listMessage, Util.dpToPx(1f), Util.dpToPx(24f), ContextCompat.getColor(listMessage.context, AppResources.ColorIds.divider))
    }

    /**
     * A null size, margin or color falls back to 0.
     */
    fun addDivider(recyclerView: RecyclerView, size: Float?, margin: Float?, color: Int?) {
        recyclerView.addItemDecoration(HorizontalDividerDecoration(size ?: 0f, margin ?: 0f, color ?: 0))
    }

}
