/*
 * Holds only the examine flag for the relationship screen, filled by checkIsExamine through
 * IMixApiService; reset has no body.
 */
package com.drarirel.funlove.user.relationship

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.drarirel.funlove.mix.api.IMixApiService
import com.dorrolia.core.axis.Axis

class RelationshipViewModel(application: Application) : AndroidViewModel(application) {
    private val examineResult = MutableLiveData<Boolean>()
    val examineResultLiveData: LiveData<Boolean> = examineResult

    fun reset() {}

    fun checkIsExamine() {
        val service = Axis.getService(IMixApiService::class.java)
        // A null answer counts as true, and a missing service leaves the LiveData unset.
        service?.isExamine(0) { isExamine ->
            examineResult.setValue(isExamine ?: true)
        }
    }
}
