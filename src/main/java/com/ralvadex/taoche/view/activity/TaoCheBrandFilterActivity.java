/*
 * Two-level car picker: a brand list with letter headers and a side index bar, and a right-hand
 * drawer listing the series of the chosen brand. The presenter fetches both lists, and its
 * responses arrive through onRequestStart, onRequestSuccess and onRequestFail, told apart by
 * brandListTag and serialListTag and shown through one Loading overlay per list. Picking a series,
 * or the no-limit row, returns the brand and series as JSON strings under the caller-chosen keys
 * and finishes. A brand given at launch opens the drawer at once, and it is passed to the
 * presenter along with the launch series.
 */
package com.ralvadex.taoche.view.activity;

import app.util.BrandFilterPresenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.libcommon.widgets.loading.Loading;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.adapter.BrandAdapter;
import com.ralvadex.taoche.adapter.ClickEventCodes;
import com.ralvadex.taoche.adapter.OnItemClickListener;
import com.ralvadex.taoche.adapter.NoLimitBrandTextAdapter;
import com.ralvadex.taoche.adapter.FilterTextAdapter;
import com.ralvadex.taoche.adapter.LetterAdapter;
import com.ralvadex.taoche.adapter.TaoCheFilterSerialAdapter;
import com.ralvadex.taoche.bean.TaoCheBrandBean;
import com.ralvadex.taoche.bean.TaoCheFilterNoLimitBrandTextBean;
import com.ralvadex.taoche.bean.TaoCheFilterSerialBean;
import com.ralvadex.taoche.bean.TaoCheFilterTextBean;
import com.ralvadex.taoche.bean.TaoCheLetterBean;
import com.ralvadex.taoche.common.BaseCarModelActivity;
import com.ralvadex.taoche.utils.StringUtils;
import com.ralvadex.taoche.utils.GsonProvider;
import com.ralvadex.taoche.widget.QuickIndexBar;
import com.ralvadex.taoche.widget.TaoCheNavigationView;
import com.ralvadex.taoche.widget.multitype.MultiTypeAdapter;
import com.google.gson.Gson;
import com.sudi.route.annotation.IntentParam;

import java.util.List;

public class TaoCheBrandFilterActivity extends BaseCarModelActivity {
    private RelativeLayout allContentLayout;
    /**
     * Overlay for series requests, created on navigationView.
     */
    private Loading serialLoading;
    private TaoCheNavigationView navigationView;
    /**
     * Overlay for brand requests, created on the whole content layout.
     */
    private Loading brandLoading;
    //筛选后返回的品牌、车系参数
    @IntentParam(key = "S_VALUE_BrandParam")
    public TaoCheBrandBean brandParam;
    @IntentParam(key = "S_VALUE_SerialParam")
    public TaoCheFilterSerialBean serialParam;
    private RecyclerView brandRecyclerView;
    private MultiTypeAdapter brandAdapter;
    private MultiTypeAdapter serialAdapter;
    /**
     * Sent with every presenter request; the callbacks compare these case-insensitively to decide
     * which list and overlay a response belongs to.
     */
    private String brandListTag = "S_TAG_BRAND_LIST";
    private String serialListTag = "S_TAG_SERIAL_LIST";
    private QuickIndexBar quickIndexBar;
    private TextView floatText;
    private RecyclerView serialRecyclerView;
    private DrawerLayout drawerLayout;
    /**
     * Brand whose series are shown in the drawer; used for series retries and serialized into the
     * result.
     */
    private TaoCheBrandBean selectedBrand;
    //getstartactivityforresult的key品牌、车系
    @IntentParam(key = "S_KEY_BrandParamKey")
    public String brandParamKey = "mBrandParamKey";
    /**
     * Name of the result extra for the series JSON; it keeps its default only when the injector
     * threw while reading the extra.
     */
    @IntentParam(key = "S_KEY_SerialParamKey")
    public String serialParamKey = "mSerialParamKey";

