/*
 * Empty class with no fields or methods.
 */
package com.zr.sxt.BeenInfo;

public class TestInfo {
}
