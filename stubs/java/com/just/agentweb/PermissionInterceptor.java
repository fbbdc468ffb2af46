// Stand-in for AgentWeb's (com.just.agentweb) PermissionInterceptor: asked before AgentWeb requests permissions for a
// page; true stops the request.
package com.just.agentweb;

public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
