/*
 * Static helpers for the ad request and response path. fillDeviceParams and putParaIds write
 * device fields and slot ids into a request map that the caller owns. extractAdDetails turns a
 * response object into a list of detail beans, each stamped with its slot pid. The two register
 * methods forward a bean with a nonzero pid to AdManager's exposure calls. The class keeps no
 * state of its own; each method works only on the map or bean it is given.
 */
package app.util;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.taoche.ApplicationHolder;
import com.ralvadex.taoche.bean.TaoCheAdBean;
import com.ralvadex.taoche.bean.TaoCheAdDetailBean;
import com.ralvadex.taoche.bean.TaoCheAdResponseBean;
import com.ralvadex.taoche.bean.TaoCheParas;
import com.drarono.ssp.ad.AdManager;
import com.drarono.ssp.ad.bean.AdBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdUtils {
    /**
     * 设置设备参数
     */
    public static void fillDeviceParams(Map<String, Object> paras) {
        // Keys are put one by one inside the try. If a call throws, the keys already written stay
        // in the map, the later ones are missing, and the exception is swallowed.
        try {
            paras.put("dvtype", "1"); // 设备类型
            paras.put("nettype", DeviceIdentifier.getNetworkType(ApplicationHolder.getInstance().getApplication())); // 网络类型
            paras.put(RequestParamNames.Ua, "");  // UA
            // Width and height are read once and reused for scrw, Srch, the ratio and Res, so all
            // four fields describe the same screen.
            final int width = ResourceUtils2.getScreenWidth();
            final int height = ResourceUtils2.getScreenHeight();
            paras.put("scrw", width);  // 屏幕宽
            paras.put(RequestParamNames.Srch, height);  // 屏幕高
            paras.put(RequestParamNames.Pxratio, aspectRatio(width, height));  // 屏幕宽高比
            // Res lists height before width: a 1080 by 1920 screen gives "1920*1080".
            paras.put(RequestParamNames.Res, height + "*" + width); // 分辨率
        } catch (Exception pe) {

        }
    }

    /**
     * 设置广告位列表
     *
     * @param paras 请求参数
     */
    public static void putParaIds(List<TaoCheParas> list, Map<String, Object> paras) {
        // pids keeps only entries whose pid is positive, but Adsize receives the whole list, so an
        // entry with pid 0 still appears under Adsize. For a null or empty list neither key is
        // put.
        List<Integer> pids = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                TaoCheParas paras2 = list.get(i);
                if (paras2.pid > 0) {
                    pids.add(paras2.pid);
                }
            }
            paras.put(RequestParamNames.Pids, pids);
            paras.put(RequestParamNames.Adsize, list);
        }
    }

    /**
     * 从广告响应中提取数据列表
     */
    public static List<TaoCheAdDetailBean> extractAdDetails(Object response) {
        List<TaoCheAdDetailBean> details = new ArrayList<>();
        // Null or any object that is not a TaoCheAdResponseBean yields an empty list, so callers
        // never receive null.
        if (response == null || !(response instanceof TaoCheAdResponseBean)) {
            return details;
        }
        TaoCheAdResponseBean adResponseBean = (TaoCheAdResponseBean) response;
        List<TaoCheAdBean> adBeans = adResponseBean.getResult();
        if (adBeans != null && adBeans.size() > 0) {
            for (int i = 0; i < adBeans.size(); i++) {
                TaoCheAdBean adBean = adBeans.get(i);
                // An entry is skipped when it is null, when its status code differs from
                // RequestCodes.STATUS_SUCCESS, or when its pid is zero or negative.
                if (adBean == null || adBean.getStatusCode() != RequestCodes.STATUS_SUCCESS || adBean.getPid() <= 0) {
                    continue;
                }
                TaoCheAdDetailBean detail = adBean.getResult();
                if (detail != null) {
                    // The outer bean's pid is copied onto the detail, which lets the detail later
                    // pass the pid check in registerAdDetail.
                    detail.setPid(adBean.getPid());
                    details.add(detail);
                }
            }
        }
        return details;
    }

    /**
     * 注册广告
     */
    public static void registerAd(AdBean bean) {
        // Only pid 0 is refused here; a negative pid still reaches sendExpose.
        if (bean != null && bean.getPid() != 0) {
            AdManager.getInstance().sendExpose(bean);
        }
    }

    /**
     * 注册广告
     */
    public static void registerAdDetail(TaoCheAdDetailBean bean) {
        // Uses the same guard as registerAd, but the detail bean goes to onAdExposed instead of
        // sendExpose.
        if (bean != null && bean.getPid() != 0) {
            AdManager.getInstance().onAdExposed(bean);
        }
    }


    /**
     * 获取屏幕的宽高比
     */
    private static float aspectRatio(int width, int height) {
        // A zero side returns 0 instead of dividing. Otherwise, for example, 1080 by 1920 gives
        // 0.5625.
        if (width == 0 || height == 0) {
            return 0;
        } else {
            return (float) width / (float) height;
        }
    }
}
