package login

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.zallarel.stayg.R
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.api.response.ResponseErrorBody
import com.zallarel.stayg.common.objects.DialogInfo
import com.zallarel.stayg.main.MainActivity
import com.zallarel.stayg.util.Util
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.gson.GsonBuilder
import app.config.WebViewUrls
import app.databinding.MainContentBinding
import app.dialog.CustomDialog
import app.dialog.LoginWebDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.manager.PreferenceManager
import app.ui2.BaseFullScreenDialog
import app.user.UserViewModel
import app.login.viewmodel.LoginViewModel

/**
 * Login or sign-up screen. It reports through loginListener: true once tokens are saved or sign-up
 * is confirmed, false when closed or skipped. Set signUpMode before the view is created, because
 * setupViews, buildWebUrl and the Google result handler read it.
 */
class LoginDialog: BaseFullScreenDialog() {
    // 로그인 결과 이벤트 리스너 생성
    interface LoginResultListener {
        fun onLoginResult(option: Boolean) // 1) true = 로그인 2) false = 건너뛰기
    }

    var loginListener: LoginResultListener? = null  // 로그인 결과 리스너(콜백)
    var signUpMode: Boolean = false     // 회원가입 모드설정
    lateinit var binding: MainContentBinding
    private val loginRepository : UserViewModel = StayGApplication.instance.userViewModel    // 사용자 저장소
    /**
     * dismiss clears this instance and replaces it with a fresh one.
     */
    private var viewModel = LoginViewModel()    // 사용자 로그인 모델(이벤트 처리)
    private var signInLauncher: ActivityResultLauncher<Intent>? = null   // 구글 로그인 액션 런쳐
    private var agreementStep = 0   // 약관 동의 단계: 0 없음, 1 확인 대기, 2 토큰 저장됨, 3 확인 누름

    ////////////// 액션 이벤트(데이터 변화 감지 리스너) 설정 ////////////
    private fun observeViewModel() {
        // (1) 토큰 로그인 결과 :
        viewModel.oauthResult.observe(viewLifecycleOwner, Observer { response ->
            response ?: return@Observer
            // API 결과가 정상일 때
            if (response.isSuccessful) {
                // Tokens are saved before dismiss, so they are stored by the time
                // onLoginResult(true) runs.
                loginRepository.saveLoginTokens(response.body()?.access_token.toString(), response.body()?.refresh_token.toString()) // 토큰정보 저장
                if (agreementStep == 1) {
                    agreementStep = 2           // 확인 버튼을 기다린다.
                    return@Observer
                }
                val confirmed = agreementStep == 3
                agreementStep = 0
                dismiss()                       // 다이얼로그 종료
                loginListener?.onLoginResult(true) // 로그인 완료 처리
                if (confirmed && activity is MainActivity) {
                    (activity as MainActivity).resetAndDismiss()
                }

            } else if (response.code() == 406){
                // Only 406 leads to the terms flow; other failure codes show nothing.
                showAgreementDialog() // 약관 동의 페이지로 이동
            }
        })

        // (2) 웹뷰 로그인 결과 :
        viewModel.webViewLoginResult.observe(viewLifecycleOwner, Observer { response ->
            response ?: return@Observer
            // Mode is matched by prefix, with signup checked first; a mode matching neither prefix
            // is ignored.
            if ( response.mode.orEmpty().startsWith("signup") ) {
                val accountToken = response.content?.token.orEmpty()      // 토큰정보와
                val loginType = response.content?.login_type.toString()    // 로그인타입
                val accountName = response.content?.email.toString()       // 계정명 추출

                if (accountToken.isEmpty() ) { // 정보가 없을 시, 모두 초기화
                    viewModel.resetCredentials()
                } else { // 저장후 약관 동의 화면으로 이동한다.
                    // Kept on the view model because AgreementDialog receives this same viewModel.
                    viewModel.password = accountToken                    // 토큰정보
                    viewModel.loginType = loginType                      // 로그인타입
                    viewModel.accountName = accountName                  // e-mail
                    showAgreementDialog()  // 약관 동의 페이지 이동
                }
            } else if ( response.mode.orEmpty().startsWith("login")) {   // 본연의 로그인을 진행한다.
                // In login mode, content and both tokens must be present; !! throws otherwise.
                val accessToken = response.content!!.access_token!!   // 토큰
                val refreshToken = response.content!!.refresh_token!! // 리프레쉬 토큰
                if (accessToken.isEmpty() ) {
                    viewModel.resetCredentials()    // 정보 초기화
                } else { // 정보 저장 후
                    loginRepository.saveLoginTokens(accessToken, refreshToken) // 토큰 정보 저장
                    dismiss()   // 로그인 다이얼로그 종료
                    loginListener?.onLoginResult(true) // 로그인 결과 전달
                }
            }
        })

        // (3-1) 구글 계정 검증:
        viewModel.verifyResult.observe(viewLifecycleOwner, Observer { response ->
            response ?: return@Observer
            // API 결과가 정상일 때
            if (response.isSuccessful) {
                dismiss()                       // 다이얼로그 종료
                loginListener?.onLoginResult(true) // 로그인 완료 처리
            } else if (response.code() == 403){
                // 오류 본문의 메시지를 읽지 못하면 빈 메시지를 출력한다.
                var message = ""
                // finally shows the dialog even when parsing throws. A missing message field
                // leaves the message empty.
                try {
                    val gson = GsonBuilder().create()
                    val errorResponse = gson.fromJson(
                        response.errorBody()?.string(), ResponseErrorBody::class.java
                    )
                    message = errorResponse?.message.orEmpty()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    showErrorDialog(message)
                }
            }
        })

        // (3-2) 계정 검증 결과:
        viewModel.responseData.observe(viewLifecycleOwner, Observer { response ->
            response ?: return@Observer
            Log.d("devlog", "code : ${response.code}, message : ${response.message}")
            // 요청이 정상일 때
            if (response.code == "0") {
                dismiss()   // 다이얼로그 종료

                // 로그인 성공 콜백 전달
                loginListener?.onLoginResult(true)
            } else {   // 요청이 비정상일 때 오류메시지를 출력한다.
                val errorMsg = if (response.code == "E00010010") {
                    response.message ?: getString(R.string.msg_error_e00010010)
                } else {
                    response.message ?: getString(R.string.msg_error_default)
                }
                // 오류 메시지 출력
                showErrorDialog(errorMsg)
            }
        })
    }

