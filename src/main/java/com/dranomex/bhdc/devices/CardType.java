package com.dranomex.bhdc.devices;

public enum CardType {
	/**
	 * 自动寻卡
	 */
	AUTO,
	/**
	 * A类卡(M1)
	 */
	TYPEA,
	/**
	 * B类卡
	 */
	TYPEB,
	/**
	 * M1卡
	 */
	M1,
	/**
	 * 索尼Felica卡
	 */
	FELICA;

}
