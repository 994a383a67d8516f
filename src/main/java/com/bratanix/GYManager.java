/*
 * Exposes the verification SDK as one lazily created singleton whose methods check their input,
 * store request state in GyConfig and hand the work to AuthManager, OneLoginManager or
 * LoginCredentials with a wrapped callback. init must run first: it stores the application context
 * and app id, registers the response dispatcher on the event bus and starts the core init thread.
 * Failures are reported either through the caller's wrapped callback or as events sent through
 * GyResponseDispatcher. The OneLogin group of methods depends on initAuthSdks having succeeded and
 * on a pre-login done within the last ten minutes.
 */
package com.bratanix;

import app.util.AuthManager;
import app.util.Event;
import app.util.EventBus;
import app.util.FeedbackSender;
import app.util.GyConfig;
import app.util.LoginCredentials;
import app.util.RegisterViewConfig;
import core.LoginResultListener;
import app.util.LoginViewConfig;
import app.util.OneLoginHelper;
import app.util.OneLoginManager;
import core.OperatorPreLoginCallback;
import app.util.PreLoginCallback2;
import app.util.PreLoginStep;
import app.util.FallbackResultForwarder;
import app.util.GyResponseDispatcher;
import app.util.ResultForwarder;
import app.util.SdkCore;
import app.util.TokenValidateStep;
import app.util.UiThreadLoginStep;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.g.bratanix.util.DeviceUtils;
import com.g.bratanix.util.GyLogger;
import com.getui.gtc.entity.Ie;

import java.util.Locale;

/**
 * 个推认证SDKAPI
 * 
 */
public class GYManager {

	/**
	 * 返回码
	 * 
	 */
	public class ResultCode {
		/**
		 * 成功
		 */
		public static final int SUCCESS = 10000;
		/**
		 * 初始化成功字符串
		 */
		public static final String MSG_INIT_SUCCESS = "初始化成功";

		/**
		 * 初始化失败字符串
		 */
		public static final String MSG_INIT_FAILED = "初始化失败";
		/**
		 * 初始化失败
		 */
		public static final int ERROR_INIT_FAILED = 10001;
		/**
		 * 未初始化
		 */
		public static final int ERROR_UNINITIALIZED = 10002;
		/**
		 * 未初始化字符串
		 */
		public static final String MSG_UNINITIALIZED = "未初始化";
		/**
		 * 手机号无效
		 */
		public static final int ERROR_PHONE_INVALID = 10003;
		/**
		 * 手机号无效字符串
		 */
		public static final String MSG_PHONE_INVALID = "手机号有误";
		/**
		 * 验证类型为空所对应的消息字符串
		 */
		public static final String MSG_VERIFY_TYPE_EMPTY = "验证类型为空";

		/**
		 * 验证类型为空
		 */
		public static final int ERROR_VERIFY_TYPE_EMPTY = 10004;

		/**
		 * 验证码为空
		 */
		public static final int ERROR_VERIFY_CODE_EMPTY = 10005;
		/**
		 * 验证码为空字符串
		 */
		public static final String MSG_VERIFY_CODE_EMPTY = "验证码为空";

		public static final int ERROR_OPERATION_FAILED = 10008;
		/**
		 * 网络请求异常字符串
		 */
		public static final String MSG_NETWORK_ERROR = "网络请求异常";

		/**
		 * 网络请求异常
		 */
		public static final int ERROR_NETWORK = 10006;

		public static final int ERROR_REQUEST_FAILED = 10007;

		/**
		 * 未知错误所对应的消息字符串
		 */
		public static final String MSG_UNKNOWN_ERROR = "未知错误";

		/**
		 * 短信类型为空
		 */
		public static final int ERROR_SMS_TYPE_EMPTY = 10009;
		/**
		 * 未知错误所对应的消息字符串
		 */
		public static final String MSG_UNKNOWN_ERROR_2 = "未知错误";

