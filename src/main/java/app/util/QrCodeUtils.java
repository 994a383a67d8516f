/*
 * Helpers around ZXing QR codes: they load a downscaled image file, convert an ARGB bitmap into an
 * NV21-style byte buffer, decode a QR code from such a buffer, and render text as a
 * black-and-white QR bitmap. bitmapToNv21 output can go straight into decodeQrCode, whose
 * luminance source reads the first width*height bytes as the Y plane. The conversion reuses one
 * static buffer across calls.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Arrays;
import java.util.Hashtable;

/**
 * @Description: 二维码编解码工具类
 */
public class QrCodeUtils {
    /**
     * Grows only when a larger image arrives; bitmapToNv21 returns this same array, so its
     * contents change on the next call.
     */
    private static byte[] yuvBuffer = null;
    /**
     * Doubles a power-of-two factor while both halved dimensions still exceed the request, so the
     * result stays at least the requested size. Example: 4000x3000 for 1000x750 gives halves
     * 2000x1500; at factor 1 both exceed, so it becomes 2; at 2 the height check 750 > 750 fails,
     * so 2 is returned.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int imgHeight = options.outHeight;
        final int imgWidth = options.outWidth;
        int inSampleSize = 1;
        if (imgHeight > reqHeight || imgWidth > reqWidth) {
            final int halfHeight = imgHeight / 2;
            final int halfWidth = imgWidth / 2;
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }


    /**
     * 根据给定的宽高按比例读取图片
     */
    public static Bitmap decodeSampledBitmap(String path, int viewWidth, int viewHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only fills outWidth and outHeight; the flag must be reset before the
        // second decode, or no bitmap comes back.
        options.inJustDecodeBounds = true;
        //根据路径读取bitmap
        BitmapFactory.decodeFile(path, options);
        //计算读取图片的缩放比例
        options.inSampleSize = calculateInSampleSize(options, viewWidth, viewHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * @param imgBuffer YUV:NV21 格式数据          byte[] imgBuffer = new byte[width * height];
     * @param width     图片宽
     * @param height    图片高
     * @return 二维码结果
     */
    public static Result decodeQrCode(byte[] imgBuffer, int width, int height) {
        Result result;
        try {
            Hashtable<DecodeHintType, Object> hashtable = new Hashtable<>();
            hashtable.put(DecodeHintType.CHARACTER_SET, "utf-8"); // 设置二维码内容的编码
            hashtable.put(DecodeHintType.TRY_HARDER, true);
            hashtable.put(DecodeHintType.POSSIBLE_FORMATS, BarcodeFormat.QR_CODE);
            // 用整幅图像数据构建亮度源
            PlanarYUVLuminanceSource luminanceSource = new PlanarYUVLuminanceSource(imgBuffer, width, height, 0, 0, width, height, false);
            BinaryBitmap bitmap = new BinaryBitmap(new com.google.zxing.common.GlobalHistogramBinarizer(luminanceSource));
            //识别二维码
            QRCodeReader qrCodeReader = new QRCodeReader();
            // Returns null when no QR code is found; ReaderException covers not-found, checksum
            // and format failures, while other exceptions propagate.
            result = qrCodeReader.decode(bitmap, hashtable);
        } catch (ReaderException e) {
            result = null;
        }
        return result;
    }

    /**
     * 生成二维码
     *
     * @param str        参数
     * @param codeLength 生成的二维码的宽高
     * @return 二维码图片
     */
    public static Bitmap encodeQrCode(String str, int codeLength) {
        try {
            int[] pixels;
            Bitmap bitmap;
            BitMatrix matrix;
            Hashtable<EncodeHintType, Object> hashtable = new Hashtable<>();
            hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8"); // 字符转码格式设置
            hashtable.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);// 容错级别设置
            // Zero margin makes the code fill the whole codeLength square with no quiet zone.
            hashtable.put(EncodeHintType.MARGIN, 0); //  空白边距设置
            matrix = new QRCodeWriter().encode(str, BarcodeFormat.QR_CODE, codeLength, codeLength, hashtable); // 最终生成二维码的阵型
            // Row-major pixels: the module at (x, y) goes to y*codeLength + x, so (5, 2) in a
            // 200-pixel code is index 405.
            pixels = new int[codeLength * codeLength];
            // 下面这里按照二维码的算法+与-颜色确定
            for (int y = 0; y < codeLength; y++) { // 竖坐标
                for (int x = 0; x < codeLength; x++) { // 横坐标
                    if (matrix.get(x, y)) {
                        pixels[y * codeLength + x] = 0xff000000; // 黑色
                    } else {
                        pixels[y * codeLength + x] = 0xffffffff; // 白色
                    }
                }
            }
            // 生成图片
            bitmap = Bitmap.createBitmap(codeLength, codeLength, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, codeLength, 0, 0, codeLength, codeLength);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 图片YUV数据转换
     */
    public static byte[] bitmapToNv21(int width, int height, Bitmap bitmap) {
        // width and height must not exceed the bitmap's size, and the bitmap is recycled before
        // returning, so callers must not use it afterwards.
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        // Odd sides are rounded up to even before taking 1.5 bytes per pixel, so 101x75 needs
        // 102*76*3/2 = 11628 bytes.
        int yuvSize = (width % 2 == 0 ? width : width + 1) * (height % 2 == 0 ? height : height + 1) * 3 / 2; // YUV/YUV420 format w * h * 1.5f
        if (yuvBuffer == null || yuvBuffer.length < yuvSize) {
            yuvBuffer = new byte[yuvSize];
        } else {
            Arrays.fill(yuvBuffer, (byte) 0);
        }
        argbToYuv(yuvBuffer, argb, width, height);
        bitmap.recycle();
        return yuvBuffer;
    }

    /**
     * Writes one Y byte per pixel at index i. After area it writes a V,U pair for each pixel with
     * even x and even y, which is one pair per 2x2 block in NV21 order; alpha is ignored.
     */
    private static void argbToYuv(byte[] yuv, int[] argb, int width, int height) {
        final int area = width * height;
        int Y, U, V, R, G, B, i = 0, k = 0;
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x, i++) {
                R = (argb[i] & 0xff0000) >> 16;
                G = (argb[i] & 0x00ff00) >> 8;
                B = (argb[i] & 0x0000ff);
                // Integer coefficients are scaled by 256, with +128 for rounding. White
                // (255,255,255) gives Y = 235 and U = V = 128, and black gives Y = 16.
                Y = ((66 * R + 129 * G + 25 * B + 128) >> 8) + 16;
                U = ((-38 * R - 74 * G + 112 * B + 128) >> 8) + 128;
                V = ((112 * R - 94 * G - 18 * B + 128) >> 8) + 128;
                Y = Math.max(0, Math.min(Y, 255));
                U = Math.max(0, Math.min(U, 255));
                V = Math.max(0, Math.min(V, 255));
                yuv[i] = (byte) (Y);
                if (y % 2 == 0 && x % 2 == 0) {
                    yuv[area + k++] = (byte) V;
                    yuv[area + k++] = (byte) U;
                }
            }
        }
    }
}
