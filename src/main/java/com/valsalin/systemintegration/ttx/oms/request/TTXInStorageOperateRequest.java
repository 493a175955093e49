package com.valsalin.systemintegration.ttx.oms.request;

import com.valsalin.systemintegration.ttx.oms.TTXResources;

import java.util.List;

import lombok.Data;

/**
 * Body of the ofs.purchase.cancel call, sent by the in storage operate method.
 */
@Data
public class TTXInStorageOperateRequest {
    /**
     * 来源单据编号(创建时的sourceOrderCode)
     */
    private List<String> sourceOrderCodes;
    /**
     * 来源系统, SDMS
     */
    private String sourcePlatformCode = TTXResources.DEFAULT_SOURCE_PLATFORM_CODE;
}
