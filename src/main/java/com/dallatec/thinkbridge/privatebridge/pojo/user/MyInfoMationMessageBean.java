/*
 * Declares an empty type with no fields or methods.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.user;

public class MyInfoMationMessageBean {
}
