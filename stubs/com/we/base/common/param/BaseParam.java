// Stands in for the framework's BaseParam.
package com.we.base.common.param;

import java.io.Serializable;

public class BaseParam implements Serializable {
}
