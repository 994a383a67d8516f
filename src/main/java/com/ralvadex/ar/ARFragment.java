/*
 * Hosts a camera-backed AR screen. It reads a key or resource file from its arguments and builds a
 * GL surface whose renderer draws the camera texture. Once the camera preview reports an available
 * surface, it takes the shared ARController and routes touches, preview frames and renderer
 * textures into it. Lifecycle methods pause, resume and release the controller and camera. SDK
 * state codes arrive through DuMixCallback and are handled on the UI thread: they exit with an
 * error, enable the shutter, forward events or notify the car-model listener.
 */
package com.ralvadex.ar;

import app.util.BooleanListener;
import app.util.ByteArrayConsumer;
import app.util.CameraPreview;
import app.util.CameraTextureRenderer;
import app.util.ArActionCallback;
import app.util.PreviewTextureCallback;
import app.util.StateListener;
import app.util.VideoSurfaceListener;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.baidu.ar.ARController;
import com.baidu.ar.DuMixCallback;
import com.baidu.ar.DuMixSource;
import com.baidu.ar.DuMixTarget;
import com.baidu.ar.TakePictureCallback;
import com.baidu.ar.base.RequestController;
import com.baidu.ar.bean.ARConfig;
import com.baidu.ar.bean.ARResource;
import com.baidu.ar.bean.BrowserBean;
import com.baidu.ar.util.SystemInfoUtil;
import com.baidu.ar.util.UiThreadUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 百度AR专用Fragment
 */
