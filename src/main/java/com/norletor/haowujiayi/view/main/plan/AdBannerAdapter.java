/*
 * Shows one full-size image per ad in a RecyclerView and loads each ad's image when its page is
 * bound. The adapter keeps the list it was given, so later changes to that list appear only after
 * a notify call.
 */
package com.norletor.haowujiayi.view.main.plan;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;

import java.util.List;

/**
 * Ad carousel pages: one image per ad code.
 */
public class AdBannerAdapter extends RecyclerView.Adapter<AdBannerAdapter.AdBannerViewHolder> {
    private final List<AdCodeEntity> ads;

    public AdBannerAdapter(List<AdCodeEntity> ads) {
        this.ads = ads;
    }

    @Override
    public AdBannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // -1 is MATCH_PARENT for width and height, so each image fills the carousel page. FIT_XY
        // then stretches the image to that box without keeping its aspect ratio.
        image.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        return new AdBannerViewHolder(image);
    }

    @Override
    public void onBindViewHolder(AdBannerViewHolder holder, int position) {
        ImageLoader.with(holder.itemView.getContext()).load(ads.get(position).getImage()).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    public static class AdBannerViewHolder extends RecyclerView.ViewHolder {
        public AdBannerViewHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
