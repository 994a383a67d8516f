/*
 * Carries one payment request as a plain Object, so either payment form fits the same field.
 */
package app.util;

/**
 * What PayManager.pay is given: the WeChat PayReq, or the Alipay order string.
 */
public class PayRequestWrapper {
    public Object payReq;
}
