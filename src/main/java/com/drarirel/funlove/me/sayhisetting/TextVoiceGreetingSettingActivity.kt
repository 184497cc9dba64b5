/*
 * Runs a screen for adding and deleting one kind of greeting, text or voice, picked by the "type"
 * extra and shown with a limit taken from "total". initView sets up the layout for that type and
 * requests the list, and initListener wires the input, the recorder, list taps and the view
 * model's LiveData results. A successful add triggers a reload of the list, and a successful
 * delete removes the item from the bottom layout. For voice items, a tap loads the file, plays it
 * through SincerePlayer and starts a once-per-second runnable that updates the item's remaining
 * time. currentGreet is shared by the tap handler, the completion listener, the runnable and
 * onPause.
 */
package com.drarirel.funlove.me.sayhisetting

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.text.InputFilter
import android.text.TextWatcher
import android.text.Editable
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.drarirel.funlove.appbase.biz.audiorecord.SincerePlayer
import com.drarirel.funlove.appbase.biz.user.pojo.GreetItemData
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.databinding.ActivityTextVoiceGreetingSettingBinding
import com.drarirel.funlove.me.sayhisetting.widget.GreetingAudioRecordLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.baseutil.thread.FMTaskExecutor
import com.dorrolia.framework.core.activity.BaseActivity
import toast.ErrorToaster
import ui.ViewUtils
import greeting.GreetingEditViewModel
import utils.InputMethodHelper
import resource.ResourceUtils
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import toast.ToastUtil
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig
import greeting.GreetingFileManager

@Route(path = "/setting/greet/voice")
class TextVoiceGreetingSettingActivity : BaseActivity() {

    companion object Launcher{

        /**
         * Puts both values as extras; initView reads them straight from the intent, so this launch
         * path works whether or not injection has run.
         */
        fun start(act: Activity, type: Int, total: Int) {
            val intent = Intent(act, TextVoiceGreetingSettingActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("total",total)
            act.startActivity(intent)
        }
    }

    // 1 = text greetings, 3 = voice greetings
    @Autowired(name = "type")
    @JvmField
    var greetType = 1

    /**
     * Maximum item count passed with the list to the bottom layout in setData; it is 10 when the
     * extra is absent.
     */
    @Autowired(name = "total")
    @JvmField
    var totalCount = 10

    /**
     * Item last tapped for playback, null until the first voice tap; only one item is treated as
     * playing at a time.
     */
    private var currentGreet: GreetItemData?= null

    /**
     * Inflated without a parent; its root is handed to the title bar config as the page content.
     */
    private val binding: ActivityTextVoiceGreetingSettingBinding by lazy {
        ActivityTextVoiceGreetingSettingBinding.inflate(
            LayoutInflater.from(this), null, false
        )
    }

    /**
     * Single player for the whole screen, released in onDestroy.
     */
    private val player: SincerePlayer by lazy {
        SincerePlayer()
    }

    private val viewModel: GreetingEditViewModel by lazy {
        ViewModelProvider(this)[GreetingEditViewModel::class.java]
    }

    override fun initView() {
        // The loading state stays up until the list observer calls hideLoading.
        showLoading()
        // Re-reads the extras over the injected values; a missing type falls back to 1, which
        // shows the text mode.
        greetType = intent.getIntExtra("type", 1)
        totalCount = intent.getIntExtra("total", 10)
        if(greetType == 1){
            ViewUtils.visible(binding.layoutTextInput)
            ViewUtils.gone(binding.layoutVoiceRecord)
            ViewUtils.gone(binding.tvVoiceInputHint)

            setPageTitle(ResourceUtils.getString(R.string.greeting_setting_text_title))
        }else{
            // In voice mode, Add starts disabled until the record layout reports a usable
            // recording through onEnabledChanged.
            binding.tvBtnAdd.isEnabled = false

            ViewUtils.gone(binding.layoutTextInput)
            ViewUtils.visible(binding.layoutVoiceRecord)
            ViewUtils.visible(binding.tvVoiceInputHint)

            setPageTitle(ResourceUtils.getString(R.string.greeting_setting_voice_title))
        }
        // Caps input at 100 characters so the counter can never pass "100/100".
        binding.etInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(100))
        viewModel.getGreetingItemListByType(greetType)
        binding.tvInputNum.text = "0/100"
    }

    /**
     * The initial title is the text title; initView replaces it with setPageTitle according to the
     * type.
     */
    override fun createTitleBarConfig(): TitleBarConfig {
        return TitleBarConfig(rootView = binding.root).apply {
            setBackgroundColor(Color.WHITE)
            setTitleItem(TitleBarItemConfig(ResourceUtils.getString(R.string.greeting_setting_text_title)))
        }
    }