		/**
		 * 短信类型为空字符串
		 */
		public static final String MSG_SMS_TYPE_EMPTY = "短信类型为空";

		/**
		 * 请求过快，请稍后再试
		 */
		public static final int ERROR_REQUEST_TOO_FREQUENT = 10010;

		/**
		 * 今日验证次数超限
		 */
		public static final int ERROR_DAILY_LIMIT = 10011;

		/**
		 * 请求过快，请稍后再试
		 */
		public static final String MSG_REQUEST_TOO_FREQUENT = "请求过快，请稍后再试";

		/**
		 * 今日验证次数超限
		 */
		public static final String MSG_DAILY_LIMIT = "今日验证次数超限";

		/**
		 * 缺少核心依赖库
		 */
		public static final int ERROR_MISSING_CORE_DEPENDENCY = 10012;

		public static final String MSG_UNKNOWN_ERROR_3 = "未知错误";

		/**
		 * Paired with ERROR_APPID_EMPTY, which despite its prefix holds the message text; init
		 * dispatches both together when no app id is configured.
		 */
		public static final int CODE_APPID_EMPTY = 10014;

		public static final String ERROR_APPID_EMPTY = "APPID 为空";

		public static final int ERROR_11000 = 11000;

		public static final String MSG_API_CALL_ERROR = "接口调用异常";

		public static final int ERROR_21001 = 21001;

		public static final int ERROR_27001 = 27001;

		public static final int ERROR_20001 = 20001;

		public static final int ERROR_API_CALL = 10015;

		public static final int ERROR_10016 = 10016;

		public static final int ERROR_20002 = 20002;

		public static final int ERROR_22002 = 22002;

		public static final int ERROR_20003 = 20003;

		public static final int ERROR_22001 = 22001;

		public static final int ERROR_29001 = 29001;

		public static final int ERROR_29002 = 29002;

		public static final int ERROR_28001 = 28001;

		public static final String MSG_INIT_SUCCESS_2 = "初始化成功";

		public static final int ERROR_29003 = 29003;

		public static final int ERROR_90004 = 90004;

		public static final int ERROR_40009 = 40009;

		public static final int ERROR_90005 = 90005;

		public static final String MSG_CLOUD_VERIFY_FAILED = "云验证失败";

		public static final int ERROR_90002 = 90002;

		public static final int ERROR_28002 = 28002;

		public static final int ERROR_90003 = 90003;

		public static final int ERROR_90006 = 90006;

		public static final int ERROR_30005 = 30005;

		public static final int ERROR_30001 = 30001;

		public static final int ERROR_30000 = 30000;

		public static final String MSG_CLOUD_VERIFY_SMS_FAILED = "云验证失败，发送短信失败";

		public static final String MSG_LOGIN_SUCCESS = "登录成功";

		public static final String MSG_PRELOGIN_SUCCESS = "预登录成功";

		public static final int ERROR_30002 = 30002;

		public static final String MSG_NETWORK_UNSUITABLE = "当前网络环境不适合执行该操作";

		public static final String MSG_SWITCH_ACCOUNT = "用户点击了切换账号";

		public static final int ERROR_30003 = 30003;

		public static final int ERROR_30004 = 30004;

		public static final String MSG_USER_CLOSED = "用户关闭验证界面";

		public static final String MSG_OTHER_ERROR = "其他错误";

		public static final String MSG_GET_TOKEN_FAILED = "获取本机号码校验token失败";

		public static final int ERROR_30006 = 30006;

		public static final String MSG_PRELOGIN_FAILED = "预登录失败";

		public static final String MSG_ONELOGIN_FAILED = "一键登录失败";

		public static final int ERROR_30007 = 30007;

		public static final String MSG_AUTH_CONFIG_EMPTY = "authConfig 为空";

		public static final int ERROR_90001 = 90001;

