// Stand-in for PickTime's OnSureLisener (com.codbking.widget), which no registry serves: told the date the user confirmed.
package com.codbking.widget;

import java.util.Date;

public interface OnSureLisener {
    void onSure(Date date);
}
