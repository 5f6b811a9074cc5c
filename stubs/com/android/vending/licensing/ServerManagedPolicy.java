package com.android.vending.licensing;

import android.content.Context;

/**
 * Stand-in for the licence client's policy. There is no licence server here, so there is no
 * answer for it to keep.
 */
public class ServerManagedPolicy {
	public ServerManagedPolicy(Context context, AESObfuscator obfuscator) {
	}
}
