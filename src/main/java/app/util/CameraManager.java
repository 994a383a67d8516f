/*
 * Wraps one android.hardware.Camera behind a single shared instance and tracks whether it is open
 * and previewing. Callers run init(context) before getInstance(), then openCamera(holder) and
 * startPreview(); only after that do requestPreviewFrame, requestAutoFocus and setTorch act. Frame
 * and focus requests store a Handler and message code in the shared PreviewFrameCallback and
 * AutoFocusHandler, and stopPreview clears both. The open, close and preview calls catch
 * exceptions, print them and return false.
 */
package app.util;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * 摄像头管理类
 * 1.对摄像头的管理，有预览，聚焦等功能
 */

public final class CameraManager {
    //全局实例
    private static CameraManager instance;
    //摄像头
    private Camera camera;
    //摄像头的一些要设置的参数
    private final ConfigManager configManager;
    //聚焦
    private final AutoFocusHandler autoFocusCallback;
    //预览回调。给handler发送消息
    private final PreviewFrameCallback previewCallback;
    /**
     * Because closeCamera clears this flag, configManager reads the camera parameters again on
     * each open after a close.
     */
    private boolean initialized;
    /**
     * True from a successful startPreview until stopPreview or closeCamera; setTorch,
     * requestPreviewFrame and requestAutoFocus all check it.
     */
    private boolean previewing;


    private CameraManager(Context context) {
        this.configManager = new ConfigManager(context);
        this.previewCallback = new PreviewFrameCallback(configManager);
        this.autoFocusCallback = new AutoFocusHandler();
    }

    /**
     * Creates the instance only on the first call; later calls keep the first Context.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new CameraManager(context);
        }
    }

    /**
     * Returns null until init has run.
     */
    public static CameraManager getInstance() {
        return instance;
    }

    /**
     * Opens the camera driver and initializes the hardware parameters.
     * 打开摄像头并且初始化硬件参数
     *
     * @param holder The surface object which the camera will draw preview frames into.
     * @return true:开启摄像头成功; false:开启摄像头失败
     */

    public boolean openCamera(SurfaceHolder holder) throws IOException {
        // Opens only when no camera is held, so a call while one is already open returns false
        // without touching it.
        if (camera == null) {
            try {
                camera = Camera.open();
                if (camera != null) {
                    Camera.Parameters parameters = camera.getParameters();
                    camera.setParameters(parameters);
                    //调用相机的setPreviewDisplay(holder)方法，将holder设置给相机,控制holder
                    camera.setPreviewDisplay(holder);
                    if (!initialized) {
                        initialized = true;
                        configManager.initFromCameraParameters(camera);
                    }
                    configManager.setDesiredParameters(camera);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 关闭摄像头
     */
    public boolean closeCamera() {
        if (camera != null) {
            try {
                initialized = false;
                // Preview is stopped before release only if it was started; the reference is then
                // cleared so openCamera can open again.
                if (previewing) {
                    camera.stopPreview();
                }
                previewing = false;
                camera.release();
                camera = null;
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public boolean setTorch(boolean flashLight) {
        // Returns true when the flash already is in, or was switched to, the requested mode;
        // returns false when not previewing, when no flash modes are listed, or when the mode is
        // unsupported. Example: turning on with mode "off" and "torch" supported sets torch and
        // returns true.
        if (camera != null && previewing) {
            Camera.Parameters parameter = camera.getParameters();
            if (parameter == null) {
                return false;
            }
            //获取支持的闪光灯模式
            List<String> flashModes = parameter.getSupportedFlashModes();
            if (flashModes == null || flashModes.size() == 0) {
                return false;
            }
            String flashMode = parameter.getFlashMode();
            if (flashLight) {
                if ("torch".equals(flashMode)) { // 判断闪关灯当前状态
                    return true;
                }
                if (flashModes.contains("torch")) { // 判断是否支持torch模式,也就是手电筒模式
                    parameter.setFlashMode("torch");
                    camera.setParameters(parameter);
                    return true;
                }
            } else {
                if ("off".equals(flashMode)) { // 判断闪关灯当前状态
                    return true;
                }
                if (flashModes.contains("off")) { // 判断是否支持off模式-关灯
                    parameter.setFlashMode("off");
                    camera.setParameters(parameter);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 预览
     *
     * @return true:开启预览成功; false:未开启预览
     */
    public boolean startPreview() {
        // Returns false while already previewing, so a repeated call never restarts the preview.
        if (camera != null && !previewing) {
            try {
                camera.startPreview();
                previewing = true;
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 停止预览
     * 重置相机回调
     */
    public boolean stopPreview() {
        if (camera != null && previewing) {
            try {
                //停止预览前设置为null，以主动释放已分配的Preview buffer，Preview callback  buffer
                camera.setOneShotPreviewCallback(null);
                //停止预览
                camera.stopPreview();
                //handler设置为null
                previewCallback.setHandler(null, 0);
                // With both handlers cleared, a preview frame that arrives later is logged and
                // dropped instead of posted to the old handler.
                autoFocusCallback.setHandler(null, 0);
                previewing = false;
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    /**
     * 得到一帧图片
     * 设置单次预览回调
     *
     * @param handler 接收预览帧消息的handler
     * @param message 消息代码
     */
    public void requestPreviewFrame(Handler handler, int message) {
        // One-shot: each call yields at most one frame, so a scan loop calls this again per frame;
        // the handler is stored first so the frame finds it.
        if (camera != null && previewing) {
            previewCallback.setHandler(handler, message);
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    /**
     * 设置自动对焦回调
     * 该方法只在预览时生效
     *
     * @param handler 接收对焦回调消息的handler
     * @param message 回调消息的说明
     */
    public void requestAutoFocus(Handler handler, int message) {
        // Does nothing when not previewing; exceptions from autoFocus are printed and swallowed.
        if (camera != null && previewing) {
            autoFocusCallback.setHandler(handler, message);
            try {
                camera.autoFocus(autoFocusCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