    /**
     * Writes the extras under the keys the IntentParam annotations and the param injector read, so
     * the caller chooses the result extra names and may preselect a brand and series.
     */
    public static Intent newIntent(
            Context context,
            String brandParamKey,
            String serialParamKey,
            TaoCheBrandBean brandParam,
            TaoCheFilterSerialBean serialParam) {
        final Intent intent = new Intent(context, TaoCheBrandFilterActivity.class);
        intent.putExtra("S_KEY_BrandParamKey", brandParamKey);
        intent.putExtra("S_KEY_SerialParamKey", serialParamKey);
        intent.putExtra("S_VALUE_BrandParam", brandParam);
        intent.putExtra("S_VALUE_SerialParam", serialParam);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taoche_activity_tao_che_brand_filter);
        // Views and Loading overlays must exist before loading starts, since onRequestStart shows
        // the overlays and loadInitialData checks the drawer.
        initViews();
        loadInitialData();
    }

    /**
     * 加载品牌、车系数据
     */
    private void loadInitialData() {
        ((BrandFilterPresenter) presenter).loadBrands(brandListTag, this);
        // Brands and series are requested together here; the drawer check keeps the series load
        // from repeating if the drawer is already open.
        if (brandParam != null && !drawerLayout.isDrawerOpen(Gravity.END)) {//已传入品牌时，直接打开右侧车系页面
            drawerLayout.openDrawer(Gravity.END);
            selectedBrand = brandParam;
            loadSerials(selectedBrand.getMasterId());
        }
    }

    /**
     * Every series request uses serialListTag so its callbacks drive serialLoading and the drawer
     * list.
     */
    private void loadSerials(String brandId) {
        ((BrandFilterPresenter) presenter).loadSerials(serialListTag, brandId, this);
    }

    private void initViews() {
        bindViews();
        setupContent();
    }

    /**
     * Binds each RecyclerView to its adapter over the presenter's item lists before any request
     * completes, sets the drawer so it can only be opened in code, and wires the index bar to
     * scroll the brand list.
     */
    private void setupContent() {
        titleStyle().setTitle("选择车型").setLeftIcon(R.drawable.taoche_ic_back_cross);
        brandRecyclerView = findViewById(R.id.taoche_out_rlv);
        brandRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBrandAdapter().setItems(((BrandFilterPresenter) presenter).getBrandItems());
        brandRecyclerView.setAdapter(getBrandAdapter());
        serialRecyclerView = findViewById(R.id.taoche_inner_rlv);
        serialRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        getSerialAdapter().setItems(((BrandFilterPresenter) presenter).getSerialItems());
        serialRecyclerView.setAdapter(getSerialAdapter());
        drawerLayout = findViewById(R.id.taoche_drawer_layout);
        drawerLayout.setScrimColor(Color.TRANSPARENT);
        //右侧抽屉驱动阴影色为透明色
        drawerLayout.setDrawerShadow(R.color.taoche_c_00_000000, Gravity.END);
        //右侧抽屉锁定
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setFilterTouchesWhenObscured(false);
        drawerLayout.setFocusableInTouchMode(false);
        drawerLayout.setFocusable(false);
        // While open, the drawer is unlocked so the user can swipe it shut; once closed it is
        // locked again so a swipe cannot open it without a chosen brand.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        floatText = findViewById(R.id.taoche_float_text);
        quickIndexBar = findViewById(R.id.taoche_quick_index);
        quickIndexBar.setColorDefault(getResources().getColor(R.color.taoche_c_646464));
        quickIndexBar.setColorPressed(getResources().getColor(R.color.taoche_c_646464));
        // Shows the touched letter in the floating label; "#" jumps to the top, other letters to
        // the position the presenter maps them to, with -1 meaning no row for that letter.
        quickIndexBar.setOnLetterChangeListener(new QuickIndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChanged(String letter) {
                floatText.setText(letter);
                floatText.setVisibility(View.VISIBLE);
                if ("#".equalsIgnoreCase(letter)) {
                    if (brandRecyclerView != null
                            && brandRecyclerView.getLayoutManager() != null
                            && brandRecyclerView.getLayoutManager() instanceof LinearLayoutManager
                            && getBrandAdapter() != null
                            && getBrandAdapter().getItemCount() > 0) {
                        ((LinearLayoutManager) brandRecyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                    }
                } else {
                    int position = ((BrandFilterPresenter) presenter).indexOfLetter(letter);
                    // The bound check keeps an index from scrolling past the adapter's current
                    // item count.
                    if (position != -1 && getBrandAdapter().getItemCount() > position) {
                        ((LinearLayoutManager) brandRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    }
                }
            }

            @Override
            public void onLetterReleased() {
                floatText.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Creates the two Loading overlays and makes their error state retry the matching request; a
     * series retry only runs once a brand is selected.
     */
    private void bindViews() {
        allContentLayout = findViewById(R.id.taoche_all_content);
        navigationView = findViewById(R.id.taoche_natigation);
        brandLoading = Loading.create(this, allContentLayout);
        serialLoading = Loading.create(this, navigationView);
        brandLoading.setReloadListener(new Loading.ReloadListener() {
            @Override
            public void reload(Loading.Status reloadState) {
                if (reloadState == Loading.Status.ERROR) {
                    ((BrandFilterPresenter) presenter).loadBrands(brandListTag,
                            TaoCheBrandFilterActivity.this);
                }
            }
        });
        serialLoading.setReloadListener(new Loading.ReloadListener() {
            @Override
            public void reload(Loading.Status reloadState) {
                if (reloadState == Loading.Status.ERROR) {
                    if (TaoCheBrandFilterActivity.this.selectedBrand != null) {
                        loadSerials(selectedBrand.getMasterId());
                    }
                }
            }
        });
    }

    /**
     * Both accessors build a new presenter on each call rather than returning the presenter field.
     */
    @Override
    public com.ralvadex.taoche.common.BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public Object getPresenterObject() {
        return createPresenter();
    }

    public BrandFilterPresenter createPresenter() {
        return new BrandFilterPresenter(this);
    }

    /**
     * Tags other than the two list tags are ignored.
     */
    @Override
    public void onRequestStart(String tag) {
        if (brandListTag.equalsIgnoreCase(tag)) {
            brandLoading.showStatus(Loading.Status.START);
        } else if (serialListTag.equalsIgnoreCase(tag)) {
            serialLoading.showStatus(Loading.Status.START);
        }
    }

    /**
     * For brands, a List payload goes to the presenter and the list scrolls to the selected brand;
     * if no selected brand is found while the drawer is open, the drawer closes, as when the
     * launch brand is missing from the list. Any non-List payload shows the error state.
     */
    @Override
    public void onRequestSuccess(String tag, Object data) {
        if (brandListTag.equalsIgnoreCase(tag)) {
            brandLoading.showStatus(Loading.Status.SUCCESS);
            if (data != null && data instanceof List) {
                final List brands = (List) data;
                ((BrandFilterPresenter) presenter).showBrands(
                        brandLoading,
                        quickIndexBar,
                        getBrandAdapter(), brands, brandParam);
                int position = ((BrandFilterPresenter) presenter).indexOfSelectedBrand();
                if (position != -1 && getBrandAdapter().getItemCount() > position) {
                    ((LinearLayoutManager) brandRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                } else if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END);
                }
            } else {
                brandLoading.showStatus(Loading.Status.ERROR);
            }
        } else if (serialListTag.equalsIgnoreCase(tag)) {
            serialLoading.showStatus(Loading.Status.SUCCESS);
            if (data != null && data instanceof List) {
                final List serials = (List) data;
                // SUCCESS is shown first and then replaced by EMPTY when the series list has no
                // entries.
                if (serials != null && serials.size() > 0) {
                    ((BrandFilterPresenter) presenter).showSerials(
                            serialLoading,
                            getSerialAdapter(),
                            serials,
                            brandParam,
                            serialParam);
                    // Scrolls the drawer list to the series the presenter reports as selected,
                    // when that index is within the adapter's items.
                    int position = ((BrandFilterPresenter) presenter).indexOfSelectedSerial();
                    if (position != -1 && getSerialAdapter().getItemCount() > position) {
                        ((LinearLayoutManager) serialRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    }
                } else {
                    serialLoading.showStatus(Loading.Status.EMPTY);
                }

            } else {
                serialLoading.showStatus(Loading.Status.ERROR);
            }
        }
    }

    /**
     * Failures only switch the matching overlay to ERROR, whose reload listener can retry the
     * request.
     */
    @Override
    public void onRequestFail(String tag, Throwable e) {
        if (tag.equalsIgnoreCase(brandListTag)) {
            brandLoading.showStatus(Loading.Status.ERROR);
        } else if (tag.equalsIgnoreCase(serialListTag)) {
            serialLoading.showStatus(Loading.Status.ERROR);
        }
    }

    /**
     * Built lazily; the brand list mixes letter header rows and brand rows, each with its own
     * binder, and brand rows report clicks to itemListener.
     */
    public MultiTypeAdapter getBrandAdapter() {
        if (brandAdapter == null) {
            brandAdapter = new MultiTypeAdapter();
            brandAdapter.register(TaoCheLetterBean.class, new LetterAdapter(this));
            brandAdapter.register(TaoCheBrandBean.class, new BrandAdapter(this, itemListener));
        }
        return brandAdapter;
    }

    /**
     * Built lazily; the series list mixes series rows, plain text rows and a no-limit row, and
     * series and no-limit rows report clicks to itemListener.
     */
    public MultiTypeAdapter getSerialAdapter() {
        if (serialAdapter == null) {
            serialAdapter = new MultiTypeAdapter();
            serialAdapter.register(TaoCheFilterSerialBean.class, new TaoCheFilterSerialAdapter(this, itemListener));
            serialAdapter.register(TaoCheFilterTextBean.class, new FilterTextAdapter(this));
            serialAdapter.register(TaoCheFilterNoLimitBrandTextBean.class, new NoLimitBrandTextAdapter(this, itemListener));

        }
        return serialAdapter;
    }

    /**
     * Shared by both adapters; the event code tells which row type was clicked. It is set at
     * construction, so it exists before onCreate builds the adapters.
     */
    OnItemClickListener itemListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int eventCode, Object data, View v, int position) {
            // Brand taps only act while the drawer is closed.
            if (eventCode == ClickEventCodes.BRAND) {//选中品牌
                if (data != null && data instanceof TaoCheBrandBean) {
                    if (!drawerLayout.isDrawerOpen(Gravity.END)) {
                        drawerLayout.openDrawer(Gravity.END);
                        selectedBrand = (TaoCheBrandBean) data;
                        loadSerials(StringUtils.nullToEmpty(selectedBrand.getMasterId()));
                        // Clearing brandParam stops the launch brand from being passed to later
                        // showBrands and showSerials calls once the user has picked a brand.
                        brandParam = null;
                    }
                }
            } else if (eventCode == ClickEventCodes.SERIAL) {//选中车系
                if (data != null && data instanceof TaoCheFilterSerialBean) {
                    // The result carries JSON strings, not the bean extras used at launch, so the
                    // caller must parse both with a compatible Gson.
                    final Intent intent = new Intent();
                    final Gson gson = GsonProvider.getGson();
                    //品牌、车系序列化
                    String brandJson = gson.toJson(selectedBrand);
                    String serialJson = gson.toJson(data);
                    intent.putExtra(serialParamKey, serialJson);
                    intent.putExtra(brandParamKey, brandJson);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else if (eventCode == ClickEventCodes.NO_LIMIT_BRAND) {//不限车系，只返回品牌
                // Only the brand key is set, so the caller finds no series extra in this result.
                final Intent intent = new Intent();
                final Gson gson = GsonProvider.getGson();
                String brandJson = gson.toJson(selectedBrand);
                intent.putExtra(brandParamKey, brandJson);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    };
}
