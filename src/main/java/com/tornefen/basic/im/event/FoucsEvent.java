/*
 * Event carrying cmd, ADD or REMOVE, with a position, a tag and a FriendDTO.
 */
package com.tornefen.basic.im.event;

import com.tornefen.basic.im.dto.FriendDTO;

import lombok.Data;

@Data
public class FoucsEvent {
    public static final int ADD = 1;
    public static final int REMOVE = 2;
    private int cmd;
    private int position;
    private String tag;
    private FriendDTO mFriendDTO;
}
