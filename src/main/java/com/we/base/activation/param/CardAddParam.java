/*
 * Input for adding an activation card: the card fields of CardDto plus creator and application
 * ids, extending BaseParam.
 */
package com.we.base.activation.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

import java.util.Date;

@Data
public class CardAddParam extends BaseParam {
    /**
     * 激活码
     */
    private String activeCode;

    /**
     * 网卡信息
     */
    private String macCode;
    /**
     * 激活状态
     */
    private int activeStatus;
    /**
     * 激活机器人
     */
    private long userId;

    /**
     * 申请时间
     */
    private Date appliTime;

    /**
     * 激活时间
     */
    private Date activeTime;

    /**
     * 过期时间
     */
    private Date endTime;

    /**
     * 学校id
     */
    private long schoolId;

    /**
     * 导入时间
     */
    private Date importTime;
    /**
     * 盘面
     */
    private String plateType;
    /**
     * 创建人
     */
    private long createrId;
    /**
     * 应用id
     */
    private long appId;
}