public class ARFragment extends Fragment implements View.OnClickListener, DuMixCallback {
    private static final String TAG = "ARFragment";
    /**
     * All three are checked together by hasPermissions and requested together on API 23 and above.
     */
    private static final String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };


    //AR
    private String arKey;
    /**
     * Passed to DuMixSource in both key mode and file mode.
     */
    private int arType;
    /**
     * When non-empty, the source is set up from this resource path instead of from arKey.
     */
    private String arFile;

    //界面
    private View arLayout;
    /**
     * Runs a GLES 2 context in RENDERMODE_WHEN_DIRTY, so it draws only when the renderer's frame
     * listener asks for a render.
     */
    private GLSurfaceView glSurfaceView;
    /**
     * Stays unclickable until state 1817 arrives; a click then takes a picture through
     * bridgeCallback.
     */
    private ImageView cameraButton;

    // 拍照时显示的遮罩
    private View cameraMarkView;

    //系统实例
    private Activity activity;
    /**
     * Created in onCreate and returned by every onCreateView; setupView later adds the inflated AR
     * layout into it.
     */
    private FrameLayout rootLayout;
    //引擎相关实例
    private CameraTextureRenderer renderer;
    /**
     * Camera preview that setupTexture starts and that onPause and requestFinish stop; startAr
     * gives it a frame listener that feeds the controller.
     */
    private CameraPreview engine;
    /**
     * Stays null until startAr runs; the null checks in the callbacks skip work before that point
     * and after onDestroy.
     */
    private ARController arController;
    /**
     * Built in the first onTextureReady overload and passed to setup, together with mixTarget, in
     * the second.
     */
    private DuMixSource mixSource;
    private DuMixTarget mixTarget;
    /**
     * Created by the first of the 2400, 2401 or 2411 states and reused for later events.
     */
    private ArEventHandler helper;


    /**
     * The host implements this to receive the URL and type that state 2501 carries.
     */
    public interface CarModelListener {
        public void onCarModelSelected(String carUrl, int styleType);
    }

    CarModelListener carModelListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; the activity is later used for
        // inflating, permission checks and finishing.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the permission check, so onCreateView has a container to return even
        // while a permission request is pending.
        rootLayout = new FrameLayout(activity);
        Bundle bd = getArguments();
        if (bd != null) {
            arKey = bd.getString(ArExtras.EXTRA_AR_KEY);
            arType = bd.getInt(ArExtras.EXTRA_AR_TYPE);
            arFile = bd.getString(ArExtras.EXTRA_AR_FILE);
            // In key mode arFile is null, and that null is what is passed here.
            ARConfig.setARPath(arFile);
        }

        engine = new CameraPreview();

        // Below API 23 there is no runtime check, so the view is built at once; otherwise
        // setupView waits for the result of request code 1123.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setupView();
        } else if (hasPermissions()) {
            setupView();
        } else {
            requestPermissions(PERMISSIONS, 1123);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume this is still null, because only startAr creates the controller,
        // after the preview surface is available.
        if (arController != null) {
            arController.resume();
            arController.onAppear();
        }
        // setupTexture reads the camera texture from the renderer, so it depends on setupView
        // having already built the renderer.
        if (hasPermissions()) {
            setupTexture();
        }
    }

    private boolean hasPermissions() {
        List<String> permissionsList = new ArrayList<>();
        // Below API 23 the list stays empty and the method returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : PERMISSIONS) {
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionsList.add(permission);
                }
            }
        }
        return permissionsList.size() == 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (arController != null) {
            arController.pause();
        }
        // Stops the camera with no listener; requestFinish passes a listener and false instead.
        engine.stopCamera(null, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The renderer is released before the controller.
        if (renderer != null) {
            renderer.release();
            renderer = null;
        }
        // Clears the singleton, so a fragment created later gets a new controller from
        // getInstance.
        ARControllerHolder.getInstance(activity).release();
        if (arController != null) {
            arController.release();
            arController = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant results are not inspected; the request code alone decides whether setupView
        // runs.
        if (requestCode == 1123) {
            setupView();
        }
    }

    /**
     * Always reports the back press as handled; the activity finishes later, and only if stopping
     * the camera succeeds.
     */
    public boolean handleBackPressed() {
        requestFinish();
        return true;
    }

    private void requestFinish() {
        if (engine != null) {
            // finish is posted through UiThreadUtil, and only when success is true; otherwise the
            // activity stays open.
            engine.stopCamera(new BooleanListener() {
                @Override
                public void onResult(final boolean success) {
                    try {
                        UiThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (success && activity != null) {
                                    activity.finish();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, false);
        }
    }

    /**
     * 设置AR界面相关的操作, 这里假设没有权限也继续走逻辑
     */
    private void setupView() {
        // Inflated with no parent, then attached to rootLayout once the GL setup below is done.
        arLayout = activity.getLayoutInflater().inflate(R.layout.ar_layout_arui, null);
        glSurfaceView = arLayout.findViewById(R.id.bdar_view);
        // GLSurfaceView requires the client version and the config chooser to be set before
        // setRenderer.
        glSurfaceView.setEGLContextClientVersion(2);
        // The renderer gets the orientation as it is at creation time.
        renderer = new CameraTextureRenderer(isLandscape(arLayout.getContext()));
        //注册绘制帧监听
        renderer.setArFrameListener(new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(final SurfaceTexture mCameraTexture) {
                // With render-on-demand mode, each new camera frame triggers exactly one draw.
                glSurfaceView.requestRender();
            }
        });
        glSurfaceView.setEGLConfigChooser(new EglConfigChooser());
        glSurfaceView.setRenderer(renderer);
        // GLSurfaceView accepts setRenderMode only after setRenderer has been called.
        glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        rootLayout.addView(arLayout);
        cameraButton = arLayout.findViewById(R.id.bdar_camera);
        cameraButton.setOnClickListener(this);
        cameraButton.setClickable(false); //收到状态 1817 后设为可点击，点击后拍照
        cameraMarkView = arLayout.findViewById(R.id.ar_camera_mark);
    }

    private void setupTexture() {
        // The renderer's camera texture is the surface the camera preview draws into.
        SurfaceTexture srfc = renderer.getCameraTexture();
        engine.startPreview(srfc, new VideoSurfaceListener() {
            @Override
            public void onSurfaceUpdate(boolean avaliable, SurfaceTexture srfc, int w, int h) {
                // Only the first available surface starts AR; later updates find arController
                // already set and do nothing.
                if (avaliable && arController == null) {
                    startAr();
                }
            }
        });
    }

    public void startAr() {
        arController = ARControllerHolder.getInstance(activity).getController();

        glSurfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (arController != null) {
                    // The controller's return value decides whether the touch is consumed.
                    return arController.onTouchEvent(event);
                }
                return false;
            }
        });

        engine.setFrameListener(new ByteArrayConsumer() {
            @Override
            public void onFrame(byte[] b, int w, int h) {
                if (arController != null) {
                    // Raw preview bytes and their size go straight to the controller.
                    arController.onCameraPreviewFrame(b, w, h);
                }
            }
        });

        if (renderer != null) {
            // The second onTextureReady sets up the controller with whatever mixSource exists at
            // that moment, so the source callback must come first if setup is to get a source.
            renderer.setTextureCallback(new PreviewTextureCallback() {
                @Override
                public void onTextureReady(SurfaceTexture srfc, int w, int h) {
                    mixSource = new DuMixSource(srfc, w, h);
                    // ARLauncher writes null for whichever value is unused. With no file, the
                    // source uses the key; with a file, it uses the resource path.
                    if (TextUtils.isEmpty(arFile)) {
                        mixSource.setArKey(arKey);
                        mixSource.setArType(arType);
                    } else {
                        mixSource.setArType(arType);
                        mixSource.setResFilePath(arFile);
                    }
                }

                @Override
                public void onTextureReady(SurfaceTexture srfc, SurfaceTexture.OnFrameAvailableListener l, int w, int h) {
                    // In landscape, width and height are swapped. For example, w=1920 and h=1080
                    // produce a target of 1080 by 1920.
                    if (isLandscape(getContext())) {
                        mixTarget = new DuMixTarget(srfc, l, h, w, true);
                    } else {
                        mixTarget = new DuMixTarget(srfc, l, w, h, true);
                    }

                    if (mixSource != null) {
                        // The source's camera source is cleared here; preview frames reach the
                        // controller through the frame listener set in startAr.
                        mixSource.setCameraSource(null);
                    }

                    if (arController != null) {
                        arController.setup(mixSource, mixTarget, ARFragment.this);
                        // Resumes right after setup, because the earlier onResume ran while the
                        // controller was still null.
                        arController.resume();
                    }
                }

                @Override
                public void onTextureSizeChanged(SurfaceTexture srfc, int w, int h) {
                    if (arController != null) {
                        // Applies the same landscape swap as the target, but uses SystemInfoUtil's
                        // orientation check.
                        if (SystemInfoUtil.isScreenOrientationLandscape(getContext())) {
                            arController.reSetup(srfc, h, w);
                        } else {
                            arController.reSetup(srfc, w, h);
                        }
                    }
                }
            });
        }
    }

    /**
     * Reads the current resource configuration; any orientation other than landscape returns
     * false.
     */
    public boolean isLandscape(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return true;
        }
        return false;
    }

    private void showErrorAndFinish(String msg) {
        // With an empty message, the activity finishes without a toast.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
        activity.finish();
    }

    @Override
    public void onStateChange(final int state, final Object msg) {
        Log.e(TAG, "onStateChange, state = " + state + " msg = " + msg);
        // All handling is posted to the activity's UI thread, because it changes views and may
        // finish the activity.
        activity.runOnUiThread(() -> {
            // Failure codes finish the activity, some after a toast. 1817 enables the shutter;
            // 2400, 2401 and 2411 go to the helper; 2501 and 2504 carry objects; unlisted codes
            // are ignored.
            switch (state) {
                case 1111: //授权失败
                    showErrorAndFinish("授权失败");
                    break;
                case 1202:
                    showErrorAndFinish("AR资源加载失败");
                    break;
                case 1401:
                    showErrorAndFinish("");
                    break;
                case 1402:
                    showErrorAndFinish("");
                    break;
                case 1403:
                    showErrorAndFinish("");
                    break;
                case 1817:
                    cameraButton.setClickable(true);
                    break;
                case 2000:
                    showErrorAndFinish("");
                    break;
                case 2001:
                    showErrorAndFinish("");
                    break;
                case 2299:
                case 2511:
                    showErrorAndFinish("网络异常");
                    break;
                case 2400: {
                    // The helper is created lazily and shared by all three event states.
                    if (helper == null) {
                        helper = new ArEventHandler(getContext());
                    }
                    helper.handleEventIn(msg);
                    break;
                }
                case 2401: {
                    if (helper == null) {
                        helper = new ArEventHandler(getContext());
                    }
                    helper.handleEventOut(msg);
                    break;
                }
                case 2411: {
                    if (helper == null) {
                        helper = new ArEventHandler(getContext());
                    }
                    helper.handleEventComplete(msg);
                    break;
                }
                case 2501: {
                    // msg must be a BrowserBean here; any other type throws ClassCastException.
                    BrowserBean browserBean = (BrowserBean) msg;
                    String carUrl = browserBean.getUrl();
                    int type = browserBean.getType();
                    Log.d("AR_carmodel", "AR_carmodel" + carUrl +
                            "type=" + type);
                    if (carModelListener != null) {
                        carModelListener.onCarModelSelected(carUrl, type);
                    }
                    break;
                }
                case 2504: {
                    RequestController requestController = (RequestController) msg;
                    // A null request object is skipped.
                    if (requestController != null) {
                        requestController.startRequest();
                    }
                    break;
                }
                case 4202:
                    showErrorAndFinish("AR资源加载失败");
                    break;
                case 4203:
                    showErrorAndFinish("AR资源加载失败");
                    break;
                case 30001:
                    showErrorAndFinish("机型不支持");
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onSetup(boolean succ) {
        Log.e(TAG, "onStateChange, state =  onSetup " );
    }

    @Override
    public void onLuaMessage(HashMap<String, Object> msg) {
    }

    @Override
    public void onPause(boolean succ) {
    }

    @Override
    public void onResume(boolean succ) {
    }

    @Override
    public void onReset(boolean succ) {
    }

    @Override
    public void onRelease(boolean succ) {
    }

    @Override
    public void onCaseChange(boolean succ) {
        Log.e(TAG, "onStateChange, state =  onCaseChange " );
    }

    @Override
    public void onCaseCreated(ARResource resourceModel) {
        Log.e(TAG, "onStateChange, state =  onCaseCreated " );
    }

    @Override
    public void onStateError(int state, String msg) {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bdar_camera) {
            // The shutter uses the same capture path as the takePicture action.
            bridgeCallback.takePicture();
        }
    }

    /**
     * The AR actions. back backs out, sendLuaMessage messages Lua, takePicture captures, and
     * switchCamera and switchCase drive the controller.
     */
    ArActionCallback bridgeCallback = new ArActionCallback() {

        @Override
        public void back() {
            // Goes through the activity's back handling rather than calling requestFinish
            // directly.
            activity.onBackPressed();
        }

        @Override
        public void sendLuaMessage() {
            HashMap<String, Object> cmd = new HashMap<String, Object>();
            cmd.put("id", 3333);
            // arController is not null-checked here, so this must only be called after startAr.
            arController.sendMessage2Lua(cmd);
        }

        @Override
        public void onPause() {
        }

        @Override
        public void takePicture() {
            // The file is named after the current time in milliseconds inside the external cache
            // directory, for example "<cacheDir>/1700000000000.jpg".
            final String path = activity.getExternalCacheDir() + File.separator + System.currentTimeMillis() + ".jpg";
            if (arController != null) {
                if (cameraMarkView != null) {
                    // The mask is shown during capture and hidden in the callback, whether or not
                    // saving succeeded.
                    cameraMarkView.setVisibility(View.VISIBLE);
                }
                arController.takePicture(path, new TakePictureCallback() {
                    @Override
                    public void onPictureTake(boolean avaliable, String path) {
                        try {
                            // The saved album file is sent to the media scanner so it shows up in
                            // the gallery.
                            File file = FileUtil.saveToAlbum(new File(path));
                            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                            UiThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (ARFragment.this.activity != null) {
                                        Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        } catch (IOException ignore) {
                            UiThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (ARFragment.this.activity != null) {
                                        Toast.makeText(activity, "请在应用设置中检查权限", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                        if (cameraMarkView != null) {
                            // Hiding the mask is posted to the UI thread, because this callback
                            // changes a view.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    cameraMarkView.setVisibility(View.GONE);
                                }
                            });
                        }
                    }
                });
            }
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void setTorch(boolean on) {
            if (on) {
                // The torch is switched without a listener, so the result is not observed.
                engine.turnTorchOn(null);
            } else {
                engine.turnTorchOff(null);
            }
        }

        @Override
        public void switchCamera() {
            engine.switchCamera(new StateListener() {
                @Override
                public void onStateChanged(boolean succ, boolean mode) {
                    if (arController != null) {
                        // The controller receives the negation of the mode the preview reports,
                        // whatever succ is.
                        arController.switchCamera(!mode);
                    }
                }
            });
        }

        @Override
        public void switchCase(String arKey, int arType) {
            // Before startAr has created the controller, a case switch is dropped.
            if (arController != null) {
                arController.switchCase(arKey, arType);
            }
        }
    };

    /**
     * The listener is called for state 2501 results.
     */
    public void setCarModelListener(CarModelListener listener) {
        carModelListener = listener;
    }

    public void onArReady() {

    }

    public void onArReleased() {

    }
}
