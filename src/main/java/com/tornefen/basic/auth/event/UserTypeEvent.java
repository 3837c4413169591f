package com.tornefen.basic.auth.event;

import lombok.Data;

@Data
public class UserTypeEvent {
    private String userType;
    private Integer companyId;
    private String invitation;
    private String userName;
}
