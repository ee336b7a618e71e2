/*
 * Shows a full-page status overlay, made of an image above a line of text, whose content is chosen
 * by a numeric state code. init inflates the layout, binds the two child views, and starts the
 * overlay hidden and clickable. Each setState call records the code and either hides the overlay
 * for state 0 or shows it with the matching image and text. For any nonzero code it also installs
 * a click handler that, when a listener was given, hides the overlay and then calls onRetry. The
 * three-argument setState differs only in the default case, where a non-empty caller message
 * replaces the fixed server-error text.
 */
package com.norletor.haowujiayi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.seller.R;

public class EmptyLayout extends LinearLayout {

    /**
     * Holds the last code passed to either setState and is returned by getState; it is 0 until
     * setState first runs.
     */
    private int state;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_text)
    TextView tvText;

    public EmptyLayout(Context context) {
        super(context);
        init();
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmptyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflating must come before ButterKnife.bind, because binding looks up iv_img and tv_text
     * among the children that inflate just added. Being clickable lets the overlay consume taps,
     * so they do not reach the views it covers.
     */
    void init() {

        inflate(getContext(), R.layout.layout_empty, this);
        ButterKnife.bind(this);
        setClickable(true);
        setVisibility(GONE);// 默认不可见
    }

    /**
     * State codes: 0 hides the overlay, 1 means no data, 2 means loading, 4 means no network, and
     * 5 shows an empty overlay. Every other code, such as 3, falls to the default server-error
     * look.
     */
    public void setState(int state, final RetryListener listener) {
        this.state = state;
        // 0：正常，隐藏整个布局
        if (state == 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // The click handler is replaced on every call. With a null listener a tap is still
            // consumed, but the overlay stays visible and nothing else happens.
            setOnClickListener((View v) -> {
                if (listener != null) {
                    setVisibility(GONE);
                    listener.onRetry();
                }
            });
            // Both children are reset to visible because an earlier state 5 may have hidden them,
            // and every other state needs them shown again.
            ivImg.setVisibility(VISIBLE);
            tvText.setVisibility(VISIBLE);
            switch (state) {
                case 1:// 无数据
                    ivImg.setImageResource(R.mipmap.nodata);
                    tvText.setText("还没有数据哦");
                    break;
                case 2:// 加载中
                    ivImg.setImageResource(R.mipmap.ic_loading);
                    tvText.setText("请稍候...");
                    break;
                case 4:// 无网络
                    ivImg.setImageResource(R.mipmap.nonetwork);
                    tvText.setText(R.string.net_error);
                    break;
                case 5:// 只隐藏图片和文字
                    ivImg.setVisibility(GONE);
                    tvText.setVisibility(GONE);
                    break;
                // For example, state 3 lands here and shows the nodata image with the fixed
                // "server error, tap to retry" text.
                default:
                    ivImg.setImageResource(R.mipmap.nodata);
                    tvText.setText("服务器开小差了，请点击重试");
                    break;
            }
        }
    }

    /**
     * The errmseeage argument is read only in the default branch. States 0, 1, 2, 4 and 5 ignore
     * it and behave exactly like the two-argument overload.
     */
    public void setState(int state,String errmseeage, final RetryListener listener) {
        this.state = state;
        // 0：正常，隐藏整个布局
        if (state == 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            setOnClickListener((View v) -> {
                if (listener != null) {
                    setVisibility(GONE);
                    listener.onRetry();
                }
            });
            ivImg.setVisibility(VISIBLE);
            tvText.setVisibility(VISIBLE);
            switch (state) {
                case 1:// 无数据
                    ivImg.setImageResource(R.mipmap.nodata);
                    tvText.setText("还没有数据哦");
                    break;
                case 2:// 加载中
                    ivImg.setImageResource(R.mipmap.ic_loading);
                    tvText.setText("请稍候...");
                    break;
                case 4:// 无网络
                    ivImg.setImageResource(R.mipmap.nonetwork);
                    tvText.setText(R.string.net_error);
                    break;
                case 5:// 只隐藏图片和文字
                    ivImg.setVisibility(GONE);
                    tvText.setVisibility(GONE);
                    break;
                default:
                    ivImg.setImageResource(R.mipmap.nodata);
                    // When StringUtils reports the message as empty, the fixed retry text is
                    // shown. Otherwise the caller's message is shown as given.
                    if (StringUtils.isEmpty(errmseeage)){
                        tvText.setText("服务器开小差了，请点击重试");
                    }else {
                        tvText.setText(errmseeage);
                    }
                    break;
            }
        }
    }

    public int getState() {
        return state;
    }

    public interface RetryListener {
        void onRetry();
    }
}
