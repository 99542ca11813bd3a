/*
 * Every public method funnels into write, which prints to Android's log at the chosen level and
 * appends the same "tag: message" line to LogBuffer for the debug panel. Several names share a
 * level: d and debug; i, info and log; e, error and logError. The Format variants format in
 * Locale.US before writing.
 */
package com.telroren.wtp.log;

import android.util.Log;

import com.telroren.pimenton.utils.debug.LogBuffer;

import java.util.Locale;

/**
 * The app's log: each level takes a tag and message parts, or a lone message; the *Format
 * variants take a format and its arguments.
 */
public final class Logger {
    private static final String DEFAULT_TAG = "Pimenton";

    private Logger() {
    }

    public static void verbose(String tag, Object... parts) {
        write(Log.VERBOSE, tag, parts);
    }

    public static void d(String tag, Object... parts) {
        write(Log.DEBUG, tag, parts);
    }

    public static void debug(String tag, Object... parts) {
        write(Log.DEBUG, tag, parts);
    }

    public static void i(String tag, Object... parts) {
        write(Log.INFO, tag, parts);
    }

    public static void info(String tag, Object... parts) {
        write(Log.INFO, tag, parts);
    }

    public static void log(String tag, Object... parts) {
        write(Log.INFO, tag, parts);
    }

    public static void warn(String tag, Object... parts) {
        write(Log.WARN, tag, parts);
    }

    public static void e(String tag, Object... parts) {
        write(Log.ERROR, tag, parts);
    }

    public static void error(String tag, Object... parts) {
        write(Log.ERROR, tag, parts);
    }

    public static void logError(String tag, Object... parts) {
        write(Log.ERROR, tag, parts);
    }

    public static void exception(String tag, Throwable throwable) {
        write(Log.ERROR, tag, new Object[]{throwable});
    }

    public static void infoFormat(String tag, String format, Object... args) {
        write(Log.INFO, tag, new Object[]{format(format, args)});
    }

    public static void logFormat(String tag, String format, Object... args) {
        write(Log.INFO, tag, new Object[]{format(format, args)});
    }

    public static void warnFormat(String tag, String format, Object... args) {
        write(Log.WARN, tag, new Object[]{format(format, args)});
    }

    public static void errorFormat(String tag, String format, Object... args) {
        write(Log.ERROR, tag, new Object[]{format(format, args)});
    }

    private static String format(String format, Object... args) {
        try {
            // A bad format or mismatched arguments fall back to the unformatted text instead of
            // throwing.
            return String.format(Locale.US, format, args);
        } catch (RuntimeException e) {
            return format;
        }
    }

    private static void write(int level, String tag, Object[] parts) {
        // A call with no parts treats tag as the message and logs it under DEFAULT_TAG, so
        // info("ready") prints "Pimenton: ready".
        if (parts.length == 0) {
            Log.println(level, DEFAULT_TAG, String.valueOf(tag));
            LogBuffer.getInstance().append(DEFAULT_TAG + ": " + tag);
            return;
        }
        // Two or more parts with a % in the first are tried as a format, so info(tag, "%d ms", 5)
        // logs "5 ms".
        if (parts.length > 1 && parts[0] instanceof String && ((String) parts[0]).contains("%")) {
            Object[] args = new Object[parts.length - 1];
            System.arraycopy(parts, 1, args, 0, args.length);
            try {
                parts = new Object[]{String.format(Locale.US, (String) parts[0], args)};
            } catch (RuntimeException e) {
                // Not a valid format: keep every part as given.
            }
        }
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            // Parts are joined with single spaces, and a Throwable contributes its full stack
            // trace, so exception(tag, t) logs the trace.
            if (message.length() > 0) message.append(' ');
            message.append(part instanceof Throwable ? Log.getStackTraceString((Throwable) part) : String.valueOf(part));
        }
        // A null tag falls back to DEFAULT_TAG for both the system log and the buffer.
        Log.println(level, tag == null ? DEFAULT_TAG : tag, message.toString());
        LogBuffer.getInstance().append((tag == null ? DEFAULT_TAG : tag) + ": " + message);
    }
}
