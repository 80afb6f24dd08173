package com.zalvetra.supervision.bean.result;

/**
 * The answer to handing a paper in: ExtData is the id of its report.
 */
public class TiKuResult extends BaseResult {
    public String ExtData;

    public String getExtData() {
        return ExtData;
    }
}
