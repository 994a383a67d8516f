/*
 * Parsing and stream helpers: two integer parsers map empty input to -1 but differ in whether
 * malformed text throws, and two readers drain an InputStream into text or bytes and then close
 * it.
 */
package com.ralvadex.libcommon.tools;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class IoUtils {
	private static final java.lang.String TAG = "O0000o0";

	public static int parseIntStrict(String value) throws NumberFormatException {
		// Null or empty gives -1, which a caller cannot tell apart from a parsed "-1"; malformed
		// text such as "12a" throws NumberFormatException to the caller.
		if (!TextUtils.isEmpty(value)) {
			return Integer.parseInt(value);
		} else {
			return -1;
		}

	}

	public static int parseIntSafe(String value) {
		if (!TextUtils.isEmpty(value)) {
			try {
				// Any parse failure, such as "12a" or the out-of-range "99999999999", returns -1
				// after printing the stack trace.
				return Integer.parseInt(value);
			} catch (Exception e) {
				e.printStackTrace();
				return -1;
			}
		} else {
			return -1;
		}

	}


	/**
	 *
	 * 把字节流转换成字符串
	 *
	 * @param is
	 *            输入流
	 * @return
	 */
	public static String readStreamToString(InputStream is) {

		// Decodes with the platform default charset and reads line by line, so every line,
		// including the last, ends with \n and original \r\n endings become \n.
		BufferedReader br = new BufferedReader(new InputStreamReader(is));
		String line = null;
		StringBuilder sb = new StringBuilder();
		try {
			while ((line = br.readLine()) != null) {
				sb.append(line).append("\n");
			}
			// 不要忘记关闭流
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				// The caller's stream is closed even after a read error, and the text read up to
				// that point is returned.
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return sb.toString();
	}



	public static byte[] readStreamToBytes(InputStream is) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len;
		try {
			// Copies in 1 KB chunks until end of stream; a read error keeps the bytes copied so
			// far and still closes the stream.
			while ((len = is.read(buffer)) != -1) {
				baos.write(buffer, 0, len);
			}
		} catch (IOException e) {
			LogUtils.logJson(TAG, "file is no exits");
			e.printStackTrace();
		}
		try {
			baos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return baos.toByteArray();
	}
}
