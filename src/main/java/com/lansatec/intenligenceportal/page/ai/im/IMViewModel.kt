/*
 * Keeps the chat history and sends each text or voice question to the QA API, then appends the
 * returned answers. A voice question first appears as a placeholder whose text is the Base64
 * audio. When the call returns, that placeholder is found by its text and then either replaced by
 * the recognised text or marked as failed. Each update posts the same chatList to
 * chatListLiveData, and each reply also goes to newlyReceivedMsgLiveData.
 */
package com.lansatec.intenligenceportal.page.ai.im

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.EncodeUtils
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.intenligenceportal.util.AppSpUtil
import com.lansatec.lib.basekit.databus.DataBusManager
import com.lansatec.lib.basekit.databus.DataChangeListener
import com.lansatec.lib.mvvm.kt.base.BaseViewModel
import java.util.Random

class IMViewModel : BaseViewModel() {

    private val NATIVE_ANSWERS =
        arrayOf("请问，有什么可以帮您?", "您好", "您可以在下方用语音或文字问我问题哟")
    private val NATIVE_ANSWERS_EN =
        arrayOf("Hello, how can I help you?", "Hello", "You can ask me questions by voice or text")

    /**
     * trimMargin strips everything up to the bar, which leaves a greeting, a blank line, a heading
     * and three questions; the adapter treats the lines from index 3 onward as clickable.
     */
    private val ENTRY_HINT =
        """
        |您好，请问有什么可以帮您？
        |
        |您可能对这些问题感兴趣
        |我想了解天府新区的概况信息
        |科学城的位置？
        |兴隆湖景区的特色？
        """.trimMargin()

    private val ENTRY_HINT_EN =
        """
        |Hello, how can I help you?
        |
        |You may interested in these questions
        |I want to know the general information about Tianfu New District?
        |Location of Science City？
        |Features of the Xinglong Lake scenic area？
        """.trimMargin()

    /**
     * The same list instance is posted on every update, so observers get a reference to it rather
     * than a copy.
     */
    private val chatList by lazy { mutableListOf<IMModel>() }
    private val mutableChatListLiveData by lazy { MutableLiveData<List<IMModel>>() }
    val chatListLiveData: LiveData<List<IMModel>>
        get() = mutableChatListLiveData

    /**
     * 最新收到的消息
     */
    private val mutableNewlyReceivedMsgLiveData by lazy { MutableLiveData<String>() }
    val newlyReceivedMsgLiveData: LiveData<String>
        get() = mutableNewlyReceivedMsgLiveData

    /**
     * 发送消息 type: 输入类型 0：文本 1：语音
     */
    fun sendMsg(type: Int, txt: String?, audioString: String? = null) {
        if (type == 0 && !txt.isNullOrEmpty()) {
            chatList.add(IMModel(txt, true))
            mutableChatListLiveData.value = chatList
        } else if (type == 1) {
            chatList.add(IMModel(audioString!!, true).apply { isSendingVoice = true })
            mutableChatListLiveData.value = chatList
        }

        api(
            block = {
                ApiClient.api.apiQa(
                    QaBody(
                        audio = audioString,
                        audioType = "pcm",
                        modelName = AppSpUtil.curSpeakKind,
                        putType = type,
                        inputMsg = txt
                    )
                )
            }, onSuccess = {

                val (answers, sqlTxt) = it.data

                if (type == 1) {
                    // The first message whose text equals the audio string is the placeholder; for
                    // text questions audioString is null, so nothing matches.
                    val voiceModel = chatList.filter { it.text == audioString }.getOrNull(0)
                    if (!sqlTxt.isNullOrEmpty()) {
                        if (voiceModel != null) {
                            voiceModel.text = sqlTxt
                            voiceModel.isSendingVoice = false
                            voiceModel.isSendSuccess = true
                        } else {
                            // If the placeholder can no longer be found, the recognised text is
                            // appended as a new sent message.
                            chatList.add(IMModel(sqlTxt, true))
                        }
                    } else {
                        // When no text is recognised, the placeholder stays as an empty bubble
                        // marked successful.
                        voiceModel?.apply {
                            text = ""
                            isSendingVoice = false
                            isSendSuccess = true
                        }
                    }
                }

                if (!answers.isNullOrEmpty()) {
                    // Each answer becomes its own received bubble, and newlyReceivedMsgLiveData
                    // ends up holding the last answer.
                    answers.forEach {
                        chatList.add(IMModel(it, false))
                        mutableNewlyReceivedMsgLiveData.value = it
                    }
                }
                mutableChatListLiveData.value = chatList
            }, onError = {
                chatList.filter { it.text == audioString }.getOrNull(0)?.apply {
                    text = if (AppSpUtil.curSpeakKind == "english") {
                        "Speech recognition failed"
                    } else {
                        "语音识别失败"
                    }
                    isSendSuccess = false
                    isSendingVoice = false
                    mutableChatListLiveData.value = chatList
                }
            }
        )
    }

    /**
     * send short msg answered by natives
     */
    fun showNativeAnswer() {
        // nextInt(size) returns a value from 0 to size-1, so with three answers any entry can be
        // picked.
        val answer =
            if (AppSpUtil.curSpeakKind == "english") NATIVE_ANSWERS_EN[Random().nextInt(NATIVE_ANSWERS_EN.size)] else NATIVE_ANSWERS[Random().nextInt(
                NATIVE_ANSWERS.size)]
        chatList.add(IMModel(answer, false))
        mutableChatListLiveData.value = chatList
        mutableNewlyReceivedMsgLiveData.value = answer
    }

    fun showEntryHint() {
        val entryHint = if (AppSpUtil.curSpeakKind == "english") ENTRY_HINT_EN else ENTRY_HINT
        chatList.add(IMModel(entryHint, false).apply {
            isEntryHint = true
        })
        mutableChatListLiveData.value = chatList
        mutableNewlyReceivedMsgLiveData.value = entryHint
        // Each call registers one more listener with DataBusManager.
        startObserveSpeakKind()
    }

    /**
     * 监听语言切换(EN/CN)
     * Listen for language switching (EN/CN)
     */
    private fun startObserveSpeakKind() {
        DataBusManager.register(object : DataChangeListener {
            override fun <T : Any?> onDataChange(key: String, value: T) {
                if (key == "CUR_SPEAK_KIND") {
                    // Index 0 is replaced with a new hint in the chosen language, which assumes
                    // the entry hint is the first message; on an empty list this throws.
                    chatList[0] = IMModel(if (value == "english") ENTRY_HINT_EN else ENTRY_HINT, false).apply {
                        isEntryHint = true
                    }
                    mutableChatListLiveData.value = chatList
                }
            }
        })
    }

    fun sendVoiceMsg(pcmData: ByteArray) {
        if (pcmData.isNotEmpty()) {
            // Empty PCM buffers are ignored; the Base64 string serves as both the upload payload
            // and the placeholder's lookup key.
            sendMsg(1, null, EncodeUtils.base64Encode2String(pcmData))
        }
    }

}
