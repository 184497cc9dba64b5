/*
 * Each select method builds a list of choices and opens a picker on the current value. On a pick
 * it calls the matching update on the IUserApiService from Axis, with one shared callback. Height
 * and weight are shown as strings with units and parsed back before sending. When Axis has no user
 * service, a pick is dropped without notice.
 */
package app.photoedit

import androidx.fragment.app.FragmentActivity
import app.dialog.WheelPickerDialog
import com.dorrolia.auth.EGender
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.user.R
import com.drarirel.funlove.user.api.IUserApiService
import com.drarirel.funlove.user.api.TextEditConfigure
import com.drarirel.funlove.user.dialog.OccupationSelectDialog
import com.drarirel.funlove.user.dialog.sincere.AudioRecordDialogFragment
import display.DensityUtils
import toast.ToastUtil
import ui.HometownPickerDialog
import user.UpdateCallback

/**
 * The pickers of the profile edit screen. Each opens on the user's current value and sends the
 * chosen one to the server through the user service; the profile changes when the server agrees,
 * and a refusal is shown as a toast.
 */
object UserInfoSelector {

    /**
     * A stored value preselects a row only when it equals an entry exactly; otherwise the wheel
     * opens on the first row.
     */
    private val ZODIACS = listOf("鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪")
    private val CONSTELLATIONS = listOf(
        "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
        "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"
    )
    private val INCOMES = listOf("5千以下", "5千-1万", "1万-2万", "2万-5万", "5万以上")
    private val EMOTIONAL_STATES = listOf("单身", "恋爱中", "已婚", "离异", "保密")
    /**
     * One list per sex; selectOccupation compares sex with EGender.MALE.value, so any other value
     * gets the female list.
     */
    private val MALE_OCCUPATIONS = listOf("IT/互联网", "金融", "教育", "医疗", "销售", "公务员", "自由职业", "学生")
    private val FEMALE_OCCUPATIONS = listOf("教师", "护士", "设计", "金融", "销售", "公务员", "自由职业", "学生")

    /**
     * Looked up on each access, so every update call goes through ?. and becomes a no-op while no
     * service is registered.
     */
    private val service: IUserApiService?
        get() = Axis.getService(IUserApiService::class.java)

    /**
     * Success and the middle argument are ignored; only a failure's msg reaches the user, as a
     * toast.
     */
    private val toastOnFail = UpdateCallback { success, _, msg ->
        if (!success) ToastUtil.show(msg)
    }

    /** A wheel over items opening on the current one (or on defaultIndex); pick gets the chosen item. */
    private fun <T> showWheel(activity: FragmentActivity, titleRes: Int, items: List<T>, current: T?, defaultIndex: Int, pick: (T) -> Unit) {
        // indexOf gives -1 when current is null or absent, so the wheel falls back to
        // defaultIndex; e.g. age 17 is outside 18..80 and opens on the default.
        val index = items.indexOf(current).takeIf { it >= 0 } ?: defaultIndex
        val dialog = WheelPickerDialog<T>(activity.getString(titleRes), 18, -13421773, -6710887, index, DensityUtils.dp2px(150), 1.6f)
        dialog.setListener { item, _ -> pick(item) }
        dialog.show(activity, items)
    }

    @JvmStatic
    fun selectAge(activity: FragmentActivity, sex: Int, age: Int) {
        val ages = (18..80).toList()
        // Default indexes into 18..80: male 7 gives 25, any other sex 4 gives 22.
        showWheel(activity, R.string.user_info_edit_select_age, ages, age, if (sex == EGender.MALE.value) 7 else 4) {
            service?.updateAge(it, toastOnFail)
        }
    }

