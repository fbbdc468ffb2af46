/*
 * Common empty supertype that makes every bean in this package Serializable by inheritance.
 */
package com.welmenix.pbpspay.bean;

import java.io.Serializable;

public class BaseBean implements Serializable{
}
