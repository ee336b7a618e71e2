/*
 * Shows one image. init inflates the layout and binds its single ImageView, and setData loads the
 * first entry's image into it through ImageLoader. Later entries are ignored, and an empty list
 * leaves any earlier image in place.
 */
package com.norletor.haowujiayi.view.main.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.seller.R;

import java.util.List;

public class KoubeiView extends LinearLayout {
    @BindView(R.id.iv_koubei)
    ImageView ivKoubei;

    public KoubeiView(Context context) {
        super(context);
        init();
    }

    public KoubeiView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public KoubeiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        inflate(getContext(), R.layout.koubei_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Every constructor runs init, so ivKoubei is already bound when this is called. Only index 0
     * of the list is read.
     */
    public void setData(List<AdCodeEntity> data) {
        if (!StringUtils.isEmpty(data)) {
            ImageLoader.with(getContext())
                    .load(data.get(0).getImage())
                    .intoWithBackground(ivKoubei);
        }
    }
}