    /**
     * Opens terms, then agreement, then confirmation, each from the previous one's callback. Once the
     * account is created, the login completes and this dialog closes with its tokens saved.
     */
    fun showAgreementDialog() {
        val dialog = TermsFragment(object : TermsFragment.TermsResultListener {
            override fun onResult() {
                val agreementDialog = AgreementDialog(viewModel, object : AgreementDialog.AgreementListener {
                    override fun onAgree() {
                        // The account now exists: the refused login goes through with the same provider token,
                        // and oauthResult saves the tokens.
                        agreementStep = 1
                        viewModel.oauthToken()

                        val confirm = ConfirmationDialog(object : ConfirmationDialog.ConfirmListener {
                            override fun onConfirm() {
                                if (agreementStep != 2) {
                                    agreementStep = 3   // 토큰 저장 후 종료한다.
                                    return
                                }
                                agreementStep = 0
                                // 다이얼로그 종료
                                dismiss()

                                // 로그인 성공 콜백 전달
                                loginListener?.onLoginResult(true)

                                // 메인 화면에서 로그인한 경우
                                if (activity is MainActivity) {
                                    (activity as MainActivity).resetAndDismiss()
                                }
                            }
                        })

                        // Shown on parentFragmentManager, so it stacks beside this dialog rather
                        // than inside it.
                        confirm.show(parentFragmentManager, null)
                    }
                })

                agreementDialog.show(parentFragmentManager, null)
            }
        })
        dialog.show(parentFragmentManager, null)
    }

    /**
     * Shows nothing when detached from a context. All listener callbacks are no-ops, so the dialog
     * only informs.
     */
    fun showErrorDialog(title: String) {
        context?.let { ctx ->
            val dialogInfo = DialogInfo(
                ctx,
                title,
                object : DialogInfo.DialogListener {
                    override fun onLeftButtonClick() {}
                    override fun onRightButtonClick() {}
                    override fun onCancel() {}
                    override fun onDismiss() {}
                },
                1
            )
            CustomDialog.create(dialogInfo).show()
        }
    }

    /**
     * Clearing and then replacing the view model means a later show starts without the previous
     * credentials.
     */
    override fun dismiss() {
        super.dismiss()

        viewModel.clearData()   // 저장 데이터 삭제
        agreementStep = 0

        viewModel = LoginViewModel()
    }