		/**
		 * Same value as ERROR_API_CALL (10015); loginWithConfig reports its thrown exceptions with
		 * this constant.
		 */
		public static final int ERROR_API_CALL_2 = 10015;

		public static final String MSG_MISSING_CORE_DEPENDENCY = "缺少核心依赖库";

		/**
		 * GyMessageReceiver uses the literal 10013 with the same "未知错误" text when it cannot handle
		 * a broadcast.
		 */
		public static final int ERROR_UNKNOWN = 10013;
	}

	/**
	 * 验证类型
	 */
	public enum VerifyType {
		/**
		 * The string values are what reach the request layer; CLOUD ("1") is the only type
		 * startVerify accepts without a device token, and SMS ("2") uses its own rate window while
		 * the other types share one.
		 */
		CLOUD("1"), SMS("2"), CLOUDSMS("0"), NONSENSE("3");

		VerifyType(String type) {
			this.type = type;
		}

		public final String value() {
			return type;
		}

		/**
		 * Set once by the constructor and never reassigned here, so value() is fixed per constant.
		 */
		private String type;

	}

	public static class SdkInfo {
		/**
		 * 获取sdk版本号
		 */
		private String getVersion() {
			return "GY-1.5.0.0";
		}

		/**
		 * 获取appID
		 */
		private String getAppId() {
			return GyConfig.getAppId();
		}

		/**
		 * 获取认证信息
		 */
		private Ie getAuthInfo(int rc) {
			return null;
		}

		private int getRetryCount() {
			return MAX_RETRY;
		}

		/**
		 * Returned as is by getRetryCount; nothing here changes it.
		 */
		private static final int MAX_RETRY = 3;

	}

	/**
	 * 获取SDK实例
	 */
	public static GYManager getInstance() {
		// Double-checked creation: the outer check skips the lock once the instance exists, and
		// the inner check stops two threads that both saw null from each creating one.
		if (instance == null) {
			synchronized (GYManager.class) {
				if (instance == null) {
					instance = new GYManager();
				}
			}
		}
		return instance;
	}

	/**
	 * SDK 初始化
	 * 
	 * @param ctx
	 *            Context上下文参数
	 */
	public void init(Context ctx) {
		// A null context returns without dispatching any event, so the caller gets no init result.
		if (ctx == null) {
			return;
		}
		GyLogger.log("init sdk");
		SdkCore sdkCore = SdkCore.getInstance();
		Context appContext = ctx.getApplicationContext();
		// Every Throwable from the steps below is swallowed, so an exception midway leaves init
		// partly done with no event sent.
		try {
			// Only the main process initializes; other processes return silently.
			if (SdkCore.isMainProcess(appContext)) {
				GyConfig.setContext(appContext);
				GyConfig.setAppId(SdkCore.getAppId());
				GyLogger.log("initCtSdk sdk appid:" + GyConfig.getAppId());
				// When the SDK is already ready, nothing is re-run and no event is dispatched.
				if (!GyConfig.isSdkReady()) {
					if (!TextUtils.isEmpty(GyConfig.getAppId())) {
						GyConfig.setDeviceId(DeviceUtils.getDeviceId());
						GyResponseDispatcher dispatcher = GyResponseDispatcher.getInstance();
						// Registered before the core check, so the dispatcher is already on the
						// bus when the missing-dependency branch below dispatches.
						EventBus.getDefault().register(dispatcher);
						if (SdkCore.initGetui()) {
							GyLogger.log("bratanix core run");
							if (GyConfig.isGetuiExist()) {
								SdkCore.registerPushReceiver(appContext);
							}
							AuthManager.getInstance();
							AuthManager.init(GyConfig.getContext());
							// The init thread is started and the feedback "10000" (the SUCCESS
							// value) is submitted at once, without waiting for the thread to
							// finish.
							sdkCore.new InitThread().start();
							FeedbackSender.submitFeedback("10000");
							return;
						}
						// Reached only when core init returns false; the app id is known here, so
						// the app-id-empty event below is not also sent.
						Event event = Event.of(ResultCode.ERROR_MISSING_CORE_DEPENDENCY,
								GYResponse.obtain(false, ResultCode.ERROR_MISSING_CORE_DEPENDENCY,
										ResultCode.MSG_MISSING_CORE_DEPENDENCY));
						GyResponseDispatcher.getInstance();
						GyResponseDispatcher.dispatchMessage(event);
						return;
					}
					Event event = Event.of(ResultCode.CODE_APPID_EMPTY,
							GYResponse.obtain(false, ResultCode.CODE_APPID_EMPTY, ResultCode.ERROR_APPID_EMPTY));
					GyResponseDispatcher.getInstance();
					GyResponseDispatcher.dispatchMessage(event);
				}
			}
		} catch (Throwable e) {
			// 初始化过程中的异常被忽略
		}
	}

