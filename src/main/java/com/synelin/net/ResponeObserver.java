/*
 * Callback that BaseRequest invokes on the UI thread with the result and the request type.
 */
package com.synelin.net;

public interface ResponeObserver {
public	void ResponeData(BaseRespone baserespone,int resultind);
}
