/*
 * Renders AI greeting suggestions in the item_ai_say_hi_recommend layout, each row holding one
 * text and a send icon. convert picks the text and its color from the item's state: a waiting
 * message while generating, a retry message after a failure, and otherwise the generated content.
 */
package message.chat.adapter;

import android.view.View;
import android.widget.TextView;

import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.chat.pojo.AiRecommendBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import adapter.BaseListAdapter;

import resource.ResourceUtils;

import runtime.NullChecks;

import viewutil.NumberFormatUtil;

public final class AiRecommendAdapter extends BaseListAdapter<AiRecommendBean, BaseViewHolder> {
    public AiRecommendAdapter() {
        super(R.layout.item_ai_say_hi_recommend);
    }

    @Override
    public void convert(BaseViewHolder helper, AiRecommendBean item) {
        NullChecks.checkParameter(helper, "helper");
        NullChecks.checkParameter(item, "item");
        // Generating is checked before failure, so an item that reports both shows the waiting
        // message.
        if (item.isGenerating()) {
            helper.setText(R.id.txtAiRecommend, "正在为你生成中, 请稍后...");
            helper.setTextColor(R.id.txtAiRecommend, ResourceUtils.getColor(R.color.app_main_secondary_txt_color));
        } else if (item.isGenerateFailed()) {
            helper.setText(R.id.txtAiRecommend, "生成失败, 请重试");
            helper.setTextColor(R.id.txtAiRecommend, ResourceUtils.getColor(R.color.app_main_secondary_txt_color));
        } else {
            helper.setTextColor(R.id.txtAiRecommend, ResourceUtils.getColor(R.color.app_main_txt_color));
            View view = helper.getView(R.id.txtAiRecommend);
            NullChecks.checkExpression(view, "helper.getView<FMTextView>(R.id.txtAiRecommend)");
            // The content is drawn through NumberFormatUtil, which receives "/" as the break
            // marker and a dedicated color resource.
            NumberFormatUtil.setBreakColoredText((TextView) view, item.getAiContent(), "/", R.color.chat_ai_recommend_break_color);
        }
        // Icon visibility is set on every bind from isGenerateSuccess alone, apart from whichever
        // text branch ran, so a recycled row never keeps the icon state of a previous item.
        helper.setVisible(R.id.ivAiSend, item.isGenerateSuccess());
    }
}
