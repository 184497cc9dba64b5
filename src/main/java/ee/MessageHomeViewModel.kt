package ee

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.message.R
import com.drarirel.funlove.message.api.IConversationApiService
import com.drarirel.funlove.message.callhistory.CallHistoryListFragment
import com.drarirel.funlove.message.conversation.MessageFragment
import com.drarirel.funlove.message.intimacy.IntimacyUserListFragment
import config.ConfigManager
import config.UserConfigManager
import k8.MessageMenuItem
import resource.ResourceUtils
import result.ApiResult

/**
 * The message home's state: its tabs and the selected one, the menu of the user's message
 * switches (from the user config; the request's flag comes back as the result's param), the
 * result of toggling one, the menu icon, and the count behind the stranger tab's dot (the server
 * say-hi contacts).
 */
class MessageHomeViewModel : ViewModel() {
    private val selectedTab = MutableLiveData(0)
    private val menuListResult = MutableLiveData<ApiResult<Boolean, List<MessageMenuItem>, HttpErrorRsp>>()
    private val menuToggleResult = MutableLiveData<ApiResult<String, Boolean, HttpErrorRsp>>()
    private val menuIcon = MutableLiveData(R.drawable.message_home_menu_icon)
    private val strangerRedPoint = MutableLiveData(0)

    private val tabs = listOf(
        MessageHomeTab(ResourceUtils.getString(R.string.message_home_tab_chat)) { MessageFragment() },
        MessageHomeTab(ResourceUtils.getString(R.string.message_tab_intimacy)) { IntimacyUserListFragment() },
        MessageHomeTab(ResourceUtils.getString(R.string.message_tab_call_history)) { CallHistoryListFragment() },
    )

    fun getTabList(): List<MessageHomeTab> = tabs

    fun setSelectedTab(position: Int) {
        selectedTab.value = position
    }

    fun getSelectedTabData(): LiveData<Int> = selectedTab

    fun getMenuListResult(): LiveData<ApiResult<Boolean, List<MessageMenuItem>, HttpErrorRsp>> = menuListResult

    fun getMenuToggleResult(): LiveData<ApiResult<String, Boolean, HttpErrorRsp>> = menuToggleResult

    fun getMenuIconData(): LiveData<Int> = menuIcon

    fun getStrangerRedPointData(): LiveData<Int> = strangerRedPoint

    /** Reloads the user config; showMenu is handed back so the page knows whether to open it. */
    fun requestMenuList(showMenu: Boolean) {
        UserConfigManager.fetch { configs, error ->
            val items = configs?.map { MessageMenuItem(it.key, it.configName, if (it.on()) 1 else 0) }
            menuListResult.postValue(ApiResult(configs != null, showMenu, items, error))
        }
    }

    /** Saves the switch on the server, then keeps the new value in the user config. */
    fun toggleMenu(key: String, on: Boolean) {
        ConfigManager.updateSwitch(key, on) { success, _, error ->
            if (success) {
                UserConfigManager.update(key, if (on) "1" else "0")
            }
            menuToggleResult.postValue(ApiResult(success, key, on, error))
        }
    }

    /** The switches may have changed elsewhere (the no-disturb settings, the menu). */
    fun refreshTabs() {
        requestMenuList(false)
        refreshOnResume()
    }

    fun refreshOnResume() {
        Axis.getService(IConversationApiService::class.java)?.getServerSayHiCount { count ->
            strangerRedPoint.postValue(count)
        }
    }
}
