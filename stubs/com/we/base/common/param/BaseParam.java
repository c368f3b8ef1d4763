// Stands in for the framework's BaseParam, which no registry serves.
package com.we.base.common.param;

import java.io.Serializable;

public class BaseParam implements Serializable {
}
