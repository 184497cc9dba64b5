package sharing

import com.dorrolia.share.ShareTarget

/**
 * One share ready to go out: where to, its title and text, and either a web link or a local
 * image file (imagePath set means an image share).
 */
class ShareResult(
    val target: ShareTarget,
    val title: String?,
    val description: String?,
    val webUrl: String?,
    val imagePath: String?
)
