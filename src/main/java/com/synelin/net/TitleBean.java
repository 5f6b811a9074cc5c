/*
 * Pairs a title with an address; toString is its only read path and prints both, showing null for
 * one never set.
 */
package com.synelin.net;

/**
 * A title and the address it links to.
 */
public class TitleBean {

	private String title;
	private String address;

	public void setTitle(String title) {
		this.title = title;
	}
	public void setAddress(String address) {
		this.address = address;
	}

	@Override
	public String toString() {
		return "TitleBean [title=" + title + ", address=" + address + "]";
	}
}
