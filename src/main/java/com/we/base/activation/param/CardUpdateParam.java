/*
 * Holds an activation card's values for an update, with Lombok generating accessors, equals,
 * hashCode and toString.
 */
package com.we.base.activation.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

import java.util.Date;

@Data
public class CardUpdateParam extends BaseParam{
    /**
     * A primitive long, so an unset id reads as 0, never null.
     */
    private long id;
    
    private String activeCode;
    
    private String macCode;
    
    private int activeStatus;
    
    private long userId;
    
    private Date appliTime;
    
    private Date activeTime;
    
    private Date endTime;
    
    private long schoolId;
    
    private Date importTime;
    
    private String plateType;
    
    private long createrId;
    
    private long appId;
}
