// Stand-in for AgentWeb's (com.just.agentweb) JsInterfaceHolder: puts Java objects into the page's JavaScript under a name.
package com.just.agentweb;

public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object o);
}