    override fun initListener() {
        // Completion only clears the play flag; the next progress tick sees the player stopped and
        // resets the shown remaining time.
        player.setCompletionListener(object : SincerePlayer.CompletionListener {
            override fun onCompletion() {
                currentGreet?.updatePlay(false)
            }
        })

        // The recorder drives the Add button's enabled state, and a record click asks for
        // confirmation before the recording is discarded.
        binding.layoutVoiceRecord.setMListener(object : GreetingAudioRecordLayout.GreetingAudioRecordListener{
            override fun onEnabledChanged(enabled: Boolean) {
                binding.tvBtnAdd.isEnabled = enabled
            }

            override fun onRecordClick() {
                this@TextVoiceGreetingSettingActivity.showResetVoiceDialog()
            }

        })

        binding.layoutGreetingSettingBottom.setOnItemClickListener{ adapter, view, position ->
            val data = binding.layoutGreetingSettingBottom.getItemData(position)?: return@setOnItemClickListener
            // Only voice items (type 3) are playable; in any other mode a tap does nothing.
            if(greetType != 3){
                return@setOnItemClickListener
            }
            currentGreet?.let {
                // Tapping a different item stops the previous one first; tapping the same item is
                // handled by the isPlay toggle below.
                if(it != data){
                    stopPlayback()
                }
            }
            currentGreet = data
            GreetingFileManager.loadFile(data.content){ path->
                if(!this@TextVoiceGreetingSettingActivity.isDestroyed && !this@TextVoiceGreetingSettingActivity.isFinishing){
                    if(path == null){
                        ToastUtil.showToast(R.string.greeting_setting_file_load_failed_tips)
                        return@loadFile
                    }
                    // Acts as a toggle: a playing item is stopped, otherwise it is marked, played,
                    // and any pending tick is removed before one new tick chain starts.
                    if(data.isPlay){
                        stopPlayback()
                    }else{
                        data.updatePlay(true)
                        player.play(path)
                        // Without this removal, repeated taps would stack several runnables that
                        // each reschedule themselves.
                        FMTaskExecutor.getInstance().removeCallbacks(progressRunnable)
                        postProgressUpdate()
                    }
                }
            }
        }
        binding.layoutGreetingSettingBottom.setOnItemChildClickListener { adapter, view, position ->
            val data = binding.layoutGreetingSettingBottom.getItemData(position)?: return@setOnItemChildClickListener

            when(view.id){
                R.id.ivDel -> showDeleteDialog(position, data)
            }
        }

        binding.etInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Counts the current text, e.g. 12 characters shows "12/100".
                binding.tvInputNum.text = "${binding.etInput.text.toString().length}/100"
            }
        })

        binding.tvBtnAdd.setOnClickListener {
            InputMethodHelper.hideSoftInput(this, binding.etInput)
            if(greetType == 1){
                showLoading()
                // Text greetings are sent with their content and zeros for the three numeric
                // arguments.
                viewModel.addGreetItem(greetType,
                    binding.etInput.text.toString(), 0, 0, 0)
            }else{//可以上传
                // Voice path: with no recording the click is ignored.
                val currAudio = binding.layoutVoiceRecord.getCurrAudio()?:return@setOnClickListener
                val duration = binding.layoutVoiceRecord.getCurrAudioDuration().let {
                    // Recordings shorter than 3000 ms are silently rejected; 4500 ms becomes 4
                    // seconds after truncation to Int.
                    if(it < 3000)return@setOnClickListener
                    it / 1000
                }
                showLoading()
                // Stops list playback and the recorder's own audio before uploading.
                player.stop()
                binding.layoutVoiceRecord.stopAudio()
                viewModel.uploadVoice(currAudio,duration.toInt())
            }
        }

        viewModel.getGreetItemsLive().observe(this){
            hideLoading()
            if(it.isSuccess()){
                // Success hands the type, limit and items to the bottom layout, which renders
                // them.
                binding.layoutGreetingSettingBottom.setData(greetType,totalCount,it.getData())
            }else{
                ErrorToaster.showError(this,it.getError(),R.string.common_failed_to_load_data)
            }
        }
        viewModel.getGreetItemLive().observe(this){
            hideLoading()
            // After an add succeeds, the input for the current mode is cleared and the list is
            // fetched again to show the new item.
            if(it.isSuccess()){
                if(greetType == 3){
                    binding.layoutVoiceRecord.resetRecord()
                }else{
                    binding.etInput.setText("")
                }
                viewModel.getGreetingItemListByType(greetType)
            }else{
                ErrorToaster.showError(this,it.getError(),R.string.greeting_setting_add_failed_tips)
            }
        }

        viewModel.getDeleteResultLive().observe(this){
            hideLoading()
            if(it.isSuccess()){
                // The success payload is the deleted item, which the bottom layout drops without
                // reloading the list.
                binding.layoutGreetingSettingBottom.removeItem(it.getData()!!)
            }else{
                ErrorToaster.showError(this,it.getError(),R.string.greeting_setting_delete_failed_tips)
            }
        }
        viewModel.getUploadResultLive().observe(this){
            hideLoading()
            // Upload results only show a toast: the generic failure text when there is no message,
            // otherwise the message itself.
            if(it?.getMessage().isNullOrEmpty()){
                ToastUtil.showToast(R.string.greeting_setting_file_upload_failed_tips)
            }else{
                ToastUtil.showText(it?.getMessage()?:"")
            }
        }
    }

    /**
     * Confirms deletion with a title chosen by type; confirm shows loading and calls
     * deleteGreetItem, and the result returns through the delete observer.
     */
    private fun showDeleteDialog(position: Int, data: GreetItemData){
        val dialogConfig = CommonDialogConfig("", if(greetType == 1){
                R.string.greeting_setting_delete_text_dialog_title
            }else{
                R.string.greeting_setting_delete_voice_dialog_title
            }, "", R.string.greeting_setting_delete_dialog_message, null, false, "",
            R.string.greeting_setting_delete_dialog_negative, "", null, R.string.greeting_setting_delete_dialog_positive,
            true, true, ResourceUtils.getColor(R.color.dialog_btn_normal_color), ResourceUtils.getColor(R.color.theme_color), 0)

        val dialog = CommonDialog(
            this,
            dialogConfig,
            object : CommonDialog.CommonDialogListener {

                override fun onPositiveButtonClick(dialog: Dialog) {
                    dialog.dismiss()
                    this@TextVoiceGreetingSettingActivity.showLoading()
                    viewModel.deleteGreetItem(greetType, position, data)

                }

                override fun onNegativeButtonClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            },
            "showGreetingDeleteDialog"
        )
        // 显示对话框
        dialog.show()
    }

    /**
     * Confirming clears the current recording so the user can record again; cancel keeps it.
     */
    private fun showResetVoiceDialog(){
        val dialogConfig = CommonDialogConfig("", R.string.greeting_setting_reset_voice_dialog_title, "",
            R.string.greeting_setting_reset_voice_dialog_message, null, false, "", R.string.common_cancel, "", null,
            R.string.common_confirm, true, true, ResourceUtils.getColor(R.color.dialog_btn_normal_color), ResourceUtils.getColor(R.color.theme_color), 0)

        val dialog = CommonDialog(
            this,
            dialogConfig,
            object : CommonDialog.CommonDialogListener {

                override fun onPositiveButtonClick(dialog: Dialog) {
                    dialog.dismiss()
                    binding.layoutVoiceRecord.resetRecord()
                }

                override fun onNegativeButtonClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            },
            "showGreetingDeleteDialog"
        )
        // 显示对话框
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player after the framework teardown; it must not be used afterwards.
        player.release()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops audio and cancels pending ticks, so no progress updates run
        // while paused.
        stopPlayback()
        FMTaskExecutor.getInstance().removeCallbacks(progressRunnable)
    }

    /**
     * Does not cancel the runnable; a pending tick will see the player stopped and reset the
     * remaining time.
     */
    private fun stopPlayback(){
        currentGreet?.updatePlay(false)
        player.stop()
    }


    /**
     * Kept as a field so the same instance can be passed to removeCallbacks.
     */
    private val progressRunnable = Runnable {
        updatePlayProgress()
    }

    private fun updatePlayProgress() {
        try {
            if(this.isDestroyed||this.isFinishing){
                return
            }
            val greet = currentGreet?:return
            // Remaining time is duration minus position, e.g. 8000 − 3000 = 5000, shown and
            // checked again one second later.
            val remainDuration = player.getDuration() - player.getCurrentPosition()
            if (remainDuration <= 0||!player.isPlaying()) {
                // When playback has ended or stopped, the item is reset to its full duration and
                // the tick chain ends.
                greet.updatePlay(false)
                greet.updateRemainDuration(greet.duration)
                return
            }else{
                greet.updateRemainDuration(remainDuration)
                postProgressUpdate()
            }
        } catch (e: Exception) {
            // Any failure while reading the player is logged, and that tick is not rescheduled.
            FMLog.error(e.toString())
        }
    }


    private fun postProgressUpdate() {
        // Schedules the next progress tick 1000 ms later on the shared executor.
        FMTaskExecutor.getInstance()
            .postDelayed(progressRunnable, 1000)
    }

}