	/**
	 * 开启/关闭debug模式
	 * @param isDebug
	 */
	public void setDebugMode(boolean isDebug) {
		SdkCore.getInstance();
		SdkCore.setDebugMode(isDebug);
	}
	
	/**
	 * 获取sdk信息
	 */
	public String getSdkInfo() {
		SdkCore.getInstance();
		return SdkCore.getSdkInfo();
	}

	/**
	 * 开始验证
	 * 
	 * @param phoneNumber
	 *            手机号
	 * @param verifyType
	 *            验证类型，必填
	 * @param deviceToken
	 *            设备token，非云验证时必填
	 * @param verifyCallback
	 *            验证结果回调
	 */

	public void startVerify(String phoneNumber, final VerifyType verifyType,
			String deviceToken, final FullCallback verifyCallback) {
		AuthManager mgr = AuthManager.getInstance();
		String.format(Locale.getDefault(), "start verify pn = %s,type = %s", phoneNumber,
				verifyType.value());
		ForwardingCallback cb = new ForwardingCallback(verifyCallback);
		// When the check fails, the method does nothing further; anything the caller hears then
		// comes from checkPhoneNumber through cb.
		if (AuthManager.checkPhoneNumber(phoneNumber, cb)) {

			if (TextUtils.isEmpty(verifyType.value())) {
				cb.errorWith(ResultCode.ERROR_VERIFY_TYPE_EMPTY,
						ResultCode.MSG_VERIFY_TYPE_EMPTY);
				return;
			} else {
				// Every type except CLOUD needs a device token; SMS with an empty token is
				// rejected with 10009 before any state is stored or the timer stopped.
				if (!verifyType.value()
						.equals(GYManager.VerifyType.CLOUD.value())
						&& TextUtils.isEmpty(deviceToken)) {
					cb.errorWith(ResultCode.ERROR_SMS_TYPE_EMPTY,
							ResultCode.MSG_SMS_TYPE_EMPTY);
					return;
				}
				// The timer is stopped and the request values stored before the rate checks, so a
				// request rejected below still overwrites them.
				mgr.stopTimer();

				GyConfig.setAppSecret(phoneNumber);
				GyConfig.setLogUrl(verifyType.value());
				GyConfig.setUploadUrl(deviceToken);

				long interval = 0;
				// When this is false, the request is refused with ERROR_DAILY_LIMIT (10011) and no
				// timestamp or counter changes.
				if (GyConfig.isAllowVerifyRequest()) {
					if (verifyType.value().equals(
							GYManager.VerifyType.SMS.value())) {

						// Math.abs keeps the gap positive if the clock moved back. Example: an
						// interval setting of 60 gives 60000 ms; a request 30000 ms after the last
						// one fails 30000 > 60000 and gets 10010.
						interval = Math.abs(System.currentTimeMillis()
								- GyConfig.getVerifySmsLastRequestTime());

						long minInterval = GyConfig.getVerifySmsInterval() * 1000;
						boolean intervalPassed = interval > minInterval;
						if (intervalPassed) {
							// The timestamp and the count change only for requests that pass, so
							// refused attempts do not push the window forward.
							GyConfig
									.setVerifySmsLastRequestTime(System
											.currentTimeMillis());
							GyConfig.incrementVerifyRequestCount();
							mgr.requestTokenWithCallback(phoneNumber,
									verifyType.value(), deviceToken, cb);
						} else {
							cb.errorWith(ResultCode.ERROR_REQUEST_TOO_FREQUENT,
									ResultCode.MSG_REQUEST_TOO_FREQUENT);
						}

					} else {
						// All non-SMS types share this second timestamp and interval, separate
						// from the SMS window.
						interval = Math.abs(System.currentTimeMillis()
								- GyConfig.getVerifyBiLastRequestTime());

						long miniInterval = GyConfig
								.getVerifyBiInterval() * 1000;

						boolean intervalPassed = interval > miniInterval;
						if (intervalPassed) {
							GyConfig
									.setVerifyBiLastRequestTime(System
											.currentTimeMillis());
							GyConfig.incrementVerifyRequestCount();
							mgr.requestTokenWithCallback(phoneNumber,
									verifyType.value(), deviceToken, cb);
						} else {
							cb.errorWith(ResultCode.ERROR_REQUEST_TOO_FREQUENT,
									ResultCode.MSG_REQUEST_TOO_FREQUENT);
						}
					}
				} else {
					String logContent = String.format(Locale.getDefault(),
							"start verify pn = %s,type = %s", phoneNumber,
							verifyType.value());
					cb.errorWith(ResultCode.ERROR_DAILY_LIMIT,
							ResultCode.MSG_DAILY_LIMIT);
					return;
				}
			}
		}
	}

