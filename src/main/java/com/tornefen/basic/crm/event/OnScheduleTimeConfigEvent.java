package com.tornefen.basic.crm.event;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 日程时间范围配置
 */
@Getter@Setter@ToString@EqualsAndHashCode
public class OnScheduleTimeConfigEvent {
    /**
     * 是否提醒
     */
    private Boolean isReminder;
    /**
     * 天数
     */
    private Integer dayNum;
    /**
     * 开始时间
     */
    private Date startTime;
    /**
     * 展示时间
     */
    private String showTime;
}
