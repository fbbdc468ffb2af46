/*
 * Declares a class with no fields, constructors or methods of its own.
 */
package com.talvatro.tft.mvp.model.entity;

public class NewMessage {
}
