package com.drarirel.funlove.recommend

import android.app.Activity
import androidx.annotation.Keep
import com.dorrolia.annotation.ServiceRegister
import com.drarirel.funlove.home.api.IRecommendApiService
import com.drarirel.funlove.recommend.search.UserSearchActivity

/** The recommend part's service: the fragment of the recommend tab and the user search. */
@Keep
@ServiceRegister(serviceInterface = IRecommendApiService::class)
class RecommendApiService : IRecommendApiService {
    override fun recommendFragmentName(): String = RecommendFragment::class.java.name

    override fun toUserSearch(activity: Activity) {
        UserSearchActivity.start(activity)
    }
}
