package com.drarirel.funlove.appbase.biz.user.pojo

import java.io.Serializable

/** The signed-in user's own video show, as the profile screen holds it. */
class MyVideoShowBean : Serializable
