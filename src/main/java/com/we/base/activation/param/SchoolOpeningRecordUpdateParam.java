/*
 * Holds a school opening record's values plus its id for an update; as a long, an unset id is 0.
 */
package com.we.base.activation.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

import java.util.Date;

@Data
public class SchoolOpeningRecordUpdateParam extends BaseParam {
    private long id;

    private long schoolId;

    private int openingCount;

    private Date openingTime;

    private long createrId;

    private long appId;
}
