/*
 * Wraps the given feedback text, the configured app id and the current time in milliseconds into a
 * feedback request, then stores the built request, encrypted, in the SDK cache under that
 * timestamp.
 */
package app.util;

public final class FeedbackSender {

    public static void submitFeedback(String content) {
        String appId = GyConfig.getAppId();
        FeedbackRequest request = new FeedbackRequest();
        request.type = "feedback";
        request.content = content;
        request.appId = appId;
        request.extra = null;

        request.timestamp = String.valueOf(System.currentTimeMillis());
        new StringBuilder("feedback:").append(request.build().toString());
        SdkContext.getInstance().getCacheStore().putEncrypted(request.timestamp, request.build().toString());
    }
}
