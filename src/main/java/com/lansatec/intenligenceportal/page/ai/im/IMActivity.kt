/*
 * Runs a chat screen that lists messages from IMViewModel and sends the user's typed text, tapped
 * question items or recorded voice back through it. Every emission of chatListLiveData replaces
 * the whole list, scrolls to its end and clears the input box. Every emission of
 * newlyReceivedMsgLiveData makes VirtualAiDelegate act on the doll image, and lifecycle callbacks
 * are forwarded to that delegate. Voice mode needs the RECORD_AUDIO permission from XXPermissions
 * before the press-to-speak button is shown. Recorder callbacks switch the button style and hold
 * the screen awake while a recording runs.
 */
package com.lansatec.intenligenceportal.page.ai.im

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.ActivityImBinding
import com.lansatec.intenligenceportal.dialog.WarnFragmentDialog
import com.lansatec.intenligenceportal.page.ai.VirtualAiDelegate
import com.lansatec.intenligenceportal.page.ai.im.record.IAudioRecordCallback
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

class IMActivity : BaseActivity<IMViewModel, ActivityImBinding>(), IAudioRecordCallback {
    /**
     * Pixel threshold set to a third of the display height in initOtherData; the root shrinking by
     * more than this is taken as the keyboard opening.
     */
    private var keyHeight = 0
    private var screenHeight = 0
    /**
     * Size of the latest chat list, used as the scroll target both when the list updates and when
     * the keyboard opens.
     */
    private var mRvLastPosition = 0

