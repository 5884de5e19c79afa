package com.zr.sxt.BeenInfo;

/**
 * Named by ShelfCellBean; no screen of this app reads it.
 */
public class EquipmentBean {
}
