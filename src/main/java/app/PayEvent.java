/*
 * Both public fields start null and are set directly by whoever posts the event; nothing here
 * checks that they agree.
 */
package app;

/**
 * A payment result handed to the pay manager; content is the result as text.
 */
public class PayEvent {
    public PayResult result;
    public String content;

    /**
     * The WeChat payment response fields.
     */
    public static class PayResult {
        public int errCode;
        public String errStr;
        public String openId;
        public String transaction;
    }
}
