/*
 * Component-side hook that Hilt_ReceiveFCMService casts its component to before injecting.
 */
package com.zalrarex.abceedanalytics.service.devicetoken;

public interface ReceiveFCMService_GeneratedInjector {
    void injectReceiveFCMService(ReceiveFCMService receiveFCMService);
}
