/*
 * Registers the inherited QR code screen under the router path user.qrcode.
 */
package com.ralvadex.libcommon.qr;

import com.ralvadex.libzxing.QrCodeActivity;
import com.sudi.route.annotation.ActivityRouter;

@ActivityRouter(path = "user.qrcode", desc = "")
public class QrEntryActivity extends QrCodeActivity {

}