	/**
	 * 
	 * 开始验证
	 * 
	 * @param phoneNumber
	 *            手机号
	 * @param verifyType
	 *            验证类型，必填
	 * @param deviceToken
	 *            设备token，非云验证时必填
	 */
	@Deprecated
	public void startVerify(String phoneNumber, final VerifyType verifyType,
			String deviceToken) {
		// Passes a null callback, so results are not delivered through any callback from this
		// overload.
		startVerify(phoneNumber, verifyType, deviceToken, null);
	}

	/**
	 * 
	 * 验证短信验证码
	 * 
	 * @param phoneNumber
	 *            手机号
	 * @param code
	 *            验证码
	 * @param smsCallback
	 *            验证结果回调
	 */

	public void smsVerify(String phoneNumber, String code,
			ResponseCallback smsCallback) {
		AuthManager mgr = AuthManager.getInstance();
		String logContent = String.format(Locale.getDefault(),
				"sms verify pn = %s,type = %s", phoneNumber, code);
		BaseCallback cb = new BaseCallback(smsCallback);
		if (AuthManager.checkPhoneNumber(phoneNumber, cb)) {
			if (TextUtils.isEmpty(code)) {
				cb.errorWith(ResultCode.ERROR_VERIFY_CODE_EMPTY,
						ResultCode.MSG_VERIFY_CODE_EMPTY);
				return;
			} else {
				String channel = GyConfig.getChannel();
				// A code equal to the non-empty configured channel is sent with mode "0"; any
				// other code is sent with mode "1".
				if (!TextUtils.isEmpty(channel) && channel.equals(code)) {
					mgr.verifyPhoneNumber(phoneNumber, code, "0", cb);
					return;
				}
				mgr.verifyPhoneNumber(phoneNumber, code, "1", cb);
				return;
			}
		}
	}

	/**
	 * 
	 * 验证短信验证码
	 * 
	 * @param phoneNumber
	 *            手机号
	 * @param code
	 *            验证码
	 */
	@Deprecated
	public void smsVerify(String phoneNumber, String code) {
		smsVerify(phoneNumber, code, null);
	}

