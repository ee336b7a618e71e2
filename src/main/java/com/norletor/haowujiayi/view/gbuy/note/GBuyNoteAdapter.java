/*
 * Fills one item_gbuy_note row for each GBuyNoteEntity. The product block goes to
 * NoteProductLayout. The row also shows the first-promotion time and a count line with the two
 * numbers highlighted. A tap on the row opens the group-buy progress screen.
 */
package com.norletor.haowujiayi.view.gbuy.note;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.DateUtils;
import com.norletor.haowujiayi.core.util.ResourceUtils;
import com.norletor.haowujiayi.entities.response.GBuyNoteEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.seller.R;

import java.util.Locale;

public class GBuyNoteAdapter extends SingleLayoutAdapter<GBuyNoteEntity> {

    public GBuyNoteAdapter(RecyclerView rvList) {
        super(rvList, R.layout.item_gbuy_note);
    }

    @Override
    protected void fillItem(HolderHelper helper, int viewType, int layoutId, GBuyNoteEntity entity) {
        NoteProductLayout pl_msg = helper.getView(R.id.pl_msg);
        pl_msg.setData(entity);

        // A null time still shows the label, with nothing after it, so the row keeps the same
        // layout.
        if (entity.getFirstGroupBuyingTime() == null) {
            helper.setText(R.id.tv_date, "首次推广时间：");
        } else {
            helper.setText(R.id.tv_date, "首次推广时间：" + DateUtils.formatDate(entity.getFirstGroupBuyingTime()
                    , "yyyy-MM-dd HH:mm:ss"));
        }

        // 高亮推广群数和成功群数
        String fmt = "共推广 %s 个群，%s 个群拼团成功";
        String format = String.format(Locale.CHINA, fmt, entity.getSpreadAccount(), entity.getSpreadSuccessAccount());
        // Example with spread 5 and success 3: the text is "共推广 5 个群，3 个群拼团成功". "广" is at 2 and
        // the first "个" is at 6, so span 3..6 colours " 5 ". This relies on the fixed template, so
        // changing fmt moves these indices.
        int start1 = format.indexOf("广");
        int end1 = format.indexOf("个");
        SpannableString builder = new SpannableString(format);
        builder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(helper.getContext(), R.color.yellow_light)),
                start1 + 1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        start1 = format.indexOf("，");
        // "，" is at 8 and the last "个" is at 12, so span 9..12 colours " 3 ". lastIndexOf works
        // only while the template has exactly two "个".
        end1 = format.lastIndexOf("个");
        builder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(helper.getContext(), R.color.yellow_light)),
                start1 + 1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) helper.getView(R.id.tv_group_num)).setText(builder);

        // When the nested group entity is null, the tap does nothing, because there is no id to
        // open.
        helper.setOnClickListener(R.id.ll_all, view -> {
            if (entity.getItemGroupGgpo() != null) {
                Navigator.openGBuyProgress(helper.getContext(), entity.getItemGroupGgpo().getIdx());
            }
        });
    }
}
