// Stand-in for AgentWeb's (com.just.agentweb) MiddlewareWebChromeBase: a WebChromeClient put in front of the others;
// what it does not override goes on to the next client.
package com.just.agentweb;

public class MiddlewareWebChromeBase extends WebChromeClient {
}
