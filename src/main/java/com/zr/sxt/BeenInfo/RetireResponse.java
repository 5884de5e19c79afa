/*
 * Empty serializable class with no fields or methods; instances carry no data.
 */
package com.zr.sxt.BeenInfo;

import java.io.Serializable;

public class RetireResponse implements Serializable {
}
