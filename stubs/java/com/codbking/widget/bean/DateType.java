// Stand-in for PickTime's DateType (com.codbking.widget.bean), which no registry serves: which fields a date picker offers.
package com.codbking.widget.bean;

public enum DateType {
    /** Year, month and day. */
    TYPE_YMD
}
