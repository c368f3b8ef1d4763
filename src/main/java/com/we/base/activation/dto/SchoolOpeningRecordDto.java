/*
 * Serializable record of one school's activation card opening rounds; unset id, school and count
 * read as 0, and openingTime stays null.
 */
package com.we.base.activation.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class SchoolOpeningRecordDto implements Serializable {
    /**
     * 主键
     */
    private long id;
    /**
     * 学校编号
     */
    private long schoolId;
    /**
     * 机器人激活卡开通轮数
     */
    private int openingCount;
    /**
     * 开通时间
     */
    private Date openingTime;
}
