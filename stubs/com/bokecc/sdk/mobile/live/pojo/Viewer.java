/*
 * Stand-in for the CC live SDK's Viewer, handed to the login callback; the app reads none of it.
 */
package com.bokecc.sdk.mobile.live.pojo;

public class Viewer {
}