    private var titleBinding: LayoutTitlebarBinding? = null
    /**
     * Built lazily with a zero-width, 20dp-tall blank header for top spacing; tapping a question
     * item sends its text through sendMsg(0, …) just like a typed message.
     */
    private val mAdapter: IMAdapter by lazy {
        IMAdapter().also {
            it.addHeaderView(View(this).apply {
                layoutParams = ViewGroup.LayoutParams(0, SizeUtils.dp2px(20f))
            })
            it.onQuestionItemClickListener = {
                mViewModel.sendMsg(0, it)
            }
        }
    }
    private val imm: InputMethodManager by lazy {
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    private val virtualAiDelegate: VirtualAiDelegate by lazy {
        VirtualAiDelegate()
    }

    override fun getLayoutBinding(): ActivityImBinding {
        return ActivityImBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mViewModel.showEntryHint()
    }

    override fun initView() {
        // Fills keyHeight before the layout-change listener below can run its comparison.
        initOtherData()
        titleBinding = LayoutTitlebarBinding.bind(binding.icTitle).apply {
            title.text = "智能客服"
            ivBack.setOnClickListener {
                finish()
            }
        }

        binding.imageDoll.setOnClickListener {
            mViewModel.showNativeAnswer()
        }

        // The delegate gets the doll view plus the measured heights of the title bar and the
        // bottom button area.
        binding.rvChatList.let { rvChatList ->
            virtualAiDelegate.onCreate(
                this,
                binding.imageDoll,
                SizeUtils.getMeasuredHeight(binding.icTitle),
                SizeUtils.getMeasuredHeight(binding.bottomButtons)
            )
            rvChatList.layoutManager = LinearLayoutManager(this)
            rvChatList.adapter = mAdapter
            // Any touch on the list hides the keyboard, and the result of performClick becomes the
            // listener's return value.
            rvChatList.setOnTouchListener { v, event ->
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                rvChatList.performClick()
            }
        }
        binding.root.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (oldBottom != 0 && bottom != 0 && oldBottom - bottom > keyHeight) {//唤起输入法
                binding.rvChatList.smoothScrollToPosition(mRvLastPosition)
            }
        }

        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Exactly one of the send button and the speak-kind switch is shown, and text made
            // only of whitespace counts as empty.
            override fun afterTextChanged(s: Editable?) {
                binding.btnSend.visibility = if (s.toString().trim().isEmpty()) View.GONE else View.VISIBLE
                binding.ivSwitchSpeakKind.visibility =
                    if (s.toString().trim().isEmpty()) View.VISIBLE else View.GONE
            }
        })

        binding.ivSwitchSpeakKind.setOnClickListener {
            binding.switchSpeakKind.show()
        }

        initAudioRecordButton()
    }

    override fun bindClick() {
        // Sends the raw, untrimmed text; the box is cleared only later, when the chat list
        // observer fires.
        binding.btnSend.setOnClickListener {
            val msg = binding.etInput.text.toString()
            if (msg.isNotEmpty()) {
                mViewModel.sendMsg(0, msg)
            }
        }
    }

    override fun bindView() {
        // Every emission, replies included, redraws the full list and wipes the input box, so
        // typed text stays in place until the view model publishes.
        mViewModel.chatListLiveData.observe(this) {
            mAdapter.setList(it)
            mAdapter.notifyDataSetChanged()
            mRvLastPosition = it.size

            binding.rvChatList.smoothScrollToPosition(mRvLastPosition)
            binding.etInput.text = null
        }

        // Each newly received message starts a delegate act tied to this activity's
        // lifecycleScope.
        mViewModel.newlyReceivedMsgLiveData.observe(this) {
            virtualAiDelegate.beginAct(lifecycleScope, it)
        }
    }

    override fun onResume() {
        super.onResume()
        virtualAiDelegate.onResume()
    }

    override fun onPause() {
        // The delegate is paused and any recording is stopped before the superclass pause runs.
        virtualAiDelegate.onPause()
        binding.btnPressSpeak.stop(true)
        super.onPause()
    }

    override fun onStop() {
        virtualAiDelegate.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        virtualAiDelegate.onDestroy()
        // The recorder is released only here, at destroy.
        binding.btnPressSpeak.releaseAudioRecorder()
        super.onDestroy()
    }

    /**
     * 初始化其他数据
     */
    private fun initOtherData() {
        // The display height is read in pixels, so keyHeight is in pixels too.
        screenHeight = windowManager.defaultDisplay.height //获取屏幕高度
        keyHeight = screenHeight / 3 //弹起高度为屏幕高度的1/3
    }

    /**
     * 初始化录音按钮
     */
    private fun initAudioRecordButton() {
        binding.btnPressSpeak.setAudioRecordCallBack(this)
        setAudioRecorderButtonStyle(false)
        binding.ivVoice.setOnClickListener {
            toggleInputType()
        }
    }

    /**
     * Entering the pressed style also stops the delegate's act, so the doll does not keep acting
     * during a recording.
     */
    private fun setAudioRecorderButtonStyle(isPressed: Boolean) {
        with(binding.btnPressSpeak) {
            setText(
                if (isPressed)
                    R.string.message_record_audio_end
                else
                    R.string.message_record_audio
            )
            this.isPressed = isPressed
        }
        if (isPressed) {
            virtualAiDelegate.stopAct()
        }
    }

    override fun onRecordReady() {
        // The screen is kept awake from recorder readiness until success, failure or cancel clears
        // the flag.
        keepScreenOn(true)
    }

    override fun onRecordStart() {
        setAudioRecorderButtonStyle(true)
    }

    override fun onRecordSuccess(pcmData: ByteArray, audioLength: Int) {
        setAudioRecorderButtonStyle(false)
        keepScreenOn(false)
        // The raw PCM bytes go to the view model, and audioLength is not used here.
        mViewModel.sendVoiceMsg(pcmData)
    }

    override fun onRecordFail() {
        setAudioRecorderButtonStyle(false)
        keepScreenOn(false)
    }

    override fun onRecordCancel() {
        setAudioRecorderButtonStyle(false)
        keepScreenOn(false)
    }

    override fun onRecordReachedMaxTime(maxTime: Int) {
        setAudioRecorderButtonStyle(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles the return from the permission settings page opened by the warning dialog,
        // switching to voice input once recording is granted.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == XXPermissions.REQUEST_CODE
            && XXPermissions.isGranted(this, Permission.RECORD_AUDIO)
        ) {
            switchInputState(true)
        }
    }

    private fun toggleInputType() {
        // The press-to-speak button's visibility marks the current mode: hidden means text mode,
        // so permission is requested before switching to voice; visible switches back to text.
        if (binding.btnPressSpeak.visibility != View.VISIBLE) {
            XXPermissions.with(this)
                .permission(Permission.RECORD_AUDIO)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        switchInputState(true)
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // When never is true the permission is denied for good, so a dialog offers
                        // the settings page; otherwise only a toast is shown.
                        if (never) {
                            showRecordAudioPermissionReason(permissions)
                        } else {
                            ToastUtils.shortToast("缺少使用此功能所需录音权限")
                        }
                    }
                })
        } else {
            switchInputState(false)
        }
    }

    private fun switchInputState(isVoice: Boolean) {
        // Voice mode hides the text box and send button, shows the switch icon and the speak
        // button, and hides the keyboard.
        if (isVoice) {
            with(binding) {
                etInput.visibility = View.GONE
                btnSend.visibility = View.GONE
                ivSwitchSpeakKind.visibility = View.VISIBLE

                btnPressSpeak.visibility = View.VISIBLE
                imm.hideSoftInputFromWindow(etInput.windowToken, 0)
            }
        } else {
            with(binding) {
                etInput.visibility = View.VISIBLE
                // Text mode restores focus and the keyboard, then works out send and switch
                // visibility from the current text, as the text watcher does.
                etInput.requestFocus()
                imm.showSoftInput(etInput, 0)
                btnSend.visibility = if (etInput.text.trim().isEmpty()) View.GONE else View.VISIBLE
                ivSwitchSpeakKind.visibility =
                    if (etInput.text.trim().isEmpty()) View.VISIBLE else View.GONE

                btnPressSpeak.visibility = View.GONE
            }
        }
    }

    private fun keepScreenOn(on: Boolean) {
        if (on) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        } else {
            // Passing 0 with the FLAG_KEEP_SCREEN_ON mask clears only that flag.
            window.setFlags(
                0,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        }
    }

    private fun showRecordAudioPermissionReason(permissions: List<String>) {
        WarnFragmentDialog().apply {
            setContent("语音输入需要使用麦克风权限，是否进入设置页面授予麦克风权限？")
            setLeftBtn("下次再说")
            setLeftBtnColor(R.color.colorGray)
            setOnRightClickListener {
                // Opens the settings page for the denied permissions; the outcome comes back
                // through onActivityResult.
                XXPermissions.startPermissionActivity(this@IMActivity, permissions)
            }
        }.show(supportFragmentManager, "WarnFragmentDialog")
    }

    override fun providerVMClass(): Class<IMViewModel> {
        return IMViewModel::class.java
    }
}
