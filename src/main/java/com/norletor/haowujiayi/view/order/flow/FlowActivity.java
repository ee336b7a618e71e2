/*
 * Shows logistics tracking for one offline order: cover image, order number, an address built from
 * region codes, a status label and a timeline. newIntent packs the detail and content entities
 * into the intent, and handleIntent reads them back. initView and loadData both depend on those
 * fields. initView derives the status label from the order status and the self-pickup flag.
 * loadData either shows the empty layout or fills the timeline through LogisticsAdapter.
 */
package com.norletor.haowujiayi.view.order.flow;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.database.AreaDbHelper;
import com.norletor.haowujiayi.core.database.Region;
import com.norletor.haowujiayi.core.util.DateUtils;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.response.LogisticInfoListEntity;
import com.norletor.haowujiayi.entities.response.OrderDetailOfflineEntity;
import com.norletor.haowujiayi.entities.response.OrderOfflineContentEntity;
import com.norletor.haowujiayi.entities.response.OrderProductEntity;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.ToolbarNormal;

import java.util.List;

public class FlowActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.rv_flow)
    RecyclerView rvFlow;
    /**
     * Supplies the order number, address, status codes and logistics list, and is read from the
     * "entity" extra.
     */
    private OrderDetailOfflineEntity offlineDetail;
    /**
     * Supplies the order items, the content status and the self-pickup flag, and is read from the
     * "contentEntity" extra.
     */
    private OrderOfflineContentEntity contentEntity;

    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.view_empty)
    EmptyLayout viewEmpty;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    private boolean selfLifting;

    /**
     * These extra keys must match the ones read in handleIntent. Both values are read back with
     * getSerializableExtra and cast, so they travel as Serializable extras.
     */
    public static Intent newIntent(Context context, OrderDetailOfflineEntity offlineDetailEntity
            ,OrderOfflineContentEntity orderOfflineContentEntity) {
        Intent intent = new Intent(context, FlowActivity.class);
        intent.putExtra("entity", offlineDetailEntity);
        intent.putExtra("contentEntity", orderOfflineContentEntity);
        return intent;
    }

    @Override
    protected Object createContentView() {
        return R.layout.activity_flow;
    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle("物流跟踪");
    }

    @Override
    protected void initView() {

        // Only the first order item's image is used as the cover. With no items, the cover is
        // never loaded.
        if (contentEntity.getOfflineOrderItems().size()>0){
            ImageLoader.with(activity)
                    .load(((OrderProductEntity) contentEntity.getOfflineOrderItems().get(0)).getItemImage())
                    .intoWithBackground(ivCover);
        }

        tvCode.setText("订单号："+offlineDetail.getOrderNo());

        // desc is assigned only after all three region lookups succeed. Any exception on the way
        // leaves the whole province, city and district prefix empty rather than partly filled.
        String desc = "";
       try{

           AreaDbHelper dbHelper = new AreaDbHelper(activity);

           Region provinceRegion = dbHelper.findByCode(offlineDetail.getOrderAddress().getProvince());

           Region cityRegion = dbHelper.findByCode(offlineDetail.getOrderAddress().getCity());

           Region regionRegion = dbHelper.findByCode(offlineDetail.getOrderAddress().getDistrict());

           desc = provinceRegion.getName() + cityRegion.getName() + regionRegion.getName();
       }catch (Exception e){
           // 地区解析失败时省市区前缀留空
       }
        // Without a selected address, the text is the prefix, then "，楼号门牌", then the detailed
        // address. With one, the selected address sits between the prefix and that label.
        if (StringUtils.isEmpty(offlineDetail.getOrderAddress().getSelectAddress())) {
            tvAddress.setText( desc +"，楼号门牌"+offlineDetail.getOrderAddress().getAddress());
        } else {
            tvAddress.setText(desc + offlineDetail.getOrderAddress().getSelectAddress() + "，楼号门牌" + offlineDetail.getOrderAddress().getAddress());
        }

        rvFlow.setNestedScrollingEnabled(false);
        rvFlow.setLayoutManager(new LinearLayoutManager(activity));
       // selfLifting is set only when the content status passes StringUtils.isEmpty, equals 30,
       // and the pickup flag passes StringUtils.isEmpty and equals 2. Every other combination
       // clears it.
       if (!StringUtils.isEmpty(contentEntity.getOrderStatus())
               &&contentEntity.getOrderStatus()==30
               &&!StringUtils.isEmpty(contentEntity.getHavaSelfLifting())
               &&contentEntity.getHavaSelfLifting()==2){
           selfLifting = true;
       }else {
           selfLifting = false;
       }
        int tempStatus;
        String stateFormat = "进行中";
        // For status 45 the cascade runs on the original status. The thresholds apply in rising
        // order, and each one met overwrites the label. For example, 26 passes 20 and 25 and ends
        // as "备货中". 40 with selfLifting gives "已自提", and anything under 20 stays "进行中".
        tempStatus = offlineDetail.getOrderStatus()==45? offlineDetail.getOriginalOrderStatus():offlineDetail.getOrderStatus();
        if (tempStatus >= 20) {
            stateFormat = "已付款";
        }
        if (tempStatus >=25) {
            stateFormat = "备货中";
        }
        if (tempStatus >= 30) {
            stateFormat = selfLifting?"自提中":"配送中";
        }
        if (tempStatus>= 40) {
            stateFormat = selfLifting?"已自提":"已收货";
        }
        // These checks use the current status and run last, so 45 shows "退款中" and 50 shows "已退款"
        // whatever the cascade chose. For example, 45 with original status 30 first gives "配送中",
        // then "退款中".
        if(offlineDetail.getOrderStatus()==45){
            stateFormat="退款中";
        }else if(offlineDetail.getOrderStatus()==50){
            stateFormat="已退款";
        }
        tvState.setText(stateFormat);
    }

    @Override
    protected void handleIntent(Intent intent) {
        // initView and loadData dereference both fields, so this must run before them.
        offlineDetail = (OrderDetailOfflineEntity) intent.getSerializableExtra("entity");
        contentEntity = (OrderOfflineContentEntity) intent.getSerializableExtra("contentEntity");
    }


    @Override
    protected void loadData() {
        // An empty logistics list, as judged by StringUtils.isEmpty, puts the empty layout in
        // state 1 and leaves the timeline without an adapter.
        if(StringUtils.isEmpty(offlineDetail.getLogisticInfoList())){
            viewEmpty.setState(1,null);
        }else {
            List<LogisticInfoListEntity> logisticInfoListEntities = offlineDetail.getLogisticInfoList();
            rvFlow.setAdapter(new LogisticsAdapter(rvFlow,logisticInfoListEntities));
        }
    }


    /**
     * Both branches of fillItem set every line, marker and text colour, so a recycled row never
     * keeps the highlighted style of row 0.
     */
    private  class LogisticsAdapter extends SingleLayoutAdapter<LogisticInfoListEntity> {
        public LogisticsAdapter(RecyclerView recyclerView, List<LogisticInfoListEntity> data) {
            super(recyclerView, R.layout.order_flow_item, data);
        }

        @Override
        protected void fillItem(HolderHelper helper, int viewType, int position, LogisticInfoListEntity entity) {
            if (position == 0) {//1.首先设置第一项当前默认正在配送的样式
                helper.setVisibility(R.id.view_line_50, View.VISIBLE)
                        .setVisibility(R.id.view_line_100, View.GONE)
                        .setTextColorRes(R.id.tv_date, R.color.color_fbd)
                        .setTextColorRes(R.id.tv_time, R.color.color_fbd)
                        .setVisibility(R.id.iv_mark_50, View.VISIBLE)
                        .setVisibility(R.id.iv_mark_100, View.GONE)
                        .setTextColorRes(R.id.tv_title, R.color.color_fbd)
                ;
            } else {//2其他均设置成默认的暗色
                helper.setVisibility(R.id.view_line_50, View.GONE)
                        .setVisibility(R.id.view_line_100, View.VISIBLE)
                        .setTextColorRes(R.id.tv_date, R.color.color_99)
                        .setTextColorRes(R.id.tv_time, R.color.color_99)
                        .setVisibility(R.id.iv_mark_50, View.GONE)
                        .setVisibility(R.id.iv_mark_100, View.VISIBLE)
                        .setTextColorRes(R.id.tv_title, R.color.color_66);
            }

            // With a courier name, the title gains two more lines for that name and phone.
            // Otherwise it shows the entry text alone.
            if(!TextUtils.isEmpty(entity.getSendName())){//配送员不为空的
                helper.setText(R.id.tv_title,entity.getData()+"\n配送员："+entity.getSendName()+
                        "\n手机号码："+entity.getSendPhone());
            }else {
                helper.setText(R.id.tv_title, entity.getData());
            }
            // Date and time are both formatted from the same send time, as MM-dd and HH:mm. If
            // formatting throws, the date text is set empty.
            try {
                helper.setText(R.id.tv_date, DateUtils.formatDate(entity.getSendTime(), "MM-dd"));
                helper.setText(R.id.tv_time, DateUtils.formatDate(entity.getSendTime(), "HH:mm"));
            } catch (Exception e) {
                helper.setText(R.id.tv_date, "");
            }

        }
    }

}
