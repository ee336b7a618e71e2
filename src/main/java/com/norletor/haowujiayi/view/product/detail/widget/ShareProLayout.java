/*
 * Builds a share card from a product: cover image, Chinese name, selling price, a struck-through
 * market price and the first origin country with its flag. Every constructor runs initView, so the
 * bound views exist before the caller calls loadProduct. loadProduct fills the text views at once.
 * The cover bitmap arrives later through Glide, and the caller's ImageLoadListener is told whether
 * it loaded. The flag image is handed to ImageLoader with no callback, so the listener's result
 * says nothing about it.
 */
package com.norletor.haowujiayi.view.product.detail.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.widget.HWJYTextView;
import com.norletor.haowujiayi.entities.response.ProductEntity;
import com.norletor.haowujiayi.entities.response.ProductImageEntity;
import com.norletor.haowujiayi.entities.response.ProductOriginEntity;
import com.norletor.haowujiayi.seller.R;

public class ShareProLayout extends LinearLayout {

    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_pro_name)
    HWJYTextView tvProName;
    @BindView(R.id.tv_selling)
    TextView tvSelling;
    @BindView(R.id.tv_ori)
    TextView tvOri;
    @BindView(R.id.iv_country)
    ImageView ivCountry;
    @BindView(R.id.tv_country)
    TextView tvCountry;

    public ShareProLayout(Context context) {
        super(context);
        initView();
    }

    public ShareProLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ShareProLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates layout_share_pro with this view as the parent, then binds the fields. Binding has
     * to come second because ButterKnife looks the views up among the children that were just
     * inflated.
     */
    private void initView() {
        inflate(getContext(), R.layout.layout_share_pro, this);
        ButterKnife.bind(this);
    }

    /**
     * The entity's main-push field is a JSON string that Gson parses into a ProductImageEntity;
     * its small URL is the cover source. The entity's two price objects and origin list must be
     * non-null, because they are dereferenced with no checks.
     */
    public void loadProduct(ProductEntity entity, ImageLoadListener loadListener) {
        ProductImageEntity imageInfo;
        Gson gson = new Gson();
        imageInfo = gson.fromJson(entity.getMainPush(), ProductImageEntity.class);

        // onResourceReady returns false so Glide still delivers the bitmap to the SimpleTarget
        // below, and that target reports success. onLoadFailed reports false and returns true,
        // which marks the failure as handled. Each outcome therefore reaches loadListener from one
        // place only.
        RequestListener<Bitmap> listener = new RequestListener<Bitmap>() {
            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                loadListener.onResult(false);
                return true;
            }
        };

        Glide.with(getContext())
                .asBitmap()
                .load(imageInfo.getSmall())
                .listener(listener)
                .into(new SimpleTarget<Bitmap>() {
                    @Override

                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The SimpleTarget is not tied to a view, so the bitmap is set by hand
                        // before success is reported; a caller reacting to true sees the cover
                        // already in place.
                        ivCover.setImageBitmap(resource);
                        loadListener.onResult(true);
                    }
                });

        tvProName.setText(entity.getCnName());
        // The selling price comes from the GGPO retail price and the original price from the XCX
        // market price. Both are ints, turned into strings for PriceFormatter.
        int price = entity.getItemPriceGgpo().getRetailPrice();
        int oriPrice = entity.getItemPriceXcx().getMarketPrice();
        tvSelling.setText(PriceFormatter.formatPrice("" + price));
        tvOri.setText(PriceFormatter.formatStrikePrice("" + oriPrice));

        // setPaintFlags replaces the whole flag set with strike-through alone rather than adding
        // to the flags already there.
        tvOri.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Equal prices hide the struck price: retail 1999 and market 1999 gives GONE, while 1999
        // and 2599 shows the 2599 line.
        if (price == oriPrice) {
            tvOri.setVisibility(GONE);
        } else {
            tvOri.setVisibility(VISIBLE);
        }

        // Only the first origin entry is shown. An empty list or a null element leaves the origin
        // views unset.
        ProductOriginEntity originEntity = entity.getItemBasicOriginImageXcxes().isEmpty()
                ? null : entity.getItemBasicOriginImageXcxes().get(0);
        if (originEntity != null) {
            tvCountry.setText(originEntity.getOriginCnName());
            // The origin image is a JSON string in the same format as the main push. Only its
            // small URL is used, and it is loaded without a background.
            ProductImageEntity originImage = new Gson().fromJson(originEntity.getOriginImage(), ProductImageEntity.class);
            Logger.print("small->" + originImage.getSmall());

            ImageLoader.with(getContext())
                    .load(originImage.getSmall())
                    .setShowBackground(false)
                    .intoWithBackground(ivCountry);
        }
    }

    /**
     * Receives true once the cover bitmap has been set on ivCover, or false when Glide fails to
     * load it.
     */
    public interface ImageLoadListener {

        void onResult(boolean success);
    }
}