    @JvmStatic
    fun selectHeight(activity: FragmentActivity, sex: Int, height: Float) {
        val heights = (140..220).map { "${it}cm" }
        // Indexes into 140..220: 35 gives 175cm, 20 gives 160cm.
        val default = if (sex == EGender.MALE.value) 35 else 20
        // The current height is truncated to match a row, e.g. 172.8f becomes "172cm".
        showWheel(activity, R.string.user_info_edit_select_height, heights, "${height.toInt()}cm", default) {
            // The unit is stripped before parsing, so "175cm" is sent as 175.0f.
            service?.updateHeight(it.removeSuffix("cm").toFloat(), toastOnFail)
        }
    }

    @JvmStatic
    fun selectWeight(activity: FragmentActivity, sex: Int, weight: Float) {
        val weights = (35..150).map { "${it}kg" }
        // Indexes into 35..150: 30 gives 65kg, 15 gives 50kg.
        val default = if (sex == EGender.MALE.value) 30 else 15
        showWheel(activity, R.string.user_info_edit_select_weight, weights, "${weight.toInt()}kg", default) {
            service?.updateWeight(it.removeSuffix("kg").toFloat(), toastOnFail)
        }
    }

    @JvmStatic
    fun selectHometown(activity: FragmentActivity, province: String?, city: String?) {
        val dialog = HometownPickerDialog()
        // Province and city are sent together in one update.
        dialog.setListener { p, c -> service?.updateHometown(p, c, toastOnFail) }
        dialog.show(activity, province, city)
    }

    @JvmStatic
    fun selectZodiacs(activity: FragmentActivity, zodiacs: String?) {
        showWheel(activity, R.string.user_info_edit_select_zodiacs, ZODIACS, zodiacs, 0) {
            service?.updateZodiacs(it, toastOnFail)
        }
    }

    @JvmStatic
    fun selectConstellation(activity: FragmentActivity, constellation: String?) {
        showWheel(activity, R.string.user_info_edit_select_constellation, CONSTELLATIONS, constellation, 0) {
            service?.updateConstellation(it, toastOnFail)
        }
    }

    @JvmStatic
    fun selectIncome(activity: FragmentActivity, income: String?) {
        showWheel(activity, R.string.user_info_edit_select_income, INCOMES, income, 0) {
            service?.updateIncome(it, toastOnFail)
        }
    }

    @JvmStatic
    fun selectEmotionalState(activity: FragmentActivity, emotionalState: String?) {
        showWheel(activity, R.string.user_info_edit_select_emotional_state, EMOTIONAL_STATES, emotionalState, 0) {
            service?.updateEmotionalState(it, toastOnFail)
        }
    }

    /**
     * The occupations of the user's sex, with one's own as the last row: that row opens a text
     * editor for the occupation instead.
     */
    @JvmStatic
    fun selectOccupation(activity: FragmentActivity, sex: Int, occupation: String?) {
        // The custom entry is appended after the sex's list, so it is always last; e.g. 8
        // occupations plus it make 9 rows.
        val list = (if (sex == EGender.MALE.value) MALE_OCCUPATIONS else FEMALE_OCCUPATIONS) +
            activity.getString(R.string.user_info_edit_occupation_custom)
        OccupationSelectDialog(activity, list, occupation, object : OccupationSelectDialog.OccupationSelectCallback {
            override fun onOccupationConfirm(occupation: String) {
                service?.updateOccupation(occupation, toastOnFail)
            }

            override fun onCustomClick() {
                // The editor is prefilled with the current occupation and keyed "occupation"; this
                // path does not use toastOnFail.
                service?.toContentEdit(
                    activity, 0, "occupation",
                    TextEditConfigure(
                        activity.getString(R.string.user_info_edit_occupation),
                        activity.getString(R.string.user_info_edit_occupation_input_hint),
                        occupation, 0, 10
                    )
                )
            }
        }).show()
    }

    /** The voice signature recorder, holding the current recording's url. */
    @JvmStatic
    fun recordSincere(activity: FragmentActivity, url: String?) {
        // Only hands the current url to the recorder; unlike the other selectors, nothing here
        // sends an update.
        AudioRecordDialogFragment.showDialog(activity.supportFragmentManager, url, null)
    }
}
