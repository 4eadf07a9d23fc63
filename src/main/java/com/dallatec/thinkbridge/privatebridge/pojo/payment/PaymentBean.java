package com.dallatec.thinkbridge.privatebridge.pojo.payment;

/**
 * 方法功能 : 客户信息body
 * 客户对象返回实体类
 */
public class PaymentBean {

	/**
	 * 客户唯一标识
	 */
	private String id;
	/**
	 * 支付渠道
	 */
	private String channel;
	/**
	 * 客户支付金额
	 */
	private String amount;


}
