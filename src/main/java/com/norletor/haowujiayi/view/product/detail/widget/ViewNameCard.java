/*
 * Builds a shareable card for a product: the shop's avatar and name from app-wide shop info, the
 * product name and white-background image, a QR code, a price block and an optional seckill label.
 * bindCard fills the views; the QR bitmap loads asynchronously and its result goes to a
 * QrcodeLoadListener. saveCardImage renders the card's current pixels to a bitmap and writes it as
 * a JPEG into the public Download directory. For the saved image to contain the card, bindCard
 * must run first, the card must already be laid out with a non-zero size, and the QR load should
 * have reported success.
 */
package com.norletor.haowujiayi.view.product.detail.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.View;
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
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.ImageSaver;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.response.ProductEntity;
import com.norletor.haowujiayi.entities.response.ProductImageEntity;
import com.norletor.haowujiayi.entities.response.WxaCodeEntity;
import com.norletor.haowujiayi.seller.R;

import java.io.IOException;

public class ViewNameCard extends LinearLayout {

    @BindView(R.id.iv_user_header)
    ImageView ivUserHeader;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_pro_des)
    TextView tvProDes;
    @BindView(R.id.iv_pro_cover)
    ImageView ivProCover;
    @BindView(R.id.pro_wx)
    LinearLayout proWx;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_ori)
    TextView tvOri;
    @BindView(R.id.tv_off)
    TextView tvOff;
    @BindView(R.id.tv_seckill)
    TextView tvSeckill;

    public ViewNameCard(Context context) {
        super(context);
        initView();
    }

    public ViewNameCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ViewNameCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Draws the view into a new bitmap of its current width and height. A view that has not been
     * laid out has size 0, and Bitmap.createBitmap throws for a zero dimension. The canvas is
     * filled white first, so transparent areas come out white in the JPEG. view.layout moves the
     * view to the origin so it draws into the bitmap's top-left corner.
     */
    private Bitmap viewToBitmap(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.layout(0, 0, width, height);
        view.draw(canvas);
        return bitmap;
    }

    private void initView() {
        inflate(getContext(), R.layout.view_name_card, this);
        ButterKnife.bind(this);
    }

    /**
     * The file name is a fixed prefix, the current time in milliseconds and ".jpg", so each save
     * gets a new name. Only an IOException is caught; any other exception from rendering or saving
     * reaches the caller.
     */
    public Bitmap saveCardImage() {
        Bitmap bitmap = null;
        try {
            bitmap = viewToBitmap(this);
            String imgName = "示例商城小程序二维码_" + System.currentTimeMillis() + ".jpg";
            ImageSaver.saveBitmap(getContext(), bitmap, imgName, Environment.getExternalStoragePublicDirectory("Download"));
        } catch (IOException e) {
            Logger.print(e.getMessage());
            // Null tells the caller the save failed, even though the bitmap itself was rendered.
            bitmap = null;
        }

        return bitmap;
    }

    /**
     * Glide calls the listener before the target. Success is therefore reported before ivQrcode
     * receives the bitmap, in the same delivery. Returning false there lets the target still get
     * the bitmap. On failure, false is reported and the failure is marked handled, and ivQrcode
     * keeps whatever it showed before.
     */
    public void bindCard(final ProductEntity entity, String seckillText, final WxaCodeEntity qrcode, final QrcodeLoadListener qrcodeListener) {
        // 设置二维码
        Glide.with(getContext())
                .asBitmap()
                .load(qrcode.getImgUrl())
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        qrcodeListener.onResult(true);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        qrcodeListener.onResult(false);
                        return true;
                    }
                })
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        ivQrcode.setImageBitmap(resource);
                    }
                });

        // 设置用户头像
        if (HWJYApp.getInstance().getShopOpen() != null) {
            // The avatar and name are set only when the app has shop info; otherwise both views
            // keep their layout defaults. The avatar is circle-cropped and drawn without a
            // background.
            ImageLoader.with(getContext())
                    .load(HWJYApp.getInstance().getShopOpen().getImage())
                    .circleCrop()
                    .setShowBackground(false)
                    .intoWithBackground(ivUserHeader);
        }

        // 设置用户名
        if (HWJYApp.getInstance().getShopOpen() != null) {
            // A fixed recommendation phrase is appended directly to the shop name.
            tvUserName.setText(HWJYApp.getInstance().getShopOpen().getName() + "给您推荐一个好东西");
        }

        // 商品描述
        tvProDes.setText(entity.getCnName());

        // 设置商品图片
        if (!StringUtils.isEmpty(entity.getWhiteBackground())) {
            // The white-background field is a JSON image entity, parsed only when it is non-empty.
            // Its medium URL is used. With no white-background image, the cover view is left
            // untouched.
            ProductImageEntity coverImage = new Gson().fromJson(entity.getWhiteBackground(), ProductImageEntity.class);
            ImageLoader.with(getContext())
                    .load(coverImage.getMedium())
                    .intoWithBackground(ivProCover);
        }

        // 价格
        if (entity.getGroupBuying()) {
            // 拼团商品
            tvPrice.setText(PriceFormatter.formatPrice("" + entity.getGroupBuyingPrice()));

            // The group price is a string parsed to an int and compared with the retail price.
            // When they differ, the struck line shows the market price, not the retail price. For
            // example, group 8800 against retail 9900 shows the market price struck through.
            if (Integer.parseInt(entity.getGroupBuyingPrice()) == entity.getItemPriceGgpo().getRetailPrice()) {
                tvOri.setVisibility(GONE);
            } else {
                tvOri.setVisibility(VISIBLE);
                tvOri.setText(PriceFormatter.formatStrikePrice("" + entity.getItemPriceXcx().getMarketPrice()));
                // getPaint().setFlags replaces the paint's flags with strike-through alone instead
                // of adding it to them.
                tvOri.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else {
            // Group buying is checked first, so a product that is both group-buying and seckill
            // shows the group price. A seckill flag other than 1 falls through to the normal
            // price.
            if (entity.getIsSeckillItem() == 1) {
                // 秒杀商品
                tvPrice.setText(PriceFormatter.formatPrice("" + entity.getSeckillItemPrice()));

                // The seckill price is turned into a string and parsed back to an int, so it can
                // be compared with the retail price.
                if (Integer.parseInt(entity.getSeckillItemPrice().toString()) == entity.getItemPriceGgpo().getRetailPrice()) {
                    tvOri.setVisibility(View.GONE);
                } else {
                    tvOri.setVisibility(View.VISIBLE);
                    tvOri.setText(PriceFormatter.formatStrikePrice("" + entity.getItemPriceXcx().getMarketPrice()));
                    tvOri.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }
            } else {
                tvPrice.setText(PriceFormatter.formatPrice("" + entity.getItemPriceGgpo().getRetailPrice()));
                // For normal products the market and retail prices are compared directly, both as
                // ints.
                if (entity.getItemPriceXcx().getMarketPrice() == entity.getItemPriceGgpo().getRetailPrice()) {
                    tvOri.setVisibility(View.GONE);
                } else {
                    tvOri.setVisibility(View.VISIBLE);
                    tvOri.setText(PriceFormatter.formatStrikePrice("" + entity.getItemPriceXcx().getMarketPrice()));
                    tvOri.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        }

        // The seckill label is driven only by the caller's text: it is shown when that text is
        // non-empty, whatever the product's own seckill flag says.
        if (!StringUtils.isEmpty(seckillText)) {
            tvSeckill.setVisibility(View.VISIBLE);
            tvSeckill.setText(seckillText);
        } else {
            tvSeckill.setVisibility(View.GONE);
        }
    }

    /**
     * Receives true when the QR bitmap has loaded, just before it is set on ivQrcode, or false
     * when the load fails.
     */
    public interface QrcodeLoadListener {

        void onResult(boolean success);
    }
}
