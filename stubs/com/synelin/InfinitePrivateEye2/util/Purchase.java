package com.synelin.InfinitePrivateEye2.util;

/**
 * Stand-in for the billing helper's purchase: the item bought and the payload sent with it.
 */
public class Purchase {
	private final String sku;
	private final String developerPayload;

	public Purchase(String sku, String developerPayload) {
		this.sku = sku;
		this.developerPayload = developerPayload;
	}

	public String getDeveloperPayload() {
		return developerPayload;
	}

	public String toString() {
		return "Purchase(sku: " + sku + ", payload: " + developerPayload + ")";
	}
}
