/*
 * Holds the event name strings passed to the analytics agent's onEvent calls, such as
 * CONTROLER_BUTTON for a tap on the floating button, plus a discuss flag and name.
 */
package com.synelin.InfinitePrivateEye2;

public interface EventId
{
	String PAGE_FORWARD_BUTTON = "PageForward";
	String PAGE_BACK_BUTTON = "PageBack";
	String PAGE_FLUSH_BUTTON = "PageFlush";
	String STRATEGY_YES_IMAGES = "StrategyYesImages";
	String STRATEGY_NO_IMAGES = "StrategyNoImages";
	String STRATEGY_TIME = "StrategyTime";
	String BACK_GAME_BUTTON = "BackGameButton";
	String CONTROLER_BUTTON = "ControlerButton";
	String APP_INSTALL = "AppInstall";
	
	boolean IS_DISCUSS_CLICK = false;
	String DISCUSS = "discuss";
}