	/**
	 * 一键登录
	 * 
	 * @param appId
	 * @param appKey
	 * @param deviceToken
	 *            设备token
	 * @param activity
	 *            登录界面所在Activity
	 */
	@Deprecated
	public void startLogin(String appId, String appKey, String deviceToken,
			Activity activity) {
		// Loading is always shown and no callback is passed.
		startLogin(appId, appKey, deviceToken, activity, true,
				(SuccessCallback) null);
	}

	/**
	 * 一键登录
	 * 
	 * @param appId
	 * @param appKey
	 * @param deviceToken
	 *            设备token
	 * @param activity
	 *            登录界面所在Activity
	 * @param showLoading
	 *            是否展示loading框
	 * @param loginCallback
	 *            登录结果回调
	 */
	public void startLogin(String appId, String appKey, String deviceToken,
			Activity activity, boolean showLoading,
			final SuccessCallback loginCallback) {

		AuthManager mgr = AuthManager.getInstance();

		// A fresh VerifyManager is made per call and handed to the callback, which keeps it as
		// verifier.
		VerifyManager verifyManager = new VerifyManager();
		DialogResponseCallback cb = new DialogResponseCallback(loginCallback,
				showLoading, verifyManager);

		if (AuthManager.checkPhoneNumber(appId, cb)) {
			GyConfig.setDeviceToken(deviceToken);

			// The loading view appears before ensureDeviceId starts the pre-login step, and only
			// when the first check passed.
			if (showLoading)
				cb.verifier.showLoading(activity);

			// cb is passed both as the step's callback and as its final argument.
			mgr.ensureDeviceId(new PreLoginStep(mgr, cb, appId, appKey, deviceToken, activity, cb));
		}
	}

	/**
	 * 一键登录
	 * 
	 * @param activity
	 *            登录界面所在Activity
	 * @param deviceToken
	 *            设备token
	 */
	@Deprecated
	public void startLogin(Activity activity, String deviceToken) {
		startLogin(activity, deviceToken, true, null);
	}

	/**
	 * 一键登录
	 * 
	 * @param activity
	 *            登录界面所在Activity
	 * @param deviceToken
	 *            设备token
	 * @param showLoading
	 *            是否展示loading框
	 * @param loginCallback
	 *            登录结果回调
	 */

	public void startLogin(Activity activity, String deviceToken,
			boolean showLoading, final SuccessCallback loginCallback) {

		AuthManager mgr = AuthManager.getInstance();
		// Unlike the appId overload, this one stores the device token with no prior check, and
		// loading is shown even before the device id step.
		GyConfig.setDeviceToken(deviceToken);

		VerifyManager verifyManager = new VerifyManager();
		DialogResponseCallback cb = new DialogResponseCallback(loginCallback,
				showLoading, verifyManager);

		if (showLoading) {
			verifyManager.showLoading(activity);
		}

		UiThreadLoginStep uiLogin = new UiThreadLoginStep(mgr, cb, activity, verifyManager, cb);

		mgr.ensureDeviceId(uiLogin);

	}

	/**
	 * 设置扩展标识
	 * 
	 * @param content
	 */

	public void setExtraKey(String content) {
		GyConfig.setExtraKey(content);
	}

	@Deprecated
	public void postWithCallback(RiskCheckUserInfo params, final LegacyCallback cb) {
		AuthManager mgr = AuthManager.getInstance();
		// The legacy callback is adapted through ResultForwarder; the ResponseCallback overload
		// below passes its callback straight through.
		ResultForwarder cb2 = new ResultForwarder(mgr, cb);
		mgr.postLoginCheck(params, cb2);

	}

	public void postWithCallback(RiskCheckUserInfo params, final ResponseCallback cb) {
		AuthManager mgr = AuthManager.getInstance();
		mgr.postLoginCheck(params, cb);
	}

