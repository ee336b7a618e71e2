/*
 * Header for the progress list. It passes the nested group entity to a ProgressProductLayout and
 * builds the count line, with the promoted and successful group numbers in highlight colour.
 */
package com.norletor.haowujiayi.view.gbuy.progress;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.core.util.ResourceUtils;
import com.norletor.haowujiayi.entities.response.GbuyProgressEntity;
import com.norletor.haowujiayi.seller.R;

import java.util.Locale;

public class HeaderLayout extends LinearLayout {
    @BindView(R.id.pl_msg)
    ProgressProductLayout plMsg;
    @BindView(R.id.tv_group_num)
    TextView tvGroupNum;

    /**
     * There is only a Context constructor, so this view can be created only in code, as
     * GBuyProgressActivity does, and not from XML.
     */
    public HeaderLayout(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.gbuy_progres_header_view, this);
        ButterKnife.bind(this);
    }

    public void setData(GbuyProgressEntity progress) {
        // The nested entity may be null. ProgressProductLayout then shows its blank state.
        plMsg.setData(progress.getItemGroupGgpo());

        // 高亮推广群数和成功群数
        String fmt = "共推广 %s 个群，%s 个群拼团成功";
        String format = String.format(Locale.CHINA, fmt, progress.getSpreadAccount(), progress.getSpreadSuccessAccount());
        // Example with 12 and 0: "共推广 12 个群，0 个群拼团成功". The first span covers 3..7 (" 12 "), and
        // the second, from "，" at 9 to the last "个" at 13, covers 10..13 (" 0 ").
        int start1 = format.indexOf("广");
        int end1 = format.indexOf("个");
        SpannableString builder = new SpannableString(format);
        builder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(getContext(), R.color.yellow_light)),
                start1 + 1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        start1 = format.indexOf("，");
        end1 = format.lastIndexOf("个");
        builder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(getContext(), R.color.yellow_light)),
                start1 + 1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGroupNum.setText(builder);
    }
}
