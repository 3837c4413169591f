package com.tornefen.basic.event;

import lombok.Data;

/**
 * 是否需要显示会员弹窗
 */
@Data
public class ShouldShowMemberDialogEvent {
}
