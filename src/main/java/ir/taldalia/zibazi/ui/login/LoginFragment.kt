/*
 * Runs a two-step phone login: the user types a phone number on an on-screen numpad, the view
 * model checks it, and then an OTP code is entered and checked. Setup starts from a view-lifecycle
 * observer, which wires the listeners and starts collecting the view model's two State flows. Each
 * Success, Error or Progress value goes to a handler that changes the visibility, enabled state
 * and locks of the bound views. switchToModifyNumberState and switchToCheckOtpState are the two
 * main screen states, and the numpad's target field and enter action move between them. While the
 * screen is resumed, a broadcast carrying a code fills and submits the OTP field, and a "SignIn"
 * result saves an Account before navigating.
 */
package ir.taldalia.zibazi.ui.login

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.Sentry
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.FragmentLoginBinding
import ir.taldalia.zibazi.model.Account
import ir.taldalia.zibazi.model.PhoneNumber
import ir.taldalia.zibazi.model.otp.OtpData
import ir.taldalia.zibazi.model.otp.OtpResult
import ir.taldalia.zibazi.util.PermissionRequestHandler
import ir.taldalia.zibazi.util.RegexHandler
import ir.taldalia.zibazi.util.State
import ir.taldalia.zibazi.util.gone
import ir.taldalia.zibazi.util.loadImageFromResources
import ir.taldalia.zibazi.util.navigateOnResume
import ir.taldalia.zibazi.util.pauseSounds
import ir.taldalia.zibazi.util.showErrorSnackBar
import ir.taldalia.zibazi.util.visible
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    /**
     * Non-null only from onCreateView until the view lifecycle's onDestroy; viewBinding reads it
     * with !!, so any access outside that window throws.
     */
    private var _viewBinding: FragmentLoginBinding? = null

    private val viewBinding get() = _viewBinding!!

    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Holds the running resend countdown so that a later successful phone check can cancel it
     * before starting a new one.
     */
    private var timerJob: Job? = null

    /**
     * Because this is a getter, each read builds a new observer; it is read once, in
     * onViewCreated. Its callbacks follow the view's lifecycle, not the fragment's.
     */
    private val viewLifecycleObserver
        get() = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Adding the observer after the view exists still delivers ON_CREATE, so listeners
                // and flow collectors are set up once for each new view.
                initiateView()
            }

            override fun onResume(owner: LifecycleOwner) {
                // Paired with the unregister in onPause, so incoming codes are applied only while
                // the screen is resumed; RECEIVER_NOT_EXPORTED keeps broadcasts from other apps
                // out.
                ContextCompat.registerReceiver(
                    requireContext(),
                    intentReceiver,
                    IntentFilter("UPDATE_UI"),
                    ContextCompat.RECEIVER_NOT_EXPORTED
                )
            }

            override fun onPause(owner: LifecycleOwner) {
                requireContext().unregisterReceiver(intentReceiver)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                _viewBinding = null
            }
        }

    /**
     * Expects an "UPDATE_UI" intent with a "CODE" string extra; a missing bundle or extra does
     * nothing.
     */
    private val intentReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "UPDATE_UI") {
                val bundle = intent.extras

                bundle?.let { mBundle ->
                    val code = mBundle.getString("CODE")
                    code?.let {
                        viewBinding.otpCodeEditText.setText(it)
                        // Submits through the same click path as a manual press, so the code still
                        // passes the format check in checkOtpCode before any request.
                        viewBinding.checkOtpCodeButton.callOnClick()

                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val requestReceiveSmsPermission = PermissionRequestHandler(this)

        requestReceiveSmsPermission.requestPermission(Manifest.permission.RECEIVE_SMS)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and does not attach to the container;
        // the fragment manager adds the returned root.
        _viewBinding = FragmentLoginBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)
    }

    private fun initiateView() {
        pauseSounds()
        setupUiLogic()
        collectOtpCheck()
        collectPhoneNumberCheck()
    }

    private fun setupUiLogic() = with(viewBinding) {
        clearPhoneNumberButton.setOnClickListener {
            phoneNumberEditText.text.clear()
            switchToModifyNumberState()
        }

        // Starts in phone-entry mode, with numpad keys going into the phone field.
        numpad.targetEditText = viewBinding.phoneNumberEditText
        // The system keyboard is suppressed on both fields, so input comes only from the numpad.
        otpCodeEditText.showSoftInputOnFocus = false
        createSpannableStringForCallToSupportTextView()

        phoneNumberEditText.showSoftInputOnFocus = false

        checkOtpCodeButton.setOnClickListener { checkOtpCode() }
        // Resend repeats the whole phone check with the number currently in the field.
        resendOtpCodeButton.setOnClickListener { checkPhoneNumber() }
        headerImageView.loadImageFromResources(R.drawable.login_header)
        checkPhoneNumberButton.setOnClickListener { checkPhoneNumber() }
        callToSupportTextView.setOnClickListener { sendUserToPhoneApp() }

        // Enter submits the phone number until onCheckPhoneNumberSuccess rebinds it to the OTP
        // button.
        numpad.setOnEnterClicked {
            checkPhoneNumberButton.callOnClick()
        }

        modifyPhoneNumberButton.setOnClickListener {
            switchToModifyNumberState()
        }
        phoneNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Any change to the phone text, including the clear button's, returns the screen
                // to phone entry, which empties the OTP field and hides the OTP controls.
                switchToModifyNumberState()
            }

        })
    }

    private fun createSpannableStringForCallToSupportTextView() {
        with(viewBinding) {
            val supportCallCenterNumberString =
                SpannableString(callToSupportTextView.text)

            val clickableSpan = object : ClickableSpan() {

                override fun onClick(widget: View) {
                    //Spannable not need action
                }
            }
            // The span covers the last 11 characters. For a 30-character text that is 19 to 30, so
            // the text must be at least 11 characters long.
            supportCallCenterNumberString.setSpan(
                clickableSpan,
                supportCallCenterNumberString.length - 11,
                supportCallCenterNumberString.length,
                0
            )
            viewBinding.callToSupportTextView.text = supportCallCenterNumberString
        }
    }

    private fun sendUserToPhoneApp() {
        // ACTION_DIAL opens the dialer with the number filled in but places no call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:02100000000")
        startActivity(intent)
    }

    /**
     * Collecting in the view lifecycle scope stops when the view is destroyed; a new view starts
     * collecting again through initiateView.
     */
    private fun collectOtpCheck() = viewLifecycleOwner.lifecycleScope.launch {
        loginViewModel.checkOtpCode.collect {
            when (it) {
                is State.Success -> {
                    onOtpCheckSuccess(it.data)
                }

                is State.Error -> {
                    onOtpCheckError(it.error)
                }

                is State.Progress -> {
                    onOtpCheckLoading()
                }
            }
        }
    }

    private fun collectPhoneNumberCheck() = viewLifecycleOwner.lifecycleScope.launch {
        loginViewModel.checkPhoneNumber.collect {
            when (it) {
                is State.Success -> {
                    onCheckPhoneNumberSuccess()
                }

                is State.Error -> {
                    onCheckPhoneNumberError(it.error)
                }

                is State.Progress -> {
                    onCheckPhoneNumberLoading()
                }
            }
        }
    }

    private fun onOtpCheckSuccess(successData: OtpResult) {
        // Only "SignIn" and "SignUp" are handled; any other action changes nothing on screen.
        when (successData.action) {
            "SignIn" -> {
                // Launched in a coroutine so the save can suspend; navigation runs only after the
                // save has finished.
                viewLifecycleOwner.lifecycleScope.launch {
                    val accessToken = successData.body.access
                    val refreshToken = successData.body.refresh
                    saveAccessTokenAndRefreshToken(
                        accessToken = accessToken,
                        refreshToken = refreshToken
                    )
                    navigateOnResume(R.id.action_loginFragment_to_splashFragment)
                }
            }

            "SignUp" -> {
                // Sign-up saves no account. It hides the OTP controls and shows the support text
                // instead.
                viewBinding.resendOtpCodeButton.isInvisible = true
                viewBinding.checkOtpCodeButton.isInvisible = true
                viewBinding.otpCodeEditText.isInvisible = true
                viewBinding.loadingAnimationView.isInvisible = true
                viewBinding.callToSupportTextView.isVisible = true
            }
        }
    }

    private suspend fun saveAccessTokenAndRefreshToken(accessToken: String, refreshToken: String) {
        // The phone field is disabled in the OTP state, so this is the number that was checked.
        val phoneNumber = viewBinding.phoneNumberEditText.text.toString()
        val account = Account(
            accessToken,
            refreshToken,
            phoneNumber,
            null,
            null,
            System.currentTimeMillis()
        )

        // join waits for the save job, which keeps navigation from starting before the account is
        // stored.
        loginViewModel.saveAccount(account).join()
    }

    /**
     * Locks the OTP controls during the request. onOtpCheckError unlocks them, and a success
     * either navigates away or hides them.
     */
    private fun onOtpCheckLoading() {
        viewBinding.loadingAnimationView.visible()
        viewBinding.checkOtpCodeButton.isLocked = true
        viewBinding.otpCodeEditText.isEnabled = false
    }

    private fun onOtpCheckError(error: Throwable) {
        // A 422 reports a wrong code, any other error a communication error. Every error
        // re-enables OTP entry.
        if (error is HttpException && error.code() == 422) {
            showErrorSnackBar("کد وارد شده نادرست است.")
        } else {
            showErrorSnackBar(getString(R.string.Communication_error))
            Sentry.captureException(error)
        }
        viewBinding.otpCodeEditText.isEnabled = true
        viewBinding.checkOtpCodeButton.isLocked = false
        viewBinding.loadingAnimationView.isVisible = false
    }

    private fun onCheckPhoneNumberSuccess() = with(viewBinding) {
        // From here on, enter submits the OTP code instead of the phone number.
        numpad.setOnEnterClicked {
            viewBinding.checkOtpCodeButton.callOnClick()
        }
        numpad.isLocked = false
        loadingAnimationView.isInvisible = true
        // Cancels any earlier countdown so that two timers never write to the resend button.
        timerJob?.cancel()
        timerJob = viewLifecycleOwner.lifecycleScope.launch {
            startReverseCounterForResendOtp()
        }
        switchToCheckOtpState()
    }

    /**
     * Freezes the phone field and points the numpad at the OTP field. Resend stays disabled until
     * the countdown ends.
     */
    private fun switchToCheckOtpState() = with(viewBinding) {
        phoneNumberEditText.isEnabled = false
        otpCodeEditText.isEnabled = true
        otpCodeEditText.isVisible = true
        numpad.targetEditText = otpCodeEditText
        modifyPhoneNumberButton.isVisible = true
        modifyPhoneNumberButton.isEnabled = true
        checkOtpCodeButton.isVisible = true
        checkOtpCodeButton.isEnabled = true
        checkOtpCodeButton.isLocked = false
        checkPhoneNumberButton.isInvisible = true
        resendOtpCodeButton.isEnabled = false
        resendOtpCodeButton.isVisible = true
    }

    /**
     * Locks all input while the phone check runs. Every state handler then unlocks or replaces
     * these controls.
     */
    private fun onCheckPhoneNumberLoading() = with(viewBinding) {
        callToSupportTextView.gone()
        numpad.isLocked = true
        loadingAnimationView.isVisible = true
        checkPhoneNumberButton.isLocked = true
        phoneNumberEditText.isEnabled = false
        otpCodeEditText.isEnabled = false
    }

    /**
     * Counts down 120 seconds on the resend button as mm:ss. At second 0 the remaining time is
     * 119, shown as 01:59. At second 119 it is 0, shown as 00:00, and after one more delay the
     * button is enabled.
     */
    private suspend fun startReverseCounterForResendOtp() = with(viewBinding) {
        val oneMinuteInSecond = 60
        val twoMinutesInSecond = oneMinuteInSecond * 2
        resendOtpCodeButton.isEnabled = false
        repeat(twoMinutesInSecond) { second ->
            val counterForReverseString =
                ((twoMinutesInSecond - 1) - second) / oneMinuteInSecond
            val minutesReverseString = counterForReverseString.toString().padStart(2, '0')
            val secondReverseString = (((twoMinutesInSecond - 1) - second) % oneMinuteInSecond)
                .toString()
                .padStart(2, '0')
            viewBinding.resendOtpCodeButton.text = "$minutesReverseString:$secondReverseString"
            // Suspends for one second. Cancelling timerJob or destroying the view ends the loop
            // here, before the button is re-enabled.
            delay(ONE_SECOND_IN_MILLIS)
        }
        viewBinding.resendOtpCodeButton.isEnabled = true
        viewBinding.resendOtpCodeButton.text = "ارسال مجدد"
    }

    /**
     * Unlocks the controls first. The phone field and the modify button depend on whether the OTP
     * field is visible: a failed first check returns to editable phone entry, while a failed
     * resend keeps the OTP state.
     */
    private fun onCheckPhoneNumberError(error: Throwable) = with(viewBinding) {
        checkOtpCodeButton.isLocked = false
        otpCodeEditText.isEnabled = true
        loadingAnimationView.isInvisible = true
        numpad.isLocked = false
        phoneNumberEditText.isEnabled = otpCodeEditText.isVisible.not()
        resendOtpCodeButton.isEnabled = true
        modifyPhoneNumberButton.isInvisible = otpCodeEditText.isVisible.not()
        checkPhoneNumberButton.isLocked = false

        if (error is HttpException) {
            if (error.code() == 422) {
                // Reads the raw error body text. It may be null, and then the else branch below
                // runs.
                val errorResponseText = error.response()?.errorBody()?.string()

                // A 422 whose body contains "3 times" shows the limit message; any other 422
                // switches the screen to the support view below.
                if (errorResponseText?.contains("3 times") == true) {
                    showErrorSnackBar(
                        "تعداد مهلت شما برای درخواست کد پیامکی تمام شده است لطفا دقایقی دیگر تلاش کنید"
                    )
                } else {
                    // Disables the numpad and offers the clear button, whose click leads back to
                    // phone entry through switchToModifyNumberState.
                    callToSupportTextView.isVisible = true
                    numpad.isEnabled = false
                    clearPhoneNumberButton.isVisible = true
                    modifyPhoneNumberButton.isVisible = true
                    phoneNumberEditText.isEnabled = false
                    checkPhoneNumberButton.isInvisible = true
                    checkOtpCodeButton.isInvisible = true
                }
            } else {
                val errorMessage = getString(R.string.Communication_error)
                showErrorSnackBar(errorMessage)
                Sentry.captureException(error)
            }
        } else {
            val errorMessage = getString(R.string.Communication_error)
            showErrorSnackBar(errorMessage)
            Sentry.captureException(error)
        }
    }

    private fun checkPhoneNumber() = with(viewBinding) {
        modifyPhoneNumberButton.isInvisible = true
        // Locks OTP submission while a new phone check is pending.
        checkOtpCodeButton.isLocked = true
        // Resend stays disabled during the request. The countdown or a failed request re-enables
        // it.
        resendOtpCodeButton.isEnabled = false

        val modelName = Build.MODEL
        val brand = Build.BRAND
        val manufacturer = Build.MANUFACTURER
        val api = Build.VERSION.SDK_INT
        // Screen size in pixels, taken from the current resources, so it follows the current
        // orientation.
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        val phoneNumber = phoneNumberEditText.text.toString()

        val phoneNumberData = PhoneNumber(
            phoneNumber = phoneNumber,
            model = modelName.uppercase(Locale.ROOT),
            brand = brand.uppercase(Locale.ROOT),
            manufacture = manufacturer.uppercase(Locale.ROOT),
            apiLevel = api,
            displaySizeWidth = width,
            displaySizeHeight = height
        )

        // A number that fails the regex sends no request; the field shows an error and takes
        // focus.
        if (RegexHandler.isValidPhoneNumber(phoneNumberData.phoneNumber)) {
            loginViewModel.checkPhoneNumber(phoneNumberData)
        } else {
            phoneNumberEditText.error = getString(R.string.phoneNumberError)
            phoneNumberEditText.requestFocus()
        }
    }

    private fun checkOtpCode() {
        // The phone number is sent with the code, so both fields must still hold the values from
        // the phone check.
        val otp = viewBinding.otpCodeEditText.text.toString()
        val phoneNumber = viewBinding.phoneNumberEditText.text.toString()
        val otpData = OtpData(phoneNumber = phoneNumber, otpCode = otp)

        // An invalid code sends no request; the field takes focus and shows the error string.
        if (RegexHandler.isValidOtp(otp)) {
            loginViewModel.checkOtpCode(otpData)
        } else {
            viewBinding.otpCodeEditText.let {
                it.requestFocus()
                it.error = getString(R.string.code_must_be_4_digit)
            }
        }
    }

    /**
     * Resets the screen to phone entry: it clears the OTP code, re-enables the phone field and
     * numpad, and sends numpad keys and enter back to the phone-number path.
     */
    private fun switchToModifyNumberState() = with(viewBinding) {
        otpCodeEditText.text.clear()
        numpad.isEnabled = true
        clearPhoneNumberButton.isVisible = false
        numpad.setOnEnterClicked {
            checkPhoneNumberButton.callOnClick()
        }
        phoneNumberEditText.isEnabled = true
        checkPhoneNumberButton.isVisible = true
        modifyPhoneNumberButton.isInvisible = true
        checkPhoneNumberButton.isLocked = false
        checkOtpCodeButton.isInvisible = true
        otpCodeEditText.isInvisible = true
        resendOtpCodeButton.isInvisible = true
        numpad.targetEditText = phoneNumberEditText
        callToSupportTextView.gone()
    }

    companion object {
        /**
         * Tick length of the resend countdown.
         */
        private const val ONE_SECOND_IN_MILLIS = 1000L
        private const val RECEIVE_SMS_PERMISSION_REQUEST_CODE = 27
    }
}
