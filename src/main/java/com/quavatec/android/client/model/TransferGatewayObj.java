package com.quavatec.android.client.model;

import com.ttlock.bl.sdk.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's gateways that can be transferred; checkedNum counts the picked ones.
 */
public class TransferGatewayObj extends ServerError {
    private ArrayList<Plug> list;
    public int checkedNum;

    public ArrayList<Plug> getList() {
        return list;
    }

    /**
     * Ids of the picked gateways as a JSON array.
     */
    public String getPlugIdList() {
        List<Integer> ids = new ArrayList<>();
        if (list != null) {
            for (Plug plug : list) {
                if (plug.checked) {
                    ids.add(plug.getPlugId());
                }
            }
        }
        return GsonUtil.toJson(ids);
    }
}
