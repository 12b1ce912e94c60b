package login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zallarel.stayg.util.Util
import app.databinding.ItemTrackBinding
import app.ui2.BaseFullScreenDialog

/**
 * Callback for the confirmation step; the dialog keeps no state of its own beyond this listener
 * and the binding. The listener can't travel in the arguments: a dialog the system recreates has
 * none, and its buttons only close it.
 */
class ConfirmationDialog(val callBackListener: ConfirmListener? = null): BaseFullScreenDialog() {
    lateinit var binding: ItemTrackBinding

    interface ConfirmListener {
        fun onConfirm()
    }

    // 뷰를 만들어 주입한다.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ItemTrackBinding.inflate(LayoutInflater.from(context), container, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the close button below the status bar.
        Util.addStatusBarMargin(binding.icon)

        ////////////// 클릭 이벤트 설정 ////////////////
        // 닫기 : 이벤트 전달 후 다이얼로그 종료
        binding.icon.setOnClickListener {
            // Close and subtitle call onConfirm before dismiss; tapping the title only dismisses,
            // so the listener is not told.
            callBackListener?.onConfirm()
            dismiss()
        }
        // 제목 : 다이얼로그 종료
        binding.title.setOnClickListener { dismiss() }
        // 이벤트 전달 후 다이얼로그 종료
        binding.subtitle.setOnClickListener {
            callBackListener?.onConfirm()
            dismiss()
        }
    }
}
