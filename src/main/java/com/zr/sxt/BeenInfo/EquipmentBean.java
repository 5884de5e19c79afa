package com.zr.sxt.BeenInfo;

import java.io.Serializable;

/**
 * Named by ShelfCellBean; no screen of this app reads it.
 */
public class EquipmentBean implements Serializable {
}