	/**
	 * 
	 * 通用请求接口
	 * 
	 * @param params
	 *            请求参数对象
	 * @param smsCallback
	 *            LegacyCallback回调接口
	 */
	@Deprecated
	public void postRequest(RiskCheckUserInfo params, final LegacyCallback smsCallback) {
		AuthManager mgr = AuthManager.getInstance();
		// Same adaptation for the register check, using FallbackResultForwarder instead of
		// ResultForwarder.
		FallbackResultForwarder mCallback = new FallbackResultForwarder(mgr, smsCallback);
		mgr.postRegisterCheck(params, mCallback);
	}

	/**
	 * 
	 * 通用请求接口
	 * 
	 * @param params
	 *            请求参数对象
	 * @param smsCallback
	 *            ResponseCallback回调接口
	 */

	public void postRequest(RiskCheckUserInfo params, ResponseCallback smsCallback) {
		AuthManager mgr = AuthManager.getInstance();
		mgr.postRegisterCheck(params, smsCallback);
	}

	/**
	 * 获取本机身份唯一标识
	 */
	public String getGyUid() {
		return GyConfig.getGyUid();
	}

	/**
	 * 初始化一键登录与本机号码校验SDK
	 */
	public void initAuthSdks() {
		OneLoginHelper helper = OneLoginHelper.Holder.getInstance();

		// A null callback means a missing dependency makes this return silently.
		if (!OneLoginHelper.checkCoreDependency((BaseCallback) null)) {
			return;
		}

		try {
			OneLoginManager.getInstance().init(GyConfig.getContext());
			OneLoginManager.getInstance().setLogEnabled(false);

			// Repeats the two setup calls above for a second component: first the context, then
			// false.
			com.geetest.onepassv2.O000000o.O000000o().O000000o(GyConfig.getContext());
			com.geetest.onepassv2.O000000o.O000000o().O000000o(false);

			// Set only when all four calls above return without throwing; a throw leaves the flag
			// as it was and is only logged.
			helper.initialized = true;
		} catch (Throwable e) {
			GyLogger.log(e.getLocalizedMessage());
		}
	}

	public void loginWithConfig(LoginViewConfig config, final ResponseCallback callback) {
		OneLoginHelper helper = OneLoginHelper.Holder.getInstance();

		BaseCallback baseCB = new BaseCallback(callback);

		if (!OneLoginHelper.checkCoreDependency(baseCB)) {
			return;
		}

		if (!helper.checkInitialized(baseCB)) {
			return;
		}

		// 10分钟内有效
		long curr = System.currentTimeMillis();

		// A pre-login counts for 600000 ms. Example: lastPreLoginTime 0 gives 600000 > now, which
		// is false, so the call ends with ERROR_30006.
		boolean isPreLoginEffective = (helper.lastPreLoginTime + 10 * 60 * 1000) > curr;

		if (!isPreLoginEffective) {
			int code = ResultCode.ERROR_30006;

			String msg = "没有预登录或者预登录失效";
			baseCB.errorWith(code, msg);
			return;
		}

		try {
			// Any Throwable raised while building the config or starting the request becomes
			// ERROR_API_CALL_2 (10015) on baseCB.
			OneLoginManager.getInstance().requestToken(OneLoginHelper.buildConfig(config),
					new LoginResultListener(helper, baseCB));

		} catch (Throwable e) {
			GyLogger.log(e.getLocalizedMessage());

			baseCB.errorWith(ResultCode.ERROR_API_CALL_2,
					ResultCode.MSG_API_CALL_ERROR);
		}
	}

	/**
	 * 预取本机号码校验凭证
	 * 
	 * @param authType
	 * @param callback
	 */

