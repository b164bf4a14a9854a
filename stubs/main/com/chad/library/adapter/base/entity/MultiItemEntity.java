package com.chad.library.adapter.base.entity;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x: a row that tells its own view type.
 */
public interface MultiItemEntity {
    int getItemType();
}
