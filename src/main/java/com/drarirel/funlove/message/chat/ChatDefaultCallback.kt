/*
 * Adds no behaviour to SimpleResponseCallback and only fixes its type argument to Any.
 */
package com.drarirel.funlove.message.chat

import app.network.callback.SimpleResponseCallback

class ChatDefaultCallback : SimpleResponseCallback<Any>() {

}
