/*
 * Renders one product's detail screen: cover, name, origin, profit rate, attributes, detail
 * images, and a price area that switches between normal, group-buy and flash-sale ("seckill")
 * layouts. The product arrives either as a serialized ProductEntity or only as an id. handleIntent
 * reads both, and loadData then either renders the entity at once or starts a refresh that asks
 * the presenter for the product. The ProductDetailView callbacks (showProductList, showActivity,
 * showProfit, showShare) drive rendering, and applyActivityState and setPriceState toggle the
 * matching views. The product, productActivity and priceValid fields are shared state that the
 * click handler reads later.
 */
package com.norletor.haowujiayi.view.product.detail;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.util.DateUtils;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.HWJYTextView;
import com.norletor.haowujiayi.core.widget.ImageTextView;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.core.widget.decoration.ColorDividerDecoration;
import com.norletor.haowujiayi.entities.response.GbuyShareEntity;
import com.norletor.haowujiayi.entities.response.ProductActivityDetailEntity;
import com.norletor.haowujiayi.entities.response.ProductActivityEntity;
import com.norletor.haowujiayi.entities.response.ProductAttrEntity;
import com.norletor.haowujiayi.entities.response.ProductEntity;
import com.norletor.haowujiayi.entities.response.ProductImageEntity;
import com.norletor.haowujiayi.entities.response.ProductOriginEntity;
import com.norletor.haowujiayi.entities.response.ProductProfit;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.presenter.productdetail.ProductDetailPresenter;
import com.norletor.haowujiayi.presenter.productdetail.ProductDetailPresenterImpl;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.norletor.haowujiayi.view.product.detail.widget.ViewPriceGroup;
import com.norletor.haowujiayi.view.product.detail.widget.ViewPriceNormal;
import com.norletor.haowujiayi.view.product.detail.widget.ViewPriceSeckill;
import com.norletor.haowujiayi.view.product.detail.widget.ViewStartGroup;
import com.norletor.haowujiayi.view.product.detail.widget.ViewStartSeckill;
import com.norletor.haowujiayi.view.product.detail.widget.ViewUnStartGroup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ProductDetailActivity extends BaseActivity implements ProductDetailView {

	/**
	 * Created in initView and detached in finish.
	 */
	private ProductDetailPresenter presenter;
	/**
	 * initProductInfo, showActivity and the click handler dereference this directly, so they rely
	 * on it being set first, either from the intent or by showProductList.
	 */
	private ProductEntity product;
	/**
	 * Fallback id used by getProductId and by loadData when no entity was passed.
	 */
	private Long productOfficialId;
	/**
	 * Last activity data received; the share button reads its seckill list to choose a price
	 * label.
	 */
	private ProductActivityEntity productActivity;
	/**
	 * Only the plain-price path of showActivity assigns this; while it is false the share button
	 * shows an error toast instead of sharing.
	 */
	private boolean priceValid = true;

	/**
	 * On the reading side both extras are optional: handleIntent takes the entity's id first, then
	 * replaces it with productId if that string parses as a long.
	 */
	public static Intent createIntent(Context context, ProductEntity product, String productId) {
		Intent intent = new Intent(context, ProductDetailActivity.class);
		intent.putExtra("entity", product);
		intent.putExtra("productId", productId);
		return intent;
	}

	@BindView(R.id.toolbar)
	ToolbarNormal toolbar;

	@BindView(R.id.sv_content)
	NestedScrollView svContent;

	@BindView(R.id.refresh)
	SmartRefreshLayout refresh;

	//商品图
	@BindView(R.id.iv_cover)
	ImageView ivCover;

	//商品名
	@BindView(R.id.tv_product_detail_name)
	HWJYTextView tvProductDetailName;

	//原产地
	@BindView(R.id.itv_city)
	ImageTextView itvCity;

	//查询收益
	@BindView(R.id.itv_view_income)
	ImageTextView itvViewIncome;

	//收益标题
	@BindView(R.id.tv_earn_des)
	TextView tvEarnDes;

	//收益
	@BindView(R.id.tv_earn)
	TextView tvEarn;

	//商品描述
	@BindView(R.id.ll_des)
	LinearLayout llDes;

	@BindView(R.id.tv_des)
	TextView tvDes;

	//秒杀(已开始)
	@BindView(R.id.view_seckill_start)
	ViewStartSeckill viewSeckillStart;

	//拼团
	@BindView(R.id.view_start)
	ViewStartGroup viewStart;

	//拼团未开始
	@BindView(R.id.view_unstart)
	ViewUnStartGroup viewUnstart;

	//商品属性
	@BindView(R.id.ll_attr)
	LinearLayout llAttr;

	@BindView(R.id.rv_attr_name)
	TextView rvAttrName;

	@BindView(R.id.rv_attr)
	RecyclerView rvAttr;

	//商品详情
	@BindView(R.id.tv_images)
	TextView tvImages;

	@BindView(R.id.rv_images)
	RecyclerView rvImages;

	//问号
	@BindView(R.id.iv_question)
	ImageView ivQuestion;

	//底部按钮
	@BindView(R.id.ll_bottom)
	LinearLayout llBottom;

	@BindView(R.id.ll_product_name)
	LinearLayout llProductName;

	//普通部分
	@BindView(R.id.view_price_normal)
	ViewPriceNormal viewPriceNormal;

	//拼团部分
	@BindView(R.id.view_price_group)
	ViewPriceGroup viewPriceGroup;

	//秒杀部分
	@BindView(R.id.view_price_seckill)
	ViewPriceSeckill viewPriceSeckill;

	//拼团进度按钮
	@BindView(R.id.btn_group_progress)
	Button btnGroupProgress;

	//分享按钮
	@BindView(R.id.btn_share)
	Button btnShare;

	@Override
	protected Object createContentView() {
		return R.layout.product_detail_activity;
	}

	@Override
	protected void initView() {
		// Content stays hidden until initProductInfo makes it visible.
		svContent.setVisibility(View.GONE);
		presenter = new ProductDetailPresenterImpl(this);

		refresh.setEnableRefresh(true);
		refresh.setEnableLoadMore(false);
		// Pull-to-refresh loads the product; showProductList or hideRelatedProducts then ends the
		// refresh.
		refresh.setOnRefreshListener(layout -> presenter.loadRelatedProducts());
	}

	@Override
	public Long getProductId() {
		Long result = null;
		if (product != null) {
			try {
				result = Long.parseLong(product.getItemOfficialIdx());
			} catch (Exception e) {
				Logger.debug(e.getMessage());
			}
		}
		return (result != null) ? result : productOfficialId;
	}

	@Override
	public void showShare(GbuyShareEntity shareData) {
		new ProductShareHelper(activity, shareData, product).showShareDialog(shareData, product);
	}

	/**
	 * Mapping of inputs to layout: type 1 shows the seckill price and started banner; any other
	 * nonzero type shows the normal price with the plain share label; 0 without isGBuy shows the
	 * normal price with the group-buy share label; 0 with isGBuy shows the group price and the
	 * progress button.
	 */
	private void setPriceState(int activityType, boolean isGBuy) {
		llBottom.setVisibility(View.VISIBLE);

		if (activityType != 0) {
			viewPriceGroup.setVisibility(View.GONE);
			if (activityType == 1) {
				viewPriceNormal.setVisibility(View.GONE);
				viewPriceSeckill.setVisibility(View.VISIBLE);
				viewSeckillStart.setVisibility(View.VISIBLE);
			} else {
				viewSeckillStart.setVisibility(View.GONE);
				viewPriceNormal.setVisibility(View.VISIBLE);
				viewPriceSeckill.setVisibility(View.GONE);
			}
			btnGroupProgress.setVisibility(View.GONE);
			btnShare.setText(R.string.product_share);
		} else {
			if (!isGBuy) {
				viewPriceGroup.setVisibility(View.GONE);
				viewPriceNormal.setVisibility(View.VISIBLE);
				btnGroupProgress.setVisibility(View.GONE);
				viewSeckillStart.setVisibility(View.GONE);
				btnShare.setText(R.string.product_gbuy_share);
			} else {
				viewPriceGroup.setVisibility(View.VISIBLE);
				viewPriceNormal.setVisibility(View.GONE);
				viewSeckillStart.setVisibility(View.GONE);
				btnGroupProgress.setVisibility(View.VISIBLE);
				btnShare.setText(R.string.product_gbuy_share);
				// The group price view is bound only here, so it is refreshed each time the
				// in-progress group state is applied.
				viewPriceGroup.bindPrice(product, "免邮");
			}
		}
	}

	/**
	 * Type 0 means group buy and is resolved against the group time window. Example: begin 1000,
	 * end 2000, now 1500 gives the in-progress branch; now 2000 gives the ended branch.
	 */
	private void applyActivityState(int activityType) {
		if (activityType != 0) {
			//非拼团活动
			viewStart.setVisibility(View.GONE);
			viewUnstart.setVisibility(View.GONE);    //拼团未开始
			setPriceState(activityType, false);
		} else {
			Long beginTime = product.getGroupBeginTime();
			Long endTime = product.getGroupEndTime();

			if (System.currentTimeMillis() < beginTime) {
				viewStart.setVisibility(View.GONE);
				viewUnstart.setVisibility(View.VISIBLE);
				viewUnstart.setUnStartData(product.getGroupBuyingPrice(), product.getEconomizeNumber(), beginTime);
				setPriceState(0, false);
			} else if (System.currentTimeMillis() < endTime) {
				//拼团进行中
				viewStart.setVisibility(View.VISIBLE);
				// The banner counts down from the current time to the group end time.
				viewStart.bindGroup(product.getGroupBuyingPrice(), product.getEconomizeNumber(), System.currentTimeMillis(), endTime);
				viewUnstart.setVisibility(View.GONE);
				setPriceState(0, true);
			} else {
				// Passing -1 selects setPriceState's nonzero, non-1 branch, giving normal prices
				// and the plain share label.
				setPriceState(-1, false);
				viewStart.setVisibility(View.GONE);
				viewUnstart.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void showActivity(ProductActivityEntity activity) {
		this.productActivity = activity;
		// Reset first so the product is marked seckill only when a currently running seckill is
		// found below.
		product.setIsSeckillItem(0);
		if (product.getGroupBuying()) {
			// Group products ignore the activity data; the parsed group price and the retail price
			// take the two slots that other products use for retail and market price.
			int price = Integer.parseInt(product.getGroupBuyingPrice());
			viewPriceNormal.bindPrice(price, product.getItemPriceGgpo().getRetailPrice(), "");
			applyActivityState(0);
		} else {
			if (!StringUtils.isEmpty(activity.getSeckill())) {
				//展示秒杀
				for (ProductActivityDetailEntity seckill : activity.getSeckill()) {
					viewPriceNormal.bindPrice(seckill.getSeckillItemPrice(), product.getItemPriceGgpo().getRetailPrice(), "秒杀");
					//获取时间（加 8 小时时差）
					Long startSecond = DateUtils.parseToMillis(seckill.getSeckillBeginTime(), "yyy-MM-dd'T'HH:mm:ss.SSS") + 8 * 3600000;
					Long endSecond = DateUtils.parseToMillis(seckill.getSeckillEndTime(), "yyy-MM-dd'T'HH:mm:ss.SSS") + 8 * 3600000;
					if (System.currentTimeMillis() >= startSecond && System.currentTimeMillis() < endSecond) {
						applyActivityState(1);
						product.setIsSeckillItem(1);
						viewPriceSeckill.setLimitCount(seckill.getSeckillItemNum());    //设置限购
						product.setSeckillItemPrice(seckill.getSeckillItemPrice());    //秒杀价
						// Market price minus seckill price, or 0 when there is no market price
						// object. Example: 5990 - 4990 = 1000.
						int reduce = 0;
						if (product.getItemPriceXcx() != null) {
							reduce = product.getItemPriceXcx().getMarketPrice() - seckill.getSeckillItemPrice();
						}
						viewSeckillStart.setSeckillData(seckill.getSeckillItemPrice() + "", reduce + "", System.currentTimeMillis(), endSecond);
						// Returning skips later entries and the plain-price fallback, so
						// priceValid keeps its previous value.
						return;
					}
				}
			} else if (!StringUtils.isEmpty(activity.getCoupon())) {
				//满减活动（查找第一个 type 不为 1 的活动显示)
				for (ProductActivityDetailEntity coupon : activity.getCoupon()) {
					// Coupons are checked only when the seckill list is empty; the first entry
					// whose type is not 1 wins.
					if (coupon.getType() != 1) {
						//优惠券,使用满减价格
						int amount = coupon.getAmount();
						int discount = coupon.getDiscount();
						// Both values are divided by 100.0 before formatting, e.g. amount 10000
						// and discount 1500 become 100.0 and 15.0.
						String des = String.format(Locale.CHINA, "满%s减%s",
								PriceFormatter.formatPrice(amount / 100.0),
								PriceFormatter.formatPrice(discount / 100.0));

						viewPriceNormal.bindPrice(product.getItemPriceGgpo().getRetailPrice(),
								product.getItemPriceXcx().getMarketPrice(), des);
						applyActivityState(-1);
						return;
					}
				}
			}
			// Reached when nothing matched above; a missing price object leaves its price at 0,
			// and a retail price of 0 marks the price invalid for sharing.
			int retailPrice = 0;
			if (!StringUtils.isEmpty(product.getItemPriceGgpo())) {
				retailPrice = product.getItemPriceGgpo().getRetailPrice();    //零售价
			}
			int marketPrice = 0;
			if (!StringUtils.isEmpty(product.getItemPriceXcx())) {
				marketPrice = product.getItemPriceXcx().getMarketPrice();    //市场价
			}
			viewPriceNormal.bindPrice(retailPrice, marketPrice, "");    //绑定普通价格
			priceValid = retailPrice > 0;
			applyActivityState(-1);
		}
	}

	@Override
	public void showProfit(ProductProfit profit) {
		// Both profit values pass through formatCents before the dialog shows them.
		new ProfitDialog(activity).showProfitDialog(PriceFormatter.formatCents(profit.getUserProfit()), PriceFormatter.formatCents(profit.getGroupProfit()));
	}

	/**
	 * 初始化信息 (开始）
	 */
	private void initProductInfo() {
		// Every step up to the attribute list sits in this try. An exception, such as a missing
		// price object or an unparsable group price, shows a toast and returns before the detail
		// images are set, and views already changed stay changed.
		try {
			// For item type "3" the income entry is hidden, the cover becomes a square of screen
			// width, and the shopping guide is shown when present.
			if (product.getItemType() != null && "3".equals(product.getItemType())) {
				itvViewIncome.setVisibility(View.GONE);
				ivCover.getLayoutParams().height = HWJYApp.getInstance().getSettings().getScreenWidth();
				ivCover.getLayoutParams().width = HWJYApp.getInstance().getSettings().getScreenWidth();

				if (!StringUtils.isEmpty(product.getShoppingGuide())) {
					llDes.setVisibility(View.VISIBLE);
					tvDes.setText(product.getShoppingGuide());
				} else {
					llDes.setVisibility(View.GONE);
				}
			} else {
				llDes.setVisibility(View.GONE);
				itvViewIncome.setVisibility(View.VISIBLE);
			}
			svContent.setVisibility(View.VISIBLE);
			//设置主图
			Gson gson = new Gson();
			// mainPush holds JSON; its small image URL is loaded into the cover.
			ProductImageEntity mainPush = gson.fromJson(product.getMainPush(), ProductImageEntity.class);
			ImageLoader.with(activity)
					.placeholder(R.mipmap.image_loading)
					.fallback(R.mipmap.image_loading)
					.load(mainPush.getSmall())
					.into(ivCover);
			//拼团已结束则取消拼团状态
			if (product.getGroupBuying() && System.currentTimeMillis() >= product.getGroupEndTime()) {
				product.setGroupBuying(false);
			}

			if (product.getGroupBuying()) {
				int price = Integer.parseInt(product.getGroupBuyingPrice());
				viewPriceNormal.bindPrice(price, product.getItemPriceGgpo().getRetailPrice(), "");
			} else {
				viewPriceNormal.bindPrice(product.getItemPriceGgpo().getRetailPrice(), product.getItemPriceXcx().getMarketPrice(), "");
			}

			//商品名称
			tvProductDetailName.setText(product.getCnName());
			//商品基本产地
			if (StringUtils.isEmpty(product.getItemBasicOriginImageXcxes())) {
				itvCity.setVisibility(View.INVISIBLE);
			} else {
				// Only the first origin entry is shown.
				ProductOriginEntity basicOriginImage = product.getItemBasicOriginImageXcxes().get(0);
				if (basicOriginImage != null) {
					itvCity.setText(basicOriginImage.getOriginCnName());
					ProductImageEntity image = gson.fromJson(basicOriginImage.getOriginImage(), ProductImageEntity.class);
					itvCity.setVisibility(View.VISIBLE);
					ImageLoader.with(activity)
							.load(image.getSmall())
							.into(itvCity.getIcon());
				}
			}
			//收益
			String earnDesFormat = getString(R.string.product_earn_des);
			String profit = "0";
			if (!StringUtils.isEmpty(product.getItemPriceGgpo())) {
				try {
					// The rate is scaled and truncated: 0.156 becomes 15.6, then 15, and is shown
					// as "15%".
					profit = String.valueOf((int) (product.getItemPriceGgpo().getUserProfitRate() * 100.0));
				} catch (Exception e) {
					Logger.error(e.getMessage());
				}
			}
			tvEarn.setText(String.format(Locale.CHINA, "收益%s%%", profit));    //收益
			tvEarnDes.setText(String.format(Locale.CHINA, earnDesFormat, profit + "%"));

			//初始化商品属性
			rvAttr.addItemDecoration(new ColorDividerDecoration(getResources().getDimensionPixelSize(R.dimen.margin_small),
					ContextCompat.getColor(activity, R.color.transparent),
					1));
			rvAttr.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

			List<ProductAttrEntity> productAttr = product.getAttributeXcxes();
			List<ProductAttrEntity> data = new ArrayList<>();
			if (productAttr != null) {
				for (ProductAttrEntity productAttrEntity : productAttr) {
					// Attributes whose value is null or blank are dropped before binding.
					if ((productAttrEntity.getAttributeValue() != null) && (!"".equals(productAttrEntity.getAttributeValue().trim()))) {
						data.add(productAttrEntity);
					}
				}
			}
			if (!StringUtils.isEmpty(data)) {
				llAttr.setVisibility(View.VISIBLE);
				rvAttr.setAdapter(new ProductAttrAdapter(rvAttr, data));
				rvAttr.setNestedScrollingEnabled(false);
			} else {
				llAttr.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			ToastUtils.show("商品数据加载出错!");
			return;
		}
		String pagesStr = product.getDetailPage();
		if (!StringUtils.isEmpty(pagesStr)) {
			try {
				List<String> pages;
				// A bracketed list has its outer brackets stripped before splitting on commas:
				// "[a,b]" becomes "a,b", then ["a","b"].
				if (pagesStr.startsWith("[")) {
					pagesStr = pagesStr.substring(pagesStr.indexOf("[") + 1, pagesStr.lastIndexOf("]"));
					pages = Arrays.asList(pagesStr.split(","));
				} else {
					pages = Arrays.asList(pagesStr.split(","));
				}
				if (StringUtils.isEmpty(pages)) {
					tvImages.setVisibility(View.GONE);
					rvImages.setVisibility(View.GONE);
				} else {
					tvImages.setVisibility(View.VISIBLE);
					rvImages.setVisibility(View.VISIBLE);
					rvImages.setNestedScrollingEnabled(false);
					rvImages.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
					rvImages.setAdapter(new ProductImageAdapter(rvImages, pages));
				}
			} catch (Exception e) {
				Logger.error(e.getMessage());
			}
		}
	}

	@Override
	public void showProductList(boolean hasNext, List<ProductEntity> products) {
		refresh.finishRefresh(0);
		if ((products == null) || products.isEmpty()) {
			tvImages.setVisibility(View.GONE);
			rvImages.setVisibility(View.GONE);
		} else {
			product = products.get(0);
			initProductInfo();
			presenter.loadActivities(new Long[]{Long.parseLong(product.getItemOfficialIdx())});
		}
	}

	@Override
	public void hideRelatedProducts() {
		refresh.finishRefresh(0);
		hideLoading();
	}

	@Override
	public void hideProfit() {
		ToastUtils.show("没有查询到收益信息！");
	}

	@Override
	protected void handleIntent(Intent intent) {
		product = (ProductEntity) intent.getSerializableExtra("entity");
		if (product != null) {
			productOfficialId = Long.parseLong(product.getItemOfficialIdx());
		}
		String result = intent.getStringExtra("productId");
		if (result != null) {
			try {
				productOfficialId = Long.parseLong(result);
			} catch (Exception e) {
				Logger.debug(e.getMessage());
			}
		}
	}

	@Override
	public void finish() {
		// The presenter is null until initView runs.
		if (presenter != null) {
			presenter.detach();
		}
		super.finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the share SDK for this activity and clears Glide's memory cache.
		UMShareAPI.get(this).release();
		Glide.get(activity).clearMemory();
	}

	@OnClick({R.id.itv_view_income, R.id.btn_share, R.id.btn_group_progress})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.itv_view_income: //收益详情
				presenter.loadProfit();
				break;
			case R.id.btn_share:    //分享
				if (!priceValid) {
					ToastUtils.show("商品信息错误，请联系管理员");
					break;
				}

				// Only audit status 4, 1 or 2 allows sharing; any other value shows the
				// shop-not-open message.
				if (HWJYApp.getInstance().getAuditStatus() == 4
						|| HWJYApp.getInstance().getAuditStatus() == 1
						|| HWJYApp.getInstance().getAuditStatus() == 2) {
					if (product.getGroupBuying()) {
						// The group-buy share data comes back asynchronously through showShare.
						presenter.loadShareInfo(product.getItemGroupGgpoIdx());
					} else {
						String shareprice = null;
						// The seckill label is chosen when any seckill entries exist, even when
						// none is running.
						if ((productActivity != null) && (!StringUtils.isEmpty(productActivity.getSeckill()))) {
							shareprice = "秒杀价";
						}
						new ProductShareHelper2(activity, product).showShareDialog(product, shareprice);
					}
				} else {
					ToastUtils.show(R.string.shop_not_open);
				}
				break;
			case R.id.btn_group_progress:
				// String concatenation turns the group id into text, so a null id becomes "null".
				Navigator.openGBuyProgress(activity, product.getItemGroupGgpoIdx() + "");
				break;
			default:
				break;
		}
	}

	@Override
	protected void bindEvents() {
		// Without an entity, a default title is used.
		if (product != null) {
			toolbar.setTitle(product.getCnName());
		} else {
			toolbar.setTitle(getResources().getString(R.string.product_title));
		}
	}

	@Override
	protected void loadData() {
		// The entity path renders at once. The id-only path fires the refresh listener, which
		// calls loadRelatedProducts. With neither, nothing loads and the content stays hidden.
		if (product != null) {
			initProductInfo();
			presenter.loadActivities(new Long[]{Long.parseLong(product.getItemOfficialIdx())});
		} else if (productOfficialId != null) {
			refresh.autoRefresh();
		}
	}
}
