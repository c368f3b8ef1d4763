/*
 * Search criteria for activation cards, filled by one of two constructors; any field a constructor
 * skips keeps its Java default, 0 or null.
 */
package com.we.base.activation.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

import java.util.Date;

@Data
public class CardSearchParam extends BaseParam {
    private long userId;
    private long schoolId;
    private String plateType;
    private String macCode;
    private Date startTime;
    private Date endTime;
    private int activeStatus;

    /**
     * User, school, plate and MAC lookup; startTime and endTime stay null and activeStatus stays
     * 0.
     */
    public CardSearchParam(long userId, long schoolId, String plateType, String macCode) {
        this.userId = userId;
        this.schoolId = schoolId;
        this.plateType = plateType;
        this.macCode = macCode;
    }

    /**
     * Declared explicitly because the other constructors remove Java's implicit no-argument one.
     */
    public CardSearchParam() {
    }

    /**
     * School, plate, status and time-window lookup; userId stays 0 and macCode null.
     */
    public CardSearchParam(long schoolId, String plateType, int activeStatus, Date startTime, Date endTime) {
        this.schoolId = schoolId;
        this.plateType = plateType;
        this.activeStatus = activeStatus;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
