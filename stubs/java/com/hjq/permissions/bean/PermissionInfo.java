// Stand-in for the com.hjq.permissions helper's PermissionInfo: one permission in a callback list.
package com.hjq.permissions.bean;

public class PermissionInfo {
}
