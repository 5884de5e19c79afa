/*
 * Checks that two objects go through Java serialization without throwing: an equipment record
 * parsed by Gson with nested properties, and a shelf cell holding an equipment list.
 */
package com.zr.sxt;

import com.google.gson.Gson;
import com.zr.sxt.BeenInfo.EquipmentBean;
import com.zr.sxt.BeenInfo.ShelfCellBean;
import com.zr.sxt.beans.search.InfoDetailEntity;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;

import org.junit.Test;

public class EquipmentBeansTest {

    @Test
    public void equipmentRecordsSerializeWithTheirParts() throws Exception {
        InfoDetailEntity.DataListBean.EquipmentBasicInfoBean record = new Gson().fromJson(
                "{\"equipName\":\"水带\",\"equProperties\":[{\"name\":\"长度\",\"value\":20,\"unit\":\"m\"}]}",
                InfoDetailEntity.DataListBean.EquipmentBasicInfoBean.class);
        ShelfCellBean cell = new ShelfCellBean();
        cell.setEquipments(Collections.singletonList(new EquipmentBean()));
        // The bytes are discarded. writeObject throws NotSerializableException if any reachable
        // object is not Serializable, and that exception is what fails the test.
        ObjectOutputStream out = new ObjectOutputStream(new ByteArrayOutputStream());
        out.writeObject(record);
        out.writeObject(cell);
    }
}
