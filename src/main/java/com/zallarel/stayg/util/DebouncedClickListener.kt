package com.zallarel.stayg.util

import android.app.Activity
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import app.dialog.CustomDialog
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.common.objects.DialogInfo

abstract  class DebouncedClickListener : View.OnClickListener {
    private var lastClickTime: Long = 0
    private val throttleMillis = 1 * 1000.toLong()

    override fun onClick(v: View) {
        val clickTime = SystemClock.uptimeMillis()

        if (Util.isNetworkConnected(v.context)) {
            // 네트워크 연결 정상일 때

            onEveryClick(v)

            // onEveryClick runs on every connected click. onThrottledClick runs only after more
            // than 1000 ms; clicks at 5000, 5600 and 6100 fire at 5000 and 6100.
            if (clickTime - lastClickTime > throttleMillis) {
                // 클릭시간이 쓰로틀 시간보다 큰 경우

                lastClickTime = clickTime

                onThrottledClick(v)
            }

        } else {
            // Offline clicks call neither hook and leave lastClickTime unchanged. The dialog needs
            // an Activity context; otherwise a toast is shown.
            if (v.context is Activity) {
                CustomDialog.create(DialogInfo(v.context, v.context.getString(AppResources.StringRes.network_error)
                    , 1)).show()
            } else {
                Toast.makeText(v.context, v.context.getString(AppResources.StringRes.network_error), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * onThrottledClick 이 일어나더라도 매번 일어나야 하는 기능이 있다면
     * onEveryClick 에 구현한다
     */
    open fun onEveryClick(v: View) {}

    /**
     * 1초안(정해진 throttleMillis 내) 발생한 Click 은 무시한다.
     *
     */
    open fun onThrottledClick(v: View) {}
}
