package com.android.vending.licensing;

/**
 * Stand-in for the licence client's obfuscator. No licence answer is ever stored here, so it
 * keeps nothing.
 */
public class AESObfuscator {
	/**
	 * Arguments ignored; the library derives its cipher key from them.
	 */
	public AESObfuscator(byte[] salt, String applicationId, String deviceId) {
	}
}
