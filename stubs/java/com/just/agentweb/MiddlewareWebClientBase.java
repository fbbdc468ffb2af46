// Stand-in for AgentWeb's (com.just.agentweb) MiddlewareWebClientBase: a WebViewClient put in front of the others; what
// it does not override goes on to the next client.
package com.just.agentweb;

public class MiddlewareWebClientBase extends WebViewClient {
}
