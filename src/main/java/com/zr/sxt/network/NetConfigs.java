/*
 * An empty class that declares no fields or methods.
 */
package com.zr.sxt.network;

public class NetConfigs {

}
