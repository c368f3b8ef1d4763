// Stands in for the framework's Page.
package com.we.core.db.page;

import lombok.Data;

import java.util.List;

@Data
public class Page<T> {
    private int currentPage = 1;
    private int pageSize = 10;
    private long totalCount;
    private List<T> list;
}
