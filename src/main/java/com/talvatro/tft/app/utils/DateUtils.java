/*
 * Static helpers that format the current time or an epoch-millisecond timestamp, step month
 * indexes, trim the last three characters from a time string, and read sex and age from fixed
 * digit positions of a 15- or 18-character identity number. Each call creates a new formatter with
 * the default locale and time zone.
 */
package com.talvatro.tft.app.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
	
	public static SimpleDateFormat dateFormat;
	
	/**
	 * 当前时间yyyy-MM-dd
	 * @return
	 */
	public static String getCurrentDate() {
		Date date = Calendar.getInstance().getTime();
		return new SimpleDateFormat("yyyy-MM-dd").format(date);
	}
	
	/**
	 * 当前时间yyyy-MM-dd HH:mm:ss
	 * @return
	 */
	public static String getCurrentDateTime() {
		Date date = Calendar.getInstance().getTime();
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}
	
	/**
	 * 当前年份
	 * @return
	 */
	public static int getCurrentYears() {
		return Calendar.getInstance().get(Calendar.YEAR);
	}
	
	/**
	 * 当前月的索引
	 * @return
	 */
	public static int getCurrentMonthIndex() {
		// Calendar.MONTH counts from zero, so January is 0 and December is 11.
		return Calendar.getInstance().get(Calendar.MONTH);
	}
	
	/**
	 * 下一个月的索引
	 * @param montheIndex
	 * @return
	 */
	public static int getNextMonthIndex(int montheIndex) {
		if(montheIndex<0||montheIndex>11){
			throw new IndexOutOfBoundsException("the param 'montheIndex' can't <0 or >11");
		}
		// Wraps 11 back to 0; other valid indexes go up by one.
		return montheIndex==11? 0: (montheIndex+1);
	}
	
	/**
	 * 时间戳转yyyy-MM-dd
	 */
	public static String time2DateString(long time) {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
	}
	
	/**
	 * 时间戳转yyyy-MM-dd HH:mm:ss
	 */
	public static String time2FullDateString(long time) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
	}
	
	/**
	 * Drops the last three characters, for example "12:34:56" becomes "12:34". Null or strings
	 * shorter than 5 characters give "".
	 */
	public static String getDateTimeWithoutSecond(String rawDateTime){
  	  if(rawDateTime == null || rawDateTime.length() < 5){
  		  return "";
  	  }else{
  		  rawDateTime = rawDateTime.substring(0,rawDateTime.length()-3);
  		  
  	  }
  	 return rawDateTime;
	
  }
	
	/**
	 * 根据身份证号获取性别 0=女,1=男
	 * @param idCard
	 * @return
	 */
	public static int getSexByIdCard(String idCard){
		// For 18 characters the digit at index 16 decides, and for 15 characters the digit at
		// index 14; odd gives 1, even gives 0. Any other length gives 0. A non-digit at that
		// position throws NumberFormatException, and a null idCard throws NullPointerException.
		int sex = 0;
		if(idCard.length() == 18){
			sex = Integer.valueOf( idCard.substring(16, 17) );
			sex = (sex%2)==0? 0: 1;
		} else if(idCard.length() == 15){
			sex = Integer.valueOf( idCard.substring(14, 15) );
			sex = (sex%2)==0? 0: 1;
		} else{
			sex = 0;
		}
		return sex;
	}
	
	/**
	 * 根据身份证号获取年龄
	 * @param idCardNum
	 * @param afterDay
	 * @return
	 */
	public static int getAgeByIdCard(String idCardNum, int afterDay) {
		int year = 0;
		int month = 0;
		int day = 0;
		// The 18-character layout has a four-digit year at indexes 6-9, the month at 10-11 and the
		// day at 12-13. Any other length is read with the 15-character layout, whose two-digit
		// year gets "19" put in front.
		if (idCardNum.length() == 18) {
			year = Integer.valueOf(idCardNum.substring(6, 10));
			month = Integer.valueOf(idCardNum.substring(10, 12));
			day = Integer.valueOf(idCardNum.substring(12, 14));
		} else {
			year = Integer.valueOf("19" + idCardNum.substring(6, 8));
			month = Integer.valueOf(idCardNum.substring(8, 10));
			day = Integer.valueOf(idCardNum.substring(10, 12));
		}
		Calendar c = Calendar.getInstance();
	    // Age is measured against today shifted by afterDay days; a negative value shifts back.
	    c.add(Calendar.DATE, afterDay);
		int chk_month = c.get(Calendar.MONTH) + 1;
		int chk_day = c.get(Calendar.DAY_OF_MONTH);
		// Starts from the plain year difference and takes one off if the birthday has not yet come
		// in the check year. For example, birth month 5 day 20 checked on month 5 day 10 gives
		// chk_day < day, so one year is subtracted.
		int age = c.get(Calendar.YEAR) - year;
		if (chk_month == month) {
			if (chk_day < day) {
				age -= 1;
			}
		} else if (chk_month < month) {
			age -= 1;
		}
		return age;
	}
	
}
