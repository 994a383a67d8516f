/*
 * A Runnable that NonsenseVerifyHandler posts to the UI thread; it asks the callback's verifier to
 * show the verify view with the reply data.
 */
package app.util;

final class ResultPoster implements Runnable {
    final NonsenseVerifyHandler parent;
    final BaseResponse result;

    ResultPoster(NonsenseVerifyHandler parent, BaseResponse nonsenseResponse) {
        this.parent = parent;
        this.result = nonsenseResponse;
    }

    @Override
    public final void run() {
        try {
            this.parent.callback.verifier.showVerify(this.parent.activity, this.result.data, this.parent.callback);
        } catch (Exception e) {
            if (this.parent.callback != null) {
                this.parent.callback.errorWith(10008, "未知错误");
            }
        }

    }
}
