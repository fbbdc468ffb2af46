/*
 * Declares an empty class with no fields or methods.
 */
package com.talvatro.tft.mvp.model.entity;

public class GitHubUser {

}
