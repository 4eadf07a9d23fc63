/*
 * Binds followed entries, each showing a name, a round logo and a subtitle line. The subtitle is
 * either the city name or an HTML update summary with a red count part. The summary is built in
 * the app-wide MyApplication.logBuffer and parsed with Html.fromHtml. The buffer is cleared before
 * it is built and again at the end of every bind.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.myuser;

import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserFollowData;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.image.CircleTransformation;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.Glide;

import java.util.List;

public class MyFollowListAdapter extends BaseQuickAdapter<UserFollowData, BaseViewHolder> {
    /**
     * The shared MyApplication.logBuffer; its contents are only meaningful between the
     * setLength(0) calls inside one convert.
     */
    private StringBuffer textBuilder = MyApplication.logBuffer;

    public MyFollowListAdapter(int layoutResId, @Nullable List<UserFollowData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserFollowData item) {

        TextView public_surplus_view = helper.getView(R.id.item_myfollow_address_or_update);
        ImageView logoImg = helper.getView(R.id.item_myfollow_logo);

        helper.setText(R.id.item_myfollow_title, item.getName());

        // Glide crops the logo to a circle and shows default_logo while loading and when loading
        // fails.
        Glide.with(mContext).load(item.getImg_logo()).placeholder(R.drawable.default_logo).error(R.drawable.default_logo)
                .bitmapTransform(new Transformation[]{new CircleTransformation(mContext)}).into(logoImg);

        String rule_time = item.getRule_time();
        String policy_num = item.getPolicy_num();
        String press_num = item.getPress_num();

        // The city is shown only when rule_time, policy_num and press_num are all empty; its
        // spaces become " · ", so "A B" is shown as "A · B".
        if (StringUtils.isEmpty(rule_time) && StringUtils.isEmpty(policy_num) && StringUtils.isEmpty(press_num)) {
            public_surplus_view.setText(item.getCity_name().replace(" ", " · "));
        } else {
            textBuilder.setLength(0);
            // Opens a red font tag after "time·"; both branches below close it, so the markup is
            // always balanced.
            textBuilder
                    .append(item.getRule_time())
                    .append("·")
                    .append("<font color=\"" + "#D33E42" + "\">")
                    .append("更新了")
            ;

            // The news count is used only when the policy count is empty and the press count is
            // not; for example, policy "" and press "4" end with "更新了4条新闻</font>". When both are
            // present, the policy count wins.
            if (StringUtils.isEmpty(policy_num) && !StringUtils.isEmpty(press_num)) {
                textBuilder.
                        append(press_num).
                        append("条新闻")

                        .append("</font>");
            } else {
                textBuilder.
                        append(policy_num)
                        .append("条政策")
                        .append("</font>");
            }
            public_surplus_view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // fromHtml turns the font tag into a colour span, so only the update text and count
            // are red.
            public_surplus_view.setText(Html.fromHtml(textBuilder.toString()));

        }
        // Clears the buffer on both paths so no text is left in the shared instance.
        textBuilder.setLength(0);

    }
}
