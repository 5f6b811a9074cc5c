package com.synelin.InfinitePrivateEye2.util;

/**
 * Stand-in for the billing helper's inventory. The stand-in store holds no purchases, so the
 * inventory is always empty.
 */
public class Inventory {
}
