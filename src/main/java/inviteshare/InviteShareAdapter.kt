/*
 * Feeds a banner of share posters: onCreateHolder inflates adapter_invite_share_item into a
 * PosterHolder, and onBindView fills that holder from one InviteShareData. The adapter is built
 * over an empty list, so it shows nothing until data is given to it.
 */
package inviteshare

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.invite.pojo.InviteShareData
import com.youth.banner.adapter.BannerAdapter
import image.ImageLoader
import resource.ResourceUtils

/** The share posters of the invite share screen: each poster image with the user's invite code. */
class InviteShareAdapter : BannerAdapter<InviteShareData, InviteShareAdapter.PosterHolder>(ArrayList()) {

    class PosterHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout missing either id fail when the holder is created, not later at
         * bind.
         */
        val poster: ImageView = view.findViewById<ImageView>(R.id.ivInvitePoster)!!
        val code: TextView = view.findViewById<TextView>(R.id.tvInviteShareCode)!!
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): PosterHolder {
        return PosterHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_invite_share_item, parent, false))
    }

    override fun onBindView(holder: PosterHolder, data: InviteShareData, position: Int, size: Int) {
        ImageLoader.load(holder.poster, data.image)
        // The code is set inside the invite_share_invite_code_format text, not shown bare.
        holder.code.text = ResourceUtils.getString(R.string.invite_share_invite_code_format, data.inviteCode)
    }
}
