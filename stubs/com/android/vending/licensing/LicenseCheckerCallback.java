package com.android.vending.licensing;

/**
 * Stand-in for the licence client's callback: the answers a licence check can give.
 */
public interface LicenseCheckerCallback {
	void allow();

	void dontAllow();

	void applicationError(ApplicationErrorCode errorCode);

	/**
	 * Empty here; the library defines error codes.
	 */
	enum ApplicationErrorCode {
	}
}
