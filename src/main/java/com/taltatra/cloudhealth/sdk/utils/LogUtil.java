/*
 * Builds debug strings from a message, the caller's class, method and line, or a throwable's
 * printed stack trace, each gated on debugEnabled. The caller is found by creating a Throwable and
 * reading stack frame 1, which is the method that called into this class.
 */
package com.taltatra.cloudhealth.sdk.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * rhHttp 日志工具类
 */
public class LogUtil {
    public static int LOG_D = 1;
    public static int LOG_I = 2;
    public static int LOG_W = 3;
    public static int LOG_E = 4;

    /**
     * Prefix used when d(String) builds its caller description.
     */
    private static String tag = "rhHttp";
    private static boolean debugEnabled = true;
    private static boolean traceEnabled = false;

    /**
     * Joins the message, a newline and the stack trace, using an empty string when throwable is
     * null, and only when debugEnabled is set.
     */
    private static void formatThrowable(String message, Throwable throwable) {
        if (debugEnabled) {
            StringBuilder formatted = new StringBuilder();
            formatted.append(message).append('\n');
            formatted.append(throwable == null ? "" : formatThrowable(throwable));
        }
    }

    /**
     * Returns null for a null throwable, otherwise the full printStackTrace output captured
     * through a StringWriter.
     */
    private static String formatThrowable(Throwable throwable) {
        String stackTrace = null;
        if (throwable != null) {
            StringWriter stringWriter = new StringWriter();
            PrintWriter writer = new PrintWriter(stringWriter);
            throwable.printStackTrace(writer);
            stackTrace = stringWriter.toString();
        }
        return stackTrace;
    }


    public static void d(String msg) {
        if (debugEnabled) {
            // Frame 0 is this method, so frame 1 is the caller whose class, method and line number
            // are read.
            StackTraceElement[] elements = new Throwable().getStackTrace();
            // 构建调用方的类、方法和行号信息
            for (int i = 1; i < 2; i++) {
                elements[1].getFileName();
                String targetStackTrace = tag + "C:" + elements[1].getClassName() + "\nM: "
                        + elements[1].getMethodName() + "\nL: "
                        + elements[1].getLineNumber() + "\n" + msg;
            }
        }
    }

    public static void d(String agTag, String msg) {
    }

    public static void dd(Object object) {
        String str = null;
        if (null != object)
            str = object.toString();


        if (debugEnabled) {
            // Combines only the caller's file name with the object's text; a null object gives str
            // null, which concatenates as "null".
            StackTraceElement[] elements = new Throwable().getStackTrace();
            String targetStackTrace = elements[1].getFileName() + ":" + str;
        }
    }

    public static void e(String agTag, String msg) {
    }

    public static void e(String agTag, String msg, Throwable throwable) {
        formatThrowable(msg, throwable);
    }

    public static void e(Throwable throwable) {
        formatThrowable("", throwable);
    }


    public static void i(String msg) {
    }

    public static void i(String agTag, String msg) {
    }


    public static void w(String agTag, String msg) {
    }


    public static void w(String agTag, String msg, Throwable throwable) {
        formatThrowable(msg, throwable);
    }

    public static void w(String msg, Throwable throwable) {
        formatThrowable(msg, throwable);
    }

    public static void w(Throwable throwable) {
        formatThrowable("", throwable);
    }
}
