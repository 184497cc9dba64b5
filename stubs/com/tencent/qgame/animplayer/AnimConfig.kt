// Stand-in for Tencent's VAP player (com.tencent.qgame.animplayer, not on Maven Central): the
// size of a video animation.
package com.tencent.qgame.animplayer

class AnimConfig {
    var width = 0
    var height = 0
}
