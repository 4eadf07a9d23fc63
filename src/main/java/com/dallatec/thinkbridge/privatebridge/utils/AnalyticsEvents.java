/*
 * Holds the string name of an analytics event as a shared static field.
 */
package com.dallatec.thinkbridge.privatebridge.utils;

public class AnalyticsEvents {
    public static String pageInformationListClick = "page_information_list_click";
}
