/*
 * Presenter for the used-car home page list. It keeps one list per section (top banner, header
 * blocks, urgent sale, the ad above guess-like, the mid image card, guess-like, and brand letters
 * with brands), and refreshList joins them in a fixed order into allItems for the fragment's
 * multi-type adapter. The ad, urgent-sale and guess-like setters replace their own section and
 * call refreshList. setHomeHeader and the brand builders only fill their sections and wait for a
 * later refreshList. After each rebuild the row positions of the two ads are recorded, so the
 * scroll listener and the page callbacks can run the banner and report exposure only while its row
 * is on screen.
 */
package app.util;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.ralvadex.taoche.adapter.CollectionUtils;
import com.ralvadex.taoche.bean.TaoCheAdAboveLikeAdBean;
import com.ralvadex.taoche.bean.TaoCheAdDetailBean;
import com.ralvadex.taoche.bean.TaoCheAdvertisementBean;
import com.ralvadex.taoche.bean.TaoCheBrandBean;
import com.ralvadex.taoche.bean.TaoCheDividerBean;
import com.ralvadex.taoche.bean.TaoCheHomeGuessLikeBean;
import com.ralvadex.taoche.bean.TaoCheHomeHeaderBrandBean;
import com.ralvadex.taoche.bean.TaoCheHomeHeaderFilterBean;
import com.ralvadex.taoche.bean.TaoCheHomeHeaderGuessLikeBean;
import com.ralvadex.taoche.bean.TaoCheHomeHeaderResponseBean;
import com.ralvadex.taoche.bean.TaoCheHomeHeaderTangDouBean;
import com.ralvadex.taoche.bean.TaoCheHomeHeaderUrgentSaleBean;
import com.ralvadex.taoche.bean.TaoCheHomeYunYinCardBean;
import com.ralvadex.taoche.bean.TaoCheLetterBean;
import com.ralvadex.taoche.bean.TaoCheParas;
import com.ralvadex.taoche.bean.UsedCarTopImageBean;
import com.ralvadex.taoche.common.BasePresenter;
import com.ralvadex.taoche.model.HomeTaoCheModel;
import com.ralvadex.taoche.view.fragment.HomeTaoCheFragment;
import com.ralvadex.taoche.widget.IndexHeaderBannerView;
import com.ralvadex.taoche.widget.QuickIndexBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeTaoChePresenter extends BasePresenter<HomeTaoCheFragment> {
    /**
     * Set by onPageVisible and cleared by onPageHidden. onResume and onPause only touch the banner
     * while it is set, and setAdvertisement passes it to a newly bound banner.
     */
    public boolean indexSelected = false;
    HomeTaoCheModel homeModel;
    private List<Object> headerItems;
    private List<Object> urgentSaleItems;
    private List<Object> midImageItems;
    private List<Object> brandItems;
    private List<Object> guessLikeItems;
    private List<Object> adItems;
    private List<Object> aboveLikeAdItems;
    /**
     * Raw list because it mixes all bean types plus a divider. It is cleared and refilled in place
     * rather than replaced, so anyone holding the getAllItems() reference sees the new content.
     */
    private List allItems;
    /**
     * Index in allItems of the TaoCheAdvertisementBean, or -1 when there is none. It is recomputed
     * at the end of every refreshList.
     */
    private int adPosition = -1;
    private int aboveLikePosition = -1;
    /**
     * Starts true, so the first scroll that finds the banner on screen does not report. Exposure
     * on entering the page comes from updateExposure instead, and onScrolled reports again only
     * after the banner has left the screen once.
     */
    private boolean adVisible = true;
    /**
     * 猜您喜欢之前的广告是否可见
     */
    private boolean aboveLikeVisible = false;
    /**
     * onScrolled follows the top banner on every scroll step, while onScrollStateChanged handles
     * the above-like ad only when scrolling settles, so a fling past that ad is not counted.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int adPos = getAdPosition();
            // Nothing to track when there is no banner row or the view or its layout manager is
            // gone.
            if (adPos == -1 || mView == null || mView.layoutManager == null) {
                return;
            }
            int firstCompletelyVisibleItemPosition = mView.layoutManager.findFirstCompletelyVisibleItemPosition();
            // The layout manager returns -1 when no row is fully visible, which falls to the else
            // branch. adItems come first in allItems, so a present banner sits at 0. Example: the
            // first fully visible row is 0, so the banner plays; after scrolling it becomes 3, so
            // adVisible is false and the banner window is hidden.
            if (firstCompletelyVisibleItemPosition >= 0 && firstCompletelyVisibleItemPosition <= adPos) {
                /**
                 * 设置显示区域内的可见项 控制banner轮播
                 */
                setBannerWindowVisible(true);
                // Reports only on the change from hidden to shown, so one exposure is sent each
                // time the banner scrolls back into view, not one per scroll event.
                if (!isAdVisible()) {
                    setAdVisible(true);
                    reportBannerExposure();
                }
            } else {
                setAdVisible(false);
                setBannerWindowVisible(false);
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 0: scrolling has stopped
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int aboveLike = getAboveLikePosition();
                if (mView == null || mView.layoutManager == null) {
                    return;
                }
                int firstCompletelyVisibleItemPosition = mView.layoutManager.findFirstCompletelyVisibleItemPosition();
                // Urgent-sale tracking runs on every idle state with a fully visible row, before
                // and independent of the above-like ad check below.
                if (firstCompletelyVisibleItemPosition > -1) {
                    if (mView != null && mView.urgentSaleBinder != null) {
                        mView.urgentSaleBinder.trackCurrentItems();
                    }
                }
                if (aboveLike == -1) return;
                // Example: one banner, three header blocks and one urgent-sale item put the
                // above-like ad at index 5. It counts as visible while the first fully visible row
                // is between 0 and 5, and it reports once per return into that range.
                if (firstCompletelyVisibleItemPosition >= 0 && firstCompletelyVisibleItemPosition <= aboveLike) {
                    if (!isAboveLikeVisible()) {
                        setAboveLikeVisible(true);
                        if (mView != null && mView.aboveLikeAdBinder != null) {
                            mView.aboveLikeAdBinder.reportVisibleExposure();
                        }
                    }
                } else {
                    setAboveLikeVisible(false);
                }
            }
        }
    };

    public HomeTaoChePresenter(HomeTaoCheFragment view) {
        super(view);
        headerItems = new ArrayList<>();
        urgentSaleItems = new ArrayList<>();
        midImageItems = new ArrayList<>();
        brandItems = new ArrayList<>();
        guessLikeItems = new ArrayList<>();
        adItems = new ArrayList<>();
        aboveLikeAdItems = new ArrayList<>();
        allItems = new ArrayList();
        homeModel = HomeTaoCheModel.getInstance();
    }

    public List<Object> getAdItems() {
        return adItems;
    }

    public List<Object> getAboveLikeAdItems() {
        return aboveLikeAdItems;
    }

    public void setIndexSelected(boolean indexSelected) {
        this.indexSelected = indexSelected;
    }

    public List getAllItems() {
        return allItems;
    }

    /**
     * The result goes to the given listener, not into this presenter. The caller passes it back
     * through the section setters. The returned Disposable is registered with addDisposable, as
     * are the other loads.
     */
    public void loadHomeData(String cityId, RequestListener callbak, boolean needRefresh) {
        addDisposable(HomeTaoCheModel.getInstance().getTaoCheHomeData(cityId, callbak, needRefresh));
    }

    public void loadUrgentSale(String cityId, RequestListener callbak, boolean needRefresh) {
        addDisposable(HomeTaoCheModel.getInstance().getUrgentSale(cityId, callbak, needRefresh));
    }

    public void loadGuessLike(String cityId, RequestListener callbak, boolean needRefresh) {
        addDisposable(HomeTaoCheModel.getInstance().getGuessLike(cityId, callbak, needRefresh));
    }

    public void loadBrandList(String cityId, RequestListener callbak, boolean needRefresh) {
        addDisposable(HomeTaoCheModel.getInstance().getBrandListCache(cityId, callbak, needRefresh));
    }

    /**
     * Builds brandItems as a letter header followed by its brands. A header is inserted the first
     * time each initial appears; the comparison is exact. Example: initials A, A, B give [A,
     * brand1, brand2, B, brand3]. A brand with an empty initial is added with no header of its
     * own.
     */
    public void bindBrandIndex(QuickIndexBar qib, List<TaoCheBrandBean> list) {
        this.brandItems.clear();
        List<String> indexList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                TaoCheBrandBean bean = list.get(i);
                String char0 = bean.getInitial();
                if (!TextUtils.isEmpty(char0) && !indexList.contains(char0)) {
                    indexList.add(char0);
                    brandItems.add(new TaoCheLetterBean(char0));
                }
                brandItems.add(bean);
            }
        }
        // An empty or null list hides the bar. Otherwise a fixed first entry is put before the
        // letters, so the bar has one more entry than there are letter headers.
        if (indexList.size() > 0) {
            indexList.add(0, "热");
            qib.setLetterArr(indexList.toArray(new String[indexList.size()]));
            qib.setVisibility(View.VISIBLE);
            qib.invalidate();
        } else {
            qib.setVisibility(View.GONE);
        }
    }

    /**
     * Same brandItems layout as bindBrandIndex, but the index bar is not changed.
     */
    public void buildBrandList(QuickIndexBar qib, List<TaoCheBrandBean> list) {
        this.brandItems.clear();
        List<String> indexList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                TaoCheBrandBean bean = list.get(i);
                String char0 = bean.getInitial();
                if (!TextUtils.isEmpty(char0) && !indexList.contains(char0)) {
                    indexList.add(char0);
                    brandItems.add(new TaoCheLetterBean(char0));
                }
                brandItems.add(bean);
            }
        }
    }

    /**
     * headerResponse must be non-null. Header blocks are added in the order tags, brands, filter
     * labels, each only when its list is non-empty. The mid image card is rebuilt into its own
     * section here as well. Nothing is shown until the next refreshList.
     */
    public void setHomeHeader(TaoCheHomeHeaderResponseBean headerResponse) {
        headerItems.clear();
        List<TaoCheHomeHeaderResponseBean.TagsListBean> tagsList = headerResponse.getTagsList();
        if (tagsList != null && tagsList.size() > 0) {
            TaoCheHomeHeaderTangDouBean tangDouBean = new TaoCheHomeHeaderTangDouBean();
            tangDouBean.setTagsList(tagsList);
            headerItems.add(tangDouBean);
        }
        List<TaoCheHomeHeaderResponseBean.BrandsListBean> brandsBeanList = headerResponse.getBrandsList();
        // The brand row is built only for exactly five brands; with four or six it is left out.
        if (brandsBeanList != null && brandsBeanList.size() > 0 && brandsBeanList.size() == 5) {
            TaoCheHomeHeaderBrandBean brandBean = new TaoCheHomeHeaderBrandBean();
            brandBean.setBrandsList(brandsBeanList);
            headerItems.add(brandBean);
        }
        List<TaoCheHomeHeaderResponseBean.LabelsListBean> filterList = headerResponse.getLabelsList();
        if (filterList != null && filterList.size() > 0) {
            TaoCheHomeHeaderFilterBean filterBean = new TaoCheHomeHeaderFilterBean();
            filterBean.setLabelsList(filterList);
            headerItems.add(filterBean);
        }
        List<UsedCarTopImageBean> midImageList = headerResponse.getUsedCarmidimage();
        midImageItems.clear();
        if (!CollectionUtils.isEmpty(midImageList)) {
            TaoCheHomeYunYinCardBean midCardBean = new TaoCheHomeYunYinCardBean();
            midCardBean.setMidImageList(midImageList);
            midImageItems.add(midCardBean);
        }
    }

    /**
     * Synchronized with the position searches so they never read a half-built list. When the view
     * is gone nothing happens, and allItems keeps its old content even though the sections have
     * changed. The divider is always added, so allItems has at least one element after a rebuild.
     * Positions are searched after the notify so they match what the adapter now shows.
     */
    public synchronized void refreshList() {
        if (mView != null) {
            getAllItems().clear();
            getAllItems().addAll(this.adItems);
            getAllItems().addAll(this.headerItems);
            getAllItems().addAll(this.urgentSaleItems);
            getAllItems().addAll(this.aboveLikeAdItems);
            getAllItems().addAll(this.midImageItems);
            getAllItems().addAll(this.guessLikeItems);
            getAllItems().add(new TaoCheDividerBean());
            getAllItems().addAll(this.brandItems);
            mView.getMultiTypeAdapter().notifyDataSetChanged();
            this.setAdPosition(findAdvertisementPosition());
            this.setAboveLikePosition(findAboveLikeAdPosition());
        }
    }

    /**
     * Linear scan that returns the index of the first letter header matching case-insensitively.
     * It returns -1 for an empty letter, an empty list or no match, for example for the bar's
     * fixed first entry.
     */
    public int findLetterPosition(String letter) {
        if (TextUtils.isEmpty(letter)) return -1;
        if (CollectionUtils.isEmpty(getAllItems())) return -1;
        for (int i = 0; i < getAllItems().size(); i++) {
            Object object = getAllItems().get(i);
            if (object instanceof TaoCheLetterBean) {
                if (letter.equalsIgnoreCase(((TaoCheLetterBean) object).getLetter())) {
                    return i;
                }
            }
        }
        return -1;
    }

    public boolean isAdVisible() {
        return adVisible;
    }

    public void setAdVisible(boolean adVisible) {
        this.adVisible = adVisible;
    }

    public boolean isAboveLikeVisible() {
        return aboveLikeVisible;
    }

    public void setAboveLikeVisible(boolean aboveLikeVisible) {
        this.aboveLikeVisible = aboveLikeVisible;
    }

    public int getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }

    public int getAboveLikePosition() {
        return aboveLikePosition;
    }

    public void setAboveLikePosition(int aboveLikePosition) {
        this.aboveLikePosition = aboveLikePosition;
    }

    /**
     * Returns -1 while adItems is empty, even if a stale bean could remain in allItems. Otherwise
     * it returns the index of the first banner bean, which is 0 because adItems are added first.
     */
    private synchronized int findAdvertisementPosition() {
        if (this.adItems == null || this.adItems.size() <= 0) {
            return -1;
        }
        if (getAllItems() == null || allItems.size() <= 0) {
            return -1;
        }
        for (int i = 0; i < allItems.size(); i++) {
            Object obj = allItems.get(i);
            if (obj != null && (obj instanceof TaoCheAdvertisementBean)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same search as findAdvertisementPosition, for the ad shown above guess-like. Its index
     * depends on how many header and urgent-sale items come before it.
     */
    private synchronized int findAboveLikeAdPosition() {
        if (aboveLikeAdItems == null || aboveLikeAdItems.size() <= 0) {
            return -1;
        }
        if (getAllItems() == null || allItems.size() <= 0) {
            return -1;
        }
        for (int i = 0; i < allItems.size(); i++) {
            Object obj = allItems.get(i);
            if (obj != null && (obj instanceof TaoCheAdAboveLikeAdBean)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Packs six fixed placement ids into the request params through AdUtils. The fragment itself
     * is passed as the receiver of the result.
     */
    public void loadTopAdInfo(String id) {
        HashMap<String, Object> params = new HashMap<>();
        List<TaoCheParas> paras = new ArrayList<>();
        TaoCheParas tc1 = new TaoCheParas();
        tc1.pid = 284411;
        TaoCheParas tc2 = new TaoCheParas();
        tc2.pid = 284418;
        TaoCheParas tc3 = new TaoCheParas();
        tc3.pid = 284425;
        TaoCheParas tc4 = new TaoCheParas();
        tc4.pid = 284432;
        TaoCheParas tc5 = new TaoCheParas();
        tc5.pid = 284439;
        TaoCheParas tc6 = new TaoCheParas();
        tc6.pid = 284446;
        paras.add(tc1);
        paras.add(tc2);
        paras.add(tc3);
        paras.add(tc4);
        paras.add(tc5);
        paras.add(tc6);
        AdUtils.putParaIds(paras, params);
        addDisposable(HomeTaoCheModel.getInstance().getAdInfo(id, mView, params));
    }

    /**
     * Same request as loadTopAdInfo with three other placement ids.
     */
    public void loadMidAdInfo(String id) {
        HashMap<String, Object> params = new HashMap<>();
        List<TaoCheParas> paras = new ArrayList<>();
        TaoCheParas tc1 = new TaoCheParas();
        tc1.pid = 284390;
        TaoCheParas tc2 = new TaoCheParas();
        tc2.pid = 284397;
        TaoCheParas tc3 = new TaoCheParas();
        tc3.pid = 284404;
        paras.add(tc1);
        paras.add(tc2);
        paras.add(tc3);
        AdUtils.putParaIds(paras, params);
        addDisposable(HomeTaoCheModel.getInstance().getAdInfo(id, mView, params));
    }

    /**
     * The top images are put in front of the ad list in their own order, and the caller's beans
     * list is changed in place. Example: beans [a1, a2] and images [t1, t2] give [t1, t2, a1, a2].
     * With no ads, the banner is built from the images alone. When both are empty nothing changes
     * and the previous banner stays.
     */
    public void setAdvertisement(List<TaoCheAdDetailBean> beans, List<UsedCarTopImageBean> topImageBeans) {
        if (beans != null && beans.size() > 0) {
            TaoCheAdvertisementBean ad = new TaoCheAdvertisementBean();
            if (!CollectionUtils.isEmpty(topImageBeans)) {
                for (int i = 0; i < topImageBeans.size(); i++) {
                    TaoCheAdDetailBean detail = new TaoCheAdDetailBean();
                    UsedCarTopImageBean imageBean = topImageBeans.get(i);
                    // Stops at the first null image, so the images after it are skipped. Because i
                    // stays contiguous, add(i, …) is always within range.
                    if (imageBean == null) break;
                    detail.setPicUrl(imageBean.getPicUrl());
                    detail.setUrl(imageBean.getUrlschema());
                    beans.add(i, detail);
                }
            }
            ad.setList(beans);
            adItems.clear();
            adItems.add(ad);
            refreshList();
            IndexHeaderBannerView bannerView = getBannerView();
            if (getBannerView() != null) {
                // The banner bound during refreshList takes the current page state, so it does not
                // start playing while another page is shown.
                bannerView.setIndexSelect(indexSelected);
            }
        } else if (!CollectionUtils.isEmpty(topImageBeans)) {
            List<TaoCheAdDetailBean> beansnot = new ArrayList<>();
            TaoCheAdvertisementBean ad = new TaoCheAdvertisementBean();
            if (!CollectionUtils.isEmpty(topImageBeans)) {
                for (int i = 0; i < topImageBeans.size(); i++) {
                    TaoCheAdDetailBean detail = new TaoCheAdDetailBean();
                    UsedCarTopImageBean imageBean = topImageBeans.get(i);
                    if (imageBean == null) break;
                    detail.setPicUrl(imageBean.getPicUrl());
                    detail.setUrl(imageBean.getUrlschema());
                    beansnot.add(i, detail);
                }
            }
            ad.setList(beansnot);
            adItems.clear();
            adItems.add(ad);
            refreshList();
            IndexHeaderBannerView bannerView = getBannerView();
            if (getBannerView() != null) {
                bannerView.setIndexSelect(indexSelected);
            }
        }
    }

    /**
     * A null or empty list leaves the previous above-like ad in place.
     */
    public void setAboveLikeAd(List<TaoCheAdDetailBean> beans) {
        if (beans != null && beans.size() > 0) {
            TaoCheAdAboveLikeAdBean ad = new TaoCheAdAboveLikeAdBean();
            ad.setList(beans);
            aboveLikeAdItems.clear();
            aboveLikeAdItems.add(ad);
            refreshList();
        }
    }

    /**
     * The page flag is set first and the banner is resumed before exposure is checked, so the
     * reports see the selected, running state.
     */
    public void onPageVisible() {
        indexSelected = true;
        if (mView != null && mView.advertisementBinder != null) {
            mView.advertisementBinder.setIndexSelect(true);
        }
        setBannerVisible(true);
        resumeBanner();
        updateExposure();
    }

    private void setBannerVisible(boolean visible) {
        IndexHeaderBannerView bannerView = getBannerView();
        if (bannerView != null) {
            bannerView.setIndexSelect(visible);
        }
    }

    private void reportBannerExposure() {
        IndexHeaderBannerView bannerView = getBannerView();
        if (bannerView != null) {
            /*
            处理首页广告曝光上报
             */
            bannerView.reportCurrentAd();
        }
    }

    /**
     * The above-like ad and urgent-sale items are reported whenever their binders exist. The
     * banner is reported only when it is present and its row starts within the visible area, using
     * the same check as onScrolled.
     */
    private void updateExposure() {
        if (mView != null && mView.aboveLikeAdBinder != null) {
            mView.aboveLikeAdBinder.reportVisibleExposure();
        }
        if (mView != null && mView.urgentSaleBinder != null) {
            mView.urgentSaleBinder.trackCurrentItems();
        }
        if (mView == null || mView.layoutManager == null) return;
        if (!hasAdvertisement()) return;
        int adPos = getAdPosition();
        if (adPos == -1) return;
        int firstCompletelyVisibleItemPosition = mView.layoutManager.findFirstCompletelyVisibleItemPosition();
        if (firstCompletelyVisibleItemPosition >= 0 && firstCompletelyVisibleItemPosition <= adPos) {
            setBannerWindowVisible(true);
            reportBannerExposure();
        }
    }

    private void setBannerWindowVisible(boolean visible) {
        IndexHeaderBannerView bannerView = getBannerView();
        if (bannerView != null) {
            bannerView.setWindowVisible(visible);
        }
    }

    private boolean hasAdvertisement() {
        // Searches allItems again rather than trusting the stored adPosition.
        return findAdvertisementPosition() >= 0;
    }

    /**
     * Clears the page flag and pauses the banner. Exposure state is left as it is.
     */
    public void onPageHidden() {
        indexSelected = false;
        if (mView != null && mView.advertisementBinder != null) {
            mView.advertisementBinder.setIndexSelect(false);
        }
        setBannerVisible(false);
        pauseBanner();
    }

    /**
     * Only restarts the banner and reports exposure when this page is the selected one; otherwise
     * the banner stays paused after the host resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        //当前如果显示advertisement
        if (indexSelected) {
            updateExposure();
            resumeBanner();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //当前显示advertisement
        if (indexSelected) {
            pauseBanner();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyBanner();
    }

    /**
     * 获取准确的广告的实例对象
     */
    public IndexHeaderBannerView getBannerView() {
        if (mView == null) {
            return null;
        }
        if (mView.advertisementBinder == null) {
            return null;
        }
        if (mView.advertisementBinder.bannerView == null) {
            return null;
        }
        return mView.advertisementBinder.bannerView;
    }

    /**
     * 以下是广告轮播相关方法
     */

    public void pauseBanner() {
        IndexHeaderBannerView bannerView = getBannerView();
        if (bannerView != null) {
            bannerView.stopAutoNext();
        }
    }

    public void resumeBanner() {
        IndexHeaderBannerView bannerView = getBannerView();
        if (bannerView != null) {
            bannerView.updatePagerMode();
        }
    }

    public void destroyBanner() {
        IndexHeaderBannerView bannerView = getBannerView();
        if (bannerView != null) {
            bannerView.clear();
        }
    }

    /**
     * The section is replaced by exactly this one bean, and the list is rebuilt right away.
     */
    public void setUrgentSale(TaoCheHomeHeaderUrgentSaleBean bean) {
        urgentSaleItems.clear();
        urgentSaleItems.add(bean);
        refreshList();
    }


    /**
     * A null or empty list clears the section, so guess-like disappears on the rebuild.
     */
    public void setGuessLike(List<TaoCheHomeGuessLikeBean> list) {
        guessLikeItems.clear();
        if (list != null && list.size() > 0) {
            TaoCheHomeHeaderGuessLikeBean guessLikeBeanList = new TaoCheHomeHeaderGuessLikeBean();
            guessLikeBeanList.setCarsList(list);
            guessLikeItems.add(guessLikeBeanList);
        }
        refreshList();
    }

    public void bindScrollListener() {
        if (mView != null && mView.mRecyclerView != null) {
            // Removing the listener first means repeated calls leave only one registration.
            mView.mRecyclerView.removeOnScrollListener(scrollListener);
            mView.mRecyclerView.addOnScrollListener(scrollListener);
        }
    }


}
