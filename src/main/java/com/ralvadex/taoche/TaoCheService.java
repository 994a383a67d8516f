/*
 * Exposes the taoche component to other modules through router service methods looked up by string
 * name. Factory methods return new fragments, open methods forward their arguments to a jump
 * helper or the filter screen activity, and one method counts entries in the footprint store. The
 * service keeps no state: init and release do nothing, and it always reports itself available.
 */
package com.ralvadex.taoche;

import android.app.Activity;
import android.app.Application;

import com.ralvadex.libcommon.BPBaseFragment;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.taoche.utils.FootprintManager;
import com.ralvadex.taoche.utils.TaoCheJumpUtils;
import com.ralvadex.taoche.view.activity.TaoCheScreenActivity;
import com.ralvadex.taoche.view.fragment.HomeTaoCheFragment;
import com.ralvadex.taoche.view.fragment.NewCarTabFragment;
import com.ralvadex.taoche.view.fragment.TaoCheFavouriteFragment;
import com.ralvadex.taoche.view.fragment.TaoCheFootprintFragment;
import com.ralvadex.taoche.view.fragment.TaoCheSearchCarFragment;
import com.sudi.route.annotation.ModuleService;
import com.sudi.route.annotation.Parameter;
import com.sudi.route.annotation.ServiceMethod;
import com.drarono.router.IModuleService;

/**
 * bundle组件对外提供服务
 */
@ModuleService(value = "ralvadex://draronoApp/taoche.core")
public class TaoCheService implements IModuleService {

    /**
     * Builds the home fragment with the fixed arguments false and 0.
     */
    @ServiceMethod(value = "getHomeTaoCheFragment")
    public BPBaseFragment createHomeTaoCheFragment() {
        return HomeTaoCheFragment.newInstance(false, 0);
    }

    /**
     * Caller-supplied fields pass straight through; the second argument to the jump helper is
     * always an empty string.
     */
    @ServiceMethod(value = "openTaoCheTradeDetailActivity")
    public void openTradeDetail(@Parameter(value = "key_activity") Activity activity,
                                @Parameter(value = "key_tradeId") String tradeId,
                                @Parameter(value = "key_fullName") String fullName,
                                @Parameter(value = "key_disPrice") String disPrice,
                                @Parameter(value = "key_financialPrice") String financialPrice,
                                @Parameter(value = "key_source") String source) {
        TaoCheJumpUtils.openTradeDetail(activity, tradeId, "", fullName, disPrice, financialPrice, source);
    }

    /**
     * Opens the filter screen preset with one key/value pair and a display name.
     */
    @ServiceMethod(value = "openTaoCheTradeFilterActivity")
    public void openTradeFilter(@Parameter(value = "key_activity") Activity activity,
                                @Parameter(value = "key_paramKey") String paramKey,
                                @Parameter(value = "key_paramValue") String paramValue,
                                @Parameter(value = "key_name") String name) {
        TaoCheScreenActivity.startWithParams(activity, paramKey, paramValue, name);
    }

    /**
     * Opens the same screen, but the whole filter comes in as one JSON string handed to
     * startWithJson.
     */
    @ServiceMethod(value = "openTaoCheTradeFilterParamActivity")
    public void openTradeFilterParam(@Parameter(value = "key_activity") Activity activity,
                                @Parameter(value = "key_paramJson") String paramJson) {
        TaoCheScreenActivity.startWithJson(activity, paramJson);
    }

    /**
     * Runs a search inside an existing search fragment rather than creating a new one.
     */
    @ServiceMethod(value = "startSearchUsedCar")
    public void startSearchUsedCar(@Parameter(value = "key_fragment") BPBaseFragment fragment,
                                   @Parameter(value = "key_search_key") String searchParam,
                                   @Parameter(value = "key_search_init") boolean isInit,
                                   @Parameter(value = "key_search_type") int searchType,
                                   @Parameter(value = "key_search_id") String searchId
                                   ) {
        // Only a TaoCheSearchCarFragment can search; any other type, including null, just shows a
        // toast.
        if (fragment instanceof TaoCheSearchCarFragment) {
            ((TaoCheSearchCarFragment) fragment).searchWithOptions(searchParam, isInit, searchType, searchId);
        } else {
            ToastUtils.show("fragment param error");
        }
    }

    /**
     * searchType arrives here as a String, unlike the int in startSearchUsedCar.
     */
    @ServiceMethod(value = "getUsedCarFragment")
    public BPBaseFragment createUsedCarFragment(@Parameter(value = "key_search_id") String searchId,
                                                @Parameter(value = "key_search_type") String searchType) {
       return TaoCheSearchCarFragment.newInstance(searchId, searchType);
    }

    @ServiceMethod(value = "getNewCarTabFragment")
    public BPBaseFragment createNewCarTabFragment() {
        return NewCarTabFragment.newInstance();
    }

    @ServiceMethod(value = "getTaoCheFavoriteCarFragment")
    public BPBaseFragment createFavoriteCarFragment() {
        return TaoCheFavouriteFragment.newInstance();
    }

    @ServiceMethod(value = "getTaoCheFootprintFragment")
    public BPBaseFragment createFootprintFragment() {
        return TaoCheFootprintFragment.newInstance();
    }

    @ServiceMethod(value = "getTaoCheFootprintCount")
    public int getFootprintCount() {
        // Takes the size of the full footprint collection, so the count reflects whatever the
        // manager holds at call time.
        return FootprintManager.getInstance().getFootprints().size();
    }

    /**
     * Nothing is set up here; the bundle's setup happens in TaoCheBundle.bind.
     */
    @Override
    public void init(Application application) {
    }

    @Override
    public boolean isAvailiable() {
        // Returns true unconditionally, since no state could make the service unavailable.
        return true;
    }

    /**
     * Nothing to release because the service holds no fields.
     */
    @Override
    public void release() {

    }
}
