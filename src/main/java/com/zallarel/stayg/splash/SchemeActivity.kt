package com.zallarel.stayg.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class SchemeActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent

        // 외부 앱 등에서 SCHEME 호출 시 (intent.data 에 scheme 정보가 있으면 동작하도록)
        if (null != intent && null != intent.data) {
            val url = intent.data
            // Uri 의 도메인 만 추출하여 조건문 실행
            val domain = url!!.host
            // Only the landingType host forwards to splash; any other host or data just finishes.
            // A missing type or param value is passed on as a null extra.
            if (domain.equals("landingType")) {

                // getQueryParameter 메소드를 통해 추가적으로 정해놓은 파라미터에서 값을 추출.
                val i = Intent(this, SplashActivity::class.java)
                i.putExtra("type", url.getQueryParameter("type"))
                i.putExtra("param", url.getQueryParameter("param"))
                startActivity(i)
            }
        }

        // 처리가 완료되었으면 종료
        finish()
    }
}
