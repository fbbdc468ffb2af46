/*
 * Receives log messages by level, each with a tag. Logger2 forwards messages to it through
 * dispatch.
 */
package com.welmenix.pbpspay.log;

public interface LogListener {
	void info(String tag, String message);

	void debug(String tag, String message);

	void verbose(String tag, String message);

	void warn(String tag, String message);

	void error(String tag, String message);
}
