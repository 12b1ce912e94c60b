/*
 * Adapter base that surrounds a subclass's content rows with an optional header, an optional
 * footer, one empty row when there is no content, and a reload row. getItemCount and
 * getItemViewType lay out the rows from getContentCount and the show flags. onCreateViewHolder
 * maps each internal type to its factory, and the payload onBindViewHolder routes each row to its
 * bind method with the header offset removed, so subclasses only ever see content indexes and
 * their own types.
 */
package app.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ModelTextBinding
import app.databinding.PlayerMenuBinding
import com.zallarel.stayg.AppResources.LayoutIds
import com.zallarel.stayg.util.DebouncedClickListener

// View types used internally: empty = 0, header = Int.MIN_VALUE, footer = Int.MIN_VALUE + 1,
// reload = Int.MIN_VALUE + 2; content view types are shifted up by 2.
abstract class HeaderRecyclerViewAdapter(
    val context: Context?,
    emptyText: EmptyTextViewModel? = null,
    private val reloadListener: BaseViewModel? = null,
    var showHeader: Boolean = false,
    var showFooter: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val headerType = -1
    val footerType = -2
    val emptyType = -3
    val reloadType = -4

    /**
     * Falls back to a fresh instance so bindEmpty always has a model to bind.
     */
    private val emptyText = emptyText ?: EmptyTextViewModel()
    private val reloadText = ReloadTextViewModel()

    abstract fun getContentCount(): Int

    abstract fun getContentType(position: Int): Int

    /**
     * By default this forwards to the open overload taking the inner ViewHolder, so a subclass may
     * override either one.
     */
    open fun bindContent(holder: ViewHolder, position: Int, payloads: MutableList<Any>) = onBindViewHolder(holder, position, payloads)

    // Adapters that bind content rows here instead of in bindContent.
    open fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {}

    open fun bindHeader(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
    }

    open fun bindFooter(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
    }

    /**
     * Assumes the empty layout inflates to ModelTextBinding; a subclass that swaps
     * createEmptyViewHolder for another layout must also override this, or the cast fails.
     */
    open fun bindEmpty(holder: ViewHolder, payloads: MutableList<Any>) {
        holder.binding.let {
            (it as ModelTextBinding).model = emptyText
        }
    }

    /**
     * Assumes PlayerMenuBinding. It binds the reload label, sets the listener as UI handler when
     * present, and makes the close button call reload; the click listener is replaced on every
     * bind.
     */
    open fun bindReload(holder: ViewHolder, payloads: MutableList<Any>) {
        holder.binding.let {
            (it as PlayerMenuBinding).let { pb ->
                pb.chatHandler = reloadText
                reloadListener?.let { l ->
                    pb.uiHandler = l
                }
                pb.closeButton.setOnClickListener(object : DebouncedClickListener() {
                    override fun onEveryClick(v: View) {
                        reloadListener?.reload()
                    }
                })
            }
        }
    }

    /**
     * Returning null, as here and in the footer factory below, makes onCreateViewHolder fall back
     * to createContentViewHolder with the raw reserved type.
     */
    open fun createHeaderViewHolder(parent: ViewGroup, viewType: Int): ViewHolder? {
        return null
    }

    open fun createFooterViewHolder(parent: ViewGroup, viewType: Int): ViewHolder? {
        return null
    }

    open fun createEmptyViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), LayoutIds.ITEM_EMPTY, parent, false).let { ViewHolder(it) }
    }

    open fun createReloadViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), LayoutIds.ITEM_RELOAD, parent, false).let { ViewHolder(it) }
    }

    abstract fun createContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            0 -> {
                createEmptyViewHolder(parent, viewType)
            }
            Int.MIN_VALUE -> {
                createHeaderViewHolder(parent, viewType) ?: createContentViewHolder(parent, viewType)
            }
            Int.MIN_VALUE + 1 -> {
                createFooterViewHolder(parent, viewType) ?: createContentViewHolder(parent, viewType)
            }
            Int.MIN_VALUE + 2 -> {
                createReloadViewHolder(parent, viewType)
            }
            else -> {
                // Subtracts the 2 added in getItemViewType, so the subclass factory receives its
                // own content type.
                createContentViewHolder(parent, viewType - 2)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // When reload is shown and a listener exists, every position reports the reload type,
            // whatever the count.
            isReloadShown() && reloadListener != null -> Int.MIN_VALUE + 2
            position == 0 && isHeaderShown() -> Int.MIN_VALUE
            position == getItemCount() - 1 && isFooterShown() -> Int.MIN_VALUE + 1
            getContentCount() == 0 -> 0
            else -> {
                // With a header shown, position 3 reads content index 2.
                val trueIdx = position - (if (isHeaderShown()) 1 else 0)
                if (getContentType(trueIdx) != Int.MAX_VALUE - 2) {
                    IllegalStateException("HeaderRecyclerViewAdapter offsets your BasicItemType by 2.")
                }
                // Content types must not land on a reserved value after the shift; for example, a
                // content type of -2 becomes 0 and is built as the empty row.
                getContentType(trueIdx) + 2
            }
        }
    }

    /**
     * Example: 3 items with header and footer give 5 rows; 0 items with only a header give 2 rows,
     * the header plus the empty row.
     */
    override fun getItemCount(): Int {
        var count = getContentCount()
        if (isHeaderShown()) count++
        if (getContentCount() == 0) count++
        if (isFooterShown()) count++
        return count
    }

    /**
     * Header and footer need both the position and the holder type to match; any other row falls
     * through to empty or content binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        when {
            holder.itemViewType == Int.MIN_VALUE + 2 -> bindReload(holder as ViewHolder, payloads)

            position == 0 && holder.itemViewType == Int.MIN_VALUE -> {
                bindHeader(holder as ViewHolder, position, payloads)
            }

            position == getItemCount() - 1 && holder.itemViewType == Int.MIN_VALUE + 1 -> {
                bindFooter(holder as ViewHolder, position, payloads)
            }

            getContentCount() == 0 -> {
                bindEmpty(holder as ViewHolder, payloads)
            }

            else -> {
                val trueIdx = position - (if (isHeaderShown()) 1 else 0)
                bindContent(holder as ViewHolder, trueIdx, payloads)
            }
        }

    }

    /**
     * Binding goes through the payload overload above, which does not delegate here, so this
     * required two-argument form stays empty.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        //nothing
    }

    open fun isHeaderShown() = showHeader

    open fun isFooterShown() = showFooter

    open fun isReloadShown() = false

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