	public void fetchCredentials(final int authType, final ResponseCallback callback) {
		OneLoginHelper helper = OneLoginHelper.Holder.getInstance();

		BaseCallback baseCB = new BaseCallback(callback);

		if (!OneLoginHelper.checkCoreDependency(baseCB)) {
			return;
		}

		if (!helper.checkInitialized(baseCB)) {
			return;
		}

		// The listener carries the helper and authType so the fetch result can be tied back to
		// them.
		PreLoginCallback2 cb = new PreLoginCallback2(helper, authType, baseCB);
		LoginCredentials.getInstance().fetchCredentials(cb);
	}

	/**
	 * 按指定运营商预取本机号码校验凭证
	 * 
	 * @param operator
	 * @param authType
	 * @param callback
	 */

	public void fetchCredentialsFor(final String operator, final int authType,
			final ResponseCallback callback) {
		OneLoginHelper helper = OneLoginHelper.Holder.getInstance();

		BaseCallback baseCB = new BaseCallback(callback);

		if (!OneLoginHelper.checkCoreDependency(baseCB)) {
			return;
		}

		if (!helper.checkInitialized(baseCB)) {
			return;
		}

		// Same flow as fetchCredentials, with the operator passed to the callback as well.
		OperatorPreLoginCallback ftc = new OperatorPreLoginCallback(helper, authType, operator, baseCB);

		LoginCredentials.getInstance().fetchCredentials(ftc);
	}

	/**
	 * 
	 * 注册一个自定义登录页面provider
	 * 
	 * @param authType
	 * @param provider
	 */

	public void registerProvider(String authType, RegisterViewConfig provider) {
		OneLoginHelper.Holder.getInstance();

		try {
			// Throwables are swallowed, so a failed registration gives no signal to the caller.
			OneLoginManager.getInstance().addRegisterViewConfig(authType, provider);
		} catch (Throwable e) {

		}
	}

	/**
	 * 
	 * 关闭当前的登录页面
	 * 
	 */

	public void cancelLogin() {
		OneLoginHelper.Holder.getInstance();
		try {
			// Throwables are swallowed; calling this with no page open gives no error here.
			OneLoginManager.getInstance().closeAuthPage();
		} catch (Throwable e) {

		}
	}

	public void preLoginOnePass() {

		OneLoginHelper.Holder.getInstance();
		try {
			com.geetest.onepassv2.O000000o.O000000o().O00000oO();
		} catch (Throwable e) {

		}
	}

	/**
	 * 
	 * 校验token
	 * 
	 * @param token
	 *            要校验的token
	 * @param carrier
	 * @param appkey
	 * @param cb
	 */
	public void validateToken(String token, String carrier, String appkey, ResponseCallback cb) {
		OneLoginHelper.Holder.getInstance();

		BaseCallback baseCB = new BaseCallback(cb);
		if (!OneLoginHelper.checkCoreDependency(baseCB)) {
			return;
		}

		try {
			AuthManager mgr = AuthManager.getInstance();

			// baseCB is wrapped a second time and that wrapper is passed as both callback
			// arguments of the step.
			BaseCallback baseCB2 = new BaseCallback(baseCB);

			TokenValidateStep step = new TokenValidateStep(mgr, baseCB2, token, carrier, appkey,
					baseCB2);

			mgr.ensureDeviceId(step);
		} catch (Throwable e) {
			// Only throws raised while setting up the step reach here, and they are all reported
			// as ERROR_NETWORK (10006).
			baseCB.errorWith(ResultCode.ERROR_NETWORK, ResultCode.MSG_NETWORK_ERROR);
		}
	}

	public void finishOneLogin() {
		OneLoginHelper.Holder.getInstance();
		try {
			// Releases the OneLogin manager; Throwables are swallowed.
			OneLoginManager.getInstance().release();
		} catch (Throwable e) {

		}
	}

	/**
	 * 获取版本号
	 */
	public String getVersion() {
		// Same literal as SdkInfo.getVersion; changing one does not change the other.
		return "GY-1.5.0.0";
	}

	/**
	 * Set only by getInstance; it stays null until the first call.
	 */
	private static GYManager instance;

}
