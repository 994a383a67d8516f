/*
 * Finds the device's city and keeps it in KeyValueStore: a Baidu LocationClient fix is matched
 * against CityRepository by region name, and when the fix or its city name is missing the code
 * falls back to an IP lookup and then a GeTui lookup. Each step reports to the registered
 * LocationCallback list, giving DetailedLocationCallback instances the PosType and raw city name.
 * The singleton builds its client on first getInstance and at the same time checks the local city
 * table, refilling it from CityApi or a bundled asset. startLocation must run before
 * addLocationCallback, because it sets the flag that lets callbacks register.
 */
package app.util;

import android.net.Uri;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.LibCommon;
import com.ralvadex.libcommon.locate.model.CommonCityBean;
import com.ralvadex.libcommon.locate.model.CommonCityBeanResponse;
import com.ralvadex.libcommon.locate.model.GeTuiLocation;
import com.ralvadex.libcommon.locate.model.IpLocation;
import com.ralvadex.libcommon.locate.model.PosType;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.KeyValueStore;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.ExpiryUtils;
import com.ralvadex.libcommon.tools.IoUtils;
import com.google.gson.Gson;
import com.drarono.library.ylog.YLog;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class LocationManager2
{

	/**
	 * Holds the latitude saved by saveLatitudeLongitude as a float string, or empty before the
	 * first fix. notifyLocationFound parses it back with Float.valueOf, an empty value as 0.
	 */
	public static String getLatitudeCity()
	{
		return KeyValueStore.getDefaultInstance().getStringOrEmpty(
				KEY_LATITUDE_CITY);
	}

	public static String getLongitudeCity()
	{
		return KeyValueStore.getDefaultInstance().getStringOrEmpty(
				KEY_LONGITUDE_CITY);
	}

	/**
	 * The location-city pair is written from fixes by saveLocationCity and is separate from the
	 * pair under KEY_CITYID and KEY_CITYNAME written by saveSelectedCity; the plain getters fall
	 * back to "201" and "北京" when unset, the OrEmpty variants to an empty string.
	 */
	public static String getLocationCityId()
	{
		return KeyValueStore.getDefaultInstance().getString(
				KEY_LOCATION_CITYID, "201" /* 北京 */);
	}

	public static String getLocationAddress()
	{
		return KeyValueStore.getDefaultInstance().getStringOrEmpty(
				KEY_LOCATION_ADDRESS);
	}

	public static String getLocationCityName()
	{
		return KeyValueStore.getDefaultInstance().getString(
				KEY_LOCATION_CITYNAME, "北京");
	}

	public static String getCityId()
	{
		return KeyValueStore.getDefaultInstance().getString(KEY_CITYID,
				"201"/* 北京 */);
	}

	public static String getCityName()
	{
		return KeyValueStore.getDefaultInstance().getString(KEY_CITYNAME, "北京");
	}

	public static String getCityIdOrEmpty()
	{
		return KeyValueStore.getDefaultInstance().getString(KEY_CITYID, "");
	}

	public static String getLocationCityIdOrEmpty()
	{
		return KeyValueStore.getDefaultInstance().getString(KEY_LOCATION_CITYID,
				"");
	}

	public static String getCityNameOrEmpty()
	{
		return KeyValueStore.getDefaultInstance().getString(KEY_CITYNAME, "");
	}

	public static String getLocationCityNameOrEmpty()
	{
		return KeyValueStore.getDefaultInstance().getString(
				KEY_LOCATION_CITYNAME, "");
	}

	public static String getLocationOriCity()
	{
		return KeyValueStore.getDefaultInstance().getString(KEY_ORI_CITY, "");
	}

	/**
	 * Public counterpart of saveLocationCity for the other key pair; it also puts the id into
	 * Eventor's global params under "cyu", so the store and those params hold the same city.
	 */
	public static void saveSelectedCity(String cityName, String cityId)
	{
		KeyValueStore.getDefaultInstance().putString(KEY_CITYID, cityId);
		KeyValueStore.getDefaultInstance().putString(KEY_CITYNAME, cityName);
		KeyValueStore.getDefaultInstance().release();
		
		HashMap<String, Object> params = new HashMap<String, Object>(1);
		params.put("cyu", cityId);
		Eventor.addGlobalParams(params);
	}

	private void saveLocationCity(String cityName, String cityId)
	{
		KeyValueStore.getDefaultInstance().putString(KEY_LOCATION_CITYID,
				cityId);
		KeyValueStore.getDefaultInstance().putString(KEY_LOCATION_CITYNAME,
				cityName);
		KeyValueStore.getDefaultInstance().release();
	}

	private void saveLocationAddress(String address)
	{
		KeyValueStore.getDefaultInstance()
				.putString(KEY_LOCATION_ADDRESS, address);
		KeyValueStore.getDefaultInstance().release();
	}

	/**
	 * Values arrive as String.valueOf of floats, e.g. 39.9f is stored as "39.9", which
	 * parseCoordinate reads back; the same strings go to Eventor as "lat" and "lng".
	 */
	private void saveLatitudeLongitude(String latitude, String longitude)
	{
		KeyValueStore.getDefaultInstance().putString(KEY_LATITUDE_CITY,
				latitude);
		KeyValueStore.getDefaultInstance().putString(KEY_LONGITUDE_CITY,
				longitude);
		KeyValueStore.getDefaultInstance().release();
		
		HashMap<String, Object> params = new HashMap<String, Object>(2);
		params.put("lat", latitude);
		params.put("lng", longitude);
		Eventor.addGlobalParams(params);
	}

	/**
	 * The store keeps the raw name while the Eventor param "cya" gets it percent-encoded by
	 * Uri.encode, so a Chinese name travels as ASCII escapes.
	 */
	private void saveLocationOriCity(String originCityName)
	{
		KeyValueStore.getDefaultInstance().putString(KEY_ORI_CITY,
				originCityName);
		KeyValueStore.getDefaultInstance().release();
		
		HashMap<String, Object> params = new HashMap<String, Object>(1);
		params.put("cya", Uri.encode(originCityName));
		Eventor.addGlobalParams(params);
	}

	private static final String KEY_CITYID = "cityid";

	private static final String KEY_CITYNAME = "cityname";

	private static final String KEY_LOCATION_CITYID = "location_city_id";

	private static final String KEY_LOCATION_CITYNAME = "location_cityname";

	private static final String KEY_LOCATION_ADDRESS = "location_address";

	private static final String KEY_LATITUDE_CITY = "latitude_city";

	private static final String KEY_LONGITUDE_CITY = "longitude_city";

	/**
	 * 定位得到的原始城市名
	 */
	private static final String KEY_ORI_CITY = "location_ori_city";

	private BDLocationListener locationListener;

	private LocationClient locationClient;

	/**
	 * Callbacks to notify; addLocationCallback keeps out nulls and duplicates, and both notify
	 * methods walk the list from the end.
	 */
	private ArrayList<LocationCallback> listeners = new ArrayList<LocationCallback>();

	private static volatile LocationManager2 instance;

	private String currentCityName = "";

	private LocationApi locationApi;

	private CityApi cityApi;

	/**
	 * Set only by startLocation from the system location setting; while false, addLocationCallback
	 * neither registers nor requests anything.
	 */
	private boolean locationEnabled;

	/**
	 * 设置最后的城市名，在ip定位失败后发给个推Api
	 */
	public void setCurrentCityName(String currentCityName)
	{
		this.currentCityName = currentCityName;
	}

	/**
	 * Called from the constructor and again by startLocation after stopLocation has cleared the
	 * client, so each rebuild registers a new listener and reruns refreshCityList.
	 */
	private void initLocationClient()
	{
		locationClient = new LocationClient(LibCommon.getApplication());
		cityApi = HttpApi.create(CityApi.class);
		this.locationListener = new BaiduLocationListener();
		locationClient.registerLocationListener(locationListener);

		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
		// bd09ll makes the SDK report Baidu's own lat/lng coordinates; address output is requested
		// because onReceiveLocation reads getAddress and getCity.
		option.setCoorType("bd09ll");
		option.setOpenGps(true);
		option.setIsNeedAddress(true);
		option.setNeedDeviceDirect(true);
		locationClient.setLocOption(option);
		refreshCityList();
	}

	/**
	 * 城市数据合法性检测，不合法则更新
	 */
	private void refreshCityList()
	{
		io.reactivex.Observable.create(new ObservableOnSubscribe<Object>()
		{
			@Override
			public void subscribe(ObservableEmitter<Object> e) throws Exception
			{
				//找北京验证数据合法性
				CommonCityBean bjCity = CityRepository.getInstance()
						.findCityById("201");
				// The table is kept when the probe row exists, has a non-empty regionName and
				// ExpiryUtils reports its update time as not expired; findCityById returns null on
				// errors, so a database failure also forces a refetch.
				boolean valid = bjCity != null
						&& !StringUtils.isEmpty(bjCity.regionName)
						&& !ExpiryUtils.isExpired(bjCity.getUpdateTime());
				if (valid)
				{
					YLog.error("[1]数据合法，直接完成");
					// Completing without a value means flatMap never runs, so no network call is
					// made.
					e.onComplete();
				} else
				{
					YLog.error("[1]数据不合法");
					// Emits the false flag only to trigger flatMap, which ignores its value.
					e.onNext(valid);
				}
			}
		}).flatMap(new ThrowableMapper()
		{
			@Override
			public Object apply(Object isValid) throws Exception
			{ //如果合法，跳过调用更新接口
				// 不合法，转换调用接口
				YLog.error("[2]转换接口");
				return cityApi.fetchCities();
			}
		}).subscribeOn(IoScheduler.io())
				.observeOn(IoScheduler.io()).subscribe(
						new ResultCallback()
						{
							@Override
							public void accept(Object t) throws Exception
							{
								// Both callbacks run on the IO scheduler, so replaceAllCities and
								// the asset read stay off the main thread; an unsuccessful or
								// empty response falls back to the asset just like an error.
								HttpResult<CommonCityBeanResponse> result = (HttpResult<CommonCityBeanResponse>) t;
								if (result != null && result.isSuccess()
										&& result.data != null)
								{
									YLog.error("[3]接口返回结果，写入数据库");
									CityRepository.getInstance().replaceAllCities(result.data.getAllCityDataList());
								} else
								{ // 接口有一次失败就读本地文件
									YLog.error("[3]接口返回结果，错误，写入数据库");
									loadCityListFromAssets();
								}
							}
						}, new ResultCallback()
						{
							@Override
							public void accept(Object t) throws Exception
							{
								YLog.error("[3]接口无返回结果，写文件数据库");
								loadCityListFromAssets();
							}
						});
	}

	private void loadCityListFromAssets()
	{
		try
		{
			// The asset holds JSON in the same CommonCityBeanResponse shape as the network reply,
			// so both sources go through replaceAllCities.
			String cityData = IoUtils.readStreamToString(LibCommon.getApplication().getResources().getAssets().open("loaclCityList"));
			CommonCityBeanResponse result = new Gson().fromJson(cityData,CommonCityBeanResponse.class);
			CityRepository.getInstance().replaceAllCities(result.getAllCityDataList());
		} catch (IOException e)
		{
            e.printStackTrace();
		}
	}

	/**
	 * Synchronized lazy singleton; the first call runs the constructor, which creates the Baidu
	 * client and starts the city-table check.
	 */
	public synchronized static LocationManager2 getInstance()
	{
		if (instance == null)
		{
			instance = new LocationManager2();
		}
		return instance;
	}

	private LocationManager2()
	{

		initLocationClient();
	}

	/**
	 * 开始定位
	 */
	public void startLocation()
	{
		// Read on every start, so a change to the system location setting reaches
		// addLocationCallback only after the next startLocation.
		locationEnabled = ResourceUtils2
				.isLocationEnabled(LibCommon.getAppContext());
		if (locationClient == null)
		{
			initLocationClient();
		}
		locationClient.start();
	}

	/**
	 * 停止定位
	 */
	public void stopLocation()
	{
		if (locationClient != null)
		{
			locationClient.stop();
		}
		// Cleared so the next startLocation builds a fresh client through initLocationClient.
		locationClient = null;
	}

	public void addLocationCallback(LocationCallback callback)
	{
		if (locationEnabled)
		{
			// A null callback is skipped but still triggers a fresh requestLocation, as does
			// adding one already present.
			if (callback != null && !listeners.contains(callback))
			{
				listeners.add(callback);
			}
			if (locationClient != null)
			{
				locationClient.requestLocation();
			}
		}
	}

	public void removeLocationCallback(LocationCallback callback)
	{
		listeners.remove(callback);
	}

	private class BaiduLocationListener implements BDLocationListener
	{
		@Override
		public void onReceiveLocation(BDLocation location)
		{
			// A null fix goes straight to the IP fallback without touching the store.
			if (location == null)
			{
				//百度定位不成功，使用ip定位
				locateByIp();
				return;
			}
			//保存地址
			if (location.getAddress() != null)
			{
				String address = location.getAddress().address;
				// A blank address leaves the previously saved one in place.
				if( ! ResourceUtils2.isBlank(address))
				{
					saveLocationAddress(address);
				}
			}
			// Coordinates are saved before the city check, so when the city is missing and the IP
			// path succeeds, notifyLocationFound still hands callbacks these coordinates from the
			// store.
			float lon = (float) location.getLongitude();
			float lat = (float) location.getLatitude();
			// 保存经纬度
			saveLatitudeLongitude(String.valueOf(lat), String.valueOf(lon));
			//判断city是不是有值
			if(StringUtils.isEmpty(location.getCity())){
				locateByIp();
				return;
			}

			String cityName = location.getCity();
			// The raw Baidu city name is stored before matching, so getLocationOriCity returns it
			// even when the city table has no match.
			saveLocationOriCity(cityName);
				try
				{
					CommonCityBean cityItem = CityRepository.getInstance()
							.findCityByRegionName(cityName);
					// With no match, callbacks first get a found event with empty name and id,
					// then a NONE failure with the raw name; a plain LocationCallback sees
					// onLocationFound(lat, lon, "", "") followed by onLocationFailed("").
					if (cityItem != null)
					{
						saveLocationCity(cityItem.shortName, cityItem.cityId);// 保存城市id
						notifyLocationFound(PosType.GPS, cityItem.shortName,
								cityItem.cityId);

					} else
					{
						// 百度获得的城市不在城市列表内
						notifyLocationFound(PosType.GPS, "", "");
						notifyLocationFailed(PosType.NONE, cityName);
					}
				} catch (Exception e)
				{
					// Exceptions from the lookup or from a callback are only logged, and no
					// fallback runs after them.
					YLog.verbose(e.getMessage());
				}

		}

	}

	/**
	 * 根据ip地址重新定位
	 */
	private void locateByIp()
	{
		if(locationApi==null){
			locationApi=new LocationApi();
		}
		// GPSFAIL goes out before the IP request is sent, so the failed fix is reported even if
		// the IP path later succeeds.
		notifyLocationFailed(PosType.GPSFAIL,"");
		io.reactivex.Observable.create(new ObservableOnSubscribe<IpLocation>() {
			@Override
			public void subscribe(ObservableEmitter<IpLocation> e) throws Exception {
				// RxJava 2 turns a null onNext value into a NullPointerException on the error
				// path, so a null IP result also ends in locateByGeTui.
				e.onNext(locationApi.fetchIpLocation().getIpLocation());
			}
		}).subscribeOn(IoScheduler.io()).observeOn(UiScheduler.mainThread()).subscribe(
						new ResultCallback()
						{
							@Override
							public void accept(Object t) throws Exception
							{
								IpLocation iPLocatione = (IpLocation) t;
								// The IP result is stored as the raw city name even when empty,
								// and is reported as-is without a CityRepository lookup or
								// saveLocationCity.
								saveLocationOriCity(iPLocatione.shortName);
								if (!StringUtils.isEmpty(iPLocatione.shortName)
										&& !StringUtils.isEmpty(iPLocatione.cityId))
								{
									notifyLocationFound(PosType.IP,
											iPLocatione.shortName,
											iPLocatione.cityId);
								} else
								{
									Log.d("定位失败", "ip null");
									// 如果拿到null，改用个推定位
									locateByGeTui();
								}
							}
						}, new ResultCallback()
						{

							@Override
							public void accept(Object t) throws Exception
							{
								Log.d("定位失败", "ip Exception");
								// 如果拿到异常，改用个推定位
								locateByGeTui();
							}
						});
	}

	/**
	 * 个推定位，如果当前城市不能定位的话
	 */
	public void locateByGeTui()
	{
		if(locationApi == null){
			locationApi=new LocationApi();
		}
		// IPFAIL goes out before the GeTui request; currentCityName, empty unless
		// setCurrentCityName was called, is sent with it.
		notifyLocationFailed(PosType.IPFAIL,"");
		io.reactivex.Observable.create(new ObservableOnSubscribe<GeTuiLocation>() {
			@Override
			public void subscribe(ObservableEmitter<GeTuiLocation> e) throws Exception {
				e.onNext(locationApi.fetchGeTuiLocation(currentCityName).getGeTuiLocation());
			}
		}).subscribeOn(IoScheduler.io())
				.observeOn(UiScheduler.mainThread()).subscribe(
						new ResultCallback()
						{

							@Override
							public void accept(Object t) throws Exception
							{
								GeTuiLocation geTuiLocationBean = (GeTuiLocation) t;
								// Only status 1 counts as an answer; a null bean or any other
								// status notifies nothing further.
								if (geTuiLocationBean != null
										&& 1 == geTuiLocationBean.getStatus())
								{
									String cityName = geTuiLocationBean
											.getData().getCityName();
									saveLocationOriCity(cityName);
									if (!StringUtils.isEmpty(cityName))
									{

										try
										{
											CommonCityBean cityItem = CityRepository
													.getInstance()
													.findCityByRegionName(
															cityName);
											// Unlike the Baidu path, an unmatched name reports the
											// NONE failure before the empty found event.
											if (cityItem != null)
											{
												saveLocationCity(
														cityItem.shortName,
														cityItem.cityId);// 保存城市id
												notifyLocationFound(PosType.GETUI,cityItem.shortName,
														cityItem.cityId);
											} else
											{
												// 个推获得的城市不在城市列表内
												notifyLocationFailed(
														PosType.NONE,cityName);
												notifyLocationFound(PosType.GETUI,
														"", "");
											}
										} catch (Exception e)
										{
											YLog.verbose(e.getMessage());
										}
									} else
									{
										notifyLocationFailed(
												PosType.GETUIFAIL,
												"");
									}
								}
							}
						}, new ResultCallback()
						{

							@Override
							public void accept(Object t) throws Exception
							{
								try
								{
									Log.d("定位失败", "gt Exception");
									notifyLocationFailed(
											PosType.GETUIFAIL,
											"");
								} catch (Exception e1)
								{
									YLog.verbose(e1.getMessage());
								}
							}
						});
	}

	/**
	 * 通知定位失败
	 */
	private void notifyLocationFailed(PosType posType, String originCityName)
	{
		// Walks from the end so a callback that removes itself during the call does not shift the
		// entries still to be visited.
		for (int i = listeners.size() - 1; i >= 0; i--)
		{
			LocationCallback callback = listeners.get(i);
			if (callback != null)
			{
				if (callback instanceof DetailedLocationCallback)
				{
					((DetailedLocationCallback) callback)
							.onDetailedLocationFailed(posType, originCityName);
				} else
				{
					// Plain callbacks lose both the PosType and the city name and get an empty
					// string.
					callback.onLocationFailed("");
				}
			}
		}
	}

	private static float parseCoordinate(String value)
	{
		// An empty stored value maps to 0, as before the first Baidu fix; otherwise "39.9" becomes
		// 39.9f.
		return StringUtils.isEmpty(value) ? 0f : Float.valueOf(value);
	}

	/**
	 * 通知定位成功
	 * 
	 * @param cityName
	 *            使用的城市名称
	 */
	private void notifyLocationFound(PosType posType, String cityName,
			String cityId)
	{
		// Backwards for the same reason as notifyLocationFailed. Latitude and longitude are read back
		// from the store for each callback.
		for (int i = listeners.size() - 1; i >= 0; i--)
		{
			if (listeners.get(i)!=null)
			{
				LocationCallback callback = listeners.get(i);
				if (callback instanceof DetailedLocationCallback)
				{
					((DetailedLocationCallback) callback).onDetailedLocation(
							posType,
							parseCoordinate(getLatitudeCity()),
							parseCoordinate(getLongitudeCity()), cityName, cityId);
				} else
				{
					// Plain callbacks get the same coordinates, name and id but no PosType.
					callback.onLocationFound(
							parseCoordinate(getLatitudeCity()),
							parseCoordinate(getLongitudeCity()), cityName, cityId);
				}
			}
		}
	}

}
