/*
 * Blurs a bitmap in place with the RenderScript blur intrinsic and returns that same bitmap. If
 * any RenderScript step throws RSRuntimeException, the context is destroyed and the work goes to
 * FastBlur.blur instead.
 */
package com.drarono.root.glide;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurBitmapUtil {

    @TargetApi(17)
    public static Bitmap blur(Context context, Bitmap bmp, int radius) throws RSRuntimeException
    {
        RenderScript rsScript = null;
        try {
            rsScript = RenderScript.create(context);
            // Input and output allocations share one type, so the blurred pixels can be copied
            // straight back over bmp, which changes the caller's bitmap.
            Allocation alloc = Allocation.createFromBitmap(rsScript, bmp, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            Allocation outAlloc = Allocation.createTyped(rsScript, alloc.getType());
            ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rsScript, Element.U8_4(rsScript));
            theIntrinsic.setInput(alloc);
            theIntrinsic.setRadius(radius);
            theIntrinsic.forEach(outAlloc);
            outAlloc.copyTo(bmp);
            rsScript.destroy();
            return bmp;
        } catch (RSRuntimeException e) {
            if (rsScript != null) {
                rsScript.destroy();
            }
            return FastBlur.blur(bmp, radius, true);
        }
    }
}
