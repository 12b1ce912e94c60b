/*
 * Shows chat messages in a RecyclerView, with the newest at position 0 and an optional language
 * filter. addMessage handles each incoming message: it formats the message's date, decides whether
 * a date header is shown, and puts it at the front of the full list. If the message matches the
 * filter, it also goes at the front of the shown list. applyLanguageFilter rebuilds the shown list
 * from the full list and rewrites the date and header flag on the same message objects, so the two
 * lists share that state. onBindViewHolder reads only the shown list and the mine flag.
 */
package com.zallarel.stayg.chat

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.config.DomainConfig
import app.databinding.SongInfoBinding2
import com.zallarel.stayg.util.ImageLoader
import com.zallarel.stayg.util.Util

class ChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for string and color lookups, for inflating rows and for image loading.
     */
    var context: Context
    /**
     * Holds every received message, including those hidden by the language filter, so changing the
     * filter can bring them back. It is a copy of the constructor's list, which its owner keeps
     * filling itself.
     */
    private var messages: ArrayList<ChatDataModel> = ArrayList()
    /**
     * The subset of messages that passes the language filter, newest first. Only this list backs
     * item positions, so getItemCount and every notify call refer to its indices.
     */
    private var filteredMessages: ArrayList<ChatDataModel> = ArrayList()
    /**
     * "0" means no filter. Any other value keeps only messages whose chat.language equals it
     * exactly.
     */
    private var language: String = "0"
    /**
     * When true, rows use the mine colors, the mine date background, a visible icon and 8dp
     * margins; otherwise they use the default colors and 20dp top margins. Changing it does not
     * notify, so rows already bound keep their look until they are rebound.
     */
    var mine = false

    // The landscape style ChatView switches: the same per-row style flag.
    fun isLandscape(): Boolean = mine

    fun setLandscape(landscape: Boolean) {
        mine = landscape
    }

    constructor(context: Context, messages: ArrayList<ChatDataModel>) : super() {
        this.context = context
        this.messages = ArrayList(messages)
        // Runs with the default "0", so the shown list starts as the whole copied list with dates
        // and headers already computed.
        applyLanguageFilter(language)
    }

    /**
     * Compares against the first element of filteredMessages, the newest message, next to which a
     * message is inserted. A null or empty date on either side hides the header. With an empty
     * list, any non-empty date shows it.
     */
    private fun shouldShowDate(date: String?): Boolean {
        // 날짜가 없으면 false 반환
        if (date.isNullOrEmpty()) {
            return false
        }

        if (filteredMessages.size > 0) {
            val lastDate = filteredMessages[0].date
            // lastDate가 없거나 같으면 false 반환
            if (lastDate.isNullOrEmpty()) return false
            // Dates are compared as formatted chatDateFormat strings. Example: if the front
            // message shows X, a new message also formatted X gets no header, while one formatted
            // Y gets one.
            if (filteredMessages[0].date == date) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces the lists rather than clearing them.
     */
    fun clearMessages() {
        // Read before the lists are replaced, because itemCount is the size of filteredMessages
        // and would be 0 afterwards.
        val count = itemCount
        messages = ArrayList()
        filteredMessages = ArrayList()
        notifyItemRangeRemoved(0, count)
    }

    /**
     * Rebuilds filteredMessages from scratch and rewrites date and showDate on the shared message
     * objects. messages is walked oldest to newest and each kept message is put at the front, so
     * each header decision compares a message with the older one kept just before it, as
     * addMessage does.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun applyLanguageFilter(language: String) {
        this.language = language
        filteredMessages = ArrayList()

        for (msg in messages.asReversed()) {
            if (this.language != "0" && this.language != msg.chat?.language) {
                continue
            }

            // Because the header is recomputed here, it depends on the neighbor under the current
            // filter. With the filter off, a message can lose its header because an older message
            // in another language has the same formatted date.
            msg.date = formatDate(msg)
            msg.showDate = shouldShowDate(msg.date)

            filteredMessages.add(0, msg)
        }
        notifyDataSetChanged()
    }

    /**
     * Returns an empty string when chat.time is null or empty, which shouldShowDate treats as no
     * header. Otherwise the time is reparsed from inputDateFormat into chatDateFormat. chat must
     * be non-null, since the !! throws otherwise; addMessage checks this before calling.
     */
    private fun formatDate(message: ChatDataModel): String {
        val formattedDate: String
        if (message.chat!!.time.isNullOrEmpty()){
            formattedDate = ""
        }else {
            formattedDate = Util.convertDateFormat(
                context.getString(com.zallarel.stayg.AppResources.StringRes.inputDateFormat),
                context.getString(com.zallarel.stayg.AppResources.StringRes.chatDateFormat),
                message.chat!!.time!!
            )
        }

        return formattedDate
    }

    /**
     * Finds the first shown row whose chat.id equals the incoming message's chat.payload.id,
     * copies displayYn onto it and redraws only that row. A null anywhere along either chain makes
     * a !! throw; the exception is caught and that row is skipped, so a null message changes
     * nothing. Messages hidden by the filter are not searched.
     */
    fun updateMessageVisibility(message: ChatDataModel?) {
        for (i in 0 until filteredMessages.size) {
            try {
                if (filteredMessages[i].chat!!.id == message!!.chat!!.payload!!.id) {
                    filteredMessages[i].chat!!.payload!!.displayYn = message.chat!!.payload!!.displayYn
                    notifyItemChanged(i)
                    break // 일치하는 ID를 찾았으면 순차 검색 중단
                }
            } catch (ex: Exception) {
                // 예외 발생 시 다음 요소로 넘어감
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addMessage(message: ChatDataModel?) {
        try {
            // A message without chat is dropped before either list changes.
            if (message?.chat == null) return

            message.date = formatDate(message)
            message.showDate = shouldShowDate(message.date)

            // Stored in the full list even when the filter then hides it, so a later
            // applyLanguageFilter can show it.
            messages.add(0, message)

            if (language != "0" && language != message.chat?.language) return

            filteredMessages.add(0, message)
            notifyDataSetChanged()

            // 배열개수 초과시 500개만 유지하도록 키핑
            if (filteredMessages.size > 500) {
                // Keeps indices 0 to 499, which are the 500 newest, and drops the oldest from the
                // shown list. Example: at 501 rows, the single oldest row goes. messages is not
                // trimmed, so reapplying the filter brings dropped rows back.
                val tempList = ArrayList(filteredMessages.subList(0, 500))
                filteredMessages.clear()
                filteredMessages = tempList
                notifyItemRangeChanged(0, tempList.size)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return filteredMessages.size
    }

    class ChatViewHolder : RecyclerView.ViewHolder {
        var binding: SongInfoBinding2

        constructor(binding: SongInfoBinding2) : super(binding.root) {
            this.binding = binding
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // onCreateViewHolder only creates ChatViewHolder. Any exception during binding is
            // caught and printed, which leaves the row partly bound.
            holder as ChatViewHolder

            // 사용자 프로필 이미지
            ImageLoader.initialize(context).loadUri(DomainConfig.getImageDomain() + filteredMessages[position].chat?.creator?.profile)
                .placeholder(com.zallarel.stayg.AppResources.DrawableRes.profilePlaceholder)
                .circleCrop()
                .centerCrop()
                .applyTo(holder.binding!!.albumArt)

            // 사용자 닉네임
            holder.binding!!.durationText.setText(filteredMessages[position].chat?.creator?.name)

            // 시간 방식 변환
            if (filteredMessages[position].chat?.time != null) {
                // Uses the same input format as formatDate but with chatTimeFormat, so the row
                // shows a time while the header shows a date.
                val convertedDateTime = Util.convertDateLocale(
                    context.getString(com.zallarel.stayg.AppResources.StringRes.inputDateFormat),
                    context.getString(com.zallarel.stayg.AppResources.StringRes.chatTimeFormat),
                    filteredMessages[position].chat!!.time!!
                )
                holder.binding!!.timeText.setText(convertedDateTime)
            } else {
                // Cleared explicitly, because a recycled row would otherwise keep the previous
                // message's time.
                holder.binding!!.timeText.setText(null)
            }

            // 노출 중지된 메시지는 안내 문구로 표시
            if (filteredMessages[position].chat?.payload?.displayYn == false) {
                // A hidden payload takes priority over the restricted exception code. Only when
                // neither applies is the message text shown, with every newline turned into a
                // space so it stays on one line.
                holder.binding!!.artistText.setText(context.getString(com.zallarel.stayg.AppResources.StringRes.chatHiddenMessage))
            } else if (filteredMessages[position].chat?.exception != null
                        && filteredMessages[position].chat?.exception!!.code != null
                        && filteredMessages[position].chat?.exception!!.code.equals("E00200100", ignoreCase = true)){
                holder.binding!!.artistText.setText(context.getString(com.zallarel.stayg.AppResources.StringRes.chatRestrictedMessage))
            } else {
                holder.binding!!.artistText
                    .setText(filteredMessages[position].chat?.payload?.message?.replace("\n".toRegex(), " "))
            }

            // 날짜 표시 여부
            if (filteredMessages[position].showDate) {
                // showDate was set when the message was added or filtered, not here, so headers
                // follow list order rather than scroll position.
                holder.binding!!.titleText.visibility = View.VISIBLE
                holder.binding!!.titleText.setText(filteredMessages[position].date)
            } else {
                holder.binding!!.titleText.visibility = View.GONE
            }

            // Both branches set the same properties (icon visibility, backgrounds, text colors,
            // tint and margins) because RecyclerView reuses holders. A property set in only one
            // branch would leak into rows later bound with the other style.
            if (mine) {
                holder.binding!!.iconImage.visibility = View.VISIBLE
                holder.binding!!.infoRoot.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        com.zallarel.stayg.AppResources.ColorIds.chatMineBackground
                    )
                )

                holder.binding!!.artistText
                    .setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.zallarel.stayg.AppResources.ColorIds.chatMineText
                        )
                    )

                holder.binding!!.durationText
                    .setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.zallarel.stayg.AppResources.ColorIds.textPrimary
                        )
                    )

                holder.binding!!.timeText
                    .setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.zallarel.stayg.AppResources.ColorIds.textPrimary
                        )
                    )

                DrawableCompat.setTint(
                    holder.binding!!.moreButton.drawable,
                    ContextCompat.getColor(context, com.zallarel.stayg.AppResources.ColorIds.textPrimary)
                )

                // The margin params are changed in place and then assigned back, so the view takes
                // the new margins on its next layout.
                var lp = holder.binding!!.albumArt.layoutParams as MarginLayoutParams
                lp.topMargin = Util.dpToPxInt(8f)
                holder.binding!!.albumArt.layoutParams = lp

                lp = holder.binding!!.durationText.layoutParams as MarginLayoutParams
                lp.marginStart = Util.dpToPxInt(16f)
                lp.topMargin = Util.dpToPxInt(8f)
                holder.binding!!.durationText.layoutParams = lp

                lp = holder.binding!!.artistText.layoutParams as MarginLayoutParams
                lp.bottomMargin = Util.dpToPxInt(8f)
                holder.binding!!.artistText.layoutParams = lp

                holder.binding!!.titleText.setBackgroundResource(com.zallarel.stayg.AppResources.DrawableRes.chatDateBackgroundMine)
                holder.binding!!.titleText
                    .setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.zallarel.stayg.AppResources.ColorIds.chatMineText
                        )
                    )

                lp = holder.binding!!.titleText.layoutParams as MarginLayoutParams
                lp.topMargin = Util.dpToPxInt(8f)
                holder.binding!!.titleText.layoutParams = lp

            } else {
                holder.binding!!.iconImage.visibility = View.GONE
                holder.binding!!.infoRoot.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        com.zallarel.stayg.AppResources.ColorIds.chatBackground
                    )
                )

                holder.binding!!.artistText
                    .setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.zallarel.stayg.AppResources.ColorIds.textPrimary
                        )
                    )

                holder.binding!!.durationText
                    .setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.zallarel.stayg.AppResources.ColorIds.textSecondary
                        )
                    )

                holder.binding!!.timeText
                    .setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.zallarel.stayg.AppResources.ColorIds.textSecondary
                        )
                    )

                DrawableCompat.setTint(
                    holder.binding!!.moreButton.drawable,
                    ContextCompat.getColor(context, com.zallarel.stayg.AppResources.ColorIds.textSecondary)
                )

                var lp = holder.binding!!.albumArt.layoutParams as MarginLayoutParams
                lp.topMargin = Util.dpToPxInt(20f)
                holder.binding!!.albumArt.layoutParams = lp

                lp = holder.binding!!.durationText.layoutParams as MarginLayoutParams
                lp.marginStart = Util.dpToPxInt(8f)
                lp.topMargin = 0
                holder.binding!!.durationText.layoutParams = lp

                lp = holder.binding!!.artistText.layoutParams as MarginLayoutParams
                lp.bottomMargin = 0
                holder.binding!!.artistText.layoutParams = lp

                holder.binding!!.titleText.setBackgroundResource(com.zallarel.stayg.AppResources.DrawableRes.chatDateBackground)
                holder.binding!!.titleText
                    .setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.zallarel.stayg.AppResources.ColorIds.textSecondary
                        )
                    )

                lp = holder.binding!!.titleText.layoutParams as MarginLayoutParams
                lp.topMargin = Util.dpToPxInt(20f)
                holder.binding!!.titleText.layoutParams = lp
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * There is only one view type: every row inflates the chatItem layout. It is not attached to
     * the parent, because RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: SongInfoBinding2 =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                com.zallarel.stayg.AppResources.LayoutIds.chatItem,
                parent,
                false
            )
        return ChatAdapter.ChatViewHolder(binding)
    }
}
