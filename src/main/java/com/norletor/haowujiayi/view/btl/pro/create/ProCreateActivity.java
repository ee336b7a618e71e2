/*
 * Builds the screen for creating or editing a product: up to nine pictures in a draggable
 * three-column grid, plus title, price, inventory, category, description and selling point. The
 * launching Intent picks the mode (blank, prefilled from a template entity, or editing an existing
 * product), and loadData fills the form from that entity. Picked images join the grid keyed by
 * their local path. The toolbar action hands each picture still lacking a URL to the bound
 * UploadService, whose callbacks write URLs back into tiles matched by key. Its onCancel callback
 * gathers the URLs in grid order and sends them with the form fields to ProductUpdatePresenter,
 * which reports back through showError.
 */
package com.norletor.haowujiayi.view.btl.pro.create;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.util.DensityUtils;
import com.norletor.haowujiayi.core.util.DensityUtils2;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.entities.response.ProSearchContentEntity;
import com.norletor.haowujiayi.entities.response.SelfProductEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.presenter.product.ProductUpdatePresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.service.UploadService;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.norletor.haowujiayi.view.btl.pro.create.touch.ItemTouchCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Implements ProInputView so the presenter can report back, and ProPicListener so the picture
 * adapter can forward add, click and drag events.
 */
public class ProCreateActivity extends BaseActivity implements ProInputView, ProPicListener {

    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_title_length)
    TextView tvTitleLength;
    @BindView(R.id.tv_price_title)
    TextView tvPriceTitle;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_inventory_title)
    TextView tvInventoryTitle;
    @BindView(R.id.et_inventory)
    EditText etInventory;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.ll_des)
    LinearLayout llDes;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_recommend_count)
    TextView tvRecommendCount;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.tv_des_state)
    TextView tvDesState;
    @BindView(R.id.tv_category_set)
    TextView tvCategorySet;

    private ProductUpdatePresenter presenter;
    private ProPicAdapter imageAdapter;
    private List<String> imageList = new ArrayList<>();
    /**
     * Category, selling point and description live in fields rather than views; they start from
     * the product in loadData, change through the row dialogs, and are sent as they are on save.
     */
    public String categoryId;
    public String sellingPoint;
    public String shoppingGuide;
    /**
     * True for a new product, and true by default when the extra is missing; it selects the create
     * call with a null id and the template-style prefill in loadData.
     */
    private boolean isNew;
    private boolean fromTemplate;
    /**
     * Set only in template mode, where it seeds the price field of a new product.
     */
    private String sellingPrice;
    /**
     * Entity the form starts from; null when opened with newIntent, in which case loadData leaves
     * the grid with only the add tile.
     */
    private SelfProductEntity product;
    private ItemTouchHelper itemTouchHelper;
    public static Intent newIntent(Context context) {
        return new Intent(context, ProCreateActivity.class);
    }
    /**
     * Template mode: the entity is a ProSearchContentEntity, which handleIntent stores as product
     * and whose selling price becomes the starting price.
     */
    public static Intent newIntentFromTemplate(Context context, ProSearchContentEntity entity, boolean isNew){
        return new Intent(context, ProCreateActivity.class).putExtra("entity",entity).putExtra("isNew",isNew).putExtra("fromTemplate",true);
    }
    /**
     * Edit mode: with isNew false, loadData fills price and inventory from the entity, and save
     * passes its idx.
     */
    public static Intent newIntentForEdit(Context context, SelfProductEntity entity, boolean isNew){
        return new Intent(context, ProCreateActivity.class).putExtra("entity",entity).putExtra("isNew",isNew).putExtra("fromTemplate",false);
    }
    /**
     * The tile with key "add" is the picker button; the send, save and upload-matching steps
     * recognise it by that key.
     */
    private ProPicEntity createAddItem() {
        ProPicEntity item = new ProPicEntity();
        item.setKey("add");
        return item;
    }
    private ServiceConnection uploadConnection;
    private UploadService uploadService;
    /**
     * Binds with BIND_AUTO_CREATE; uploadService stays null until onServiceConnected runs, and the
     * callback installed there is the only place that updates tiles after upload and calls the
     * presenter.
     */
    private void bindUploadService(){
        Intent intent = new Intent(this, UploadService.class);
        uploadConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                uploadService = ((UploadService.LocalBinder) service).getService();
                uploadService.setCallback(new UploadService.UploadCallback() {
                    @Override
                    public void onUploadSuccess(ProPicEntity item,String url) {
                        // Matches by key, which is the local path set when the image was picked;
                        // tiles loaded from an existing product have no key and are skipped. On a
                        // match the tile gets its remote URL and position 1, and only that row is
                        // redrawn.
                        for (int i = 0; i < imageAdapter.getItems().size(); i++) {
                                if(!StringUtils.isEmpty(imageAdapter.getItem(i).getKey())) {
                                    if (imageAdapter.getItem(i).getKey().equals(item.getKey())) {
                                        imageAdapter.getItem(i).setUrl(url);
                                        imageAdapter.getItem(i).setPosition(1);
                                        imageAdapter.notifyItemChanged(i);
                                    }
                                }
                        }
                    }
                    @Override
                    public void onUploadError(ProPicEntity item) {
                        for (int i = 0; i < imageAdapter.getItems().size(); i++) {
                            if(!StringUtils.isEmpty(imageAdapter.getItem(i).getKey())) {
                                if (imageAdapter.getItem(i).getKey().equals(item.getKey())) {
                                    // A failed tile keeps an empty URL and gets position 2, so the
                                    // next save sends it again and onCancel refuses to submit
                                    // while any such tile remains.
                                    imageAdapter.getItem(i).setPosition(2);
                                    imageAdapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                    @Override
                    public void onAllDone() {
                        // Shows the loading state once the service reports every item processed;
                        // in this class it is hidden again only on the failure path in onCancel.
                        showLoading("");
                    }

                    @Override
                    public void onCancel() {
                        // Builds the ordered URL list that gets saved. Only the "add" tile is
                        // skipped. Any other tile without a URL stops the save, hides the loading
                        // and shows which index failed, with the index counted from 0.
                        List<String> newImageList = new ArrayList<String>();
                        for (int i = 0; i < imageAdapter.getItemCount(); i++) {
                            ProPicEntity item = imageAdapter.getItem(i);
                            // Loaded tiles have an empty key and pass this test, so
                            // already-uploaded pictures are kept in their grid position.
                            if(StringUtils.isEmpty(item.getKey())||!item.getKey().equals("add")){
                                if(StringUtils.isEmpty(item.getUrl()))
                                {
                                    ToastUtils.show(String.format(Locale.CHINA,"图片%1s上传失败",i));
                                    hideLoading();
                                    return;
                                }
                                // Trimmed because loaded URLs come from splitting the stored list
                                // on commas and may carry spaces.
                                newImageList.add(item.getUrl().trim());
                            }
                        }
                        String productName = etTitle.getEditableText().toString();
                        String productPrice = etPrice.getEditableText().toString();
                        String productNumber = etInventory.getEditableText().toString();
                        // A new product passes a null id; otherwise the existing product's idx is
                        // sent with the same fields.
                        if(isNew)
                            presenter.updateProduct(null,newImageList,productName,productPrice,productNumber,categoryId,shoppingGuide,sellingPoint);
                        else presenter.updateProduct(product.getIdx(),newImageList,productName,productPrice,productNumber,categoryId,shoppingGuide,sellingPoint);
                    }
                });
            }
            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Both disconnect and binding death drop the reference obtained in
                // onServiceConnected.
                uploadService=null;
            }
            @Override
            public void onBindingDied(ComponentName name) {
                uploadService=null;
            }
        };
        // Logs bindService's boolean result, showing whether binding was started.
        Logger.d("bind->"+bindService(intent,uploadConnection, Context.BIND_AUTO_CREATE));
    }

    @Override
    protected Object createContentView() {
        return R.layout.activity_pro_create;
    }
    @Override
    protected void initView() {
        // The grid starts with only the add tile; loadData may replace the whole list afterwards.
        List<ProPicEntity> entities;
        entities = new ArrayList<>();
        entities.add(createAddItem());
        imageAdapter = new ProPicAdapter(rvImg, entities);
        imageAdapter.setListener(this);
        // Three columns, matching the divide-by-three tile size used in onAddClick.
        rvImg.setLayoutManager(new GridLayoutManager(activity,3));
        rvImg.setHasFixedSize(true);
        rvImg.setAdapter(imageAdapter);
        // The touch callback wraps the same adapter, so drags begun in startDrag reorder the list
        // that save later reads in order.
        ItemTouchCallback callback = new ItemTouchCallback(imageAdapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(rvImg);
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counter shows current length over 60, e.g. 12 characters shows "12/60"; a null
                // Editable counts as 0.
                if (s == null)
                    tvTitleLength.setText(String.format(Locale.CHINA,"%d/%d", 0, 60));
                else
                    tvTitleLength.setText(String.format(Locale.CHINA,"%d/%d", s.length(), 60));
            }
        });
    }

    @Override
    public void startDrag(RecyclerView.ViewHolder holder) {
        itemTouchHelper.startDrag(holder);
    }

    @Override
    public void onPicClick(String key) {
        Navigator.openReview(this,key);
    }

    @Override
    public void showError(String erroeMessage) {
        // The presenter's result path: its message is shown on the success screen, the caller
        // receives RESULT_OK and this screen closes.
        Navigator.openCreateSucceed(this,erroeMessage,isNew);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void handleIntent(Intent intent) {
          // A missing fromTemplate extra means edit or blank mode; in template mode the search
          // entity is stored as product, since it is assignable to SelfProductEntity.
          fromTemplate = intent.getBooleanExtra("fromTemplate",false);
          if(fromTemplate){
              ProSearchContentEntity entity = (ProSearchContentEntity)intent.getSerializableExtra("entity");
              sellingPrice = entity.getSellingPrice();
              product = entity;
          } else {
              product = (SelfProductEntity) intent.getSerializableExtra("entity");
          }
          // Defaults to true, so the extra-less Intent from newIntent opens a blank new product.
          isNew = intent.getBooleanExtra("isNew",true);
    }
    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onAddClick() {
        // The size counts the add tile, so eight pictures plus the tile (nine items) still allow a
        // pick, while ten items stop it.
        if(imageAdapter.getItems().size()>9){
            ToastUtils.show("最多只能上传9张商品图！");
            return;
        }
        cn.finalteam.rxgalleryfinal.ui.fragment.MediaGridFragment.setImageStoreDir("storefront_seller");
        cn.finalteam.rxgalleryfinal.ui.RxGalleryListener.getInstance().setRadioImageCheckedListener(new cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener() {
            @Override
            public void cropAfter(Object o) {
                // The picked result's string becomes the tile key that the upload callbacks and
                // onActivityResult match against.
                imageList.add(o.toString());
                ProPicEntity entity = new ProPicEntity();
                entity.setKey(o.toString());
                // insert before the trailing "add" item
                imageAdapter.getItems().add(imageAdapter.getItems().size()==0?0:imageAdapter.getItems().size()-1,entity);
                imageAdapter.notifyDataSetChanged();
                // Tile side is the screen width minus 12dp padding on each side, divided by three;
                // e.g. a 1080px screen where 12dp is 36px gives (1080-72)/3 = 336.
                int width = DensityUtils.divide(HWJYApp.getInstance().getSettings().getScreenWidth()-DensityUtils2.dp2px(activity,12.0F)*2,3.0);
                // Height is one row per full three items plus one, plus the padding: with 4 items,
                // 4/3+1 = 2 rows, so 2*336+72 = 744px.
                rvImg.getLayoutParams().height = width*(imageAdapter.getItems().size()/3+1)+DensityUtils2.dp2px(activity,12.0F)*2;
            }

            @Override
            public boolean isActivityFinish() {
                return true;
            }
        });
        // Single-image pick with a fixed 1:1 crop ratio, loaded through Picasso.
        cn.finalteam.rxgalleryfinal.RxGalleryFinal.with(this).image().radio().crop().cropAspectRatioOptions(0,new com.yalantis.ucrop.model.AspectRatio("1:1",10.0F,10.0F))
                .imageLoader(cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType.PICASSO)
                .subscribe(new cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable<cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent>() {
            @Override
            protected void onEvent(cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent resultEvent) throws Exception {
                // the picked image arrives through the listener registered above
            }
        }).openGallery();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 10007 returning OK makes the category picker reload its list.
        if(resultCode==RESULT_OK&&requestCode==10007) {
            categoryPicker.loadCategories();
        } else if(resultCode==RESULT_OK&&requestCode==10014){
            // The returned url is compared with each tile's uploaded URL, removing every match, or
            // with its local key, removing the first match and stopping.
            String url = data.getStringExtra("url");
            for(int i=0;i<imageAdapter.getItemCount();i++)
            {
                if(!StringUtils.isEmpty(imageAdapter.getItems().get(i).getUrl())&&url.equals(imageAdapter.getItems().get(i).getUrl())){
                    imageAdapter.removeItemAt(i);
                }else if(url.equals(imageAdapter.getItems().get(i).getKey())) {
                    imageAdapter.removeItemAt(i);
                    break;
                }
            }
        }
        // super runs after the local handling, so the base class still sees every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds the connection made in loadData, then deletes the crop directory; any failure
        // there is only logged.
        unbindService(uploadConnection);
        try {
            cn.finalteam.toolsfinal.io.FileUtils.deleteDirectory(cn.finalteam.rxgalleryfinal.ui.fragment.MediaGridFragment.getImageStoreCropDirByFile());
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    /**
     * Each row first moves focus to the toolbar, away from the text fields, then opens its dialog.
     */
    @OnClick({R.id.ll_category,R.id.ll_des, R.id.ll_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_category:
                toolbar.requestFocus();
                // A new picker on each tap, preselected with the current categoryId; its listener
                // updates both the label and the id sent on save.
                categoryPicker = new CategorySelectDialog(activity);
                categoryPicker.selectCategory(categoryId);
                categoryPicker.setOnCategorySelectListener(data -> {
                    tvCategorySet.setText(data.getCategoryName());
                    categoryId = data.getCategoryId();
                });
                break;
            case R.id.ll_des:
                toolbar.requestFocus();
                // The dialog starts from the current description; any returned text, even empty,
                // sets the state label.
                new DescriptionDialog(shoppingGuide,activity,desCription -> {
                    shoppingGuide = desCription;
                    tvDesState.setText("已添加");
                }).show();
                break;
            case R.id.ll_recommend:
                toolbar.requestFocus();
                RecommendDialog recommendDialog = new RecommendDialog(sellingPoint,activity,s -> {
                    sellingPoint = s;
                    tvRecommend.setText(sellingPoint);
                    // Counter is length over 15, e.g. "4/15" for a four-character selling point.
                    tvRecommendCount.setText(s.length()+"/15");

                });
                recommendDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Kept as a field so onActivityResult can reload its categories; it is assigned only when the
     * category row is tapped.
     */
    CategorySelectDialog categoryPicker;

    @Override
    protected void bindEvents() {
        if(isNew)
            toolbar.setTitle("新建商品");
        else toolbar.setTitle("编辑商品");
        // Only tiles without a URL are handed over, skipping the add tile; loaded tiles have a
        // URL, so the check stops before their empty key is read. The save itself runs in the
        // onCancel callback installed in bindUploadService.
        toolbar.setRightText(isNew?"发布":"保存", view -> {
            List<ProPicEntity> showImage = new ArrayList<ProPicEntity>();
            for (ProPicEntity item : imageAdapter.getItems()) {
                if(StringUtils.isEmpty(item.getUrl())&&!item.getKey().equals("add")){
                    showImage.add(item);
                }
            }
            uploadService.addItems(showImage);
            uploadService.startUpload();
        });

    }

    @Override
    protected void loadData() {
        // Binding starts here, and the form is filled at once from product while the service
        // connects.
        bindUploadService();
        if(product!=null)
        {
            List<ProPicEntity> entities = new ArrayList<>();
            String picList = product.getDetailPage();
            if(!StringUtils.isEmpty(picList)) {
                try {
                    List<String> urls;
                    // Accepts both "[u1,u2]" and "u1,u2": the bracketed form keeps only the text
                    // between the first "[" and the last "]", so both give u1 and u2.
                    if(picList.startsWith("[")) {
                        urls = Arrays.asList(picList.substring(picList.indexOf("[")+1, picList.lastIndexOf("]")).split(","));
                    } else {
                        urls = Arrays.asList(picList.split(","));
                    }
                    if(!StringUtils.isEmptyList(urls)){
                        for (String url : urls){
                            // "[]" splits to one empty URL, which is no picture.
                            if(StringUtils.isEmpty(url))
                                continue;
                            ProPicEntity entity = new ProPicEntity();
                            entity.setUrl(url);
                            entities.add(entity);
                        }
                    }

                } catch (Exception e) {
                    // A parse failure is only logged; the grid then keeps whatever tiles were
                    // added before it.
                    Logger.d(e.getMessage());
                }
            }
            // The add tile is appended only below nine pictures, so a product with nine or more
            // shows no picker tile.
            if(entities.size()<9)
                entities.add(createAddItem());
            imageAdapter.setItems(entities);

            // New products take the price from sellingPrice and leave inventory empty; edits take
            // the retail price from getItemPriceGgpo and inventory from stock, with "0" when
            // empty.
            if(isNew){
                etTitle.setText(product.getCnName());
                if(!StringUtils.isEmpty(sellingPrice)) {
                    etPrice.setText(PriceFormatter.format(sellingPrice));
                }
                categoryId = product.getCategoryIdx();
                tvCategorySet.setText(product.getCategoryName());
                shoppingGuide = product.getShoppingGuide();
                if(!StringUtils.isEmpty(shoppingGuide))
                    tvDesState.setText("已添加");
                sellingPoint = product.getSellingPoint();
                if(StringUtils.isEmpty(sellingPoint))
                {
                    tvRecommend.setText("");
                    tvRecommendCount.setText("0/15");
                } else {
                    tvRecommend.setText(sellingPoint);
                    tvRecommendCount.setText(sellingPoint.length()+"/15");
                }
            }else {
                etTitle.setText(product.getCnName());
                if(!StringUtils.isNull(product.getItemPriceGgpo())) {
                    etPrice.setText(PriceFormatter.format(product.getItemPriceGgpo().getRetailPrice()));
                }
                etInventory.setText(StringUtils.isEmpty(product.getMinibuykerStock())?"0":product.getMinibuykerStock());
                categoryId = product.getCategoryIdx();
                tvCategorySet.setText(product.getCategoryName());
                shoppingGuide = product.getShoppingGuide();
                if(!StringUtils.isEmpty(shoppingGuide))
                    tvDesState.setText("已添加");
                sellingPoint = product.getSellingPoint();
                if(StringUtils.isEmpty(sellingPoint))
                {
                    tvRecommend.setText("");
                    tvRecommendCount.setText("0/15");
                } else {
                    tvRecommend.setText(sellingPoint);
                    tvRecommendCount.setText(sellingPoint.length()+"/15");
                }
            }
        }
        // The presenter is created after the form is filled; save reaches it only through the
        // upload callback.
        presenter = new ProductUpdatePresenter(this);
    }
}