    ////////// 로그인 화면 뷰 프로세스 과정 /////////
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Activity result launchers must be registered before the fragment is started, hence
        // onCreate rather than a click handler.
        signInLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                try {
                    val account = task.getResult(ApiException::class.java)!!
                    // GoogleAuthUtil.getToken blocks and may not run on the main thread. If the
                    // fragment is detached, context is null and the flow stops silently.
                    GlobalScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
                        val accessToken = context?.run {
                            GoogleAuthUtil.getToken(this, Account(account.email ?: "", "com.google"), "oauth2:profile email")
                        }
                        // 액세스 토큰 처리
                        accessToken?.let { onGoogleAccessToken(it.toString(), account.email.toString()) }
                    }
                } catch (e: ApiException) {
                    // Sign in failed
                }
            }
        }
    }

    /**
     * Google's access token for the signed-in account arrives here (after GoogleAuthUtil.getToken).
     */
    fun onGoogleAccessToken(token: String, email: String) {
        viewModel.password = token
        viewModel.accountName = email
        // The same Google token feeds verification in sign-up mode and OAuth
        // login otherwise.
        if (signUpMode) {
            // 회원가입으로 동작했다면...
            // 본인인증 진행 이벤트 처리
            viewModel.verifyToken()
        } else {
            // 로그인으로 동작했다면...
            // 토큰인증 이벤트 처리
            viewModel.oauthToken()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MainContentBinding.inflate(LayoutInflater.from(context), container, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setDialog(this@LoginDialog)

        observeViewModel()
        setupViews()
        bindClickListeners()
        Util.setTopPaddingEnabled(binding.root)
    }

    // 뷰 바인딩 및 데이터 설정
    private fun setupViews() {
        // 상단마진 조정
        Util.addStatusBarMargin(binding.icon)

        // 로그인 화면 상단 [X] : 종료 버튼 클릭 이벤트 등록
        binding.icon.setOnClickListener {
            // The first-login flag is set before dismiss, and the listener receives false (skip).
            PreferenceManager().setFirstLogin(true) // 1회성 표시 끊기

            dismiss()
            loginListener?.onLoginResult(false)
        }

        // In sign-up mode the skip link is hidden, leaving the close button as the only way to
        // report false.
        if (signUpMode) { // 회원가입일 때
            binding.subtitleText.text = getString(R.string.signup_subtitle)
            binding.titleText.visibility = View.GONE
        } else { // 로그인일 때
            binding.titleText.paintFlags = Paint.UNDERLINE_TEXT_FLAG

            // 로그인 화면 [건너뛰기] : 버튼 클릭시 종료 버튼과 동일 기능
            binding.titleText.setOnClickListener {
                PreferenceManager().setFirstLogin(true) // 1회성 표시 끊기

                dismiss()
                loginListener?.onLoginResult(false)
            }
        }
    }

    // 각 버튼별 클릭 이벤트 등록
    private fun bindClickListeners() {
        binding.contentLayout.setOnClickListener { startGoogleSignIn() }      // 구글[G] 로그인 버튼
        binding.container.setOnClickListener { openLoginWebPage() }           // 로그인 웹페이지 버튼
        binding.titleLayout.setOnClickListener { openSignUpWebPage() }        // 회원가입 웹페이지 버튼
    }

    ////////// 외부 재정의 화면 링크 연결 /////////
    fun openLoginWebPage() {
        val endPoint = buildWebUrl(false)
        // 로그인 화면 이동
        LoginWebDialog(endPoint, viewModel).show(parentFragmentManager, null)
    }

    fun openSignUpWebPage() {
        val endPoint = buildWebUrl(true)
        // 회원가입 화면 이동
        LoginWebDialog(endPoint, viewModel).show(parentFragmentManager, null)
    }

    fun buildWebUrl(signUp: Boolean): String {
        // signUp chooses the Genie URLs over the Apple ones; signUpMode chooses verify over login.
        // Example: signUp=false with signUpMode=true gives verifyAppleUrl.
        val originalPath = if (signUp)
            if (signUpMode) WebViewUrls.verifyGenieUrl else WebViewUrls.loginGenieUrl
        else
            if (signUpMode) WebViewUrls.verifyAppleUrl else WebViewUrls.loginAppleUrl

        return originalPath
    }

    // 1) 구글 연동 로그인 처리
    fun startGoogleSignIn() {
        // Set before sign-in, so later requests carry this login type.
        viewModel.loginType = "APP_GOOGLE"
        // 구글 로그인 옵션 설정
        val activity = activity
        // Without an attached activity the tap does nothing.
        if (activity != null) {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestServerAuthCode(getString(R.string.default_web_client_id))
                .requestProfile()
                .build()

            // 구글 로그인 클라이언트 생성
            var mGoogleSignInClient = GoogleSignIn.getClient(activity, gso)

            // 기존 로그인 해제 및 재로그인 설정
            mGoogleSignInClient.signOut()

            // 구글 로그인 요청
            val signInIntent: Intent = mGoogleSignInClient.signInIntent
            // Non-null here because onCreate registered it before any view exists.
            signInLauncher!!.launch(signInIntent)
        }
    }
}
