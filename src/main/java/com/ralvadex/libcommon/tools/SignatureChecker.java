/*
 * Computes the SHA-1 fingerprint of the app's first signing certificate and compares it with an
 * expected value. The constructors compute the fingerprint once from the context's own package and
 * keep it, while the expected value comes from the two-argument constructor or the setter. The
 * fingerprint is formatted as uppercase hex bytes joined by colons, so the expected string must
 * use that same format to match.
 */
package com.ralvadex.libcommon.tools;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.Signature;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SignatureChecker {
	private static final String TAG = "SignCheck";
	// 当前程序的签名 SHA-1 值
	private String currentSignature = null;
	private String expectedSignature = null;
	private Context context = null;

	/**
	 * 构造函数
	 * @param context 要比较签名值的 context
	 */
	public SignatureChecker(Context context) {

		this.context = context;
		// Computed once here; isSignatureValid compares against this stored value and does not
		// recompute it.
		currentSignature = computeSignature();
	}

	public SignatureChecker(Context context,String sign) {

		this.context = context;
		this.expectedSignature=sign;
		currentSignature = computeSignature();
	}

	public String getExpectedSignature() {
		return expectedSignature;
	}

	public void setExpectedSignature(String expectedSignature) {
		this.expectedSignature = expectedSignature;
	}



	/**
	 * 返回程序当前签名的 SHA-1 值.
	 * @return 签名的 SHA-1 HEX 值
	 */
	public String computeSignature() {
		// 签名信息
		Signature[] sigs = null;
		PackageManager pm = this.context.getPackageManager();
		String packageName = this.context.getPackageName();
		PackageInfo pkgInfo = null;
		// 包管理器取得当前程序包信息
		try {
			// GET_SIGNATURES fills pkgInfo.signatures; only the first entry is used below.
			pkgInfo = pm.getPackageInfo(packageName,
					PackageManager.GET_SIGNATURES);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		// 返回签名信息
		sigs = pkgInfo.signatures;
		// 得到 Certificate（证书），证书封装了公钥，即公钥存在于证书里面
		byte[] certificate = sigs[0].toByteArray();


	    // 从证书里面读取公钥，并且取得这个公钥最终的编码
		InputStream input = new ByteArrayInputStream(certificate);
		CertificateFactory cf = null;
		try {
			cf = CertificateFactory.getInstance("X509");
		} catch (Exception e) {

			e.printStackTrace();
		}
		X509Certificate c = null;
		try {
			c = (X509Certificate) cf.generateCertificate(input);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 用 SHA1 保存信息摘要，即用 SHA-1 算法
		String hexString = null;
		try {
			MessageDigest md = MessageDigest.getInstance("SHA1");
			// The digest covers the whole DER-encoded certificate returned by getEncoded.
			byte[] publicKey = md.digest(c.getEncoded());
			hexString = bytesToHex(publicKey);
		} catch (NoSuchAlgorithmException e1) {
			e1.printStackTrace();
		} catch (CertificateEncodingException e) {
			e.printStackTrace();
		}
		return hexString;
	}

	/**
	 * 将每个字节的二进制流连成字符串
	 * @param bytes
	 * @return 连好的字符串
	 */
	private String bytesToHex(byte[] bytes) {
		// For a 20-byte SHA-1 the result is 20 two-digit pairs with 19 colons, 59 characters in
		// total.
		StringBuilder ret = new StringBuilder(bytes.length * 2);
		for (int i = 0; i < bytes.length; i++) {
			// toHexString on a byte widens it to an int with its sign, so -85 gives "ffffffab",
			// cut below to "ab"; 10 gives "a", padded to "0a"; both are then upper-cased.
			String temp_str = Integer.toHexString(bytes[i]);
			int len = temp_str.length();
			if (len == 1) {
				temp_str = "0" + temp_str;
			}
			if (len > 2) {
				temp_str = temp_str.substring(len - 2, len);
			}
			ret.append(temp_str.toUpperCase());
			if (i < bytes.length - 1) {
				ret.append(':');
			}
		}
		return ret.toString();
	}


	/**
	 * 比较真实的签名 SHA-1 值和当前程序的签名 SHA-1 值
	 * @return 如果相同则返回 true，否则返回 false
	 */
	public boolean isSignatureValid() {
		if(expectedSignature!=null) {
			// Both sides are trimmed, but the comparison stays case-sensitive and keeps the
			// colons, so "AB:01" does not match "ab01".
			currentSignature = currentSignature.trim();
			expectedSignature = expectedSignature.trim();
			if (currentSignature.equals(expectedSignature)) {
				return true;
			}
		}else{
			// With no expected value set, only an error is logged and the result is false.
			Log.e(TAG, "未给定真实的签名 SHA-1 值");
		}
		return false;
	}
}
