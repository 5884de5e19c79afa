package com.zr.sxt.BeenInfo;

/**
 * One row of the schedule or recipe lists: a name and a time.
 */
public class ScheduleCardInfo {
    private String className;
    private String time;

    public ScheduleCardInfo(String className, String time) {
        this.className = className;
        this.time = time;
    }

    public String getClassName() {
        return className;
    }

    public String getTime() {
        return time;
    }
}
