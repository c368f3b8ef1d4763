/*
 * Holds the values for adding a school opening record, set field by field or through the
 * all-arguments constructor in declared field order.
 */
package com.we.base.activation.param;

import com.we.base.common.param.BaseParam;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SchoolOpeningRecordAddParam extends BaseParam {
    private long schoolId;

    private int openingCount;

    private Date openingTime;

    private long createrId;

    private long appId;
}
