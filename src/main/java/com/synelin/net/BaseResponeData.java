/*
 * Empty base type that each parsed response payload class extends.
 */
package com.synelin.net;

public class BaseResponeData {
	//服务器返回数据后，根据返回的类型service来定义返回的类，如游戏详情就定义为GameDetaile，新闻就定义为NewsData
	//新闻的详情就定义为NewsDetaile
	// 相关的其他数据类型继承自BaseResponeData即可
}
