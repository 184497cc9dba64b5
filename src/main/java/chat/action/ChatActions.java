/*
 * Builds the fixed set of chat action entries, each pairing an action-type key with its drawable
 * icon.
 */
package chat.action;

import com.drarirel.funlove.message.R;

import app.textlabel.LabelInfo;

import java.util.ArrayList;

public class ChatActions {
    /**
     * Returns a new list on every call, always in this order: audio call, video call, gift, album.
     */
    public static ArrayList<LabelInfo> getActions() {
        ArrayList<LabelInfo> labelInfoArrayList = new ArrayList<>();
        labelInfoArrayList.add(new LabelInfo("ACTION_TYPE_AUDIO_CALL", R.drawable.chat_action_icon_phone));
        labelInfoArrayList.add(new LabelInfo("ACTION_TYPE_VIDEO_CALL", R.drawable.chat_action_icon_video));
        labelInfoArrayList.add(new LabelInfo("ACTION_TYPE_GIFT", R.drawable.chat_action_icon_gift));
        labelInfoArrayList.add(new LabelInfo("ACTION_TYPE_ALBUM", R.drawable.chat_action_icon_photo));

        return labelInfoArrayList;
    }
}
