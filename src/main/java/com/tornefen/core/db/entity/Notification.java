package com.tornefen.core.db.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A notification kept in the NOTIFICATION table.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Notification {
    private Long notificationId;
    private String title;
    private String content;
    private String createTime;
    private int type;
    private String modifyTime;
}
